/*
 * Shows a searchable course list for one semester and either returns a picked course to the caller
 * or opens its section list. Launch options arrive as intent extras and are read lazily, then
 * handed to the custom search view in initView along with callbacks. Those callbacks send semester
 * changes, refreshes and keyword searches to the view model. The view model's course list, errors,
 * loading flag and subtitle are then observed back onto the view. In onCreate the binding and
 * starting semester must be set before initView runs, and the first load follows it.
 */
package whiz.uspark.pro.android.presentation.course_search.course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.data.view_model.CourseSearchViewModel
import whiz.u.library.utility.showAlert
import whiz.u.library.widget.course_search.course.CourseSearchActivityView
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.ActivityCourseSearchBinding
import whiz.uspark.pro.android.presentation.BaseActivity
import whiz.uspark.pro.android.presentation.navigateToSectionList

class CourseSearchActivity : BaseActivity() {

    /**
     * Koin supplies the view model, tied to this activity's lifecycle.
     */
    val viewModel by viewModel<CourseSearchViewModel>()

    /**
     * Each extra is read from the intent on first use. A missing numeric extra falls back to
     * defaultValue and a missing array to an empty one, so an absent "semesterId" gives 0.
     */
    private val semesterId: Long by lazy { intent.getLongExtra("semesterId", defaultValue.toLong()) }
    private val term: Int by lazy { intent.getIntExtra("term", defaultValue) }
    private val academicYear: Int by lazy { intent.getIntExtra("academicYear", defaultValue) }
    private val selectableSemesterIds: LongArray by lazy { intent.getLongArrayExtra("selectableSemesterIds") ?: LongArray(0) }
    private val selectableSemesters: Array<String> by lazy { intent.getStringArrayExtra("selectableSemesters") ?: emptyArray() }
    private val isCourseSelection: Boolean by lazy { intent.getBooleanExtra("isCourseSelection", false) }
    /**
     * Public, and passed with each course update so the list can mark courses the caller already
     * selected.
     */
    val selectedCourseIds: LongArray by lazy { intent.getLongArrayExtra("selectedCourseIds") ?: LongArray(0) }
    private val advisingCourseIds: LongArray by lazy { intent.getLongArrayExtra("advisingCourseIds") ?: LongArray(0) }
    private val advisingCourseStatuses: Array<String> by lazy { intent.getStringArrayExtra("advisingCourseStatuses") ?: emptyArray() }
    private val currentSelectedCourseCredit: Double by lazy { intent.getDoubleExtra("currentSelectedCourseCredit", defaultValue.toDouble()) }
    private val maxCredit: Double by lazy { intent.getDoubleExtra("maxCredit", defaultValue.toDouble()) }
    private val advisingHeader: String by lazy { resources.getString(R.string.class_search_course_header_advising) }

    /**
     * Holds the semester currently shown. It starts at 0 and is replaced by semesterId in onCreate
     * before initView reads it, then follows semester picks made in the view.
     */
    private var currentSemesterId: Long = defaultValue.toLong()

    lateinit var binding: ActivityCourseSearchBinding

    override fun observeData() {

        // observe course list
        viewModel.courses.observe(this) {
            // The list is refiltered with the current keyword through the view model's search.
            binding.vCourseSearch.setRecyclerViewContent(it, selectedCourseIds.toList(), viewModel::search)
        }
    }

    override fun observeError() {

        // observe error
        viewModel.coursesErrorResponse.observe(this) {
            // Each error response emitted by the view model is shown as an alert.
            showAlert(it)
        }
    }

    override fun observeView() {
        viewModel.state.courseLoading.observe(this) {
            // Drives the swipe-refresh spinner from the view model's loading state.
            binding.vCourseSearch.setSwipeRefreshLayoutLoading(it)
        }

        // The subtitle is only bound when the screen is not in course-selection mode.
        if (isCourseSelection.not()) {
            viewModel.state.viewRendering.observe(this) {
                binding.vCourseSearch.setActivitySubtitle(it)
            }
        }
    }

    override fun initView() {

        // init search view
        binding.vCourseSearch.init(term, academicYear, isCourseSelection, selectableSemesters.toList(),
                selectableSemesterIds.toList(), advisingCourseIds.toList(), advisingCourseStatuses.toList(),
                advisingHeader, currentSelectedCourseCredit, maxCredit, currentSemesterId, { t ->
            // show alert
            showAlert(t)

        }, { semesterId: Long ->
            currentSemesterId = semesterId
            // A semester pick is stored first so later refreshes reload the same semester. It
            // passes true, while the refresh callback below passes false.
            viewModel.listCourses(semesterId, true)

        }, {
            viewModel.listCourses(currentSemesterId, false)

        }, {
            // The picked course id goes back to the caller under "courseId" with RESULT_OK, and
            // the activity then closes.
            setResult(Activity.RESULT_OK, Intent().apply { putExtra("courseId", it) })
            finish()

        }, { semesterId: Long, courseId: Long, courseCode: String, courseName: String, courseCredit: Double, maxCredit: Double, isSelectable: Boolean ->

            navigateToSectionList(this@CourseSearchActivity, semesterId, courseId, courseCode, courseName, courseCredit, maxCredit, isSelectable)

        }, { keyword: String, courses, advisingCourseIds: List<Long>, advisingCourseStatuses: List<String>, advisingCourseTitle: String, term: Int ->
            viewModel.search(keyword, courses, advisingCourseIds, advisingCourseStatuses, advisingCourseTitle, term)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init view binding
        binding = ActivityCourseSearchBinding.inflate(layoutInflater)
        // The binding must exist before initView, since every view call goes through
        // binding.vCourseSearch.
        setContentView(binding.root)

        // set initial semester id
        currentSemesterId = semesterId

        // Runs after currentSemesterId is set so the view starts on the launched semester.
        initView()
        // The first load happens only after the view's callbacks are wired.
        viewModel.listCourses(currentSemesterId, true)
    }

    /**
     * defaultValue is 0 and serves as the fallback for absent numeric extras, so a missing
     * "maxCredit" reads as 0.0.
     */
    companion object {

        // default value
        const val defaultValue = 0
    }
}
