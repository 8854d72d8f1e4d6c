/*
 * Adapter for a flat list where each semester header row is followed by its grade rows. A row is a
 * header when its Item has a semester and a grade row otherwise. Each grade row picks a rounded
 * background (single, first, middle or last) by checking the view types of its neighbours. A row
 * that cannot be bound is hidden instead of shown empty.
 */
package whiz.u.library.widget.grade_list.semester

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.AcademicRecordSemesterGrade

class GradeListBySemesterAdapter(
    private val context: Context,
    private val isGpaShown: Boolean,
    private val isCreditShown: Boolean,
    private val grades: List<Item>,
    private val onSurveyClicked: (course: AcademicRecordSemesterGrade) -> Unit
) : RecyclerView.Adapter<GradeListBySemesterAdapter.ViewHolder>() {
    /**
     * These values are the RecyclerView view types. GradeListBySemesterView also passes ITEM's
     * value to its divider decoration.
     */
    enum class Type(val value: Int) {
        HEADER(0),
        ITEM(1),
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    data class Item(
        val semester: AcademicRecordSemester?,
        val grade: AcademicRecordSemesterGrade?
    )

    override fun getItemCount(): Int = grades.size
    /**
     * Neighbour checks may ask for -1 or size. At -1, getOrNull gives null and the row counts as
     * ITEM. At size, the row counts as HEADER, so the end of the list behaves like a following
     * header.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            grades.getOrNull(position)?.semester != null -> {
                Type.HEADER.value
            }
            position == grades.size -> {
                Type.HEADER.value
            }
            else -> {
                Type.ITEM.value
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val grade = grades.getOrNull(position)

        val preBound = if (grade != null) {
            // Holders are recycled, so a view hidden on an earlier bind must be made visible again
            // here.
            holder.itemView.isVisible = true

            if (getItemViewType(position) == Type.HEADER.value) {
                (holder.itemView as? GradeSemesterGradeHeaderView)?.run {
                    // The semester is non-null here because a row only gets the HEADER type when
                    // its semester is set.
                    init(isGpaShown, isCreditShown, grade.semester!!)
                    true
                }
            } else if (getItemViewType(position - 1) == Type.HEADER.value && getItemViewType(position + 1) == Type.HEADER.value) {
                (holder.itemView as? GradeSemesterGradeItemView)?.run {
                    background = ContextCompat.getDrawable(context, R.drawable.bg_list_item_single)
                    init(grade.grade!!, this@GradeListBySemesterAdapter.onSurveyClicked)
                    true
                }
            } else if (getItemViewType(position - 1) == Type.HEADER.value) {
                (holder.itemView as? GradeSemesterGradeItemView)?.run {
                    background = ContextCompat.getDrawable(context, R.drawable.bg_list_item_first)
                    init(grade.grade!!, this@GradeListBySemesterAdapter.onSurveyClicked)
                    true
                }
            } else if (getItemViewType(position + 1) == Type.HEADER.value) {
                (holder.itemView as? GradeSemesterGradeItemView)?.run {
                    background = ContextCompat.getDrawable(context, R.drawable.bg_list_item_last)
                    init(grade.grade!!, this@GradeListBySemesterAdapter.onSurveyClicked)
                    true
                }
            } else {
                (holder.itemView as? GradeSemesterGradeItemView)?.run {
                    background = ContextCompat.getDrawable(context, R.drawable.bg_list_item_middle)
                    init(grade.grade!!, this@GradeListBySemesterAdapter.onSurveyClicked)
                    true
                }
            }
        } else false

        // preBound is false when there is no item, and null when the holder's view is not the
        // expected class (the as? cast fails). In both cases the row is hidden.
        if (preBound != true) {
            holder.itemView.isVisible = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Views are built in code rather than inflated. The layout params make each row fill the
        // list's width and wrap its content's height.
        val view = if (viewType == Type.HEADER.value) {
            GradeSemesterGradeHeaderView(context)
        } else {
            GradeSemesterGradeItemView(context)
        }.apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        return ViewHolder(view)
    }
}
