/*
 * Custom ConstraintLayout that shows an instructor's picture, position line, uppercased name and
 * faculty/department block from an Instructor. init fills every field through bindInstructor, then
 * sets the profile-image tap and, only when asked, shows and wires the virtual-card row.
 * updateInstructor and renderProfileImage later refresh the data or just the picture without
 * touching listeners. The layout is inflated on the first read of binding, not in the
 * constructors.
 */
package whiz.u.library.widget.menu.menu_fragment.menu_profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.Instructor
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.data.enumeration.getGender
import whiz.u.library.databinding.ViewInstructorProfileBinding
import whiz.u.library.extension.showProfileCircular
import whiz.u.library.extension.updateProfile
import whiz.u.library.utility.localize

class MenuInstructorProfileView : ConstraintLayout {
    companion object {
        const val DEFAULT_FLAG = 0
    }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view; this
     * happens once, on the first access of binding.
     */
    private val bindingDelegate: Lazy<ViewInstructorProfileBinding> = lazy {
        ViewInstructorProfileBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding by bindingDelegate

    fun bindInstructor(instructor: Instructor) {
        binding.ivProfile.showProfileCircular(
            instructor.profileImageUrl,
            instructor.gender.getGender()
        )
        // The project type is read from the library's global setting on every bind, so the
        // position line shows a formatted instructor code under AU_SPARK and the uppercased
        // position otherwise.
        binding.tvPosition.text = if (USparkLibrary.projectType == ProjectType.AU_SPARK) {
            resources.getString(R.string.instructor_profile_instructor_id, instructor.code)
        } else {
            instructor.position.uppercase(Locale.getDefault())
        }
        // For example, "Ann" and "Lee" become "ANN LEE", uppercased with the device's default
        // locale.
        binding.tvName.text = buildString {
            append(instructor.firstName)
            append(" ")
            append(instructor.lastName)
        }.uppercase(Locale.getDefault())
        // Faculty and department names are each picked by localize from their English and Thai
        // forms, then uppercased before going to the faculty view with its image URL.
        val label = localize(
            instructor.facultyNameEn,
            instructor.facultyNameTh,
            instructor.facultyNameEn
        ).uppercase(Locale.getDefault())
        val subLabel = localize(
            instructor.departmentNameEn,
            instructor.departmentNameTh,
            instructor.departmentNameEn
        ).uppercase(Locale.getDefault())
        binding.vFaculty.init(
            instructor.facultyImageUrl,
            label,
            subLabel
        )
    }

    fun init(
        instructor: Instructor,
        isVirtualCardVisible: Boolean = false,
        onImageClicked: () -> Unit,
        onVirtualCardClicked: () -> Unit
    ) {
        bindInstructor(instructor)
        binding.ivProfile.setOnClickListener {
            onImageClicked()
        }
        // When the flag is false the row's visibility and click listener are left as they already
        // were.
        if (isVirtualCardVisible) {
            binding.llVirtualCard.visibility = View.VISIBLE
            binding.llVirtualCard.setOnClickListener {
                onVirtualCardClicked()
            }
        }
    }

    fun renderProfileImage(url: String, gender: Long) {
        binding.ivProfile.updateProfile(
            url,
            gender
        )
    }

    /**
     * Only the displayed fields are refreshed; the click listeners set in init stay in place.
     */
    fun updateInstructor(instructor: Instructor) {
        bindInstructor(instructor)
    }

}
