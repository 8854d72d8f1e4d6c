/*
 * Backs the student menu screen with a state object of loading flags, one result and one error
 * LiveData per request, and two overloads that flatten a MenuResponse into MenuAdapter rows. Each
 * request method raises its loading flag and then attaches an observer through observeForever to
 * the LiveData that a notification, student or profile repository returns. This class never writes
 * the response or error fields and never clears a flag itself; that is left to the observer passed
 * in. The three-argument transformToAdapterItem builds section headers and the advisor row, then
 * hands each section's items to the one-argument overload.
 */
package whiz.u.library.data.view_model

import android.content.Context

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.io.File

import unnamed.DispatchingObserver2
import unnamed.LiveDataObserver
import unnamed.ObserverDispatcher3
import unnamed.ObserverDispatcher5
import unnamed.SwitchObserver
import unnamed.SwitchObserver2
import unnamed.SwitchingLiveDataObserver

import whiz.u.library.R
import whiz.u.library.data.entity.Advisor
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.ImageUrlResponse
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.entity.RegistrationTimeSlot
import whiz.u.library.data.entity.Student
import whiz.u.library.data.enumeration.AppScene
import whiz.u.library.data.repository.impl.NotificationRepositoryImpl
import whiz.u.library.data.repository.impl.ProfileRepositoryImpl
import whiz.u.library.data.repository.impl.StudentRepositoryImpl
import whiz.u.library.extension.instructorDisplayName
import whiz.u.library.extension.isNullOrBlankOrDefaultText
import whiz.u.library.extension.toLocalizedYear
import whiz.u.library.widget.menu.menu_fragment.MenuAdapter

