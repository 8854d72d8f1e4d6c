/*
 * Shows a menu screen for one advisee. The advisee comes from the intent, or is requested by id
 * when the intent has none; with an advisee, the header view is set up and its advising status is
 * requested. Tapping an enabled item opens a URL in a custom tab or starts the screen whose scene
 * string matches, passing semester data from menuResponse. Tapping a disabled item shows an alert.
 * View-model data, error and loading streams are each bound to a separate observer object created
 * with this activity and a number.
 */
package whiz.uspark.pro.android.presentation.advisee.info.menu

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AdviseeDetailOpener
import unnamed.CrashReportingHandler
import unnamed.DispatchingObserver3
import unnamed.LiveDataObserver
import unnamed.ObserverDispatcher2
import unnamed.ObserverDispatcher3
import unnamed.ObserverDispatcher4
import unnamed.ObserverDispatcher5
import unnamed.ProfileImageOpener
import unnamed.SwitchObserver
import unnamed.SwitchObserver2
import unnamed.SwitchingLiveDataObserver
import whiz.u.library.data.entity.AdvisingStatus
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.entity.MultiTerm
import whiz.u.library.data.entity.Student
import whiz.u.library.data.enumeration.AppScene
import whiz.u.library.data.view_model.AdviseeMenuViewModel
import whiz.u.library.extension.createIntent
import whiz.u.library.extension.isUrlValid
import whiz.u.library.extension.showCustomTabIntent
import whiz.u.library.extension.toLocalizedYear
import whiz.u.library.extension.toNullableJson
import whiz.u.library.utility.showAlert
import whiz.u.library.widget.menu.menu_fragment.MenuAdapter
import whiz.uspark.pro.android.data.extension.getAdviseeIntentData
import whiz.uspark.pro.android.data.extension.navigateToAdviseeClassSchedule
import whiz.uspark.pro.android.data.extension.navigateToAdviseeExamination
import whiz.uspark.pro.android.data.extension.navigateToAdviseeGradeList
import whiz.uspark.pro.android.data.extension.navigateToAdvisingLogList
import whiz.uspark.pro.android.databinding.ActivityAdviseeMenuBinding
import whiz.uspark.pro.android.presentation.BaseActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_course.AdvisingCourseActivity
import whiz.uspark.pro.android.presentation.advisee.info.registration_result.RegistrationResultActivity

class AdviseeMenuActivity : BaseActivity() {
    lateinit var binding: ActivityAdviseeMenuBinding
    val viewModel by viewModel<AdviseeMenuViewModel>()
    var advisee: Student? = null
    /**
     * Read only when first accessed. It falls back to INITIAL_VALUE (0) both when the intent is
     * null and when the "adviseeId" extra is missing.
     */
    private val adviseeIdLazy = lazy { intent?.getLongExtra("adviseeId", INITIAL_VALUE.toLong()) ?: INITIAL_VALUE.toLong() }
    var advisingStatus: AdvisingStatus = AdvisingStatus()
    /**
     * The click handler reads its current, advising and registration semesters from this. Until
     * something replaces it, the default-constructed MenuResponse supplies those values.
     */
    var menuResponse: MenuResponse = MenuResponse()

    /**
     * Backing list handed to MenuAdapter, which receives this same list reference.
     */
    val items: MutableList<MenuAdapter.Item> = mutableListOf()

