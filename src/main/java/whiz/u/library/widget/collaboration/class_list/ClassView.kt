/*
 * Binds one class group into a clickable card: course code, name, section, a new-post bell with a
 * count, up to six student slots and up to three instructors. Each constructor touches the
 * binding, which inflates the layout at construction, and then sets the card height from the
 * library's project type. The same view can be bound again, because init sets each visibility both
 * ways and replaces the click listener.
 */
package whiz.u.library.widget.collaboration.class_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ClassGroup
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.databinding.ViewClassBinding
import whiz.u.library.extension.getCourseCodeTextPrefix
import whiz.u.library.extension.show
import whiz.u.library.extension.toColor
import whiz.u.library.extension.toDP

class ClassView : LinearLayout {

    private val binding: ViewClassBinding by lazy {
        ViewClassBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * SKY_PLUS gets 316 and TU_GREATS, DPU_PLUS and V_MED get 296, both passed through toDP. Any
     * other project type keeps the layout's height. The value is written into the existing layout
     * params.
     */
    constructor(context: Context) : super(context) {
        if(USparkLibrary.projectType == ProjectType.SKY_PLUS) {
            binding.clClassView.layoutParams.height = 316.toDP(getContext())
        } else if(USparkLibrary.projectType == ProjectType.TU_GREATS
            || USparkLibrary.projectType == ProjectType.DPU_PLUS
            || USparkLibrary.projectType == ProjectType.V_MED
        ) {
            binding.clClassView.layoutParams.height = 296.toDP(getContext())
        }
    }
    /**
     * Same height rule as the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if(USparkLibrary.projectType == ProjectType.SKY_PLUS) {
            binding.clClassView.layoutParams.height = 316.toDP(getContext())
        } else if(USparkLibrary.projectType == ProjectType.TU_GREATS
            || USparkLibrary.projectType == ProjectType.DPU_PLUS
            || USparkLibrary.projectType == ProjectType.V_MED
        ) {
            binding.clClassView.layoutParams.height = 296.toDP(getContext())
        }
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if(USparkLibrary.projectType == ProjectType.SKY_PLUS) {
            binding.clClassView.layoutParams.height = 316.toDP(getContext())
        } else if(USparkLibrary.projectType == ProjectType.TU_GREATS
            || USparkLibrary.projectType == ProjectType.DPU_PLUS
            || USparkLibrary.projectType == ProjectType.V_MED
        ) {
            binding.clClassView.layoutParams.height = 296.toDP(getContext())
        }
    }

    fun init(
        classGroup: ClassGroup,
        onClassGroupClicked: (classGroup: ClassGroup) -> Unit
    ) {
        val fullName = classGroup.courseName

        binding.cvVerticalBar.setCardBackgroundColor(classGroup.colorCode.toColor())
        binding.tvCourseCode.text = classGroup.courseCode
        binding.tvCourseName.text = fullName
        binding.tvSection.text =
            resources.getString(R.string.class_list_section_number, classGroup.sectionNumber)

        // The bell drawable is set on every bind; only its visibility depends on the count.
        binding.ivNewPost.show(R.drawable.ic_bell)
        binding.tvIcon.text = classGroup.courseCode.getCourseCodeTextPrefix()

        val newPostsCount = classGroup.newPostCount

        // INVISIBLE keeps the bell's space, unlike GONE, so the layout does not shift between
        // groups with and without new posts.
        if (newPostsCount == ZERO_VALUE) {
            binding.ivNewPost.visibility = INVISIBLE
            binding.tvNewPostCount.visibility = INVISIBLE
        } else {
            binding.ivNewPost.visibility = VISIBLE
            binding.tvNewPostCount.visibility = VISIBLE
            binding.tvNewPostCount.text = newPostsCount.toString()
        }

        // The group gets the first six students but the full total, so its last slot can count
        // those not shown. With no students the group is hidden, and a later init with students
        // makes it visible again.
        if (classGroup.students.any()) {
            binding.vClassMemberGroup.init(
                classGroup.students.take(6),
                classGroup.totalStudents,
                classGroup.colorCode.toColor()
            )
        } else {
            binding.vClassMemberGroup.visibility = GONE
        }
        binding.vClassInstructorMember.init(
            classGroup.instructors.take(3),
            classGroup.instructors.size
        )

        // Replaces any earlier listener and passes back the group captured in this bind.
        binding.root.setOnClickListener { onClassGroupClicked(classGroup) }
    }

    companion object {
        const val ZERO_VALUE: Int = 0
    }
}
