/*
 * Shows a mixed exam list. The fields filled on each ExamItem decide its row type: exams gives a
 * month calendar row, examDetail gives a single exam row, and anything else gives a date title
 * row. getItemViewType picks the type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder passes it the item's fields. Exam rows check whether their neighbours are title
 * rows to choose their background.
 */
package whiz.u.library.widget.exam

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.ExaminationDetail
import whiz.u.library.databinding.ViewCalendarBinding
import whiz.u.library.databinding.ViewExamDetailBinding
import whiz.u.library.databinding.ViewExamDetailTitleBinding
import whiz.u.library.extension.setItemViewPositionBackground

internal class ExamAdapter(
    private val items: List<ExamItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An item must fill the fields its row type needs. Binding asserts them non-null, so a
     * calendar row without monthYear or a title row without title throws.
     */
    class ExamItem(
        val title: String? = null,
        val examDetail: ExaminationDetail? = null,
        val monthYear: String? = null,
        val exams: List<ExaminationDetail>? = null
    )

    /**
     * Replaces the contents of [items], the list this adapter shows, with [newItems] and redraws.
     */
    fun updateItem(items: MutableList<ExamItem>, newItems: List<ExamItem>) {
        /**
         * The list is cleared and then refilled. The rows on screen change only if the caller
         * passes the same mutable list this adapter was built with.
         */
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The exams field is checked first, so an item with both exams and examDetail shows as
            // a calendar.
            items.getOrNull(position)?.exams != null -> ExamItemType.EXAM_SCHEDULE.type
            items.getOrNull(position)?.examDetail != null -> ExamItemType.EXAM_DETAIL.type
            else -> ExamItemType.EXAM_DETAIL_TITLE.type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items.getOrNull(position)?.let { examItem ->
            when (holder) {
                is ExamDetailTitleViewHolder -> {
                    holder.init(examItem.title!!)
                }
                is ExamDetailViewHolder -> {
                    // Positions outside the list have no item, so they report the title type. This
                    // means the first and last exam rows are treated as bordered by a title;
                    // position 0 checks position -1 and gets the title type.
                    val isPreviousViewDetailTitle =
                        getItemViewType(position - 1) == ExamItemType.EXAM_DETAIL_TITLE.type
                    val isNextViewDetailTitle =
                        getItemViewType(position + 1) == ExamItemType.EXAM_DETAIL_TITLE.type

                    holder.init(examItem.examDetail!!)
                    holder.itemView.setItemViewPositionBackground(isPreviousViewDetailTitle, isNextViewDetailTitle)
                }
                is CalendarViewHolder -> {
                    holder.init(examItem.monthYear!!, examItem.exams!!)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1 or 2 gets the title holder.
        return if (viewType == ExamItemType.EXAM_SCHEDULE.type) {
            CalendarViewHolder(
                ViewCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else if (viewType == ExamItemType.EXAM_DETAIL.type) {
            ExamDetailViewHolder(
                ViewExamDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            ExamDetailTitleViewHolder(
                ViewExamDetailTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    enum class ExamItemType(
        val type: Int
    ) {
        EXAM_SCHEDULE(1),
        EXAM_DETAIL(2),
        EXAM_DETAIL_TITLE(3)
    }
}
