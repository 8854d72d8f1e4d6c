/*
 * Adapter that renders each QueueHistory as a RegQQueueHistoryItemView and reads the entries
 * straight from a list it does not copy, so the owner's in-place changes show after a notify. It
 * uses a single row type. Each bound row gets horizontal padding and a background picked by
 * position, so the rows form one grouped block.
 */
package whiz.u.library.widget.regq.history

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.QueueHistory
import whiz.u.library.extension.toDP

class RegQQueueHistoryAdapter(
    private val context: Context,
    private val items: List<QueueHistory>,
    private val onHistoryQueueClicked: (qNo: Long, qStatus: String, qEvaluationStatus: String) -> Unit
) : RecyclerView.Adapter<RegQQueueHistoryAdapter.ViewHolder>() {

    /**
     * Computed once per adapter and reused for every row.
     */
    private val itemPadding = 12.toDP(context)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // getOrNull turns an out-of-range position into a hidden row rather than an exception.
        val queueHistory = items.getOrNull(position)
        if (queueHistory != null) {
            holder.itemView.apply {
                // Recycled rows may have been hidden by an earlier bind, so visibility is restored
                // before binding.
                isVisible = true
                (this as? RegQQueueHistoryItemView)?.apply {
                    init(queueHistory, onHistoryQueueClicked)
                    setPadding(itemPadding, 0, itemPadding, 0)
                    // Order matters: with 1 item the single case wins before position == 0 is
                    // tested. With 3 items, positions 0, 1 and 2 get first, middle and last.
                    background = when {
                        items.size == 1 -> {
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_list_item_single
                            )
                        }
                        position == 0 -> {
                            ContextCompat.getDrawable(context, R.drawable.bg_list_item_first)
                        }
                        position == items.lastIndex -> {
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_list_item_last
                            )
                        }
                        else -> {
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_list_item_middle
                            )
                        }
                    }
                } ?: run { isVisible = false }
            }
        } else {
            holder.itemView.apply {
                isVisible = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every holder gets a fresh item view with full width and wrapped height, and viewType is
        // ignored.
        return ViewHolder(RegQQueueHistoryItemView(context).apply {
            layoutParams =
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

}
