/*
 * Renders one class post into an inflated layout: an author header, the message text, the
 * attachment images and files, a like and comment summary, and a read count. It also wires every
 * click to caller-supplied callbacks. Callers construct the view and then call init with a Post.
 * Each init call rebuilds the attachment rows and rebinds every label and listener, so the same
 * view can be bound to another post. The layout and the default grey colour are created lazily, on
 * first access inside init.
 */
package whiz.u.library.widget.collaboration.detail.post

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.gson.GsonBuilder
import unnamed.ActionClickListener5
import unnamed.AttachmentClickListener
import unnamed.AttachmentDeleteClickListener
import unnamed.ItemClickListener
import unnamed.MultiClickListener
import unnamed.PostPopupMenuClickListener
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.Attachment
import whiz.u.library.data.entity.Post
import whiz.u.library.databinding.ViewClassPostBinding
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.show
import whiz.u.library.extension.toAttachmentFiles
import whiz.u.library.extension.toAttachmentImages

class ClassPostView : ConstraintLayout {

    companion object {
        const val NO_FLAGS = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The layout is inflated on the first access to binding, which happens inside init. It is
     * attached directly to this view because attachToParent is true.
     */
    private val bindingLazy = lazy { ViewClassPostBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding by bindingLazy
    /**
     * Resolved once, on first use. It tints the like icon and label when the post is not liked.
     */
    private val defaultColorLazy = lazy { ContextCompat.getColor(context, R.color.fontThird) }
    private val defaultColor by defaultColorLazy

    fun init(
        post: Post,
        allMemberCount: Int,
        color: Int,
        onPostRead: (Any) -> Unit = {},
        onPostClicked: (Post) -> Unit = {},
        onDeletePostClicked: (Post) -> Unit,
        onEditPostClicked: (Post) -> Unit,
        onImageClicked: (ImageView, Attachment) -> Unit,
        onLikeClicked: (Post?) -> Unit,
        onCommentClicked: (Post) -> Unit = {},
        onFileClicked: (Attachment) -> Unit,
        onDisplayLikedUsersClicked: (Any) -> Unit,
        onDisplaySeenUsersClicked: (Any) -> Unit
    ) {
        val ivMore = binding.ivMore
        ivMore.show(R.drawable.ic_post_option)

        // An unread post reports its id on every init call. The author header still receives the
        // original isRead value.
        if (!post.isRead) onPostRead(post.id)
        binding.vAuthor.init(
            post.author,
            post.createdAt,
            post.updatedAt,
            post.isRead,
            color
        )
        val tvPostText = binding.tvPostText
        tvPostText.text = post.message
        tvPostText.setLinkTextColor(color)

        ivMore.setOnClickListener(PostPopupMenuClickListener(
            ivMore,
            onDeletePostClicked,
            post,
            onEditPostClicked
        ))
        // The options icon is hidden whenever USparkLibrary.isStudent() returns true, but its
        // click listener is still set.
        ivMore.isGone = USparkLibrary.isStudent()

        // A blank attachments string skips parsing and hides both the image and file containers.
        if (post.attachments.isNotBlank()) {
            // The JSON is parsed as an array of Attachment, with the given date pattern. Any parse
            // exception yields null, so images and files are both null and both containers are
            // hidden.
            val attachment = try {
                GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                    .fromJson(
                        post.attachments,
                        Array<Attachment>::class.java
                    )
                    .asList()
                    .let { array -> ArrayList(array) }
            } catch (e: Exception) {
                null
            }

            val images = attachment?.toAttachmentImages()
            with(binding.llPostImage) {
                // Clearing first stops rows from an earlier init from piling up when the view is
                // reused.
                removeAllViews()
                if (images.isNullOrEmpty())
                    isGone = true
                else {
                    isVisible = true
                    images.forEach { image ->
                        addView(ClassPostImageView(context).apply {
                            init(image, onImageClicked)
                        })
                    }
                }
            }
            val files = attachment?.toAttachmentFiles()
            with(binding.llPostFile) {
                // Same clear-then-fill pattern as the images, using ClassPostFileView rows.
                removeAllViews()
                if (files.isNullOrEmpty())
                    isGone = true
                else {
                    isVisible = true
                    files.forEach { file ->
                        addView(ClassPostFileView(context).apply {
                            init(file, onFileClicked)
                        })
                    }
                }
            }
        } else {
            binding.llPostImage.isGone = true
            binding.llPostFile.isGone = true
        }

        // A liked post uses the caller's colour for the icon and label; otherwise both use
        // defaultColor.
        if (post.isLike) {
            binding.vPostInteraction.ivLike.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            binding.vPostInteraction.tvLike.setTextColor(color)
        } else {
            binding.vPostInteraction.ivLike.setColorFilter(defaultColor, PorterDuff.Mode.SRC_ATOP)
            binding.vPostInteraction.tvLike.setTextColor(defaultColor)
        }

        val tvLikeCommentCount = binding.tvLikeCommentCount
        // The quantity picks the plural form, and the same number fills the format argument. For
        // example, likeCount 1 selects the singular like phrase.
        val tempText = tvLikeCommentCount
            .resources
            .getQuantityString(
                R.plurals.class_post_count_like,
                post.likeCount,
                post.likeCount
            )
        val commentText = tvLikeCommentCount
            .resources
            .getQuantityString(
                R.plurals.class_post_count_comment,
                post.commentCount,
                post.commentCount
            )

        // For example, 2 likes and 0 comments shows only the like phrase, while 2 and 3 joins both
        // phrases through post_like_comments. With 0 and 0 the text is empty, and the label is
        // then hidden.
        tvLikeCommentCount.text = when {
            post.likeCount > 0 && post.commentCount > 0 -> {
                tvLikeCommentCount
                    .resources
                    .getString(
                        R.string.post_like_comments,
                        tempText, commentText
                    )
            }
            post.likeCount > 0 && post.commentCount <= 0 -> {
                tempText
            }
            post.likeCount <= 0 && post.commentCount > 0 -> {
                commentText
            }
            else -> {
                ""
            }
        }
        tvLikeCommentCount.isGone = tvLikeCommentCount.text.isEmpty()

        val readCount = post.readCount
        with(binding.tvReadCount) {
            // For example, 12 reads of 12 members shows the everyone text, and 5 of 12 shows the
            // count. A readCount of 0 hides the label, even when allMemberCount is 0 and the
            // everyone text was chosen.
            text = if (readCount >= allMemberCount)
                resources.getString(R.string.class_post_count_read_everyone)
            else
                resources.getString(R.string.class_post_count_read, readCount)
            isVisible = readCount > 0
        }

        // Each listener below receives the post, its callback and a fixed integer, which is passed
        // through unchanged.
        setOnClickListener(MultiClickListener(onPostClicked, post, 3))

        binding.vPostInteraction.clComment.setOnClickListener(ItemClickListener(onCommentClicked, post, 1))

        binding.vPostInteraction.clLike.setOnClickListener(ActionClickListener5(onLikeClicked, post, 3))

        binding.tvLikeCommentCount.setOnClickListener(
            AttachmentDeleteClickListener(
                post,
                onDisplayLikedUsersClicked,
                2
            )
        )

        binding.tvReadCount.setOnClickListener(
            AttachmentClickListener(
                onDisplaySeenUsersClicked,
                post,
                4
            )
        )

    }
}
