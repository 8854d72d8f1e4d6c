/*
 * Fills a student profile header with the portrait, student code and name, all taken from one
 * Student.
 */
package whiz.u.library.widget.advisee

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.Student
import whiz.u.library.data.enumeration.getGender
import whiz.u.library.databinding.ViewStudentProfileHeaderBinding
import whiz.u.library.extension.showProfilePortrait
import java.util.Locale

class StudentProfileHeaderView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) { }

    private val lazyBinding = lazy {

        ViewStudentProfileHeaderBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private val binding by lazyBinding

    /**
     * Reads only profileImageUrl, gender, code and fullName, and the gender is mapped through
     * getGender before the portrait is chosen. The name is upper-cased with the device default
     * locale, unlike FacultyView's Locale.ROOT. Under a Turkish locale, for example, "ali" becomes
     * "ALİ" with a dotted capital I.
     */
    fun init(student: Student) {

        //Show profile portrait
        binding.ivAdviseeProfile.showProfilePortrait(student.profileImageUrl, student.gender.getGender())

        //Show student code
        binding.tvAdviseeCode.text = student.code

        //Show full name
        binding.tvAdviseeName.text = student.fullName.uppercase(Locale.getDefault())
    }

}
