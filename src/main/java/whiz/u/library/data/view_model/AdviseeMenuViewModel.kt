/*
 * Backs the advisee menu screen: it starts repository loads for the menu, advising status and
 * advisee info, submits an advising status, and turns a menu response into flat adapter rows. Each
 * load sets its own flag in State and the shared loading flag, then subscribes with
 * observeForever, passing this view model and 0 to the observer. Results and errors are exposed
 * through the public MutableLiveData fields. loadingStatus combines three of the per-load flags,
 * so submission never counts toward it.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver2
import unnamed.ObserverDispatcher
import unnamed.ResultObserver
import unnamed.ViewModelResultObserver
import whiz.u.library.data.entity.AdvisingStatus
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.entity.Student
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl
import whiz.u.library.extension.toLocalizedYear
import whiz.u.library.widget.menu.menu_fragment.MenuAdapter

class AdviseeMenuViewModel(
    private val adviseeRepository: AdviseeRepositoryImpl
) : ViewModel() {
    val state = State(
        menuLoading = MutableLiveData(),
        advisingStatusLoading = MutableLiveData(),
        submitAdvisingStatusLoading = MutableLiveData(),
        adviseeInfoLoading = MutableLiveData(),
        loading = MutableLiveData()
    )

    val menu = MutableLiveData<MenuResponse>()
    val menuErrorResponse = MutableLiveData<ApiErrorResponse>()
    val advisingStatus = MutableLiveData<AdvisingStatus>()
    val advisingStatusErrorResponse = MutableLiveData<ApiErrorResponse>()
    val submitAdvisingStatusResponse = MutableLiveData<Boolean>()
    val submitAdvisingStatusErrorResponse = MutableLiveData<ApiErrorResponse>()
    val adviseeInfo = MutableLiveData<Student>()
    val adviseeInfoErrorResponse = MutableLiveData<ApiErrorResponse>()

    /**
     * True if any of the advisee info, advising status or menu flags is exactly true. A flag still
     * null because it was never set counts as not loading.
     */
    val loadingStatus
        get() = state.adviseeInfoLoading.value == true ||
                state.advisingStatusLoading.value == true ||
                state.menuLoading.value == true

    fun getMenu(isNetworkPreferred: Boolean) {
        state.menuLoading.value = true
        // `loading` is shared with the other loads; each result sets it from `loadingStatus`, so it
        // stays true while another load still runs.
        state.loading.value = true

        adviseeRepository.getMenu(isNetworkPreferred).observeForever(ResultObserver(this, 0))
    }

    fun getAdvisingStatus(id: Long) {
        state.advisingStatusLoading.value = true
        state.loading.value = true

        adviseeRepository.getAdvisingStatus(id).observeForever(ObserverDispatcher(this, 0))
    }

    fun getAdviseeInfo(id: Long) {
        adviseeRepository?.let {
            state.adviseeInfoLoading.value = true
            state.loading.value = true

            it.getAdviseeInfo(id).observeForever(ViewModelResultObserver(this, 0))
        }
    }

    fun submitAdvisingStatus(id: Long, advisingStatus: AdvisingStatus) {
        // Only its own flag is set here. The shared `loading` flag and `loadingStatus` are
        // unaffected by submission.
        state.submitAdvisingStatusLoading.value = true

        adviseeRepository.submitAdvisingStatus(id, advisingStatus).observeForever(DispatchingObserver2(this, 0))
    }

    /**
     * Builds rows in response order: for each menu, a HEADER row, then its items with a DIVIDER
     * between consecutive items but none after the last. Three items give item, divider, item,
     * divider, item, while a menu with no items yields only its header.
     */
    fun transformToAdapterItem(menuResponse: MenuResponse): List<MenuAdapter.Item> {
        val items = mutableListOf<MenuAdapter.Item>()
        for (menu in menuResponse.menus) {
            val key = menu.headerEn
            // headerEn is matched case-insensitively and the first matching branch wins, so a
            // header containing both "Schedule" and "Advising" gets the current semester. The
            // shown text is the localized header, a space, then term and localized year, so term 1
            // gives "<header> 1/<year>".
            val header = when {
                key.contains("Schedule", true) -> {
                    menu.header + " " + menuResponse.currentSemester.term + "/" + menuResponse.currentSemester.academicYear.toLocalizedYear()
                }
                key.contains("Advising", true) -> {
                    menu.header + " " + menuResponse.advisingSemester.term + "/" + menuResponse.advisingSemester.academicYear.toLocalizedYear()
                }
                key.contains("Registration", true) -> {
                    menu.header + " " + menuResponse.registrationSemester.term + "/" + menuResponse.registrationSemester.academicYear.toLocalizedYear()
                }
                else -> menu.header
            }
            // header
            items.add(MenuAdapter.Item(MenuAdapter.MenuType.HEADER, header))

            items += menu.items.mapIndexed { index, menuItem ->
                val itemType = when {
                    // An empty subtitle with a blank icon URL gives a DESCRIPTION row carrying
                    // only the title, and an empty subtitle with an icon gives SINGLE_TITLE. Any
                    // other subtitle gives DOUBLE_TITLE; the check is isEmpty, so a
                    // whitespace-only subtitle still counts as present.
                    menuItem.subTitle.isEmpty() -> {
                        if (menuItem.iconUrl.isBlank()) {
                            MenuAdapter.Item(MenuAdapter.MenuType.DESCRIPTION, menuItem.title)
                        } else {
                            MenuAdapter.Item(MenuAdapter.MenuType.SINGLE_TITLE, menu = menuItem)
                        }
                    }
                    else -> {
                        MenuAdapter.Item(MenuAdapter.MenuType.DOUBLE_TITLE, menu = menuItem)
                    }
                }

                if (menu.items.size - 1 != index) {
                    listOf(itemType, MenuAdapter.Item(MenuAdapter.MenuType.DIVIDER))
                } else {
                    listOf(itemType)
                }
            }.flatten()
        }
        return items
    }

    data class State(
        val menuLoading: MutableLiveData<Boolean>,
        val advisingStatusLoading: MutableLiveData<Boolean>,
        val submitAdvisingStatusLoading: MutableLiveData<Boolean>,
        val adviseeInfoLoading: MutableLiveData<Boolean>,
        val loading: MutableLiveData<Boolean>
    )
}
