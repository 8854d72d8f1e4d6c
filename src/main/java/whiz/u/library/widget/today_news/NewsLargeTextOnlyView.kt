/*
 * Shows one news item as text only, for the large today-news list. init fills in the title, the
 * publisher name in upper case and a formatted start date, then sets a click on the content card
 * to call the caller's callback with the same item. The layout is inflated into this view on first
 * use, and the adapter calls init each time it binds the view.
 */
package whiz.u.library.widget.today_news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.util.Locale
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.databinding.ViewNewsLargeTextOnlyBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.toLocalDate

/**
 * 今日新闻 新闻Item（文字版）（LargeSize）
 *
 * @see TodayNewsLargeAdapter.onCreateViewHolder
 */
class NewsLargeTextOnlyView : LinearLayout {

    /**
     * The binding is lazy, so the layout is inflated and attached as this view's child the first
     * time init reads binding, not when the view is constructed.
     */
    private val bindingLazy = lazy(BindingInflater(this))
    private val binding: ViewNewsLargeTextOnlyBinding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(newsDetail: NewsDetail, onNewsClicked: (NewsDetail) -> Unit) {
        binding.tvNewsLargeTextOnlyText.text = newsDetail.title
        binding.tvNewsLargeTextOnlyAuthor.text = newsDetail.publisher.name.uppercase(Locale.getDefault())
        // If toLocalDate returns null for startedAt, the !! throws.
        binding.tvNewsLargeTextOnlyDate.text = newsDetail.startedAt.toLocalDate()!!
            .convertToDateString(
                "d MMM yyyy",
                "yyyy年M月d日",
                "d MMM ",
                "yy"
            ).uppercase(
                Locale.ROOT
            )
        // Each bind replaces the card's listener, so a reused view always reports the item it last
        // showed.
        binding.cvContent.setOnClickListener {
            onNewsClicked(newsDetail)
        }
    }

    private class BindingInflater(private val view: NewsLargeTextOnlyView) :
        () -> ViewNewsLargeTextOnlyBinding {
        override fun invoke(): ViewNewsLargeTextOnlyBinding {
            return ViewNewsLargeTextOnlyBinding.inflate(LayoutInflater.from(view.context), view, true)
        }
    }
}
