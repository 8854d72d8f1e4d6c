/*
 * Shows one list entry: it sizes a title TextView to the chosen font size, then fills it with the
 * entry parsed as HTML, with clickable links.
 */
package whiz.u.library.widget.news

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import whiz.u.library.R
import whiz.u.library.data.enumeration.FontSize
import whiz.u.library.databinding.ViewNewsDetailListBinding

class NewsDetailListWidget : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    /**
     * The layout is inflated into this view the first time binding is read, which is the first
     * init call.
     */
    private val bindingLazy = lazy {
        ViewNewsDetailListBinding
            .inflate(LayoutInflater.from(context), this, true)
    }
    private val binding get() = bindingLazy.value

    fun init(textSize: String, title: String) {
        with(binding) {
            // A size string that matches none of the FontSize values leaves the title at its
            // previous size.
            when(textSize) {
                FontSize.NORMAL.size -> {
                    // getDimension returns pixels, so the PX unit applies the size without scaling
                    // it a second time.
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.news_16_sp_normal_text_size))
                    invalidate()
                }
                FontSize.LARGE.size -> {
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.news_16_sp_large_text_size))
                    invalidate()
                }
                FontSize.EXTRALARGE.size -> {
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.news_16_sp_extra_large_text_size))
                    invalidate()
                }
            }

            // Legacy HTML mode parses the markup, and LinkMovementMethod lets the parsed links
            // respond to taps.
            tvTitle.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvTitle.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
