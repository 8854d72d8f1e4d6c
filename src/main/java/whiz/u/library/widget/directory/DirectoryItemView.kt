/*
 * A list row that shows a directory's title and image. Tapping anywhere on its container passes
 * that directory to the caller's callback.
 */
package whiz.u.library.widget.directory

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.Directory
import whiz.u.library.databinding.ViewDirectoryItemBinding
import whiz.u.library.extension.show

class DirectoryItemView : ConstraintLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflating with attach set to true adds the layout to this view on first access to the
     * binding.
     */
    private val bindingLazy = lazy {
        ViewDirectoryItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding by bindingLazy

    /**
     * This runs on every bind. Replacing the click listener each time means a recycled row reports
     * its current directory, not an earlier one.
     */
    fun init(directory: Directory, onDirectoryClicked: (Directory) -> Unit) {
        binding.tvTitle.text = directory.title
        binding.ivIcon.show(directory.imageUrl)

        binding.clContainer.setOnClickListener { onDirectoryClicked(directory) }
    }
}
