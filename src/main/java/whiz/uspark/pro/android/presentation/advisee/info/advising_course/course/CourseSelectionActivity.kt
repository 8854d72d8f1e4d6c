/*
 * Lets an adviser pick a course for an advisee and flag it as recommended for the semester given
 * in the intent. Courses are requested once in onCreate and again from the view's reload callback,
 * with a different second argument each time. The view's third callback runs refreshCourses, which
 * filters the courses list by the current keyword, transforms the result through the view model
 * and hands it back to the view. Choosing a course submits a recommended flag, and the response,
 * error and loading values are each observed in their own method.
 */
package whiz.uspark.pro.android.presentation.advisee.info.advising_course.course

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver
import unnamed.DispatchingObserver2
import unnamed.ObserverDispatcher
import unnamed.ResultObserver
import unnamed.ResultObserver2
import unnamed.SwitchObserver2
import unnamed.ViewModelResultObserver
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.Student
import whiz.u.library.data.enumeration.AdvisingCourseFlagType
import whiz.u.library.data.view_model.CourseSelectionViewModel
import whiz.uspark.pro.android.data.extension.getAdviseeIntentData
import whiz.uspark.pro.android.databinding.ActivityCourseSelectionBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class CourseSelectionActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityCourseSelectionBinding
    private val viewModel by viewModel<CourseSelectionViewModel>()
    val advisee by lazy { getAdviseeIntentData() ?: Student() }
    /**
     * A missing extra gives 0L, which is then sent with every flag request.
     */
    private val semesterId by lazy { intent.getLongExtra("semesterId", DEFAULT_VALUE.toLong()) }
    /**
     * A missing extra gives an empty array, so no course is marked as flagged.
     */
    val flaggedCourseIdsDelegate = lazy { intent.getLongArrayExtra("flaggedCourseIds") ?: longArrayOf() }
    /**
     * Holds the latest loaded courses, the already flagged ones marked. The keyword filter always
     * starts from this list, not from the last filtered result.
     */
    val courses = mutableListOf<Course>()

    override fun initView() {
        binding.vCourseSelection.init(advisee, {
            // The reload passes true, where the first load in onCreate passes false.
            viewModel.listCourses(advisee.id, true)
        }, {
            // Only the recommended type is sent from here, while AdvisingCourseActivity's option
            // dialog can also set the required type.
            viewModel.submitFlaggedCourse(
                advisee.id,
                semesterId,
                it.id,
                AdvisingCourseFlagType.RECOMMENDED.type
            )
        }, {
            refreshCourses()
        })
    }

    /**
     * Filtering happens before transforming, so only matching courses are transformed. For
     * example, with ten loaded courses and a keyword matching three, only those three reach
     * renderFilteredCourses.
     */
    fun refreshCourses() {
        val keyword = binding.vCourseSelection.getKeyword()
        val filteredCourses = viewModel.filterCourse(keyword, courses)
        val transformedCourses = viewModel.transformCourse(filteredCourses)
        binding.vCourseSelection.renderFilteredCourses(transformedCourses)
    }

    override fun observeData() {
        // Inside run the view model is the innermost receiver, so a view model member named
        // courses is chosen over the activity's list of the same name.
        viewModel.run {
            // Already flagged courses are marked, so they show ticked and cannot be picked again.
            courses.observe(this@CourseSelectionActivity, DispatchingObserver(this@CourseSelectionActivity, 18))
            submitFlaggedCourseResponse.observe(this@CourseSelectionActivity, ResultObserver2(this@CourseSelectionActivity, 17))
        }
    }

    override fun observeError() {
        viewModel.run {
            courseErrorResponse.observe(this@CourseSelectionActivity, ObserverDispatcher(this@CourseSelectionActivity, 16))
            submitFlaggedCourseErrorResponse.observe(this@CourseSelectionActivity, ResultObserver(this@CourseSelectionActivity, 17))
        }
    }

    override fun observeView() {
        viewModel.state.run {
            courseLoading.observe(this@CourseSelectionActivity, SwitchObserver2(this@CourseSelectionActivity, 16))
            submitFlagCourseLoading.observe(this@CourseSelectionActivity, DispatchingObserver2(this@CourseSelectionActivity, 17))

            viewRendering.observe(this@CourseSelectionActivity, ViewModelResultObserver(this@CourseSelectionActivity, 17))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before initView, which reaches into binding.vCourseSelection.
        binding = ActivityCourseSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // The initial course load runs once per activity creation, after the view callbacks are in
        // place.
        viewModel.listCourses(advisee.id, false)
    }

}
