/*
 * Keeps the state for searching an instructor's advisees. listAdvisees raises the loading flag and
 * subscribes to the repository's advisee list, while searchStudent filters a student list the
 * caller passes in, locally and without calling the repository.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver
import whiz.u.library.data.entity.AdviseeListResponse
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.Student
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl

class AdviseeSearchViewModel(private val instructorRepository: InstructorRepositoryImpl) : ViewModel() {
    val state = State(MutableLiveData())

    val adviseeResponse = MutableLiveData<List<AdviseeListResponse>>()
    val adviseeErrorResponse = MutableLiveData<ApiErrorResponse>()

    data class State(
        val adviseeLoading: MutableLiveData<Boolean>
    )

    fun listAdvisees() {
        state.adviseeLoading.value = true
        // observeForever takes no lifecycle owner, so this observer stays attached until it is
        // removed. The false argument is passed to the repository as given.
        instructorRepository.listAdvisees(false).observeForever(DispatchingObserver(this, 0))
    }

    // Keywords starting with a digit are matched against the student code, others against the full name
    fun searchStudent(keyword: String, advisees: List<Student>): List<List<Student>> {
        val filteredStudents = mutableListOf<List<Student>>()

        // A blank keyword, including an empty one, gives an empty outer list rather than one empty
        // match list.
        if (keyword.isBlank()) return emptyList()

        if (keyword.first().isDigit()) {
            val studentsId = advisees.filter { it.code.contains(keyword, ignoreCase = true) }
            filteredStudents.add(studentsId)
        } else {
            val studentsFullName = advisees.filter { it.fullName.contains(keyword, ignoreCase = true) }
            filteredStudents.add(studentsFullName)
        }

        // A non-blank keyword always gives exactly one inner list, which may be empty. For
        // example, "20" is matched case-insensitively against codes and "ann" against full names.
        return filteredStudents
    }
}
