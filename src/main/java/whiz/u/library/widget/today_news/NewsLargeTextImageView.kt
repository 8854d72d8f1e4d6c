/*
 * Binds a large news card with a cover image, the title, the publisher name in upper case and a
 * formatted start date, and passes taps on the content layout to the callback. setAuthor can then
 * replace the author text that init set.
 */
package whiz.u.library.widget.today_news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.util.Locale
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.databinding.ViewNewsLargeTextImageBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.showNewsImageFlag
import whiz.u.library.extension.toLocalDate

class NewsLargeTextImageView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    private val binding: ViewNewsLargeTextImageBinding by lazy {
        val view = ViewNewsLargeTextImageBinding.inflate(LayoutInflater.from(context), this, true)
        return@lazy view
    }

    fun init(
        newsDetail: NewsDetail,
        onNewsClicked: (NewsDetail) -> Unit,
    ) {
        with(binding) {

            // Unlike NewsFlagView, the cover image is passed on even when blank, with no gray
            // fallback.
            ivNewsLargeTextImageView.showNewsImageFlag(newsDetail.coverImage)
            tvNewsLargeTextImageTitle.text = newsDetail.title
            // Locale.getDefault makes the upper-casing follow the device locale, so the same name
            // can come out with different letters, as with the dotted i in Turkish.
            tvNewsLargeTextImageAuthor.text = newsDetail.publisher.name.uppercase(Locale.getDefault())
            // Throws NullPointerException when startedAt yields no date; otherwise the formatted
            // date is upper-cased like the author.
            tvNewsLargeTextImageDate.text = newsDetail.startedAt
                .toLocalDate()!!
                .convertToDateString("d MMM yyyy", "yyyy年M月d日", "d MMM ", "yy")
                .uppercase()

            rlContent.setOnClickListener {
                onNewsClicked(newsDetail)
            }
        }
    }

    fun setAuthor(
        author: String,
    ) {
        // Sets the text as given, without the upper-casing that init applies, and a later init
        // call overwrites it.
        binding.tvNewsLargeTextImageAuthor.text = author
    }

    companion object {

        private const val DEFAULT_VALUE = 0
    }
}
