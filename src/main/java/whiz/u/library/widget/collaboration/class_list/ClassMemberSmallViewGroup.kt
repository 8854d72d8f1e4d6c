/*
 * Shows up to six class members in fixed slots. init hides every slot, then fills and reveals one
 * slot per student in list order. Each slot gets its index and the total count, so it can choose
 * between a profile picture and a remaining-count badge. The binding is inflated into this layout
 * on first access.
 */
package whiz.u.library.widget.collaboration.class_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import whiz.u.library.data.entity.ClassMember
import whiz.u.library.databinding.ViewClassSmallMemberGroupBinding

class ClassMemberSmallViewGroup : LinearLayout {

    private val binding: ViewClassSmallMemberGroupBinding by lazy {
        ViewClassSmallMemberGroupBinding.inflate(LayoutInflater.from(context), this, true)
    }

    lateinit var students: List<ClassMember>
    var totalMember: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The group is set VISIBLE again, so a group hidden earlier reappears once there are members.
     * A list longer than six would index past the slot list and throw, so callers pass at most
     * six; ClassView does this with take(6).
     */
    fun init(students: List<ClassMember>, totalMember: Int, backgroundColor: Int) {
        visibility = View.VISIBLE

        this.students = students
        this.totalMember = totalMember

        val views = listOf<ClassSmallMemberView>(
            binding.vFirstMember,
            binding.vSecondMember,
            binding.vThirdMember,
            binding.vFourthMember,
            binding.vFifthMember,
            binding.vSixthMember
        )

        // Hiding every slot first clears slots left over from an earlier call that had more
        // students.
        for (view in views) {
            view.visibility = View.GONE
        }

        for ((i, student) in this.students.withIndex()) {
            val studentView = views[i]

            studentView.init(student, i, this.totalMember)
            studentView.visibility = View.VISIBLE
        }
    }
}
