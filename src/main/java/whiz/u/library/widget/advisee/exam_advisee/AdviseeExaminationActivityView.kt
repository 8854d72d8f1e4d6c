/*
 * A ConstraintLayout that shows one advisee's exam list with a midterm/final tab switch,
 * pull-to-refresh, a remark line and a title built from term and year. Its binding is inflated on
 * first access by whichever method touches it first, attaching the views to this layout. The
 * caller runs init once to set the adapter, title, profile header and listeners; checkExamPeriod,
 * setEmptyStateGone, setLatestUpdatedText and setSwipeRefreshLoading then update the views. Each
 * tab click is first forwarded to the caller, then the remark text is switched to the no-exam
 * message for that tab.
 */
package whiz.u.library.widget.advisee.exam_advisee

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Student
import whiz.u.library.data.enumeration.ExaminationPeriod
import whiz.u.library.databinding.ViewAdviseeExamBinding
import whiz.u.library.extension.showViewState
import whiz.u.library.extension.toLocalizedYear

class AdviseeExaminationActivityView : ConstraintLayout {

    /**
     * Deferred inflation: calling any other method before init still inflates the layout, but
     * leaves the list, title and listeners unset.
     */
    private val bindingLazy = lazy {
        ViewAdviseeExamBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding get() = bindingLazy.value

    companion object {
        /**
         * Zero marks the term or year as unknown, which selects the default title in init.
         */
        private const val NONE = 0
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defAttributeStyle: Int
    ) : super(context, attrs, defAttributeStyle)

    /**
     * MIDTERM maps to tab 0 and every other period to tab 1, matching the tab order built in init.
     */
    fun checkExamPeriod(examinationPeriod: ExaminationPeriod) {
        if (examinationPeriod == ExaminationPeriod.MIDTERM) {
            binding.vSegment.selectTab(0)
        } else {
            binding.vSegment.selectTab(1)
        }
    }

    fun setEmptyStateGone(isGone: Boolean) {
        // The remark holds the no-exam message set by the tab callback, so passing true hides that
        // message when there are exams to show.
        binding.tvRemark.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    fun setLatestUpdatedText(dataWrapper: DataWrapper<*>?) {
        binding.tvLatestUpdated.showViewState(dataWrapper)
    }

    fun setSwipeRefreshLoading(isLoading: Boolean) {
        binding.srlContainer.isRefreshing = isLoading
    }

    fun init(
        term: Int,
        year: Int,
        advisee: Student,
        adapter: RecyclerView.Adapter<*>,
        onTabClicked: (Int) -> Unit,
        onRefresh: () -> Unit
    ) {
        binding.rvExam.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }

        // Both values must be nonzero to format the title; for example term 2 with year 0 falls to
        // the default branch.
        if (term != NONE && year != NONE) {
            binding.tvTitle.text =
                resources.getString(
                    R.string.examscreen_examination,
                    term,
                    year.toLocalizedYear()
                )
        } else {
            binding.tvTitle.text = resources.getString(R.string.examscreen_examination_default)
            // Only the default branch overwrites the latest-updated line, here with a fixed
            // string.
            binding.tvLatestUpdated.text = resources.getString(R.string.registration_result_subtitle)

        }
        binding.vStudentProfileHeader.init(advisee)
        binding.srlContainer.setOnRefreshListener { onRefresh() }

        // The order of this list fixes the tab positions, 0 for midterm and 1 for final, which
        // checkExamPeriod and the remark branch below rely on.
        mutableListOf(
            resources.getString(R.string.exam_tab_midterm),
            resources.getString(R.string.exam_tab_final)
        ).also {
            binding.vSegment.init(it.toTypedArray()) { position ->
                onTabClicked(position)
                // Tab 0 is the midterm tab, any other is the final tab
                if (position == 0) {
                    binding.tvRemark.text = resources.getString(
                        R.string.examscreen_no_examination_midterm
                    )
                } else {
                    binding.tvRemark.text = resources.getString(
                        R.string.examscreen_no_examination_finalterm
                    )
                }
            }
        }
    }

}
