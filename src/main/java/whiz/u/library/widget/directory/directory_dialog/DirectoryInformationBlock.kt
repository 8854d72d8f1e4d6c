/*
 * A header view that shows a title and passes an icon URL to the show extension on its image view.
 * The layout is inflated into this view lazily, on the first init call.
 */
package whiz.u.library.widget.directory.directory_dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.databinding.ViewDirectoryInformationBlockBinding
import whiz.u.library.extension.show

internal class DirectoryInformationBlock : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val bindingLazy: Lazy<ViewDirectoryInformationBlockBinding> =
        lazy { ViewDirectoryInformationBlockBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding get() = bindingLazy.value

    /**
     * A second call overwrites the title and passes the new URL to show again.
     */
    fun init(title: String, iconUrl: String) {
        binding.tvAdvisorFullName.text = title
        binding.ivIcon.show(iconUrl)
    }
}
