/*
 * Loads today's announcement channels and exposes the outcome as public MutableLiveData that the
 * screen and the observer, which is given this view model, can both reach. getAnnouncement resets
 * the view, raises the loading flag, then observes the repository's result.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ViewModelResultObserver
import whiz.u.library.data.entity.AnnouncementChannel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.repository.impl.AnnouncementRepositoryImpl

class AnnouncementListViewModel(
        private val announcementListRepository: AnnouncementRepositoryImpl
):ViewModel() {
    val state = State(MutableLiveData(), MutableLiveData())

    val announcementListResponse = MutableLiveData<List<AnnouncementChannel>>()
    val announcementListErrorResponse = MutableLiveData<ApiErrorResponse>()

    /**
     * Clears viewRendering first so the previous DataWrapper is dropped before the new load.
     * observeForever stays attached until removed, so each call adds another observer.
     */
    fun getAnnouncement(isCachePreferred: Boolean) {
        state.viewRendering.value = null
        state.announcementListLoading.value = true
        announcementListRepository.getTodayAnnouncement(isCachePreferred).observeForever(ViewModelResultObserver(this, 1))
    }

    data class State( val viewRendering: MutableLiveData<DataWrapper<*>>,
                      val announcementListLoading: MutableLiveData<Boolean>)
}
