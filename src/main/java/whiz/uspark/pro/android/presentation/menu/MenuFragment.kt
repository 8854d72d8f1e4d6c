/*
 * Shows the instructor's menu list and profile header, and turns taps on enabled items into screen
 * navigation, web links or the sign-out flow. navigateToScene matches the tapped item's
 * navigateToScene string against MenuScreen values and reads semester data from the cached
 * menuResponse. Tapping the profile image opens a cropper whose result comes back through
 * onActivityResult, where the file is reduced and passed to the view model. Confirming sign-out
 * calls the view model's logout, and the local session ends when either unregister response
 * arrives. The binding exists only between onCreateView and onDestroyView, and initView must run
 * inside that window.
 */
package whiz.uspark.pro.android.presentation.menu

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver
import unnamed.ObserverDispatcher
import unnamed.ResultObserver
import unnamed.ResultObserver2
import unnamed.SwitchingObserver
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.entity.MultiTerm
import whiz.u.library.data.view_model.InstructorMenuViewModel
import whiz.u.library.extension.isUrlValid
import whiz.u.library.extension.reduceFile
import whiz.u.library.extension.showCustomTabIntent
import whiz.u.library.extension.toLocalizedYear
import whiz.u.library.utility.retrieveDeviceID
import whiz.u.library.utility.showAlert
import whiz.u.library.utility.showAlertWithMultipleItems
import whiz.u.library.widget.menu.menu_fragment.MenuAdapter
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.data.enum_.MenuScreen
import whiz.uspark.pro.android.data.local.logout
import whiz.uspark.pro.android.data.local.retrieveFirebaseToken
import whiz.uspark.pro.android.data.extension.navigateToAboutUs
import whiz.uspark.pro.android.data.extension.navigateToAcademicCalendar
import whiz.uspark.pro.android.data.extension.navigateToAdviseeList
import whiz.uspark.pro.android.data.extension.navigateToAdvisingAppointment
import whiz.uspark.pro.android.data.extension.navigateToAppSetting
import whiz.uspark.pro.android.data.extension.navigateToContactInformation
import whiz.uspark.pro.android.data.extension.navigateToCourseSearch
import whiz.uspark.pro.android.data.extension.navigateToInstructorClassSchedule
import whiz.uspark.pro.android.data.extension.navigateToInstructorExamination
import whiz.uspark.pro.android.data.extension.navigateToNotificationInbox
import whiz.uspark.pro.android.databinding.FragmentMenuBinding
import whiz.uspark.pro.android.presentation.BaseFragment

class MenuFragment : BaseFragment() {

