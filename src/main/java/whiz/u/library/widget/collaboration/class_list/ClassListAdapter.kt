/*
 * Feeds a list of class groups to a RecyclerView, creating a ClassWithSharedSectionView for each
 * row at full width and content height. Binding passes the group and the click callback to that
 * view. selectedPosition marks the row that gets an extra layout pass. The adapter keeps the list
 * reference it was given, so its owner's edits to that list show up in getItemCount.
 */
package whiz.u.library.widget.collaboration.class_list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.ClassGroup
import whiz.u.library.widget.collaboration.class_shared_section.ClassWithSharedSectionView

class ClassListAdapter(
    private val items: List<ClassGroup>,
    private val onClassGroupClicked: (ClassGroup) -> Unit
) : RecyclerView.Adapter<ClassListAdapter.ViewHolder>() {

    var selectedPosition = 0
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside the list binds nothing.
        items.getOrNull(position)?.let { classGroup ->
            (holder.itemView as? ClassWithSharedSectionView)?.init(
                classGroup,
                onClassGroupClicked
            )
            // The check is posted to run after this bind, and only the row at selectedPosition, 0
            // by default, asks for a new layout.
            holder.itemView.post {
                if (holder.bindingAdapterPosition == selectedPosition) {
                    holder.itemView.requestLayout()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ClassWithSharedSectionView(parent.context).apply {
            layoutParams =
                RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }
        return ViewHolder(view)
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

}
