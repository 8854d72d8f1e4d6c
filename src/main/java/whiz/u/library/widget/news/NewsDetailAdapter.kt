/*
 * Turns a list of NewsContent entries into rows of a RecyclerView, one NewsDetailWidget per entry.
 * getItemViewType maps each entry's data type, and for headers its level, to a NewsItemType value.
 * onBindViewHolder looks up that same value again, passes the row's text, image URL, caption or
 * list items and the current text size to the widget's matching init, and then sets padding from
 * the row's kind and whether it is the last row. textSize is the only state that changes after
 * construction, and only through updateData.
 */
package whiz.u.library.widget.news

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.NewsContent
import whiz.u.library.data.enumeration.NewsDataType
import whiz.u.library.extension.toDP

/**
 * newsContents is read by position in every callback, and onImageClicked is passed unchanged to
 * each image row's widget.
 */
class NewsDetailAdapter(
    private val context: Context,
    private var textSize: String,
    private val newsContents: List<NewsContent>,
    val onImageClicked: (ImageView, String) -> Unit) : RecyclerView.Adapter<NewsDetailAdapter.ViewHolder>() {

    class ViewHolder(view: View): RecyclerView.ViewHolder(view)
    /**
     * These values serve as RecyclerView view types, and NewsDetailWidget.init also compares
     * against them to pick which child view to show.
     */
    enum class NewsItemType(val value: Int) {
        HEADER(0),
        HEADER_SMALL(1),
        PARAGRAPH(2),
        IMAGE(3),
        LIST(4)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(fontSize: String = this.textSize) {
        this.textSize = fontSize
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return newsContents.size
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside the list falls through to LIST instead of throwing.
        return newsContents.getOrNull(position)?.let {
            when(it.type) {
                // Only level 1 counts as a large header; a header entry with level 2, for example,
                // yields HEADER_SMALL (1).
                NewsDataType.HEADER.type -> if (it.data.level == 1) NewsItemType.HEADER.value else NewsItemType.HEADER_SMALL.value
                NewsDataType.PARAGRAPH.type -> NewsItemType.PARAGRAPH.value
                NewsDataType.IMAGE.type -> NewsItemType.IMAGE.value
                else -> NewsItemType.LIST.value
            }
        }?: NewsItemType.LIST.value
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position binds nothing and leaves the recycled view as it was.
        val item = newsContents.getOrNull(position)?: return
        val itemView = holder.itemView
        // The type is computed again here, so the branch always matches the rules in
        // getItemViewType.
        val viewType = getItemViewType(position)
        (if (itemView is NewsDetailWidget) itemView else null)?.run {
            // If the item view is not a NewsDetailWidget, the cast yields null and the row is left
            // unbound.
            when(viewType) {
                NewsItemType.HEADER.value -> {
                    init(textSize, item.data.text, NewsItemType.HEADER.value, onImageClicked = onImageClicked)
                    // The last row of every kind gets 30 dp on top and 32 dp below. For example,
                    // with 5 entries, position 4 takes this branch.
                    if (position == newsContents.size -1) {
                        setPadding(
                            8.toDP(context),
                            30.toDP(context),
                            8.toDP(context),
                            32.toDP(context))
                    } else {
                        setPadding(
                            8.toDP(context),
                            30.toDP(context),
                            8.toDP(context),
                            12.toDP(context))
                    }
                }
                NewsItemType.HEADER_SMALL.value -> {
                    init(textSize, item.data.text, NewsItemType.HEADER_SMALL.value, onImageClicked = onImageClicked)
                    if (position == newsContents.size -1) {
                        setPadding(
                            8.toDP(context),
                            30.toDP(context),
                            8.toDP(context),
                            32.toDP(context))
                    } else {
                        setPadding(
                            8.toDP(context),
                            30.toDP(context),
                            8.toDP(context),
                            12.toDP(context))
                    }
                }

                NewsItemType.PARAGRAPH.value -> {
                    init(textSize, item.data.text, NewsItemType.PARAGRAPH.value, onImageClicked = onImageClicked)
                    if (position == newsContents.size -1) {
                        setPadding(
                            8.toDP(context),
                            30.toDP(context),
                            8.toDP(context),
                            32.toDP(context))
                    } else {
                        // Paragraphs that are not last get an even 8 dp on all sides.
                        setPadding(8.toDP(context), 8.toDP(context), 8.toDP(context), 8.toDP(context))
                    }
                }

                NewsItemType.IMAGE.value -> {
                    // For images, the file URL goes in the title slot, and the caption and click
                    // callback are passed with it.
                    init(textSize, item.data.file.url, NewsItemType.IMAGE.value, item.data.caption, onImageClicked)
                    if (position == newsContents.size -1) {
                        setPadding(8.toDP(context), 30.toDP(context), 8.toDP(context), 32.toDP(context))
                    } else {
                        setPadding(8.toDP(context), 16.toDP(context), 8.toDP(context), 16.toDP(context))
                    }
                }

                else -> {
                    // The list overload fills the widget with one child row per string.
                    init(textSize, item.data.items)
                    if (position == newsContents.size -1) {
                        setPadding(8.toDP(context), 30.toDP(context), 8.toDP(context), 32.toDP(context))
                    } else {
                        // List rows that are not last are indented 24 dp on the left, with 6 dp
                        // above and below.
                        setPadding(24.toDP(context), 6.toDP(context), 8.toDP(context), 6.toDP(context))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both branches build a full-width, wrap-content NewsDetailWidget. Which of its children
        // show is decided only when the row binds.
        return when(viewType) {
            NewsItemType.PARAGRAPH.value,
            NewsItemType.HEADER_SMALL.value,
            NewsItemType.IMAGE.value,
            NewsItemType.LIST.value->
            {
                val detailWidget = NewsDetailWidget(context).also {
                    it.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                ViewHolder(detailWidget)
            }
            else -> {
                val detailWidget = NewsDetailWidget(context).also {
                    it.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                ViewHolder(detailWidget)
            }
        }
    }
}
