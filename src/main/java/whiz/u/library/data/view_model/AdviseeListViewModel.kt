/*
 * Holds the advisee list screen's state as LiveData and starts repository loads for advisees and
 * academic statuses. Each load raises its loading flag, then subscribes with observeForever to the
 * repository's LiveData, passing this view model and 0 to the observer. The result and error
 * fields are public MutableLiveData the screen can observe. searchStudent needs no prior call: it
 * narrows the given advisees by status range, then by code prefix or name.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.SwitchObserver2
import unnamed.SwitchingLiveDataObserver
import whiz.u.library.data.entity.AcademicStatus
import whiz.u.library.data.entity.AdviseeListResponse
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Student
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl

class AdviseeListViewModel(
    private val instructorRepository: InstructorRepositoryImpl
) : ViewModel() {
    val state = State(
        viewRendering = MutableLiveData(),
        adviseeLoading = MutableLiveData(),
        academicStatusLoading = MutableLiveData()
    )

    val academicStatuses = MutableLiveData<List<AcademicStatus>>()
    val academicStatusErrorResponse = MutableLiveData<ApiErrorResponse>()
    val adviseeListResponse = MutableLiveData<List<AdviseeListResponse>>()
    val adviseeListErrorResponse = MutableLiveData<ApiErrorResponse>()

    fun listAdvisees(isNetworkPreferred: Boolean) {
        state.adviseeLoading.value = true
        // Clears the previous rendering value while the new advisee load is in flight.
        state.viewRendering.value = null

        instructorRepository.listAdvisees(isNetworkPreferred).observeForever(SwitchObserver2(this, 0))
    }

    fun listAcademicStatus(isNetworkPreferred: Boolean) {
        state.academicStatusLoading.value = true

        instructorRepository.listAcademicStatuses(isNetworkPreferred).observeForever(SwitchingLiveDataObserver(this, 0))
    }

    /**
     * Returns a list that always holds exactly one element, the filtered students. A null status
     * skips the range filter.
     */
    fun searchStudent(keyword: String, advisees: List<Student>, selectedAcademicStatus: AcademicStatus?): MutableList<List<Student>> {
        val searchResult = mutableListOf<List<Student>>()
        var adviseeListTemp = advisees

        if (selectedAcademicStatus != null) {
            // status 2 also takes in students with a GPA below 2.0 and no credits
            val academicStatusRange = if (selectedAcademicStatus.id == 2L) {
                adviseeListTemp.filter {
                    // && binds tighter than ||, so this reads (gpa < 2 and credit == 0) or
                    // in-range. For example, gpa 1.5 with 0 credits is kept even when 1.5 lies
                    // outside gpaStarted..gpaEnded. All four bounds are inclusive.
                    it.gpa < 2 && it.credit == 0 || it.gpa >= selectedAcademicStatus.gpaStarted &&
                            it.gpa <= selectedAcademicStatus.gpaEnded &&
                            it.credit >= selectedAcademicStatus.creditStarted &&
                            it.credit <= selectedAcademicStatus.creditEnded
                }
            } else {
                adviseeListTemp.filter {
                    it.gpa >= selectedAcademicStatus.gpaStarted &&
                            it.gpa <= selectedAcademicStatus.gpaEnded &&
                            it.credit >= selectedAcademicStatus.creditStarted &&
                            it.credit <= selectedAcademicStatus.creditEnded
                }
            }
            adviseeListTemp = academicStatusRange.toMutableList()
        }

        // searching by code or name
        if (keyword.firstOrNull()?.isDigit() == true) {
            searchResult.add(adviseeListTemp.filter {
                it.code.startsWith(keyword, true)
            })
        } else {
            searchResult.add(adviseeListTemp.filter {
                it._fullNameEn.contains(keyword, true)
            })
        }

        return searchResult
    }

    data class State(
        val viewRendering: MutableLiveData<DataWrapper<Any>>,
        val adviseeLoading: MutableLiveData<Boolean>,
        val academicStatusLoading: MutableLiveData<Boolean>
    )
}
