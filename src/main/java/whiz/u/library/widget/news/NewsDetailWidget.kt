/*
 * Renders one news block: a header, a small header, an image with an optional caption, a
 * paragraph, or a bulleted list. It inflates one layout that holds all these children. Each init
 * call first makes the requested child visible, then fills it. The text-bearing init applies the
 * font size to all four text views, then chooses the child by a NewsDetailAdapter.NewsItemType
 * value. The list init instead fills a container with NewsDetailListWidget rows.
 */
package whiz.u.library.widget.news

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import unnamed.ImageClickListener
import whiz.u.library.R
import whiz.u.library.data.enumeration.FontSize
import whiz.u.library.databinding.ViewNewsDetailBlockBinding
import whiz.u.library.extension.showNewsDetailImage

class NewsDetailWidget : ConstraintLayout {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    /**
     * Inflation is deferred until the first read of binding, which happens in the first init call.
     */
    private val bindingLazy = lazy {
        ViewNewsDetailBlockBinding
            .inflate(LayoutInflater.from(context), this, true)
    }
    private val binding get() = bindingLazy.value

    /**
     * All four text views are sized together, whichever one is shown. A size string that matches
     * no FontSize value leaves them unchanged. Sizes go in as pixels, because getDimension has
     * already converted them.
     */
    private fun setTextSize(textSize: String) {
        with(binding) {
            when(textSize) {
                FontSize.NORMAL.size -> {
                    tvHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.news_24_sp_normal_text_size))
                    tvHeaderSmall.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.news_20_sp_normal_text_size))
                    tvCaption.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.news_16_sp_normal_text_size))
                    tvParagraph.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.news_16_sp_normal_text_size))
                    invalidate()
                }
                FontSize.LARGE.size -> {
                    tvHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.news_24_sp_large_text_size))
                    tvHeaderSmall.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.news_20_sp_large_text_size))
                    tvCaption.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.news_16_sp_large_text_size))
                    tvParagraph.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.news_16_sp_large_text_size))
                    invalidate()
                }
                FontSize.EXTRALARGE.size -> {
                    tvHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.news_24_sp_extra_large_text_size))
                    tvHeaderSmall.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.news_20_sp_extra_large_text_size))
                    tvCaption.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.news_16_sp_extra_large_text_size))
                    tvParagraph.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.news_16_sp_extra_large_text_size))
                    invalidate()
                }
            }
        }
    }

    /**
     * Old children are removed first, so rebinding a recycled widget does not add rows twice. For
     * example, three strings give exactly three rows.
     */
    fun init(textSize: String, items: List<String>) = with(binding) {
        llList.visibility = View.VISIBLE
        llList.removeAllViews()
        items.forEach {
            llList.addView(NewsDetailListWidget(llList.context).also { newsDetailListWidget ->
                newsDetailListWidget.init(textSize, it)
            })
        }
    }

    /**
     * For headers and paragraphs, title holds the HTML text; for images, it holds the image URL.
     * Any type other than the two header types and IMAGE falls to the paragraph case.
     */
    fun init(textSize: String, title: String, type: Int, caption: String? = null, onImageClicked: (ImageView, String) -> Unit) {
        setTextSize(textSize)
        when (type) {
            NewsDetailAdapter.NewsItemType.HEADER.value -> {
                val headerView = binding.tvHeader
                headerView.visibility = View.VISIBLE
                headerView.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                headerView.movementMethod = LinkMovementMethod.getInstance()
            }
            NewsDetailAdapter.NewsItemType.HEADER_SMALL.value -> {
                val headerView = binding.tvHeaderSmall
                headerView.visibility = View.VISIBLE
                headerView.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                headerView.movementMethod = LinkMovementMethod.getInstance()
            }
            NewsDetailAdapter.NewsItemType.IMAGE.value -> {
                val imageView = binding.ivImage
                // The listener receives the callback, the view and the URL, so a tap can report
                // which image was pressed.
                imageView.setOnClickListener(ImageClickListener(onImageClicked, imageView, title))
                imageView.visibility = View.VISIBLE
                imageView.showNewsDetailImage(title)

                // A null or blank caption hides the caption view.
                if (caption.isNullOrBlank().not()) {
                    val captionView = binding.tvCaption
                    captionView.visibility = View.VISIBLE
                    // The caption is set as plain text, without HTML parsing.
                    captionView.text = caption
                } else {
                    binding.tvCaption.visibility = View.GONE
                }
            }
            else -> {
                val paragraphView = binding.tvParagraph
                paragraphView.visibility = View.VISIBLE
                paragraphView.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                paragraphView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
