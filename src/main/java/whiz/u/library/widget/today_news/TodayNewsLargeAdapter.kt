/*
 * Feeds a RecyclerView with large today-news item views built in code, choosing the image or
 * text-only variant from whether each item's cover image is blank. getItemViewType picks the type,
 * onCreateViewHolder builds the matching view, and onBindViewHolder fills it through init and sets
 * padding by position. Because of that padding, the first, last and middle items get different
 * left and right padding.
 */
package whiz.u.library.widget.today_news

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.extension.toDP

class TodayNewsLargeAdapter(
    private val context: Context,
    private val newsDetail: List<NewsDetail>,
    private val onNewsClicked: (NewsDetail) -> Unit,
) : RecyclerView.Adapter<TodayNewsLargeAdapter.ViewHolder>() {

    // Padding
    private val horizontalPadding: Int = 16.toDP(context)
    /**
     * Both paddings start from 16 passed through toDP, so every side currently gets the same value
     * and only the order of the arguments differs.
     */
    private val verticalPadding: Int = 16.toDP(context)

    override fun getItemCount(): Int = newsDetail.size

    override fun getItemViewType(position: Int): Int {
        // A blank cover image, such as "" or only spaces, gives TEXT_ONLY (1); any other value
        // gives TEXT_IMAGE (2).
        return if (!newsDetail[position].coverImage.isBlank()) {
            TodayNewsAdapterViewType.TEXT_IMAGE.type
        } else {
            TodayNewsAdapterViewType.TEXT_ONLY.type
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull skips binding for an out-of-range position. The as? casts leave the view
        // untouched if its class does not match the holder's type.
        newsDetail.getOrNull(position)?.let {
            // bind News Detail
            when (holder.itemViewType) {
                TodayNewsAdapterViewType.TEXT_IMAGE.type -> {
                    (holder.view as? NewsLargeTextImageView)?.init(it, onNewsClicked)
                }

                else -> {
                    (holder.view as? NewsLargeTextOnlyView)?.init(it, onNewsClicked)
                }
            }
            // adjust Padding
            if (newsDetail.size == 1) {
                holder.view.setPadding(
                    horizontalPadding, horizontalPadding,
                    horizontalPadding, 0
                )
            } else {
                if (position == 0) {
                    holder.view.setPadding(
                        horizontalPadding, horizontalPadding,
                        verticalPadding, 0
                    )
                } else {
                    if (position == newsDetail.lastIndex) {
                        holder.view.setPadding(
                            verticalPadding, horizontalPadding,
                            horizontalPadding, 0
                        )
                    } else {
                        holder.view.setPadding(
                            verticalPadding, horizontalPadding,
                            verticalPadding, 0
                        )
                    }
                }
            }
        }
    }

    /**
     * parent is not used here. Each view is built directly and made to fill its parent through
     * RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT).
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == TodayNewsAdapterViewType.TEXT_IMAGE.type) {
            NewsLargeTextImageView(context).apply {
                layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            }.let { ViewHolder(it) }
        } else {
            NewsLargeTextOnlyView(context).apply {
                layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            }.let { ViewHolder(it) }
        }
    }

    enum class TodayNewsAdapterViewType(val type: Int) {
        TEXT_ONLY(1),
        TEXT_IMAGE(2)
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
