/*
 * Shows up to two circular member avatars for a class, each in a bordered card, and the second
 * slot can instead show how many members remain. init stores the list and the total, hides both
 * slots, and then walks the list by index to reveal and fill the slots. The view has no other
 * state, so every call to init redraws it from its arguments alone.
 */
package whiz.u.library.widget.collaboration.class_list

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import whiz.u.library.R
import whiz.u.library.data.entity.ClassMember
import whiz.u.library.databinding.ViewClassInstructorMemberBinding
import whiz.u.library.extension.showClassMemberProfileCircle
import whiz.u.library.extension.toColor

class ClassInstructorMemberView : LinearLayout {

    /**
     * The total number of avatar slots, which is subtracted from totalMember to get the remaining
     * count.
     */
    private val visibleMemberSlots = 2
    /**
     * Set only by init, so reading it earlier throws, as lateinit requires.
     */
    lateinit var members: List<ClassMember>
    var totalMember: Int = 0
    private val binding by lazy {
        ViewClassInstructorMemberBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    fun init(members: List<ClassMember>, totalMember: Int) {
        this.members = members
        this.totalMember = totalMember
        // Both slots are hidden first so that a call with fewer members leaves no stale avatar
        // from an earlier call; isInvisible keeps their space in the layout.
        listOf(
            binding.cvBorderFirstMember,
            binding.cvBorderSecondMember,
        ).forEach {
            it.isInvisible = true
        }
        // Elements past index 2 match no branch and are skipped.
        for ((index, member) in this.members.withIndex()) {
            when (index) {
                0 -> {
                    binding.cvBorderFirstMember.isInvisible = false
                    binding.cvFirstMember.setCardBackgroundColor(
                        member.colorCode?.toColor() ?: Color.BLACK
                    )
                    binding.ivFirstMember.showClassMemberProfileCircle(
                        member.profileImageUrl,
                        member
                    )
                }
                1 -> {
                    binding.cvBorderSecondMember.isInvisible = false
                    binding.cvSecondMember.setCardBackgroundColor(
                        member.colorCode?.toColor() ?: Color.BLACK
                    )
                    binding.ivSecondMember.showClassMemberProfileCircle(
                        member.profileImageUrl,
                        member
                    )
                }
                // A third list element repaints the second slot as a counter. With totalMember 7,
                // remaining is 7 - 2 = 5, and "5" is passed where the other slots pass the profile
                // image URL. It is drawn on the remaining-background color with dark gray.
                2 -> {
                    val remaining = totalMember - visibleMemberSlots
                    binding.cvBorderSecondMember.isInvisible = false
                    binding.cvSecondMember.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.classListRemainingBackgroundColor)
                    )
                    binding.ivSecondMember.showClassMemberProfileCircle(
                        remaining.toString(),
                        member,
                        Color.DKGRAY
                    )
                }
            }
        }
    }

}
