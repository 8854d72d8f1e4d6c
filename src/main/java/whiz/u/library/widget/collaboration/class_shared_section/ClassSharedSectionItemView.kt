/*
 * Shows one course section as a row with the course code, the course name in capitals and a
 * formatted section number; callers can swap the section background to fit the theme.
 */
package whiz.u.library.widget.collaboration.class_shared_section

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import whiz.u.library.R
import whiz.u.library.databinding.ViewClassSharedSectionItemBinding

class ClassSharedSectionItemView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding by lazy { ViewClassSharedSectionItemBinding.inflate(LayoutInflater.from(context), this, true) }

    fun init(courseCode: String, courseName: String, sectionNumber: String) {
        binding.tvCourseCode.text = courseCode
        // Upper-casing uses the device's default locale, so the same name can capitalize
        // differently across device languages.
        binding.tvCourseName.text = courseName.uppercase(Locale.getDefault())
        binding.tvSectionNumber.text = resources.getString(R.string.class_list_section_number, sectionNumber)
    }

    /**
     * Replaces the background of the inner `clSection` container, not of this view itself.
     */
    fun setDarkModeBackground(darkModeBackground: Drawable) {
        binding.clSection.background = darkModeBackground
    }
}
