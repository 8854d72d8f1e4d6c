package whiz.u.library.widget.collaboration.detail.post

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import whiz.u.library.R
import whiz.u.library.data.entity.ClassMember
import whiz.u.library.databinding.ViewClassPostProfileHeaderBinding
import whiz.u.library.extension.showClassMemberProfileCircle
import whiz.u.library.extension.toColor
import whiz.u.library.extension.toInstructorFullName
import whiz.u.library.extension.toPostTime
import java.util.Date

class ClassPostProfileHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val binding by lazy {
        ViewClassPostProfileHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(
        member: ClassMember?,
        createdAt: Date,
        updatedAt: Date,
        isRead: Boolean,
        color: Int
    ) {
        // With a null member the avatar, name and date keep their previous values, but the new
        // badge is still updated.
        member?.let {
            // A null or blank colour code falls back to black for both the card and the avatar.
            val code = it.colorCode?.run {
                if (this.isBlank()) {
                    Color.BLACK
                } else {
                    this.toColor()
                }
            } ?: Color.BLACK
            binding.cvProfile.setCardBackgroundColor(
                code
            )
            binding.ivProfile.showClassMemberProfileCircle(
                it.profileImageUrl,
                it,
                Color.WHITE,
                code
            )
            binding.tvName.text = member.toInstructorFullName().toUpperCase()
            // Equal timestamps mean the post was never edited, so only the time is shown;
            // otherwise it is wrapped in the updated-at text.
            binding.tvDate.text = if (createdAt == updatedAt) {
                updatedAt.toPostTime(context)
            } else {
                resources.getString(
                    R.string.class_post_updated_at,
                    updatedAt.toPostTime(context)
                )
            }
        }
        // The badge appears only for unread posts and takes the given colour.
        binding.cvNew.visibility = if (isRead) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.cvNew.setCardBackgroundColor(color)
    }
}
