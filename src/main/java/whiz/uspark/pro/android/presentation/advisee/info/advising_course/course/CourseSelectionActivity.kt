package whiz.uspark.pro.android.presentation.advisee.info.advising_course.course

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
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

    private lateinit var binding: ActivityCourseSelectionBinding
    private val viewModel by viewModel<CourseSelectionViewModel>()
    val advisee by lazy { getAdviseeIntentData() ?: Student() }
    private val semesterId by lazy { intent.getLongExtra("semesterId", DEFAULT_VALUE.toLong()) }
    /**
     * A missing extra gives an empty array, so no course is excluded.
     */
    private val oldFlaggedCourseIds by lazy { intent.getLongArrayExtra("flaggedCourseIds") ?: longArrayOf() }
    /**
     * Holds the latest loaded courses minus the already flagged ones. The keyword filter always
     * starts from this list, not from the last filtered result.
     */
    private val unassignedCourses = mutableListOf<Course>()

    override fun initView() {
        binding.vCourseSelection.init(advisee, {
            // A reload passes true. The first load in onCreate passes false.
            viewModel.listCourses(advisee.id, true)
        }, {
            // A course picked here is always flagged as RECOMMENDED.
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
     * Runs on every new course list and on each keyword change. It filters first and then
     * transforms, so only matching courses are transformed and rendered.
     */
    private fun refreshCourses() {
        val keyword = binding.vCourseSelection.getKeyword()
        val filteredCourses = viewModel.filterCourse(keyword, unassignedCourses)
        val transformedCourses = viewModel.transformCourse(filteredCourses)
        binding.vCourseSelection.renderFilteredCourses(transformedCourses)
    }

    override fun observeData() {
        viewModel.run {
            courses.observe(this@CourseSelectionActivity, Observer { courses ->
                // Only courses that are not flagged yet can be selected
                val availableCourses = mutableListOf<Course>()
                availableCourses.addAll(
                    courses.filterNot {
                        // Courses are excluded by id alone.
                        oldFlaggedCourseIds.toTypedArray().contains(it.id)
                    }
                )
                // Clearing first makes each load replace the list instead of appending to it.
                unassignedCourses.clear()
                unassignedCourses.addAll(availableCourses)
                refreshCourses()
            })
            submitFlaggedCourseResponse.observe(this@CourseSelectionActivity, Observer {
                showAlertDialog(it) {
                    // RESULT_OK is what makes AdvisingCourseActivity reload its flagged courses
                    // after this screen finishes.
                    setResult(Activity.RESULT_OK)
                    finishActivityTransition()
                }
            })
        }
    }

    override fun observeError() {
        viewModel.run {
            courseErrorResponse.observe(this@CourseSelectionActivity, Observer {
                showErrorDialog(it)
            })
            submitFlaggedCourseErrorResponse.observe(this@CourseSelectionActivity, Observer {
                showErrorDialog(it?.message)
            })
        }
    }

    override fun observeView() {
        viewModel.state.run {
            courseLoading.observe(this@CourseSelectionActivity, Observer { isLoading ->
                binding.vCourseSelection.onCourseLoading(isLoading)
            })
            submitFlagCourseLoading.observe(this@CourseSelectionActivity, Observer {
                it?.apply { showProgressDialog() } ?: dismissProgressDialog()
            })

            viewRendering.observe(this@CourseSelectionActivity, Observer {
                binding.vCourseSelection.render(it)
            })
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourseSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        viewModel.listCourses(advisee.id, false)
    }

}
