/*
 * Draws one member slot as a card with a circular image. Slots before index five show the member's
 * picture on the member's own color. Later slots show how many members were left out, on a fixed
 * remaining color. init stores its arguments and then chooses the branch by position.
 */
package whiz.u.library.widget.collaboration.class_list

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.ClassMember
import whiz.u.library.databinding.ViewClassSmallMemberBinding
import whiz.u.library.extension.showSmallClassMemberProfileCircle
import whiz.u.library.extension.toColor

class ClassSmallMemberView : LinearLayout {

    /**
     * Slots 0 to 4 show members; the slot at index 5 becomes the count badge.
     */
    private val maxVisibleCount: Int = 5

    private val binding: ViewClassSmallMemberBinding by lazy {
        ViewClassSmallMemberBinding.inflate(LayoutInflater.from(context), this, true)
    }

    lateinit var student: ClassMember
    var totalMember: Int = 0
    var position: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(
        student: ClassMember,
        position: Int,
        totalMember: Int
    ) {
        this.student = student
        this.totalMember = totalMember
        this.position = position

        val profileImageUrl = this.student.profileImageUrl
        val ivMember = binding.ivMember

        if (this.position < maxVisibleCount) {
            ivMember.showSmallClassMemberProfileCircle(profileImageUrl, this.student)

            // A member without a color code falls back to black.
            setMemberBackgroundColor(this.student.colorCode?.toColor() ?: Color.BLACK)
        } else {
            // Last slot shows how many members are not displayed
            val diff = this.totalMember - maxVisibleCount

            ivMember.showSmallClassMemberProfileCircle(
                text = ivMember.resources.getString(R.string.class_member_small_total_member, diff),
                textColor = Color.DKGRAY
            )

            setMemberBackgroundColor(ContextCompat.getColor(ivMember.context, R.color.classListRemainingBackgroundColor))
        }
    }

    fun setMemberBackgroundColor(color: Int) {
        binding.cvMember.setCardBackgroundColor(color)
    }

    /**
     * Colors the background card, not the member card that setMemberBackgroundColor sets.
     */
    fun setMemberBorderColor(color: Int) {
        binding.cvBackgroundMember.setCardBackgroundColor(color)
    }
}
