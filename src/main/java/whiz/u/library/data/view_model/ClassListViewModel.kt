package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ClassCollaborationSemester
import whiz.u.library.data.repository.impl.ClassCollaborationRepositoryImpl

class ClassListViewModel(
    private val classCollaborationRepository: ClassCollaborationRepositoryImpl
) :
    ViewModel() {

    /**
     * A single loading flag is shared by both loads.
     */
    val state: State = State(
        classCollaborationSemesterLoading = MutableLiveData()
    )
    val classCollaborationSemester = MutableLiveData<ClassCollaborationSemester>()
    val classCollaborationSemesterErrorResponse = MutableLiveData<ApiErrorResponse>()
    /**
     * V3 errors arrive here as ApiResponseX rather than in
     * classCollaborationSemesterErrorResponse.
     */
    val collaborationSemesterErrorResponseV3 = MutableLiveData<ApiResponseX>()

    /**
     * Loads the class groups (v3) and publishes the result or the API error.
     */
    fun listClassGroupV3() {
        state.classCollaborationSemesterLoading.value = true
        classCollaborationRepository.listClassGroupsV3().observeForever { x ->
            x.processResult { data ->
                state.classCollaborationSemesterLoading.value = false
                classCollaborationSemester.value = data
            }
            x.processWhizApiError { response ->
                state.classCollaborationSemesterLoading.value = false
                collaborationSemesterErrorResponseV3.value = response
            }
        }
    }

    /**
     * Loads the semesters containing the class list.
     */
    // The JVM name differs from the property getter of classCollaborationSemester to avoid a signature clash.
    @JvmName("loadClassCollaborationSemester")
    fun getClassCollaborationSemester() {
        // Uses setValue, so this must run on the main thread.
        state.classCollaborationSemesterLoading.value = true
        classCollaborationRepository.getClassCollaborationSemester().observeForever { f ->
            f.processResult { data ->
                state.classCollaborationSemesterLoading.value = false
                // Both loads write this same LiveData, so observers cannot tell which call
                // produced the value.
                classCollaborationSemester.value = data
            }
            // On failure the loading flag is cleared and the error is published to
            // classCollaborationSemesterErrorResponse.
            f.processWhizApiError { t ->
                state.classCollaborationSemesterLoading.value = false
                classCollaborationSemesterErrorResponse.value = t
            }
        }
    }

    data class State(
        val classCollaborationSemesterLoading: MutableLiveData<Boolean>
    )

}
