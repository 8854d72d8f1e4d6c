package whiz.u.library.widget.today_news

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.NewsDetail

/**
 * The small news cards under a level's pager: a card with the cover image when there is one,
 * else a text-only card. A tap hands the item to onNewsClicked.
 */
class TodayNewsSmallAdapter(
    private val context: Context,
    private val items: List<NewsDetail>,
    internal val onNewsClicked: (NewsDetail) -> Unit,
) : RecyclerView.Adapter<TodayNewsSmallAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position].coverImage.isNotBlank()) TodayNewsLargeAdapter.TodayNewsAdapterViewType.TEXT_IMAGE.type
        else TodayNewsLargeAdapter.TodayNewsAdapterViewType.TEXT_ONLY.type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            if (viewType == TodayNewsLargeAdapter.TodayNewsAdapterViewType.TEXT_IMAGE.type) NewsSmallTextImageView(context)
            else NewsSmallTextOnlyView(context)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items.getOrNull(position)?.let { item ->
            (holder.view as? NewsSmallTextImageView)?.init(item)
            (holder.view as? NewsSmallTextOnlyView)?.init(item)
            holder.view.setOnClickListener { onNewsClicked(item) }
        }
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
