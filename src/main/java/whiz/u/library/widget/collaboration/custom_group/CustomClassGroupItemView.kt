/*
 * Shows one shared class section row with its course code, course name and section number, in one
 * of two modes. init sets up the share-group mode, where a coloured main-class card and a more
 * button depend on the editable flag and on whether the section is the main one.
 * initSectionSelection sets up a selection mode with a checkbox and a click handler on the whole
 * row. init hides the checkbox and initSectionSelection hides the more button, so a recycled row
 * can be bound in either mode.
 */
package whiz.u.library.widget.collaboration.custom_group

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.ShareSectionClass
import whiz.u.library.databinding.ViewCustomClassGroupItemBinding
import whiz.u.library.extension.show

class CustomClassGroupItemView : ConstraintLayout {
    /**
     * Lazy, so the layout is inflated into this view on first use, which is the first init or
     * initSectionSelection call whichever constructor ran.
     */
    private val binding by lazy {
        ViewCustomClassGroupItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    fun init(
        classColor: Int,
        isShareGroupEditable: Boolean,
        classSharedSection: ShareSectionClass,
        onShowMoreClicked: (classCode: String, className: String) -> Unit,
    ) {
        binding.ivCheckBox.visibility = View.GONE
        binding.ivMore.show(R.drawable.ic_more_vertical)

        binding.cvMainClass.setCardBackgroundColor(classColor)
        // Three cases: editable and main shows the card and hides more; editable and not main
        // hides the card and wires more to the callback with code and name; not editable hides
        // more and shows the card only for the main section.
        if (isShareGroupEditable) {
            if (classSharedSection.isMainSection) {
                binding.cvMainClass.visibility = View.VISIBLE
                binding.ivMore.visibility = View.GONE
                // The empty listener replaces any callback left on this recycled view by an
                // earlier bind.
                binding.ivMore.setOnClickListener { }
            } else {
                binding.cvMainClass.visibility = View.GONE
                binding.ivMore.visibility = View.VISIBLE
                binding.ivMore.setOnClickListener {
                    onShowMoreClicked.invoke(classSharedSection.courseCode, classSharedSection.courseName)
                }
            }
        } else {
            binding.ivMore.visibility = View.GONE
            binding.cvMainClass.visibility = if (classSharedSection.isMainSection) View.VISIBLE else View.GONE
        }

        binding.tvClassCode.text = classSharedSection.courseCode
        binding.tvClassName.text = classSharedSection.courseName

        // The section number is formatted into a string resource rather than shown as a bare
        // number.
        binding.tvSection.text = resources.getString(R.string.class_schedule_detail_section, classSharedSection.sectionNumber)
    }

    fun initSectionSelection(
        classColor: Int,
        classSharedSection: ShareSectionClass,
        onItemSelected: () -> Unit,
    ) {
        binding.ivMore.visibility = View.GONE
        binding.tvMainClass.visibility = View.GONE

        binding.ivCheckBox.visibility = View.VISIBLE
        // Selected sections get the selected icon tinted with the class colour; unselected ones
        // clear the tint so a recycled row does not keep it.
        if (classSharedSection.isSelected) {
            binding.ivCheckBox.show(R.drawable.ic_section_selected)
            binding.ivCheckBox.setColorFilter(classColor)
        } else {
            binding.ivCheckBox.show(R.drawable.ic_shared_course_unselected)
            binding.ivCheckBox.colorFilter = null
        }

        // The callback takes no arguments, so the caller decides which item a tap refers to.
        setOnClickListener {
            onItemSelected.invoke()
        }

        binding.tvClassCode.text = classSharedSection.courseCode
        binding.tvClassName.text = classSharedSection.courseName

        binding.tvSection.text = resources.getString(R.string.class_schedule_detail_section, classSharedSection.sectionNumber)
    }

    companion object {
        const val defaultValue = 0
    }
}