    companion object {

        /**
         * Takes no arguments; all data comes from the view model and the instructor property.
         */
        fun newInstance(): MenuFragment {

            return MenuFragment()
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in initView and
     * onCreateView depend on that window.
     */
    var binding: FragmentMenuBinding? = null

    /**
     * Koin resolves this lazily on first access, scoped to the fragment, so it outlives a
     * recreated view.
     */
    val viewModel: InstructorMenuViewModel by viewModel()
    
    /**
     * Every semester-based branch of navigateToScene reads from this; it is a var so a later
     * response can replace it.
     */
    var menuResponse = MenuResponse()
    
    val menuItems = mutableListOf<MenuAdapter.Item>()
    
    /**
     * Built on first use in initView; enabled items go to navigateToScene, and disabled ones only
     * show their messageNotEnable text.
     */
    val adapter by lazy {
        MenuAdapter(
            items = menuItems,
            onEnableMenuClicked = { navigateToScene(it) },
            onDisableMenuClicked = {
                requireContext().showAlert(message = it.messageNotEnable)
            }
        )
    }

    private fun navigateToScene(item: MenuItem) {
        // One string holds either a web address or a MenuScreen key; the URL check comes first, so
        // a valid link is never compared with screen keys, and a string matching no branch does
        // nothing because the when has no else.
        val screen = item.navigateToScene
        when {
            screen.isUrlValid() -> {
                screen.showCustomTabIntent(requireContext()) { }
            }
            screen == MenuScreen.ADVISEE_LIST.screen -> {
                navigateToAdviseeList(
                    title = item.title
                )
            }
            screen == MenuScreen.ADVISING_APPOINTMENT.screen -> {
                navigateToAdvisingAppointment(
                    title = item.title.uppercase()
                )
            }
            screen == MenuScreen.CLASS_SCHEDULE.screen -> {
                // Each current semester becomes a MultiTerm labelled term/localized year, distinct
                // drops entries equal under MultiTerm's equals, and the rest are sorted by id,
                // highest first; for example ids 3, 5, 5 give 5 then 3 when the two 5 entries are
                // equal.
                val terms = when {
                    menuResponse.currentSemesters.isNotEmpty() -> {
                        menuResponse.currentSemesters.map {
                            MultiTerm(
                                id = it.id,
                                startedAt = it.startedAt,
                                endedAt = it.endedAt,
                                semester = "${it.term}/${it.academicYear.toLocalizedYear()}"
                            )
                        }.distinct()
                            .sortedByDescending { it.id }
                    }
                    else -> {
                        // With no list of current semesters, the single currentSemester is used,
                        // so the schedule screen always gets at least one term.
                        listOf(
                            MultiTerm(
                                id = menuResponse.currentSemester.id,
                                startedAt = menuResponse.currentSemester.startedAt,
                                endedAt = menuResponse.currentSemester.endedAt,
                                semester = "${menuResponse.currentSemester.term}/${menuResponse.currentSemester.academicYear.toLocalizedYear()}"
                            )
                        )
                    }
                }
                navigateToInstructorClassSchedule(
                    title = item.title,
                    semesters = terms
                )
            }
            // Unlike the schedule, the exam screen receives only the single currentSemester's term
            // and localized year.
            screen == MenuScreen.EXAM.screen -> {
                navigateToInstructorExamination(
                    term = menuResponse.currentSemester.term,
                    academicYear = menuResponse.currentSemester.academicYear.toLocalizedYear()
                )
            }
            // The registration semester is passed both as separate id, term and year fields and as
            // the whole object, together with the full current-semester list.
            screen == MenuScreen.COURSE_SEARCH.screen -> {
                navigateToCourseSearch(
                    registrationSemesterId = menuResponse.registrationSemester.id,
                    registrationSemesterTerm = menuResponse.registrationSemester.term,
                    registrationSemesterAcademicYear = menuResponse.registrationSemester.academicYear,
                    currentSemesters = menuResponse.currentSemesters,
                    registrationSemesters = menuResponse.registrationSemester
                )
            }
            screen == MenuScreen.CALENDAR.screen -> {
                val term = when {
                    menuResponse.currentSemesters.isNotEmpty() -> {
                        // Only the first entry, in list order rather than the id order used for
                        // the schedule, names the calendar, so the title reads like "<item title>
                        // 2/<localized year>".
                        val firstSemester = menuResponse.currentSemesters.getOrNull(0)
                        "${firstSemester?.term ?: 0}/${firstSemester?.academicYear?.toLocalizedYear() ?: 0}"
                    }
                    else -> {
                        "${menuResponse.currentSemester.term}/${menuResponse.currentSemester.academicYear.toLocalizedYear()}"
                    }
                }
                navigateToAcademicCalendar(
                    title = "${item.title} $term"
                )
            }
            screen == MenuScreen.CONTACT_INFORMATION.screen -> {
                navigateToContactInformation()
            }
            screen == MenuScreen.NOTIFICATION_INBOX.screen -> {
                navigateToNotificationInbox()
            }
            screen == MenuScreen.ABOUT_US.screen -> {
                navigateToAboutUs()
            }
            screen == MenuScreen.SETTING.screen -> {
                navigateToAppSetting()
            }
            screen == MenuScreen.SIGN_OUT.screen -> {
                // Nothing is sent until the user confirms; the callback passes the user id, this
                // device's ID and the stored push token, with empty strings in place of a missing
                // user id or token.
                requireContext().showAlert(
                    message = resources.getString(R.string.logout_confirmation_message),
                    positiveButton = resources.getString(R.string.logout_confirm),
                    negativeButton = resources.getString(R.string.general_alertchoice_cancel),
                    positiveCallback = {
                        // The stored session is cleared once the server has answered (see
                        // observeData), so the request still carries the token.
                        viewModel.logout(
                            instructor?.userId.orEmpty(),
                            retrieveDeviceID(requireContext()),
                            retrieveFirebaseToken(requireContext()).orEmpty()
                        )
                    }
                )
            }
        }
    }

    /**
     * Runs from onViewCreated after inflation and also needs a non-null instructor, or the !!
     * throws. Pull-to-refresh calls listMenus with true and reloads the profile, while the first
     * load passes false.
     */
    override fun initView() {
        with (binding!!) {
            vMenu.init(
                adapter = adapter,
                onRefresh = {
                    viewModel.listMenus(true)
                    viewModel.getProfile()
                }
            )
            vMenu.renderInstructorProfile(
                instructor = instructor!!,
                onProfileImageClicked = {
                    // Without a profile image there is nothing to delete, so only the crop option is offered
                    if (instructor?.profileImageUrl.isNullOrBlank()) {
                        requireContext().showAlertWithMultipleItems(
                            vMenu.resources.getStringArray(R.array.options_change_profile_image_no_delete).toList()
                        ) {
                            // In the no-delete list, index 0 is the crop entry; any other choice
                            // is ignored.
                            if (it == 0) {
                                // The cropper is started with this fragment as its target, so its
                                // result returns to this fragment's onActivityResult under
                                // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                                CropImage.activity().setGuidelines(CropImageView.Guidelines.ON)
                                    .start(requireContext(), this@MenuFragment)
                            }
                        }
                    }else{
                        requireContext().showAlertWithMultipleItems(
                            vMenu.resources.getStringArray(R.array.options_change_profile_image).toList()
                        ) {
                            // Index 0 crops a new image and index 1 deletes the current one, so
                            // this order must match the options_change_profile_image array.
                            when (it) {
                                0 -> CropImage.activity().setGuidelines(CropImageView.Guidelines.ON)
                                    .start(requireContext(), this@MenuFragment)
                                1 -> viewModel.deleteProfileImage()
                            }
                        }
                    }
                }
            )
        }
    }

    override fun observeData() {
        // Observing with viewLifecycleOwner stops these callbacks once the view is destroyed and
        // binding is cleared.
        // navigateToScene reads the cached response, so until the first emission every
        // semester-based screen is built from the default empty MenuResponse.
        viewModel.menuResponse.observe(viewLifecycleOwner, ObserverDispatcher(this, 25))

        // A new or deleted photo is stored with the instructor and shown on the menu and the tab.
        viewModel.saveProfileImageResponse.observe(viewLifecycleOwner, ResultObserver(this, 25))

        viewModel.deleteProfileImageResponse.observe(viewLifecycleOwner, DispatchingObserver(this, 27))

        viewModel.profileResponse.observe(viewLifecycleOwner, ResultObserver2(this, 26))

        // Signing out ends the local session whatever the server answered.
        listOf(viewModel.unregisterNotificationResponse, viewModel.unregisterNotificationErrorResponse).forEach {
            // Each of the two responses runs the same logout call, so whichever emits first clears
            // the stored session.
            it.observe(viewLifecycleOwner, Observer { logout(requireContext()) })
        }
    }

    override fun observeView() {
        viewModel.state.dataLoading.observe(viewLifecycleOwner, SwitchingObserver(this, 25))
        listOf(
            viewModel.state.deleteProfileImageLoading,
            viewModel.state.saveProfileImageLoading
        ).forEach {
            // They drive the same refresh spinner as dataLoading, so whichever emits last decides.
            it.observe(viewLifecycleOwner, SwitchingObserver(this, 25))
        }
    }

    override fun observeError() {
        listOf(
            viewModel.menuErrorResponse,
            viewModel.saveProfileImageErrorResponse,
            viewModel.deleteProfileImageErrorResponse
        ).forEach {
            // Errors from the menu load and both profile-image calls share one alert, showing the
            // error's toString text.
            it.observe(viewLifecycleOwner, Observer { error ->
                requireContext().showAlert(message = error.toString())
            })
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode) {
            // Only the cropper's request code is handled; any other result stops after the super
            // call.
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                // Parsed before the result code is checked; on RESULT_OK, a null result or a null
                // file path skips the upload without any message.
                val result = CropImage.getActivityResult(data)
                when(resultCode) {
                    RESULT_OK -> {
                        val selectedImagePath: String? = result?.getUriFilePath(requireContext())
                        if (selectedImagePath != null) {
                            val file = File(selectedImagePath)
                            // reduceFile runs on the cropped file before the same File is handed
                            // to saveProfileImage.
                            file.reduceFile()
                            viewModel.saveProfileImage(file)
                        }
                    }
                    // The cropper reports its own failures with this code; a cancelled crop
                    // matches neither branch and shows nothing.
                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                        requireContext().showAlert(
                            message = resources.getString(R.string.general_alertmessage_somethingwentwrong_title)
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMenuBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the destroyed view hierarchy is not held while the fragment instance lives
        // on; any later binding!! access would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // Starts the first menu load once the view exists; until its response arrives,
        // navigateToScene works from the default menuResponse.
        viewModel.listMenus(false)

    }
}
