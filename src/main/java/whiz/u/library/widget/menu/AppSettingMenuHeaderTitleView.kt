/*
 * Inflates its title layout into itself on first use and shows one header string set through init.
 */
package whiz.u.library.widget.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewAppSettingMenuHeaderTitleBinding

/**
 * The title above a group of rows on the setting screens; it only shows text.
 */
class AppSettingMenuHeaderTitleView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Lazy, so the layout is inflated and attached to this view the first time init runs, not when
     * a constructor runs; until then the view has no children.
     */
    private val binding by lazy {
        ViewAppSettingMenuHeaderTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each call replaces the previous text, so the view can be rebound with a new header.
     */
    fun init(header: String) {
        binding.tvHeaderTitle.text = header
    }
}