class StudentMenuViewModel(
    private val notificationRepository: NotificationRepositoryImpl,
    private val studentRepository: StudentRepositoryImpl,
    private val profileRepository: ProfileRepositoryImpl,
) : ViewModel() {

    data class State(
        val studentProfileViewRendering: MutableLiveData<DataWrapper<Any?>>,
        val menuLoading: MutableLiveData<Boolean>,
        val profileLoading: MutableLiveData<Boolean>,
        val saveProfileImageLoading: MutableLiveData<Boolean>,
        val deleteProfileImageLoading: MutableLiveData<Boolean>,
        val registrationTimeSlotLoading: MutableLiveData<Boolean>,
        val dataLoading: MediatorLiveData<Boolean>,
    )

    /**
     * The save-image and delete-image flags are not in loadFlags, so those requests never turn
     * dataLoading on.
     */
    val state = State(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MediatorLiveData(),
    ).apply {
        val loadFlags = listOf(
            this.menuLoading,
            this.profileLoading,
            this.registrationTimeSlotLoading,
        )
        // dataLoading is true while any of the tracked loading flags is true
        loadFlags.forEach {
            dataLoading.addSource(it) {
                // Every tracked flag is recomputed on each change, not just the one that fired,
                // and a null flag counts as false. For example, menuLoading true with
                // profileLoading null gives true.
                dataLoading.value = loadFlags.any { flag -> flag.value == true }
            }
        }
    }

    val menuResponse: MutableLiveData<MenuResponse> = MutableLiveData()
    val profileResponse: MutableLiveData<Student> = MutableLiveData()
    val notificationResponse: MutableLiveData<String> = MutableLiveData()
    val saveProfileImageResponse: MutableLiveData<ImageUrlResponse> = MutableLiveData()
    val deleteProfileImageResponse: MutableLiveData<String> = MutableLiveData()
    val registrationTimeSlotResponse: MutableLiveData<RegistrationTimeSlot> = MutableLiveData()
    val errorResponse: MutableLiveData<ApiErrorResponse> = MutableLiveData()
    val profileErrorResponse: MutableLiveData<ApiErrorResponse> = MutableLiveData()
    val menuErrorResponse: MutableLiveData<ApiErrorResponse> = MutableLiveData()
    val saveProfileImageErrorResponse: MutableLiveData<ApiErrorResponse> = MutableLiveData()
    val deleteProfileImageErrorResponse: MutableLiveData<ApiErrorResponse> = MutableLiveData()
    val registrationTimeSlotErrorResponse: MutableLiveData<ApiResponseX?> = MutableLiveData()

    /**
     * Picks a row type per item. An empty subTitle with a blank iconUrl gives a DESCRIPTION row
     * holding only the title, an empty subTitle with an icon gives SINGLE_TITLE, and any non-empty
     * subTitle gives DOUBLE_TITLE whatever the icon.
     */
    fun transformToAdapterItem(listItems: List<MenuItem>): List<MenuAdapter.Item> {
        val items = mutableListOf<MenuAdapter.Item>()
        listItems.forEachIndexed { index, it ->
            if (it.subTitle.isEmpty()) {
                if (it.iconUrl.isBlank()) {
                    items.add(
                        MenuAdapter.Item(
                            type = MenuAdapter.MenuType.DESCRIPTION,
                            content = it.title,
                        )
                    )
                } else {
                    items.add(
                        MenuAdapter.Item(
                            type = MenuAdapter.MenuType.SINGLE_TITLE,
                            menu = it
                        )
                    )
                }
            } else {
                items.add(
                    MenuAdapter.Item(
                        type = MenuAdapter.MenuType.DOUBLE_TITLE,
                        menu = it
                    )
                )
            }
            // A divider follows only items that have an icon and are not last. For example,
            // [A(icon), B(no icon), C(icon)] yields A, divider, B, C.
            if (listItems.size - 1 != index && !it.iconUrl.isBlank()) {
                items.add(MenuAdapter.Item(type = MenuAdapter.MenuType.DIVIDER))
            }
        }

        return items
    }

    fun deleteProfileImage() {
        state.deleteProfileImageLoading.value = true
        // observeForever registers without a lifecycle owner, so the observer is not removed
        // automatically when a screen goes away.
        profileRepository.deleteProfileImage()
            .observeForever(SwitchObserver(this, 14))
    }

    fun getProfile(isNetworkPreferred: Boolean) {
        state.profileLoading.value = true
        // Reset so observers stop showing the previous profile until the new answer arrives.
        state.studentProfileViewRendering.value = null
        // getProfile returns Unit, so this return only ends the method after observing.
        return studentRepository.getProfile(isNetworkPreferred).observeForever(ObserverDispatcher3(this, 13))
    }

    fun getRegistrationTimeSlots() {
        state.registrationTimeSlotLoading.value = true
        studentRepository.getRegistrationTimeSlots()
            .observeForever(SwitchingLiveDataObserver(this, 13))
    }

    /**
     * Shares menuLoading and menuResponse with list(), so whichever request emits last sets them.
     */
    fun getStudentMenuV2(isNetworkPreferred: Boolean) {
        state.menuLoading.value = true
        studentRepository.getStudentMenuV2(isNetworkPreferred)
            .observeForever(ObserverDispatcher5(this, 13))
    }

    /**
     * Uses the V1 menu endpoint but the same menuLoading flag as getStudentMenuV2.
     */
    fun list(isNetworkPreferred: Boolean) {
        state.menuLoading.value = true
        studentRepository.getStudentMenuV1(isNetworkPreferred)
            .observeForever(LiveDataObserver(this, 13))
    }

    fun logout(
        userId: String,
        deviceId: String,
        token: String,
    ) {
        // Unlike the other requests, logout sets no loading flag before observing.
        return notificationRepository.logout(userId, deviceId, token)
            .observeForever(SwitchObserver2(this, 12))
    }

    fun saveProfileImage(profileImage: File) {
        state.saveProfileImageLoading.value = true
        profileRepository.saveProfileImage(profileImage)
            .observeForever(DispatchingObserver2(this, 13))
    }

    /**
     * Loops over the menu sections in order. A case-insensitive substring test on headerEn picks
     * the semester appended to the header, and the first match wins in the order Schedule,
     * Advising, Registration. So a headerEn of "Registration Schedule" takes currentSemester, and
     * the header reads "<header> <term>/<localized year>". A section matching none of the three
     * keeps its bare header.
     */
    fun transformToAdapterItem(
        context: Context,
        advisor: Advisor,
        menuResponse: MenuResponse,
    ): List<MenuAdapter.Item> {
        val items = mutableListOf<MenuAdapter.Item>()

        menuResponse.menus.forEach { data ->
            if (data.headerEn.contains("Schedule", true)) {
                items.add(MenuAdapter.Item(
                    type = MenuAdapter.MenuType.HEADER,
                    content = "${data.header} ${menuResponse.currentSemester.term}/${menuResponse.currentSemester.academicYear.toLocalizedYear()}",
                ))
            } else if (data.headerEn.contains("Advising", true)) {
                items.add(MenuAdapter.Item(
                    type = MenuAdapter.MenuType.HEADER,
                    content = "${data.header} ${menuResponse.advisingSemester.term}/${menuResponse.advisingSemester.academicYear.toLocalizedYear()}",
                ))
            } else if (data.headerEn.contains("Registration", true)) {
                items.add(MenuAdapter.Item(
                    type = MenuAdapter.MenuType.HEADER,
                    content = "${data.header} ${menuResponse.registrationSemester.term}/${menuResponse.registrationSemester.academicYear.toLocalizedYear()}",
                ))
            } else {
                items.add(MenuAdapter.Item(
                    type = MenuAdapter.MenuType.HEADER,
                    content = data.header,
                ))
            }

            // Advising sections depend on an assigned advisor, which an empty advisor code stands
            // for.
            if (data.headerEn.contains("Advising", true)) {
                if (advisor.code.isNotEmpty()) {
                    // The title and subTitle get the same display name, so this row carries both.
                    // The footnote formats officeRoom into the office string, or uses the "not
                    // defined" string when the room is null, blank or default text.
                    items.add(MenuAdapter.Item(
                        type = MenuAdapter.MenuType.ADVISOR,
                        menu = MenuItem(
                            iconUrl = advisor.profileImageUrl,
                            subTitle = instructorDisplayName(advisor.position, "${advisor.firstName} ${advisor.lastName}"),
                            title = instructorDisplayName(advisor.position, "${advisor.firstName} ${advisor.lastName}"),
                            footnote = advisor.officeRoom.takeUnless {
                                it.isNullOrBlankOrDefaultText()
                            }?.let { context.getString(R.string.advisorinfoscreen_advisor_office, it) }
                                ?: context.getString(R.string.menuscreen_office_not_defined),
                            navigateToScene = AppScene.ADVISOR_INFORMATION.scene,
                            showFootnoteIcon = true,
                        )
                    ))
                    items.add(MenuAdapter.Item(type = MenuAdapter.MenuType.DIVIDER))
                    // The section's own items follow the advisor row and its divider.
                    items.addAll(transformToAdapterItem(data.items))
                } else {
                    // Remove previous header item if advisor is not assigned
                    items.removeAt(items.lastIndex)
                }
            } else {
                items.addAll(transformToAdapterItem(data.items))
            }
        }
        return items
    }

}
