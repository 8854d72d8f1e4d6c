/*
 * Shows course sections in a RecyclerView, one CourseSearchSectionItemView per row. Callers submit
 * lists of CourseSearchSectionAdapterItem, and ListAdapter diffs them with ItemDiffCallback. Each
 * bind hands the row's item, the selection mode and both callbacks to the view's init, which does
 * all rendering and listener wiring.
 */
package whiz.u.library.widget.course_search.section

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.Section

class CourseSearchSectionAdapter(
    private val context: Context,
    private val isSectionSelection: Boolean,
    private val onSectionSelected: (Section, Boolean) -> Unit,
    private val onSectionClicked: (Section) -> Unit
) : ListAdapter<CourseSearchSectionAdapter.CourseSearchSectionAdapterItem, CourseSearchSectionAdapter.ViewHolder>(
    CourseSearchSectionAdapter.ItemDiffCallback()
) {

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Every row uses the same view type, so viewType is ignored. The view is built in code and
         * given MATCH_PARENT width so each row spans the list.
         */
        val view = CourseSearchSectionItemView(context).also {
            it.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val view = holder.view
        if (view is CourseSearchSectionItemView) {
            // Rows are recycled, so init runs on every bind and has to reset every field and
            // listener that the previous item set.
            view.init(item, isSectionSelection, onSectionSelected, onSectionClicked)
        }
    }

    data class CourseSearchSectionAdapterItem(
        val isPaid: Boolean,
        var isSelectedSection: Boolean,
        val section: Section
    )

    /**
     * The contents check compares the whole data class (isPaid, isSelectedSection, section). The
     * identity check compares only the section, so other field changes update the same row.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<CourseSearchSectionAdapterItem>() {
        override fun areContentsTheSame(
            oldItem: CourseSearchSectionAdapterItem,
            newItem: CourseSearchSectionAdapterItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: CourseSearchSectionAdapterItem,
            newItem: CourseSearchSectionAdapterItem
        ): Boolean {
            return oldItem.section == newItem.section
        }

    }

}
