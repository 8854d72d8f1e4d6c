/*
 * A LinearLayout row for one attachment in the post composer. It shows the attachment's name,
 * shows a size in KB only for local files, and reports taps on the row or its delete icon with
 * that attachment. init fills the row and sets both listeners. Calling it again rewrites the text
 * and replaces the listeners.
 */
package whiz.u.library.widget.collaboration.detail.create_post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import whiz.u.library.data.entity.Attachment
import whiz.u.library.databinding.ViewCreatePostFileBinding
import whiz.u.library.extension.thousands

class CreatePostFileView : LinearLayout {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The layout inflates on the first read of binding and is added as this row's child.
     */
    private val bindingLazy = lazy { ViewCreatePostFileBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding: ViewCreatePostFileBinding by bindingLazy

    fun init(
        attachment: Attachment,
        onFileClicked: (fileId: Attachment) -> Unit,
        onDeleteClicked: (fileId: Attachment) -> Unit
    ) {
        binding.tvFileName.text = attachment.name
        if (attachment.isLocal) {
            // Local attachments must have a non-null file. The size in KB keeps its fractional part
            // before formatting: 2,500 bytes gives 2.5 and 999 bytes gives 0.999.
            val size = (attachment.file!!.length() / 1000.0).thousands(2)
            binding.tvSize.visibility = View.VISIBLE
            binding.tvSize.text = "$size KB"
        } else {
            // GONE rather than invisible, so remote attachments leave no blank space where the
            // size would be.
            binding.tvSize.visibility = View.GONE
        }
        // The delete icon has its own listener, so tapping it goes to onDeleteClicked and not to
        // the row's click.
        binding.ivDelete.setOnClickListener { onDeleteClicked(attachment) }
        // The whole row reports onFileClicked with the same attachment object that delete
        // receives.
        setOnClickListener { onFileClicked(attachment) }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
