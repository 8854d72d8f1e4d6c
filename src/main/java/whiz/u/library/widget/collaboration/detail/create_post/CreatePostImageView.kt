/*
 * Shows one attachment image in a post being composed, with a delete button and a tap action on
 * the whole view. A caller runs init once per attachment. It loads the image from a file or a URL
 * depending on the attachment's isLocal flag, then wires both click handlers. The tap handler
 * passes the inner image view along with the attachment, so the caller has the view to open the
 * image from.
 */
package whiz.u.library.widget.collaboration.detail.create_post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.Attachment
import whiz.u.library.databinding.ViewCreatePostImageBinding
import whiz.u.library.extension.showAttachmentImageByFile
import whiz.u.library.extension.showAttachmentImageByURL

class CreatePostImageView: ConstraintLayout {

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):
            super(context, attrs, defStyleAttr)

    /**
     * Inflated on first access and attached to this layout, so the first init call is what builds
     * the child views.
     */
    private val binding by lazy {
        ViewCreatePostImageBinding.inflate(
            LayoutInflater.from(this.context),
            this, true
        )
    }

    internal fun onImageClick(
        navigateToImage: (ImageView, Attachment) -> Unit,
        attachment: Attachment
    ) {
        val imageView = binding.ivPost
        navigateToImage.invoke(imageView, attachment)
    }

    fun init(
        attachment: Attachment,
        navigateToImage: (ImageView, Attachment) -> Unit,
        onDeleteClicked: (Attachment) -> Unit
    ) {
        if (attachment.isLocal) {
            binding.ivPost.showAttachmentImageByFile(attachment)
        } else {
            binding.ivPost.showAttachmentImageByURL(attachment)
        }
        binding.ivDelete.setOnClickListener {
            onDeleteClicked(attachment)
        }
        this.setOnClickListener {
            onImageClick(navigateToImage, attachment)
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
