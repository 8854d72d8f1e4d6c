/*
 * Shows one news item without an image, for the small today-news list. It sets the title, the
 * publisher name upper-cased in the default locale and a formatted start date. Unlike the large
 * text-only view, it sets up no click handling.
 */
package whiz.u.library.widget.today_news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.util.Locale
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.databinding.ViewNewsSmallTextOnlyBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.toLocalDate

/**
 * 今日新闻 新闻Item（无图版）
 */
class NewsSmallTextOnlyView : LinearLayout {

    /**
     * Passing this view to BindingInflater makes inflate attach the layout as this view's child.
     * The lazy call delays that until init first reads binding, and later init calls reuse the
     * same binding.
     */
    private val bindingLazy = lazy(BindingInflater(this))
    private val binding: ViewNewsSmallTextOnlyBinding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(newsDetail: NewsDetail) {
        binding.tvNewsSmallTextOnlyTitle.text = newsDetail.title
        binding.tvNewsSmallTextOnlyAuthor.text = newsDetail.publisher.name.uppercase(Locale.getDefault())
        // The !! throws if toLocalDate gives null, so every item needs a convertible startedAt.
        binding.tvNewsSmallTextOnlyDate.text = newsDetail.startedAt.toLocalDate()!!
            .convertToDateString(
                "d MMM yyyy",
                "yyyy年M月d日",
                "d MMM ",
                "yy"
            ).uppercase(Locale.ROOT)
    }

    private class BindingInflater(private val view: NewsSmallTextOnlyView) :
        () -> ViewNewsSmallTextOnlyBinding {
        override fun invoke(): ViewNewsSmallTextOnlyBinding {
            return ViewNewsSmallTextOnlyBinding.inflate(LayoutInflater.from(view.context), view, true)
        }
    }
}
