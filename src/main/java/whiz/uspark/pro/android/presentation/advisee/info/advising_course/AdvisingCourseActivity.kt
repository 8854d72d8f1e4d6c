/*
 * Shows an advisee's flagged courses for one semester and lets an adviser add or remove flags. The
 * semester, term and academic year come from the launching intent, falling back to 0 when absent.
 * The advisee comes from intent data, or is a blank Student when there is none. The view's
 * callbacks reload the list, start course selection for a result, or open an option dialog whose
 * listener methods here submit a recommended or required flag or delete one. Each view model
 * response, error and loading value is observed in its own method, and a successful return from
 * course selection triggers a fresh load.
 */
package whiz.uspark.pro.android.presentation.advisee.info.advising_course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver3
import unnamed.LiveDataObserver
import unnamed.ObserverDispatcher2
import unnamed.ObserverDispatcher3
import unnamed.ObserverDispatcher4
import unnamed.ObserverDispatcher5
import unnamed.SwitchObserver
import unnamed.SwitchingLiveDataObserver
import whiz.u.library.data.entity.Student
import whiz.u.library.data.enumeration.AdvisingCourseFlagType
import whiz.u.library.data.view_model.AdvisingCourseViewModel
import whiz.u.library.widget.advising_course.AdvisingCourseOptionDialog
import whiz.uspark.pro.android.data.extension.getAdviseeIntentData
import whiz.u.library.extension.toNullableJson
import whiz.uspark.pro.android.databinding.ActivityAdvisingCourseBinding
import whiz.uspark.pro.android.presentation.BaseActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_course.course.CourseSelectionActivity

/**
 * Implements the option dialog's listener interface, and the three callbacks below turn a choice
 * into a view model request.
 */
class AdvisingCourseActivity : BaseActivity() , AdvisingCourseOptionDialog.OnAdvisingCourseOptionListener{
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Read lazily on first use, when the intent is already set. A missing extra yields
     * DEFAULT_VALUE, so semesterId becomes 0L and term and academicYear become 0.
     */
    private val semesterId by lazy { intent.getLongExtra("semesterId", DEFAULT_VALUE.toLong()) }
    private val term by lazy { intent.getIntExtra("term", DEFAULT_VALUE) }
    private val academicYear by lazy { intent.getIntExtra("academicYear", DEFAULT_VALUE) }
    val advisee by lazy { getAdviseeIntentData() ?: Student() }
    lateinit var binding: ActivityAdvisingCourseBinding

    private val viewModel: AdvisingCourseViewModel by viewModel()
    /**
     * Must match the check in onActivityResult. Any other request code, or a result other than
     * RESULT_OK, leaves the list as it is.
     */
    private val courseSelectionRequestCode = 999

    override fun initView() {
        // The three lambdas are, in order, a reload request, a handler that forwards the ids it
        // receives as flaggedCourseIds and opens course selection, and a handler that receives a
        // course and opens its option dialog.
        binding.vAdvisingCourse.init(advisee, term, academicYear, {
            viewModel.listFlaggedCourses(semesterId, advisee.id)
        }, {
            val intent = Intent(this, CourseSelectionActivity::class.java)
            // semesterId and the current flagged ids go along with the advisee, so the selection
            // screen works on the same semester.
            intent.putExtra("advisee", advisee.toNullableJson())
            intent.putExtra("semesterId", semesterId)
            intent.putExtra("flaggedCourseIds", it)
            startActivityForResult(intent, courseSelectionRequestCode)
        }, {
            // flaggedId and id are different values, because onCourseDeleted takes a flag id while
            // the two mark callbacks take a course id.
            AdvisingCourseOptionDialog.newInstance(it.flaggedId, it.id, it.code, it.name, it.flaggedType)
                .show(
                    supportFragmentManager,
                    "AdvisingCourseOption"
                )
        })
    }

    override fun observeData() {
        viewModel.run {
            advisingInformation.observe(this@AdvisingCourseActivity, DispatchingObserver3(this@AdvisingCourseActivity, 15))
            // A flag or a removal updates the shown list in place.
            submitFlaggedCourseResponse.observe(this@AdvisingCourseActivity, ObserverDispatcher4(this@AdvisingCourseActivity, 16))
            deleteFlaggedCourseResponse.observe(this@AdvisingCourseActivity, SwitchObserver(this@AdvisingCourseActivity, 17))
        }
    }

    override fun observeError() {
        viewModel.run {
            // Errors of the three requests are observed apart from their responses.
            advisingInformationErrorResponse.observe(this@AdvisingCourseActivity, LiveDataObserver(this@AdvisingCourseActivity, 17))
            submitFlaggedCourseErrorResponse.observe(this@AdvisingCourseActivity, ObserverDispatcher5(this@AdvisingCourseActivity, 17))
            deleteFlaggedCourseErrorResponse.observe(this@AdvisingCourseActivity, SwitchingLiveDataObserver(this@AdvisingCourseActivity, 17))
        }
    }

    override fun observeView() {
        viewModel.state.run {
            advisingInformationLoading.observe(this@AdvisingCourseActivity, ObserverDispatcher2(this@AdvisingCourseActivity, 12))

            // Both flag-changing requests use the same kind of loading observer, each with its own
            // instance.
            listOf(
                submitFlaggedCourseLoading,
                deleteFlaggedCourseLoading
            ).onEach {
                it.observe(this@AdvisingCourseActivity, ObserverDispatcher3(this@AdvisingCourseActivity, 16))
            }
        }
    }

    override fun onRecommendMarked(courseId: Long) {
        // Marking recommended and marking required send the same request, differing only in the
        // flag type value.
        viewModel.submitFlaggedCourse(advisee.id, semesterId, courseId, AdvisingCourseFlagType.RECOMMENDED.type)
    }

    override fun onRequireMarked(courseId: Long) {
        viewModel.submitFlaggedCourse(advisee.id, semesterId, courseId, AdvisingCourseFlagType.REQUIRED.type)
    }


    /**
     * Removal needs only the flag id, not the advisee or the semester.
     */
    override fun onCourseDeleted(flaggedId: Long) {
        viewModel.deleteFlaggedCourse(flaggedId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be set before initView reads binding.vAdvisingCourse;
        // otherwise an UninitializedPropertyAccessException is thrown.
        binding = ActivityAdvisingCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // The first load runs here, and later loads come from the view's reload callback and from
        // onActivityResult.
        viewModel.listFlaggedCourses(semesterId, advisee.id)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reload the flagged courses after a course was picked in the selection screen
        if (requestCode == courseSelectionRequestCode && resultCode == Activity.RESULT_OK) {
            viewModel.listFlaggedCourses(semesterId, advisee.id)
        }

    }


}
