/*
 * Shows one news item with a cover image, for the small today-news list. init passes the cover
 * image value to the image view's showNewsImageFlag extension, then sets the title, the
 * capitalized publisher name and a formatted start date. The layout is inflated into this view on
 * first access to binding, so nothing is attached until init runs.
 */
package whiz.u.library.widget.today_news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.util.Locale
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.databinding.ViewNewsSmallTextImageBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.showNewsImageFlag
import whiz.u.library.extension.toLocalDate

/**
 * 今日新闻 新闻Item（有图版）
 */
class NewsSmallTextImageView : LinearLayout {

    private val bindingLazy = lazy(BindingInflater(this))
    private val binding: ViewNewsSmallTextImageBinding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(newsDetail: NewsDetail) {
        binding.ivNewsSmallTextImageView.showNewsImageFlag(newsDetail.coverImage)
        binding.tvNewsSmallTextImageTitle.text = newsDetail.title
        binding.tvNewsSmallTextImageAuthor.text = newsDetail.publisher.name.capitalize()
        // startedAt must convert to a date, or the !! throws. The four patterns go to
        // convertToDateString, and its result is upper-cased with Locale.ROOT, so the device
        // locale's casing rules do not apply.
        binding.tvNewsSmallTextImageDate.text = newsDetail.startedAt.toLocalDate()!!
            .convertToDateString(
                "d MMM yyyy",
                "yyyy年M月d日",
                "d MMM ",
                "yy"
            ).uppercase(
                Locale.ROOT
            )
    }

    private class BindingInflater(private val view: NewsSmallTextImageView) :
        () -> ViewNewsSmallTextImageBinding {
        override fun invoke(): ViewNewsSmallTextImageBinding {
            return ViewNewsSmallTextImageBinding.inflate(LayoutInflater.from(view.context), view, true)
        }
    }
}
