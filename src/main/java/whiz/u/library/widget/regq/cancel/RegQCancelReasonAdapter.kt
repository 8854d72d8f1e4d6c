/*
 * Shows each reason as an item view and keeps a single selection. A tap stores the tapped position
 * and rebinds every row, so the old highlight clears and the new one appears. The dialog reads the
 * chosen text through `selectedReason`.
 */
package whiz.u.library.widget.regq.cancel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R

class RegQCancelReasonAdapter(
    private val context: Context,
    private val reasonList: List<String>
) : RecyclerView.Adapter<RegQCancelReasonAdapter.ViewHolder>() {

    /**
     * -1 means nothing is picked; `getOrNull(-1)` returns null, so `selectedReason` gives an empty
     * string.
     */
    private var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RegQCancelReasonItemView(
                context
            ).also {
                // Items are built in code rather than inflated into the parent, so wrap-content
                // layout params are set here.
                it.layoutParams =
                    RecyclerView.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
            })
    }

    override fun getItemCount(): Int = reasonList.size

    val selectedReason
        get() = reasonList.getOrNull(selectedPosition) ?: ""

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        reasonList.getOrNull(position)?.let {
            val selectedItem = position == selectedPosition
            (holder.view as? RegQCancelReasonItemView)
                ?.init(it, selectedItem)

            // The background is set here on every bind, while the text color is left to the item
            // view's `init`.
            holder.view.setBackgroundResource(if (selectedItem) R.drawable.selected_tag_reason else R.drawable.unselected_tag_reason)

            holder
                .view
                .setOnClickListener { selectedPosition = position;  notifyDataSetChanged() }
        }
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