    /**
     * Built on first access, which happens in initView. The first lambda handles taps on enabled
     * items and the second handles taps on disabled ones.
     */
    val menuAdapter by lazy {
        MenuAdapter(items, {
            // The URL check comes first, so a navigateToScene that is a valid URL never reaches
            // the scene match. A scene string that matches no branch does nothing.
            if (it.navigateToScene.isUrlValid()) it.navigateToScene.showCustomTabIntent(
                this,
                CrashReportingHandler
            )
            else {
                // Each branch dereferences advisee with !!, so these items require advisee to be
                // set by the time they are tapped.
                when (it.navigateToScene) {
                    AppScene.ADVISEE_GRADE_LIST.scene -> {
                        navigateToAdviseeGradeList(
                            advisee!!
                        )
                    }
                    AppScene.ADVISEE_CLASS_SCHEDULE.scene -> {
                        // Builds a MultiTerm from the current semester's id and dates, with a
                        // label of the form "term/localizedYear". For example, term "1" gives "1/"
                        // followed by the localized academic year.
                        val term = menuResponse.currentSemester.run {
                            MultiTerm(
                                id,
                                startedAt, endedAt,
                                "$term/${academicYear.toLocalizedYear()}"
                            )
                        }

                        navigateToAdviseeClassSchedule(
                            advisee!!,
                            it.title,
                            term,
                        )
                    }
                    // The examination screen gets the term and academic year as separate values
                    // rather than a MultiTerm.
                    AppScene.ADVISEE_EXAMINATION.scene -> {
                        navigateToAdviseeExamination(
                            advisee!!,
                            menuResponse.currentSemester.term,
                            menuResponse.currentSemester.academicYear
                        )
                    }
                    // Flagged courses are kept per advising semester, the registration result per
                    // registration semester.
                    AppScene.ADVISEE_ADVISING_COURSE.scene -> startActivity(createIntent(AdvisingCourseActivity::class.java,
                        "advisee" to advisee!!.toNullableJson(), "semesterId" to menuResponse.advisingSemester.id,
                        "term" to menuResponse.advisingSemester.term, "academicYear" to menuResponse.advisingSemester.academicYear))
                    AppScene.ADVISEE_REGISTRATION_RESULT.scene -> startActivity(createIntent(RegistrationResultActivity::class.java,
                        "advisee" to advisee!!.toNullableJson(), "title" to it.title,
                        "term" to menuResponse.registrationSemester.term, "academicYear" to menuResponse.registrationSemester.academicYear))
                    AppScene.ADVISING_APPOINTMENT.scene -> navigateToAdvisingLogList(advisee!!)
                }
            }
        }, {
            // Shown for items the adapter treats as disabled, using that item's own message.
            showAlert(it.messageNotEnable)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdviseeMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This may leave advisee null when the intent carries none; initView handles that case.
        advisee = getAdviseeIntentData()

        // Must run after advisee is assigned, because initView branches on it.
        initView()
    }

    override fun observeData() {
        with(viewModel) {
            menu.observe(this@AdviseeMenuActivity, ObserverDispatcher3(this@AdviseeMenuActivity, 18))
            advisingStatus.observe(this@AdviseeMenuActivity, LiveDataObserver(this@AdviseeMenuActivity, 18))
            submitAdvisingStatusResponse.observe(this@AdviseeMenuActivity, ObserverDispatcher5(this@AdviseeMenuActivity, 19))
            adviseeInfo.observe(this@AdviseeMenuActivity, SwitchingLiveDataObserver(this@AdviseeMenuActivity, 19))
        }
    }

    override fun observeError() {
        with(viewModel) {
            menuErrorResponse.observe(this@AdviseeMenuActivity, DispatchingObserver3(this@AdviseeMenuActivity, 17))
            advisingStatusErrorResponse.observe(this@AdviseeMenuActivity, ObserverDispatcher4(this@AdviseeMenuActivity, 18))
            submitAdvisingStatusErrorResponse.observe(this@AdviseeMenuActivity, SwitchObserver(this@AdviseeMenuActivity, 19))
            adviseeInfoErrorResponse.observe(this@AdviseeMenuActivity, ObserverDispatcher2(this@AdviseeMenuActivity, 14))
        }
    }

    override fun observeView() {
        with(viewModel) {
            state.loading.observe(this@AdviseeMenuActivity, SwitchObserver2(this@AdviseeMenuActivity, 17))
        }
    }

    /**
     * Takes one of two paths. With an advisee, it initialises the header view with the adapter and
     * two openers, then requests the advising status. Without one, it only requests the advisee's
     * info by id and leaves the view uninitialised here.
     */
    override fun initView() {
        advisee?.let {
            binding.vAdviseeMenu.init(
                advisee = it,
                adapter = menuAdapter,
                AdviseeDetailOpener(this),
                ProfileImageOpener(this),
            )
            // Uses the id of the advisee from the intent, not adviseeIdLazy.
            viewModel.getAdvisingStatus(it.id)
        } ?: kotlin.run {
            // No advisee in the intent: load it by id
            viewModel.getAdviseeInfo(adviseeIdLazy.value)
        }
    }

    companion object {
        /**
         * Default advisee id, used when the intent gives none.
         */
        const val INITIAL_VALUE = 0
    }
}
