/*
 * Shows one post followed by its comments in a vertical list, with a message field and a send
 * button below. init builds a PostCommentAdapter over the caller's items. After changing that
 * list, the caller uses the notify methods, refresh or scrollToPosition to bring the rows in line.
 * Inside the adapter, a tap on comment opens the keyboard on the message field instead of reaching
 * the caller. Image taps are narrowed to the attachment's url.
 */
package whiz.u.library.widget.collaboration.detail.post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.DispatchingClickListener
import whiz.u.library.R
import whiz.u.library.data.entity.Attachment
import whiz.u.library.data.entity.Post
import whiz.u.library.databinding.ViewPostDetailSheetDialogBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showKeyboard

/**
 * One post with its comments below it, and a field to write a comment. The list handed to init
 * is the one shown: the post first, then the comments.
 */
class PostDetailSheetDialogView : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflated on first access; handleClick also reads etMessage through it.
     */
    private val binding by lazy { ViewPostDetailSheetDialogBinding.inflate(LayoutInflater.from(context), this, true) }

    companion object {
        /**
         * The send button: a message that is not blank is handed on and the field is cleared.
         */
        @JvmStatic
        fun handleClick(view: PostDetailSheetDialogView, onSendClicked: (Any?) -> Unit, v: View?) {
            val message = view.binding.etMessage.text.toString()
            // A blank or whitespace-only message sends nothing and leaves the field as typed.
            if (message.isNotBlank()) {
                // Only the trimmed text is sent, so "  hi " goes out as "hi".
                onSendClicked(message.trim())
                // The field is cleared only after the callback has returned.
                view.binding.etMessage.setText("")
            }
        }
    }

    fun init(
        items: List<PostCommentAdapter.PostCommentItem>,
        color: Int,
        allMemberCount: Int,
        onDeletePostClicked: (Post) -> Unit,
        onEditPostClicked: (Post) -> Unit,
        onImageClicked: (ImageView, String) -> Unit,
        onFileClicked: (Attachment) -> Unit,
        onCommentItemClicked: (Post) -> Unit,
        onPostLiked: (Post) -> Unit,
        onDisplayLikedUsersClicked: () -> Unit,
        onDisplaySeenUsersClicked: () -> Unit,
        onSendClicked: (String) -> Unit
    ) {
        binding.ivSend.show(R.drawable.ic_right_arrow)
        // The send icon is tinted with the class colour passed in.
        binding.ivSend.setColorFilter(color)
        binding.rvPostComment.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter is given the caller's list of items, with the post first and the
            // comments after it.
            adapter = PostCommentAdapter(
                context = context,
                color = color,
                items = items,
                allMemberCount = allMemberCount,
                onDeletePostClicked = onDeletePostClicked,
                onEditPostClicked = onEditPostClicked,
                onImageClicked = { imageView, attachment -> onImageClicked(imageView, attachment.url) },
                onFileClicked = onFileClicked,
                onCommentClicked = { showKeyboardMessageEdittext(true) },
                onCommentItemClicked = onCommentItemClicked,
                onPostLiked = onPostLiked,
                onDisplayLikedUsersClicked = onDisplayLikedUsersClicked,
                onDisplaySeenUsersClicked = onDisplaySeenUsersClicked
            )
        }
        // DispatchingClickListener is given the send callback and this view, and it receives the
        // button's clicks.
        binding.ivSend.setOnClickListener(DispatchingClickListener(onSendClicked, this, 2))
    }

    /**
     * Like the other notify methods, this does nothing before init, while the list has no adapter.
     * Call it after changing the items list at the same positions.
     */
    fun notifyRecycleViewItemChanged(position: Int) {
        binding.rvPostComment.adapter?.notifyItemChanged(position)
    }

    fun notifyRecycleViewItemRangeInserted(positionStart: Int, itemCount: Int) {
        binding.rvPostComment.adapter?.notifyItemRangeInserted(positionStart, itemCount)
    }

    fun notifyRecycleViewItemRemoved(position: Int) {
        binding.rvPostComment.adapter?.notifyItemRemoved(position)
    }

    /**
     * Jumps straight to the row, without smooth scrolling.
     */
    fun scrollToPosition(position: Int) {
        binding.rvPostComment.scrollToPosition(position)
    }

    /**
     * Rebinds every row, for example after the post's likes changed.
     */
    fun refresh() {
        binding.rvPostComment.adapter?.notifyDataSetChanged()
    }

    /**
     * Only true focuses the comment field and opens the keyboard.
     */
    fun showKeyboardMessageEdittext(isShown: Boolean?) {
        if (isShown == true) {
            // Focus comes first so that the keyboard opens for this field.
            binding.etMessage.requestFocus()
            binding.etMessage.showKeyboard()
        }
    }
}
