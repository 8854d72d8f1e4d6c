/*
 * Both methods set a loading flag to true and pass the repository's LiveData to an observer built
 * from this view model and a branch number, so the result handling lives in that observer rather
 * than here. setValue and observeForever require the main thread.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.LiveDataObserver
import unnamed.ObserverDispatcher5
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.Instructor
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl
import whiz.u.library.data.repository.impl.ProfileRepositoryImpl

/**
 * Loads the instructor's profile and saves their contact details. The loaded profile is published
 * by ObserverDispatcher5 branch 4, the save reply by LiveDataObserver branch 3; both post their
 * errors to profileErrorResponse.
 */
class ContactInformationViewModel(
    private val profileRepository: ProfileRepositoryImpl,
    private val instructorRepository: InstructorRepositoryImpl
) : ViewModel() {

    /**
     * profileLoading tracks the contact save and getProfileLoading tracks the profile load.
     */
    data class State(
        val profileLoading: MutableLiveData<Boolean>,
        val getProfileLoading: MutableLiveData<Boolean>
    )

    val state = State(MutableLiveData(), MutableLiveData())

    /**
     * profileResponse holds the whole Instructor, while profile holds only a String.
     */
    val profileResponse = MutableLiveData<Instructor>()
    val profile = MutableLiveData<String>()
    val profileErrorResponse = MutableLiveData<ApiErrorResponse>()

    fun getProfile() {
        state.getProfileLoading.value = true
        instructorRepository.getProfile(true).observeForever(ObserverDispatcher5(this, 4))
    }

    fun updateProfileInfo(
        room: String,
        officePhone: String,
        instructorEmail: String,
        personalEmail: String,
        personalPhone: String
    ) {
        state.profileLoading.value = true
        profileRepository.updateInstructorProfile(room, officePhone, instructorEmail, personalEmail, personalPhone)
            .observeForever(LiveDataObserver(this, 3))
    }
}
