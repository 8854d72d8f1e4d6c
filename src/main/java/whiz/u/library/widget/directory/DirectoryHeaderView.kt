/*
 * Inflates the directory header layout into itself and shows whatever text init is given.
 */
package whiz.u.library.widget.directory

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewDirectoryHeaderBinding

/**
 * Group title row of the directory list.
 */
class DirectoryHeaderView : ConstraintLayout {

    /**
     * Created on first use, which is the first init call, not at construction.
     */
    private val binding by lazy {
        ViewDirectoryHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Replaces any earlier text, so a recycled row can be rebound.
     */
    fun init(header: String) {
        binding.tvHeader.text = header
    }
}
