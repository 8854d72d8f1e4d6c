/*
 * Displays one student as a card with photo, faculty logo, names, code, faculty, department, GPA
 * and credits. init fills every field from a Student and switches between two states. The paired
 * state shows grades and an arrow and reports taps. The pending state shows a remark and
 * placeholders instead. The set methods and styling helpers change single parts afterwards, for
 * callers that do not go through init.
 */
package whiz.u.library.widget.guardian.student

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.USparkUI
import whiz.u.library.data.entity.Student
import whiz.u.library.data.enumeration.StudentPairingStatus
import whiz.u.library.databinding.ViewGuardianStudentProfileBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showFaculty
import whiz.u.library.extension.showProfileCircle

class GuardianStudentProfileView : ConstraintLayout {
    private val bindingLazy = lazy {
        ViewGuardianStudentProfileBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewGuardianStudentProfileBinding
        get() = bindingLazy.value

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Applies the viewBaseSecondary color to the card, and init never resets it.
     */
    fun greyBackgroundColor() {
        binding.cvParent.setCardBackgroundColor(ContextCompat.getColor(context, R.color.viewBaseSecondary))
    }


    fun hideArrow() {
        binding.ivArrow.visibility = View.GONE
    }

    fun init(
        student: Student,
        onStudentClicked: (student: Student) -> Unit
    ) {
        with(binding) {
            ivProfile.show(student.cardImageUrl)
            ivFacultyLogo.show(student.facultyLogoUrl)
            tvFirstName.text = student.firstName
            tvLastName.text = student.lastName
            tvCode.text = student.code
            tvFaculty.text = student.faculty
            tvDepartment.text = student.department

            // Only a status equal to PAIRED's status shows real GPA and credits. Any other value,
            // including an unknown one, gets the pending layout.
            if (student.guardianStatus == StudentPairingStatus.PAIRED.status) {
                tvGPA.text = student.gpa.toString()
                tvCredits.text = student.credit.toString()
                tvPendingRemark.visibility = View.GONE
                // Set back explicitly because a recycled view may still have the arrow hidden by
                // the pending branch or by hideArrow.
                ivArrow.visibility = View.VISIBLE

                // The listener goes on the whole card view rather than a child, so a tap anywhere
                // reports this student.
                setOnClickListener { onStudentClicked(student) }
            } else {
                hideArrow()
                tvPendingRemark.visibility = View.VISIBLE
                tvGPA.text = USparkUI.defaultEmptyValueEn
                tvCredits.text = USparkUI.defaultEmptyValueEn
                // An empty listener replaces any earlier one, so a recycled row stops reporting a
                // previous student's taps. The card still counts as clickable.
                setOnClickListener {}
            }
        }
    }

    fun setCardElevation(elevation: Float) {
        binding.cvParent.cardElevation = elevation
    }

    fun setCredits(credits: String) {
        binding.tvCredits.text = credits
    }

    fun setDepartment(department: String) {
        binding.tvDepartment.text = department
    }

    fun setFaculty(faculty: String) {
        binding.tvFaculty.text = faculty
    }

    /**
     * Loads the logo through showFaculty, whereas init loads it with show.
     */
    fun setFacultyLogo(facultyLogoUrl: String) {
        binding.ivFacultyLogo.showFaculty(facultyLogoUrl)
    }

    fun setFirstName(firstName: String) {
        binding.tvFirstName.text = firstName
    }

    fun setGPA(gpa: String) {
        binding.tvGPA.text = gpa
    }

    fun setLastName(lastName: String) {
        binding.tvLastName.text = lastName
    }

    /**
     * Gender here is a String passed to showProfileCircle.
     */
    fun setProfileImage(profileImageUrl: String, gender: String) {
        binding.ivProfile.showProfileCircle(profileImageUrl, gender)
    }

    fun setStudentId(code: String) {
        binding.tvCode.text = code
    }
}
