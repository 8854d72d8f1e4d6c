/*
 * Backs the instructor menu screen. It loads the profile and the menu, saves or deletes the
 * profile image, and unregisters notifications. Each action calls a repository method that returns
 * LiveData and observes it forever. On each emission it resets its loading flag, forwards the
 * wrapper to `viewRendering`, and splits data and error into dedicated LiveData. `dataLoading`
 * merges the menu and profile flags into one indicator. `transformToAdapterItem` flattens a
 * `MenuResponse` into adapter rows: one header per menu group, followed by that group's items
 * separated by dividers.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.ImageUrlResponse
import whiz.u.library.data.entity.Instructor
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl
import whiz.u.library.data.repository.impl.NotificationRepositoryImpl
import whiz.u.library.data.repository.impl.ProfileRepositoryImpl
import whiz.u.library.extension.toLocalizedYear
import whiz.u.library.widget.menu.menu_fragment.MenuAdapter

@Suppress("UNCHECKED_CAST")
class InstructorMenuViewModel constructor(private val profileRepository: ProfileRepositoryImpl, private val notificationRepository: NotificationRepositoryImpl, private val instructorRepository: InstructorRepositoryImpl) : ViewModel() {

    data class State(
            val viewRendering: MutableLiveData<DataWrapper<*>>,
            val profileLoading: MutableLiveData<Boolean>,
            val menuLoading: MutableLiveData<Boolean>,
            val saveProfileImageLoading: MutableLiveData<Boolean>,
            val deleteProfileImageLoading: MutableLiveData<Boolean>,
            val dataLoading: MediatorLiveData<Boolean>
    )

    /**
     * Arguments are positional and follow the `State` constructor order, with `dataLoading` as the
     * only mediator.
     */
    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData(), MediatorLiveData())

    init {
        /**
         * Only menu and profile loading feed `dataLoading`; image save and delete flags do not.
         * For example, menu false and profile true gives true, and both false gives false.
         */
        val loadingList = listOf(state.menuLoading, state.profileLoading)
        loadingList.forEach { liveData ->
            state.dataLoading.addSource(liveData) {
                // data is loading while any of the sources is still loading
                state.dataLoading.value = loadingList.any { loading -> loading.value == true }
            }
        }
    }

    /**
     * Menu
     */
    val menuResponse = MutableLiveData<MenuResponse>()
    val menuErrorResponse = MutableLiveData<ApiErrorResponse>()
    val saveProfileImageResponse = MutableLiveData<ImageUrlResponse>()
    val deleteProfileImageResponse = MutableLiveData<String>()

    /**
     * Profile
     */
    val profileResponse = MutableLiveData<Instructor>()

    /**
     * Notification
     */
    val unregisterNotificationResponse = MutableLiveData<Any>()

    val unregisterNotificationErrorResponse = MutableLiveData<ApiErrorResponse>()

    val saveProfileImageErrorResponse = MutableLiveData<ApiErrorResponse>()
    val deleteProfileImageErrorResponse = MutableLiveData<ApiErrorResponse>()

    /**
     * Profile
     */
    val profileErrorResponse = MutableLiveData<ApiErrorResponse>()

    /**
     * Unlike the menu loads, `viewRendering` is not cleared first, so the previous result stays
     * visible until this one arrives.
     */
    fun deleteProfileImage() {
        state.deleteProfileImageLoading.value = true
        profileRepository.deleteProfileImage().observeForever { result ->
            state.deleteProfileImageLoading.value = false
            state.viewRendering.value = result as DataWrapper<Any>
            result.data?.let { deleteProfileImageResponse.value = it }
            result.error?.let { deleteProfileImageErrorResponse.value = it }
        }
    }

    fun getProfile() {
        state.profileLoading.value = true
        // The profile load always passes `true` for `isNetworkPreferred`.
        instructorRepository.getProfile(true).observeForever { result ->
            state.profileLoading.value = false
            state.viewRendering.value = result as DataWrapper<Any>
            result.data?.let { profileResponse.value = it }
            result.error?.let { profileErrorResponse.value = it }
        }
    }

    fun listMenus(isNetworkPreferred: Boolean) {
        state.menuLoading.value = true
        state.viewRendering.value = null
        // Both menu loads write into the same `menuResponse` and `menuErrorResponse`, so observers
        // cannot tell whether the value came from this call or from `listMenusV2`.
        instructorRepository.getInstructorMenu(isNetworkPreferred).observeForever { result ->
            state.menuLoading.value = false
            state.viewRendering.value = result as DataWrapper<Any>
            result.data?.let { menuResponse.value = it }
            result.error?.let { menuErrorResponse.value = it }
        }
    }

    fun listMenusV2(isNetworkPreferred: Boolean) {
        state.menuLoading.value = true
        state.viewRendering.value = null
        // Same flow as `listMenus`, but it fetches through `getInstructorMenuV2`.
        instructorRepository.getInstructorMenuV2(isNetworkPreferred).observeForever { result ->
            state.menuLoading.value = false
            state.viewRendering.value = result as DataWrapper<Any>
            result.data?.let { menuResponse.value = it }
            result.error?.let { menuErrorResponse.value = it }
        }
    }

    /**
     * No loading flag is set here. Results share `unregisterNotificationResponse` and its error
     * LiveData with `unregisterFirebaseNotification`.
     */
    fun logout(userId: String, deviceId: String, token: String) {
        notificationRepository.logout(userId, deviceId, token).observeForever { result ->
            state.viewRendering.value = result as DataWrapper<Any>
            result.data?.let { unregisterNotificationResponse.value = it }
            result.error?.let { unregisterNotificationErrorResponse.value = it }
        }
    }

    fun unregisterFirebaseNotification(deviceId: String, firebaseToken: String) {
        notificationRepository.unregisterFirebaseNotificationToken(deviceId, firebaseToken).observeForever { result ->
            state.viewRendering.value = result as DataWrapper<Any>
            result.data?.let { unregisterNotificationResponse.value = it }
            result.error?.let { unregisterNotificationErrorResponse.value = it }
        }
    }

    fun saveProfileImage(profileImage: File) {
        state.saveProfileImageLoading.value = true
        profileRepository.saveProfileImage(profileImage).observeForever { result ->
            state.saveProfileImageLoading.value = false
            state.viewRendering.value = result as DataWrapper<Any>
            result.data?.let { saveProfileImageResponse.value = it }
            result.error?.let { saveProfileImageErrorResponse.value = it }
        }
    }

    /**
     * Builds the rows in menu order. The result is a new mutable list and `menuResponse` is not
     * changed.
     */
    fun transformToAdapterItem(menuResponse: MenuResponse): MutableList<MenuAdapter.Item> {
        val finalItems = mutableListOf<MenuAdapter.Item>()

        menuResponse.menus.forEach {

            // Matching on `headerEn` ignores case, and the branches are checked in order. A header
            // containing both "Schedule" and "Advising" therefore takes the Schedule branch. The
            // displayed text comes from `header`, not `headerEn`.
            when {
                // The first entry of `currentSemesters` is preferred, and `currentSemester` is
                // used only when that list is empty. A null term or year in the first entry prints
                // 0. For example, term 1 gives "<header> 1/<localized year>".
                it.headerEn.contains("Schedule", true) ->
                    finalItems.add(MenuAdapter.Item(MenuAdapter.MenuType.HEADER, if (menuResponse.currentSemesters.isNotEmpty()) "${it.header} ${menuResponse.currentSemesters.getOrNull(0)?.term ?: 0}/${menuResponse.currentSemesters.getOrNull(0)?.academicYear?.toLocalizedYear() ?: 0}" else "${it.header} ${menuResponse.currentSemester.term}/${menuResponse.currentSemester.academicYear.toLocalizedYear()}"))

                it.headerEn.contains("Advising", true) ->
                    finalItems.add(MenuAdapter.Item(MenuAdapter.MenuType.HEADER, "${it.header} ${menuResponse.advisingSemester.term}/${menuResponse.advisingSemester.academicYear.toLocalizedYear()}"))

                it.headerEn.contains("Registration", true) ->
                    finalItems.add(MenuAdapter.Item(MenuAdapter.MenuType.HEADER, "${it.header} ${menuResponse.registrationSemester.term}/${menuResponse.registrationSemester.academicYear.toLocalizedYear()}"))

                else -> {
                    finalItems.add(MenuAdapter.Item(MenuAdapter.MenuType.HEADER, it.header))
                }
            }

            val theElm = it.items

            val items = mutableListOf<MenuAdapter.Item>()

            // Rows are chosen per item. An empty subtitle with a blank icon URL gives a text-only
            // DESCRIPTION row. An empty subtitle with an icon gives SINGLE_TITLE. Any non-empty
            // subtitle, including one made only of spaces, gives DOUBLE_TITLE.
            theElm.forEachIndexed { index, item ->
                if (item.subTitle.isEmpty()) {
                    // single title
                    if (item.iconUrl.isBlank()) {
                        items.add(MenuAdapter.Item(MenuAdapter.MenuType.DESCRIPTION, item.title))
                    } else {
                        items.add(MenuAdapter.Item(MenuAdapter.MenuType.SINGLE_TITLE, null, item))
                    }
                } else {
                    // double title
                    items.add(MenuAdapter.Item(MenuAdapter.MenuType.DOUBLE_TITLE, null, item))
                }

                // Dividers go between items, never after the last one. For example, 3 items give
                // item, divider, item, divider, item, which is 5 rows. A group with no items
                // produces only its header.
                if (theElm.size - 1 != index) {
                    items.add(MenuAdapter.Item(MenuAdapter.MenuType.DIVIDER))
                }
            }

            // Each group's items are appended right after its header, keeping the groups
            // contiguous.
            finalItems.addAll(items)
        }

        return finalItems
    }
}
