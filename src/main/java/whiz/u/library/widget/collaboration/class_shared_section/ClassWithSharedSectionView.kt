/*
 * Binds a `ClassGroup` into a class card and reports taps on the whole card through
 * `onClassGroupClicked`. The group's color code tints the side bar, the share icon, the
 * member-count badge and the student number. Course text, a shared-section icon, a new-post badge,
 * the first instructor's avatar with a count of further instructors, and the total students are
 * each set from the group's fields. Every branch sets visibility explicitly, so a view bound again
 * to a different group shows nothing left over from the previous one.
 */
package whiz.u.library.widget.collaboration.class_shared_section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.ClassGroup
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.databinding.ViewClassWithSharedSectionBinding
import whiz.u.library.extension.getCourseCodeTextPrefix
import whiz.u.library.extension.show
import whiz.u.library.extension.showClassMemberProfileCircle
import whiz.u.library.extension.toColor
import whiz.u.library.extension.withAlphaComponent

class ClassWithSharedSectionView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding by lazy { ViewClassWithSharedSectionBinding.inflate(LayoutInflater.from(context), this, true) }

    fun init(classGroup: ClassGroup, onClassGroupClicked: (ClassGroup) -> Unit) {
        val courseName = classGroup.courseName

        // Parsed once and reused for each tint below.
        val classGroupColorInt: Int = classGroup.colorCode.toColor()

        binding.cvVerticalBar.setCardBackgroundColor(classGroup.colorCode.toColor())
        binding.tvCourseCode.text = classGroup.courseCode
        binding.tvCourseName.text = courseName
        binding.tvSection.text = resources.getString(R.string.class_list_section_number, classGroup.sectionNumber)
        binding.tvIcon.text = classGroup.courseCode.getCourseCodeTextPrefix()

        // The extra-instructor count is always dark gray, not the group color.
        binding.tvOtherMemberCount.setTextColor(AppColor.Accents.Gray().v900)

        with(binding) {
            // The icon is set on every bind. When the section is not shared, `INVISIBLE` keeps its
            // space so the neighboring views do not shift.
            ivShare.show(R.drawable.ic_attachments)
            if (classGroup.isSharedSection) {
                ivShare.visibility = View.VISIBLE
                ivShare.setColorFilter(classGroupColorInt)
            } else {
                ivShare.visibility = View.INVISIBLE
            }
        }

        // Only this project type tightens the course-name lines, using a 0.7 spacing multiplier.
        if (USparkLibrary.projectType == ProjectType.TU_GREATS) {
            binding.tvCourseName.setLineSpacing(0f, 0.7f)
        }

        val newPostCount = classGroup.newPostCount
        // The badge is hidden only for exactly 0; any other value, including a negative one, is
        // shown as its number.
        binding.cvNotificationCount.visibility = if (newPostCount != 0) View.VISIBLE else View.GONE
        binding.tvNotificationCount.text = "$newPostCount"

        // region Member View
        if (classGroup.instructors.isNotEmpty()) {
            // Only the first instructor gets an avatar. With no instructor color, the library's
            // primary color is used instead.
            classGroup.instructors.firstOrNull()?.let {
                binding.rlProfile.visibility = View.VISIBLE
                with(binding.ivInstructor) {
                    showClassMemberProfileCircle(
                        imageUrl = it.profileImageUrl,
                        classMember = it,
                        size = ConstraintLayout.LayoutParams.MATCH_PARENT,
                        colorInt = it.colorCode?.toColor() ?: ContextCompat.getColor(context, R.color.uPrimary)
                    )
                }
            }

            // Counts the instructors beyond the first. For example, 3 instructors show a count of
            // 2, and 1 instructor hides the badge.
            if (classGroup.instructors.size > 1) {
                binding.cvOtherMember.visibility = View.VISIBLE
                val count = classGroup.instructors.size.minus(1)
                binding.tvOtherMemberCount.text = resources.getString(R.string.class_list_other_instructor_count, count)
            } else {
                binding.cvOtherMember.visibility = View.GONE
            }
        } else {
            binding.rlProfile.visibility = View.GONE
            binding.cvOtherMember.visibility = View.GONE
        }


        // The badge background is the group color passed through `withAlphaComponent(38)`, while
        // the icon and number below use the same color unchanged.
        binding.cvMemberCount.setCardBackgroundColor(classGroupColorInt.withAlphaComponent(38))
        with(binding.ivMember) {
            show(R.drawable.ic_user)
            setColorFilter(classGroupColorInt)
        }

        with(binding.tvMemberCount) {
            text = classGroup.totalStudents.toString()
            setTextColor(classGroupColorInt)
        }
        // endregion

        setOnClickListener { onClassGroupClicked(classGroup) }
    }

    companion object {
        const val defaultFlags = 0
    }
}
