/*
 * Displays a faculty card with logo, faculty name, department and an optional right arrow whose
 * visibility doubles as the clickable flag. init decides whether the arrow shows.
 * setOnFacultyClicked installs a root click listener that runs the caller's callback only while
 * the arrow is visible. Because the check happens at tap time, the two calls can come in either
 * order, and a later init can switch clicks on or off.
 */
package whiz.u.library.widget.advisee

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.databinding.ViewMenuMajorFacultyBinding
import whiz.u.library.extension.isNullOrBlankOrDefaultText
import whiz.u.library.extension.show
import whiz.u.library.extension.showFaculty
import java.util.Locale

class FacultyView : ConstraintLayout {

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) { }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(
        context,
        attrs,
        defStyleAttr
    )

    private val lazyBinding = lazy {

        ViewMenuMajorFacultyBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }

    private val binding by lazyBinding

    /**
     * Blank or default-text faculty and department values fall back to the not-defined strings.
     * Other values are upper-cased with Locale.ROOT, so the text does not change with the device
     * language.
     */
    fun init(facultyLogoUrl: String, faculty: String, department: String, isFacultyClickable: Boolean = false) {

        //Check if faculty is clickable
        binding.ivArrowRight.apply {

            // The arrow icon is loaded on every call, and only its visibility follows
            // isFacultyClickable.
            this.show(R.drawable.ic_arrow_right)

            this.visibility = if(isFacultyClickable) View.VISIBLE else View.GONE
        }

        //Show faculty
        binding.ivFaculty.showFaculty(facultyLogoUrl)

        //Show faculty name
        binding.tvFaculty.text = if(faculty.isNullOrBlankOrDefaultText())  resources.getString(R.string.menuscreen_faculty_not_defined) else faculty.uppercase(Locale.ROOT)

        //Show department
        binding.tvDepartment.text = if (department.isNullOrBlankOrDefaultText()) resources.getString(R.string.menuscreen_department_not_defined) else department.uppercase(Locale.ROOT)
    }

    /**
     * Expects a resolved colour int, as marked by ColorInt, not a colour resource id.
     */
    fun setFacultyBackground(@ColorInt color: Int) {

        binding.cvContainer.setCardBackgroundColor(color)
    }
    fun setOnFacultyClicked(onFacultyClicked: () -> Unit) {

        //Only react while the faculty is marked clickable
        binding.root.setOnClickListener { onFacultyClick(this, onFacultyClicked, it) }
    }

    companion object {
        fun onFacultyClick(view: FacultyView, onFacultyClicked: () -> Unit, clicked: View?) {
            if (view.binding.ivArrowRight.visibility == View.VISIBLE) {

                onFacultyClicked()
            }
        }
    }
}
