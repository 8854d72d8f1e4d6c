/*
 * Shows one advisee row. The first read of the binding inflates the layout into this view, and
 * init then fills the portrait, code, name, GPA, credit and faculty views from a Student and wires
 * the image and row clicks. A repeated init reuses the same binding and replaces the earlier
 * listeners.
 */
package whiz.u.library.widget.advisee.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.MultiCaseClickListener
import whiz.u.library.data.entity.Student
import whiz.u.library.data.enumeration.getGender
import whiz.u.library.databinding.ViewAdviseeListItemBinding
import whiz.u.library.extension.showProfilePortrait
import whiz.u.library.extension.thousands
import whiz.u.library.widget.advisee.FacultyView

class AdviseeListItem : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val itemBindingInflater = ItemBindingInflater(this)

    /**
     * The default synchronized lazy runs the inflater only once, so the first binding access
     * inside init inflates and attaches the layout.
     */
    private val bindingLazy = lazy(itemBindingInflater)

    private val binding: ViewAdviseeListItemBinding
        get() = bindingLazy.value

    companion object {
        private const val DEFAULT_VALUE = 0

        private fun handleImageClick(
            onImageClicked: (ImageView, Student) -> Unit,
            item: AdviseeListItem,
            advisee: Student, view: View,
        ) {
            onImageClicked(item.binding.ivProfile, advisee)
        }
    }

    fun init(
        advisee: Student,
        onItemClicked: (Student) -> Unit,
        onImageClicked: (ImageView, Student) -> Unit,
    ) {
        binding.ivProfile.let {
            it.showProfilePortrait(advisee.profileImageUrl, advisee.gender.getGender())
            // The listener captures this advisee, so a row that is bound again reports the student
            // from its latest init call.
            it.setOnClickListener { handleImageClick(onImageClicked, this, advisee, it) }
        }
        binding.tvStudentCode.text = advisee.code
        // Only the name is upper-cased. The credit is turned into text by the string template.
        binding.tvStudentName.text = advisee.fullName.toUpperCase()
        binding.tvGpa.text = advisee.gpa.thousands(2)
        binding.tvCredit.text = "${advisee.credit}"
        binding.vFaculty.init(
            advisee.facultyLogoUrl,
            advisee.faculty,
            advisee.department
        )
        binding.clParent.setOnClickListener(
            MultiCaseClickListener(
                onItemClicked,
                advisee, DEFAULT_VALUE
            )
        )
    }
}
