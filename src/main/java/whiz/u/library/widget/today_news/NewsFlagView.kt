/*
 * Fills a news card with a cover image or gray fallback, the title, the publisher name and a
 * formatted start date, and passes taps on the content card to the callback. NewsFlagAdapter calls
 * init on each bind of a reused view, so each branch sets every field an earlier item may have
 * changed. The author card's radius is set in a posted call, after its height is known.
 */
package whiz.u.library.widget.today_news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.databinding.ViewNewsFlagBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.showNewsImageFlag
import whiz.u.library.extension.toDP
import whiz.u.library.extension.toLocalDate

class NewsFlagView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    private val binding: ViewNewsFlagBinding by lazy {
        val view = ViewNewsFlagBinding.inflate(LayoutInflater.from(context), this, true)
        return@lazy view
    }

    fun init(
        newsDetail: NewsDetail,
        onNewsClicked: (NewsDetail) -> Unit,
    ) {

        binding.cvContent.setOnClickListener {
            onNewsClicked(newsDetail)
        }

        // A blank coverImage clears any image left from a recycled item and shows a gray 500
        // background instead.
        if (newsDetail.coverImage.isNotBlank()) {
            binding.ivBackground.showNewsImageFlag(newsDetail.coverImage)
        } else {
            binding.ivBackground.setImageDrawable(null)
            binding.ivBackground.setBackgroundColor(AppColor.Accents.Gray().v500)
        }

        binding.tvTitle.text = newsDetail.title
        // Visibility is set on every bind so the author label always shows, whatever state the
        // view had before.
        binding.tvAuthor.visibility = View.VISIBLE
        binding.tvAuthor.text = newsDetail.publisher.name

        // toLocalDate()!! throws NullPointerException when startedAt yields no date, which breaks
        // the bind. The formatted date is upper-cased, so month names show in capitals.
        binding.tvDate.text = newsDetail.startedAt
            .toLocalDate()!!
            .convertToDateString("d MMM yyyy", "yyyy年M月d日", "d MMM ", "yy")
            .uppercase()

        // The posted call runs after the current layout pass, when the card has a height; for
        // example, a card 28 pixels tall gets a radius of 14.
        binding.cvAuthor.post {
            updateAuthorRadius(this)
        }
    }

    companion object {

        private const val DEFAULT_VALUE = 0

        // Rounds the author card into a pill once its height is known
        private fun updateAuthorRadius(view: NewsFlagView) {
            val halfHeight = view.binding.cvAuthor.height / 2.0F
            view.binding.cvAuthor.radius = halfHeight
        }
    }
}
