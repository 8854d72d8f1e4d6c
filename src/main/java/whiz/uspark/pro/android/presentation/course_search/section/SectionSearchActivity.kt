/*
 * Shows the sections of one course in one semester and lets the user pick among them. Course and
 * semester values come from the launching Intent's extras and are handed to the vSectionSearch
 * view, which does the rendering. SectionViewModel loads the sections and the prerequisites. Its
 * LiveData results go to the view, its errors are shown as alerts, and its loading flag drives the
 * swipe-refresh spinner. The view's callbacks trigger a network-preferred reload or open the
 * detail screen. Going back returns the course id and the view's current selection to the caller
 * as a result.
 */
package whiz.uspark.pro.android.presentation.course_search.section

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.data.view_model.SectionViewModel
import whiz.u.library.extension.toDisplayText
import whiz.u.library.utility.showApiResponseAlert
import whiz.uspark.pro.android.databinding.ActivitySectionSearchBinding
import whiz.uspark.pro.android.presentation.BaseActivity
import whiz.uspark.pro.android.presentation.navigateToSectionDetail

class SectionSearchActivity : BaseActivity() {
    lateinit var binding: ActivitySectionSearchBinding
    private val viewModel: SectionViewModel by viewModel()

    /**
     * A missing semesterId or courseId extra falls back to 0 through DEFAULT_VALUE, so the
     * requests below still run, with id 0.
     */
    private val semesterId by lazy { intent.getLongExtra("semesterId", DEFAULT_VALUE.toLong()) }

    private val courseId by lazy { intent.getLongExtra("courseId", DEFAULT_VALUE.toLong()) }

    /**
     * Missing string extras become empty strings and missing numeric extras become 0.0, so the
     * view always gets non-null values.
     */
    private val courseCode by lazy { intent.getStringExtra("courseCode") ?: "" }
    private val courseName by lazy { intent.getStringExtra("courseName") ?: "" }
    private val credit by lazy { intent.getDoubleExtra("credit", 0.0) }
    private val creditSum by lazy { intent.getDoubleExtra("creditSum", 0.0) }
    private val sectionSelection by lazy { intent.getBooleanExtra("isSectionSelection", false) }
    /**
     * These are the ids that are preselected when the screen opens; with no extra this is an empty
     * array, which refreshSections receives as an empty list.
     */
    private val selectedSectionIds by lazy { intent.getLongArrayExtra("selectedSectionIds") ?: LongArray(0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySectionSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // The first load passes isNetworkPreferred = false; only the pull-to-refresh action below forces
        // true.
        viewModel.listSections(semesterId, courseId, false)
        // The prerequisites are loaded once here, and pull-to-refresh does not reload them.
        viewModel.listPrerequisites(courseId, false)
    }

    /**
     * Back always finishes with RESULT_OK, even when nothing changed, so the caller has to compare
     * the returned ids itself.
     */
    override fun onBackPressed() {
        // The returned selection is read from the view, not from the selectedSectionIds extra, so
        // it reflects what the user picked on this screen.
        val sectionIds = binding.vSectionSearch.selectedSectionIds
        val intent = Intent()
        intent.putExtra("courseId", courseId)
        intent.putExtra("sectionIds", sectionIds)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * This only wires the view to callbacks; no data is loaded here.
     */
    override fun initView() {
        binding.vSectionSearch.init(
            semesterId = semesterId,
            courseId = courseId,
            courseCode = courseCode,
            courseName = courseName,
            credit = credit,
            creditSum = creditSum,
            isSectionSelection = sectionSelection,
            onSectionRefresh = {
                viewModel.listSections(
                    semesterId = semesterId,
                    courseId = courseId,
                    isNetworkPreferred = true
                )
            },
            navigateToSectionDetail = {
                    semesterId,
                    courseId,
                    courseCode,
                    courseName,
                    credit,
                    creditSum,
                    sectionId,
                    prerequisiteText ->
                navigateToSectionDetail(
                    context = this@SectionSearchActivity,
                    semesterId = semesterId,
                    courseId = courseId,
                    courseCode = courseCode,
                    courseName = courseName,
                    credit = credit,
                    creditSum = creditSum,
                    sectionId = sectionId,
                    prerequisiteText = prerequisiteText
                )

            }
        )
    }

    override fun observeData() {
        viewModel.apply {
            sections.observe(this@SectionSearchActivity)
            {
                // Every emission, including each refresh, passes the ids from the launching
                // Intent, not the view's current selection.
                binding.vSectionSearch.refreshSections(it, selectedSectionIds.toList())
            }
            prerequisites.observe(this@SectionSearchActivity)
            {
                // The prerequisite list is turned into display text with this activity as context
                // before it is given to the view.
                binding.vSectionSearch.setPrerequisiteText(it.toDisplayText(this@SectionSearchActivity))
            }
        }
    }

    override fun observeError() {
        viewModel.apply {
            // Both error streams share one handler, so a failure in either request shows the same
            // kind of alert.
            listOf(
                sectionErrorResponse,
                prerequisiteErrorResponse
            ).forEach {
                it.observe(this@SectionSearchActivity)
                { errorResponse ->
                    showApiResponseAlert(errorResponse)
                }
            }
        }
    }

    override fun observeView() {
        viewModel.state.apply {
            // The same sectionLoading flag covers the first load and every pull-to-refresh.
            sectionLoading.observe(this@SectionSearchActivity)
            {
                binding.vSectionSearch.setSwipeRefreshLayoutLoading(it)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
