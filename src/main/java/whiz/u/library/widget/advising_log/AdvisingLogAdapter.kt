/*
 * Binds each AdvisingLog from a shared list to an AdvisingLogItemView row. It uses one row type,
 * and each row spans the full width and wraps its content height.
 */
package whiz.u.library.widget.advising_log

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.AdvisingLog

/**
 * AdvisingLogAdapter for custom AdvisingLogItemView
 */
class AdvisingLogAdapter(
    val context: Context,
    val advisingLogs: List<AdvisingLog>,
) : RecyclerView.Adapter<AdvisingLogAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return advisingLogs.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull leaves the row unbound rather than throwing when position falls outside the
        // list.
        val advisingLog = advisingLogs.getOrNull(position)

        advisingLog?.let {
            (holder.itemView as? AdvisingLogItemView)?.init(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every row is an AdvisingLogItemView, which is why the cast in onBindViewHolder succeeds.
        val view = AdvisingLogItemView(context)
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT,
        )

        return ViewHolder(view)
    }
}
