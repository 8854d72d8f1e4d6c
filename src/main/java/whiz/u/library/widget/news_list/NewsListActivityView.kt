/*
 * Hosts a titled, pull-to-refresh news list that is built by hand inside a scrolling block rather
 * than through an adapter. init wires the refresh and load-more callbacks, and initList then fills
 * or extends the block with one NewsLargeTextImageView per item. setLoading and
 * setLatestTextUpdated reflect request state for the caller.
 */
package whiz.u.library.widget.news_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.data.entity.NewsList
import whiz.u.library.databinding.ViewNewsListActivityBinding
import whiz.u.library.extension.showViewStateX
import whiz.u.library.extension.toDP
import whiz.u.library.widget.today_news.NewsLargeTextImageView

class NewsListActivityView : ConstraintLayout {
    private val bindingLazy: ViewNewsListActivityBinding by lazy {
        ViewNewsListActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * onLoadMore defaults to doing nothing, so lists without paging can omit it. The block's
     * direct parent must be a NestedScrollView, or the cast below throws.
     */
    fun init(title: String, onRefresh: () -> Unit, onLoadMore: () -> Unit = {}) {
        bindingLazy.tvTitle.text = title
        bindingLazy.srlNewsList.setOnRefreshListener {
            onRefresh.invoke()
        }
        // Scrolling to the end of the list asks for the next page.
        (bindingLazy.llNewsBlock.parent as NestedScrollView).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { view, _, _, _, _ -> if (!view.canScrollVertically(1)) onLoadMore() }
        )
    }

    fun initList(newsList: NewsList, onNewsClicked: (NewsDetail) -> Unit, isNextPage: Boolean = false) {
        val llNewsBlock = bindingLazy.llNewsBlock
        // Clearing first makes repeated calls replace the list rather than append to it, except for
        // a next page, which is added below. An empty list leaves the block empty.
        if (!isNextPage) llNewsBlock.removeAllViews()
        // When appending, the current last item loses its bottom padding, so the extra 16 spacing
        // sits only under the final item. For example, with 5 items shown and 3 added, item 5
        // keeps only its top padding, items 6 to 8 get top padding, and item 8 alone also gets
        // bottom padding.
        if (isNextPage && newsList.items.isNotEmpty() && llNewsBlock.childCount > 0) {
            val lastView = llNewsBlock.getChildAt(llNewsBlock.childCount - 1)
            lastView.setPadding(lastView.paddingLeft, lastView.paddingTop, lastView.paddingRight, 0)
        }
        newsList.items.forEachIndexed { index, item ->
            val newsItemView = NewsLargeTextImageView(llNewsBlock.context)
            newsItemView.init(item, onNewsClicked)
            if (index == newsList.items.size - 1) {
                val padding = 16.toDP(newsItemView.context)
                newsItemView.setPadding(0, padding, 0, 16.toDP(newsItemView.context))
            } else {
                val padding = 16.toDP(newsItemView.context)
                newsItemView.setPadding(0, padding, 0, 0)
            }
            llNewsBlock.addView(newsItemView)
        }
    }

    fun setLatestTextUpdated(data: DataWrapperX<*>?) {
        bindingLazy.tvLatestUpdated.showViewStateX(data)
    }

    fun setLoading(isLoading: Boolean) {
        // This shows or hides the refresh spinner, and the swipe listener does not clear it, so
        // the caller must pass false when loading ends.
        bindingLazy.srlNewsList.isRefreshing = isLoading
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
