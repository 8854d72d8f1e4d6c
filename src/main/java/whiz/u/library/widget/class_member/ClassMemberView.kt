/*
 * Fills one member row from a ClassMemberAdapter.Item, using the instructor when present and the
 * student otherwise. It applies the member's color, profile image and name, then a code and detail
 * line. The name format and which lines show depend on the member's role, the project type and
 * whether the viewing user is a student.
 */
package whiz.u.library.widget.class_member

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.databinding.ViewMemberBinding
import whiz.u.library.extension.getFirstConsonant
import whiz.u.library.extension.isDefaultValueContained
import whiz.u.library.extension.showClassMemberProfileCircle
import whiz.u.library.extension.toColor

class ClassMemberView : ConstraintLayout {
    private val binding by lazy {
        ViewMemberBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(item: ClassMemberAdapter.Item) {
        // If both are null nothing is bound, and the views keep their previous content.
        val classMember = item.instructor ?: item.student

        classMember?.apply {
            // A null or blank colorCode leaves the card's current background color in place.
            val inValidColorValue = colorCode.isNullOrBlank()

            if (inValidColorValue.not()) {
                binding.cvImage.setCardBackgroundColor(colorCode!!.toColor())
            }

            binding.ivProfile.showClassMemberProfileCircle(profileImageUrl, this)
            // There are three branches. An instructor with a non-blank position outside AU_SPARK
            // gets the position format. Other instructors get the plain name. A student row shows
            // the full last name to non-student viewers, and to student viewers
            // getFirstConsonant's result followed by ".". Any last name for which
            // isDefaultValueContained is true becomes "".
            binding.tvName.text = if (item.instructor != null && position.isNullOrBlank()
                    .not() && USparkLibrary.projectType != ProjectType.AU_SPARK
            ) {
                resources.getString(
                    R.string.class_member_instructor_name_with_position,
                    position,
                    firstName,
                    lastName.takeIf { it.isDefaultValueContained().not() } ?: ""
                )
            } else if (item.instructor != null) {
                resources.getString(
                    R.string.class_member_name,
                    firstName,
                    lastName.takeIf { it.isDefaultValueContained().not() } ?: ""
                )
            } else {
                resources.getString(
                    R.string.class_member_name,
                    firstName,
                    (lastName.takeIf { it.isDefaultValueContained().not() }?.let {
                        if (USparkLibrary.isStudent()
                                .not()
                        ) lastName else lastName.getFirstConsonant() + "."
                    }) ?: ""
                )
            }

            // A code is shown only when a non-student views a student row whose code is non-empty.
            // Otherwise the detail line is just facultyName and tvCode is GONE.
            if (USparkLibrary.isStudent().not() && item.instructor == null && code.isNotEmpty()) {
                binding.tvCode.text = code
                binding.tvDetail.text = resources.getString(R.string.class_member_detail, facultyName)
                binding.tvCode.visibility = View.VISIBLE
            } else {
                binding.tvDetail.text = facultyName
                binding.tvCode.visibility = View.GONE
            }
        }
    }

    fun setDarkModeBackground(darkModeBackground: Drawable) {
        // Replaces clStudent's background entirely, and nothing in this view restores the earlier
        // one.
        binding.clStudent.background = darkModeBackground
    }
}
