/*
 * Adapter for a horizontal strip of news cards. Each holder is a NewsFlagView created in
 * onCreateViewHolder. On bind it is filled with its item and the click callback, and its padding
 * depends on its position: the strip's outer edges get edgePadding and the gaps between cards get
 * itemPadding.
 */
package whiz.u.library.widget.today_news

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.extension.toDP

class NewsFlagAdapter(
    val context: Context,
    val newsDetail: List<NewsDetail>,
    val onNewsClicked: (NewsDetail) -> Unit,
) : RecyclerView.Adapter<NewsFlagAdapter.ViewHolder>() {

    private val edgePadding = 16.toDP(context)
    private val itemPadding = 16.toDP(context)

    override fun getItemCount(): Int = newsDetail.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull guards a position past the end of the list; such a holder is left unbound.
        newsDetail.getOrNull(position)?.let { item ->

            (holder.itemView as? NewsFlagView)?.init(
                newsDetail = item,
                onNewsClicked = onNewsClicked,
            )

            // Branches are checked in order, so a lone item matches 0 first and gets edge padding
            // only on its left. With three items, position 0 has its edge on the left, 2 has its
            // edge on the right, and 1 gets item padding on both sides.
            when (position) {
                0 -> { holder.itemView.setPadding(edgePadding, DEFAULT_VALUE, itemPadding, DEFAULT_VALUE) }
                newsDetail.lastIndex -> { holder.itemView.setPadding(itemPadding, DEFAULT_VALUE, edgePadding, DEFAULT_VALUE) }
                else -> { holder.itemView.setPadding(itemPadding, DEFAULT_VALUE, itemPadding, DEFAULT_VALUE) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsFlagAdapter.ViewHolder {
        val view = NewsFlagView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT,
            )
        }
        return ViewHolder(view = view)
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    companion object {

        private const val DEFAULT_VALUE = 0
    }
}
