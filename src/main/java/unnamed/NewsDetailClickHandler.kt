/*
 * Opens a tapped news item. A non-blank click URL is shown in a custom tab. Otherwise the detail
 * screen starts, with the item id passed as newsId.
 */
package unnamed

import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.extension.createIntent
import whiz.u.library.extension.showCustomTabIntent
import whiz.uspark.pro.android.presentation.new_list.NewsListActivity
import whiz.uspark.pro.android.presentation.news.NewsDetailActivity

class NewsDetailClickHandler(
    private val activity: NewsListActivity
) : (NewsDetail) -> Unit {
    override fun invoke(newsDetail: NewsDetail) {
        when {
            // A blank URL, such as one of only spaces, falls back to the detail screen.
            !newsDetail.widgetOnClickedUrl.isBlank() ->
                newsDetail.widgetOnClickedUrl
                    .showCustomTabIntent(activity) {}

            else ->
                activity.startActivity(
                    activity.createIntent(NewsDetailActivity::class.java, "newsId" to newsDetail.id)
                )
        }
    }
}
