/*
 * Loads one announcement by id. getAnnouncement sets the loading flag and observes the repository
 * result forever with an observer that is given this view model, while announcement and
 * announcementErrorResponse are public for screens to read.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver2
import whiz.u.library.data.entity.Announcement
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.repository.impl.AnnouncementRepositoryImpl

class AnnouncementDetailViewModel(private val announcementRepository: AnnouncementRepositoryImpl) : ViewModel() {
    val state = State(MutableLiveData())

    val announcement = MutableLiveData<Announcement?>()
    val announcementErrorResponse = MutableLiveData<ApiErrorResponse?>()

    data class State(val announcementLoading: MutableLiveData<Boolean?>)

    fun getAnnouncement(id: Long, isNetworkPreferred: Boolean) {
        state.announcementLoading.value = true
        // Each call registers a new forever observer, which is not tied to any lifecycle.
        announcementRepository.getAnnouncement(id, isNetworkPreferred).observeForever(DispatchingObserver2(this, 1))
    }
}
