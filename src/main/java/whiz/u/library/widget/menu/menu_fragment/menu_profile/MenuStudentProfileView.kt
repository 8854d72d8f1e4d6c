/*
 * Custom ConstraintLayout for the student menu header: faculty block, circular profile picture,
 * student code, GPA, credits and an optional scholarship-hours section. init creates a
 * MenuStudentInformationWithVirtualCardView, adds it to clProfileName, binds the student and wires
 * the image, virtual-card, profile and faculty callbacks. setVirtualCardVisibility only acts once
 * that child exists, so it has no effect before init. updateStudent rebinds the data fields, and
 * tryRenderScholarship shows or hides the scholarship section depending on whether scholarshipHour
 * is null.
 */
package whiz.u.library.widget.menu.menu_fragment.menu_profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import whiz.u.library.R
import whiz.u.library.data.entity.Student
import whiz.u.library.data.enumeration.getGender
import whiz.u.library.databinding.ViewStudentMenuProfileBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showUserProfileCircle
import whiz.u.library.extension.thousands
import whiz.u.library.extension.updateProfile

class MenuStudentProfileView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val bindingDelegate: Lazy<ViewStudentMenuProfileBinding> = lazy {
        ViewStudentMenuProfileBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding by bindingDelegate

    fun bindStudent(student: Student) {
        // The last argument is true when the student has at least one minor or ability; a null
        // list and an empty list both count as none.
        binding.vFaculty.init(
            student.facultyLogoUrl,
            student.faculty,
            student.department,
            student.minors.isNullOrEmpty().not()
                    ||
                    student.abilities.isNullOrEmpty().not()
        )
        binding.ivProfile.showUserProfileCircle(
            student.profileImageUrl,
            student.gender.getGender().type,
        )
        binding.tvStudentCode.text = student.code
        // GPA is formatted with thousands(2), while credit is shown with plain toString.
        binding.tvGPA.text = student.gpa.thousands(2)
        binding.tvCredit.text = student.credit.toString()
    }

    fun init(
        student: Student,
        isVirtualCardVisible: Boolean,
        onStudentImageClicked: (ImageView) -> Unit,
        onVirtualCardClicked: () -> Unit,
        onProfileClicked: () -> Unit,
        onFacultyClicked: () -> Unit = {},
    ) {
        // A new child view is created and added to clProfileName on each init call.
        val nameVirtualCard =
            MenuStudentInformationWithVirtualCardView(context)
                .also {
                    it.init(
                        student = student,
                        onVirtualCardClicked = onVirtualCardClicked,
                        onProfileClicked = onProfileClicked,
                    )
                }
        binding.clProfileName.addView(nameVirtualCard)

        bindStudent(student)

        // The tapped ImageView itself is handed to the callback.
        binding.ivProfile.setOnClickListener {
            onStudentImageClicked(binding.ivProfile)
        }

        // Applies the flag to the name/virtual-card child added just above.
        if (isVirtualCardVisible) {
            setVirtualCardVisibility(true)
        } else {
            setVirtualCardVisibility(false)
        }

        // Without an onFacultyClicked argument, the faculty tap does nothing.
        binding.vFaculty.setOnFacultyClicked(onFacultyClicked)
    }

    fun renderProfileImage(url: String, gender: Long) {
        binding.ivProfile.updateProfile(
            url,
            gender
        )
    }

    fun setVirtualCardVisibility(isVisible: Boolean) {
        // getChildAt(0) returns null when clProfileName has no children, so the is-check fails and
        // nothing changes.
        val view = binding.clProfileName.getChildAt(0)
        if (view is MenuStudentInformationWithVirtualCardView) {
            view.setVirtualCardVisibility(isVisible)
        }
    }

    fun tryRenderScholarship(student: Student) {
        // A null scholarshipHour takes the run branch and hides both the divider and the section.
        student.scholarshipHour?.let { hour ->
            binding.vScholarshipDivider.isVisible = true
            binding.llScholarshipSection.isVisible = true
            binding.ivScholarship.show(R.drawable.ic_scholarship_hour)
            // After toInt(), hours above zero use the primary font color, and above one the plural
            // text: 3 shows "3" with plural text, 1 shows singular text, and 0 uses the third font
            // color with singular text.
            if (student.scholarshipHour?.toInt()!! > 0) {
                ContextCompat.getColor(context, R.color.fontPrimary).let {
                    binding.tvScholarshipHour.setTextColor(it)
                    binding.tvScholarshipText.setTextColor(it)
                }
                binding.tvScholarshipText.text =
                    if (student.scholarshipHour?.toInt()!! > 1) context.resources.getString(R.string.scholarship_hour_plural_text) else context.resources.getString(
                        R.string.scholarship_hour_singular_text
                    )
                binding.tvScholarshipHour.text = hour.toString()
            } else {
                ContextCompat.getColor(context, R.color.fontThird).let {
                    binding.tvScholarshipHour.setTextColor(it)
                    binding.tvScholarshipText.setTextColor(it)
                }
                binding.tvScholarshipText.text =
                    context.resources.getString(R.string.scholarship_hour_singular_text)
                binding.tvScholarshipHour.text = hour.toString()
            }
        } ?: run {
            binding.vScholarshipDivider.isVisible = false
            binding.llScholarshipSection.isVisible = false
        }
    }

    /**
     * The name card created in init and the scholarship section are not refreshed here.
     */
    fun updateStudent(student: Student) {
        bindStudent(student)
    }


    companion object {
        /** The profile image tap in a click listener's form (MultiActionClickListener2): hands on the tapped view. */
        fun onStudentImageClick(onStudentImageClicked: ((MenuStudentProfileView) -> Unit)?, view: MenuStudentProfileView, clicked: View?) {
            // A null callback leaves the tap ignored; otherwise the callback receives the profile
            // view passed as view.
            onStudentImageClicked?.invoke(view)
        }
    }
}
