/*
 * Shows one post attachment as an image inside a vertical-or-horizontal LinearLayout and reports
 * taps on it. The layout is inflated the first time the binding is used, which is normally inside
 * init, so the view has no children before init runs.
 */
package whiz.u.library.widget.collaboration.detail.post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import whiz.u.library.data.entity.Attachment
import whiz.u.library.databinding.ViewClassPostImageBinding
import whiz.u.library.extension.showAttachmentImageByURL

class ClassPostImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Inflates with attachToRoot true, so the inflated layout becomes this view's child.
     */
    private val binding by lazy {
        ViewClassPostImageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(
        attachment: Attachment,
        navigateToImage: (image: ImageView, attachment: Attachment) -> Unit
    ) {
        binding.ivPost.showAttachmentImageByURL(
            attachment = attachment
        )
        // The whole root is clickable, not just the image. The image view is passed back so the
        // caller can use it as the source of the navigation.
        binding.root.setOnClickListener {
            navigateToImage(
                binding.ivPost,
                attachment
            )
        }
    }
}
