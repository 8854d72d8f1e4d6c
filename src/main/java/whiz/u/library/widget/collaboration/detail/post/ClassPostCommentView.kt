package whiz.u.library.widget.collaboration.detail.post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.Post
import whiz.u.library.databinding.ViewClassPostCommentBinding

/**
 * One comment under a post: its author, when it was written and its text. A tap hands the
 * comment on, for example to offer copying or deleting it.
 */
class ClassPostCommentView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding by lazy { ViewClassPostCommentBinding.inflate(LayoutInflater.from(context), this, true) }

    fun init(post: Post, color: Int, onPostCommentClicked: (Post) -> Unit) {
        binding.vAuthor.init(post.author, post.createdAt, post.updatedAt, true, color)
        binding.tvComment.text = post.message
        setOnClickListener { onPostCommentClicked(post) }
    }
}
