/*
 * Holds the exam screen: the exam list, a pull-to-refresh container, a two-tab midterm/final
 * segment, and the title, subtitle and remark texts. The host calls init for a single academic
 * term, or initMultiTerm for a semester with a term picker. Both take the list adapter and connect
 * refresh and tab taps back to the caller's callbacks. After setup, the host drives loading, empty
 * state, titles and list visibility through the small setters. checkExamPeriod selects a tab from
 * the current examination period.
 */
package whiz.u.library.widget.exam

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.enumeration.ExaminationPeriod
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.databinding.ViewExamActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showViewState

internal class ExamActivityView : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The layout is inflated and attached to this view the first time any method touches binding,
     * not at construction.
     */
    private val bindingLazy by lazy {
        ViewExamActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding: ViewExamActivityBinding get() = bindingLazy

    fun init(
        academicYear: Int,
        term: Int,
        examRemark: String = "",
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        onRefreshing: () -> Unit,
        onTabClicked: (tabIndex: Int) -> Unit
    ) {
        binding.rvExams.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }

        // Set acdemic year text
        binding.tvTitle.text = when {
            // Only an academic year above DEFAULT_VALUE gives the title with term and year. A year
            // of 0 or below shows the default title.
            academicYear > DEFAULT_VALUE -> {
                resources.getString(R.string.examscreen_examination, term, academicYear)
            }
            else -> {
                resources.getString(R.string.examscreen_examination_default)
            }
        }

        // Set Exam Remark
        binding.tvExamRemark.also {
            it.text = examRemark
            // The remark text is always set, but it is visible only when it is not blank and the
            // project type is not AU_SPARK.
            it.isVisible = USparkLibrary.projectType != ProjectType.AU_SPARK && examRemark.isNotBlank()
        }

        // Set up refresh layout listener
        binding.srlExam.setOnRefreshListener {
            onRefreshing()
        }

        // Setup tabs
        val texts = arrayOf(
            resources.getString(R.string.exam_tab_midterm),
            resources.getString(R.string.exam_tab_final)
        )
        // Index 0 means midterm and any other index means final. The empty-state text is switched
        // to match the tab before the caller is notified, so a later setEmptyStateGone(false)
        // shows the message for that tab.
        binding.vSegment.init(texts) { index ->
            binding.tvRemark.text = when (index) {
                0 -> resources.getString(R.string.examscreen_no_examination_midterm)
                else -> resources.getString(R.string.examscreen_no_examination_finalterm)
            }
            onTabClicked(index)
        }
    }

    fun initMultiTerm(
        examSemester: String,
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        onRefreshing: () -> Unit,
        onMoreTermClicked: (anchorView: View) -> Unit,
        onTabClicked: (tabIndex: Int) -> Unit
    ) {
        // Setup tabs
        val texts = arrayOf(
            resources.getString(R.string.exam_tab_midterm),
            resources.getString(R.string.exam_tab_final)
        )

        binding.rvExams.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }

        // Set semester title text
        binding.tvTitle.text = resources.getString(R.string.examscreen_examination_semester, examSemester)

        // Set up refresh layout listener
        binding.srlExam.setOnRefreshListener {
            onRefreshing()
        }

        // Unlike init, a tab change here leaves the empty-state remark text as it is.
        binding.vSegment.init(texts) { index ->
            onTabClicked(index)
        }

        // Setup high level term select
        binding.ivSelectSemester.apply {
            // Only this setup path shows the term picker; init does not touch it. A tap passes the
            // icon itself as the anchor, for example to place a popup next to it.
            isVisible = true
            show(R.drawable.ic_more_vertical)
            setOnClickListener { anchorView ->
                onMoreTermClicked(anchorView)
            }
        }
    }

    fun checkExamPeriod(examinationPeriod: ExaminationPeriod) {
        when (examinationPeriod) {
            // Only MIDTERM selects the first tab; every other period selects the final tab.
            ExaminationPeriod.MIDTERM -> binding.vSegment.selectTab(0)
            else -> binding.vSegment.selectTab(1)
        }
    }

    fun setEmptyStateGone(isGone: Boolean) {
        binding.tvRemark.isGone = isGone
    }

    fun setEnableRefreshing(isEnable: Boolean) {
        binding.srlExam.isEnabled = isEnable
    }

    fun setRefreshing(isLoading: Boolean?) {
        // A null loading state counts as not refreshing.
        binding.srlExam.isRefreshing = isLoading == true
    }

    fun setSubTitle(dataWrapper: DataWrapper<*>?) {
        binding.tvSubTitle.showViewState(dataWrapper)
    }

    fun setSubTitle(text: String) {
        binding.tvSubTitle.text = text
    }

    fun setTitle(text: String) {
        binding.tvTitle.text = text
    }

    /**
     * Titles the screen with the loaded schedule's semester; a schedule without one keeps the
     * title that init set.
     */
    fun setSchedule(schedule: EnrollmentSemester?) {
        schedule?.semester?.takeIf { it.isNotBlank() }?.let {
            setTitle(resources.getString(R.string.examscreen_examination_semester, it))
        }
    }

    fun showProgress() = setRefreshing(true)

    fun hideProgress() = setRefreshing(false)

    fun showContent() {
        binding.rvExams.isVisible = true
    }

    fun hideContent() {
        binding.rvExams.isVisible = false
    }

    private companion object {
        /**
         * Sets the lowest academic year that counts as real. Years at or below this value use the
         * default title.
         */
        const val DEFAULT_VALUE = 0
    }
}
