/*
 * A ConstraintLayout that hosts a class's detail screen: a colored header with course code, name
 * and section, a bottom navigation bar, a shared-sections card and a fragment container. Callers
 * call init to fill the header and route navigation selections and card taps to their own lambdas.
 * attachFragment or restoreFragment then swap the fragment shown in flContainer, and
 * restoreFragment also re-selects a tab. setSharedSectionCount reveals the card and picks its text
 * from the count. The binding inflates on first use, so any of these methods may run first.
 */
package whiz.u.library.widget.collaboration.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import whiz.u.library.R
import whiz.u.library.data.entity.BottomNavigationBarItem
import whiz.u.library.databinding.ViewClassDetailActivityBinding
import whiz.u.library.extension.getCourseCodeTextPrefix
import whiz.u.library.extension.isDarkModeEnabled
import whiz.u.library.extension.show

class ClassDetailActivityView : ConstraintLayout {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflation waits until a member first reads binding, and attaching to this view makes the
     * inflated layout its child.
     */
    private val bindingLazy = lazy { ViewClassDetailActivityBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding: ViewClassDetailActivityBinding by bindingLazy

    fun attachFragment(fragment: Fragment, supportFragmentManager: FragmentManager) {
        // replace drops any fragment already in flContainer before adding this one, and commit
        // only schedules the change, so the fragment is not attached yet when this returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, fragment)
            .commit()
    }

    fun init(
        color: Int,
        classIconUrl: String,
        courseName: String,
        courseCode: String,
        sectionNumber: String,
        bottomNavigationBarItems: List<BottomNavigationBarItem>,
        onNavigationItemSelected: (menuId: Int) -> Unit,
        onSharedSectionsCountClicked: () -> Unit
    ) {
        // In dark mode the passed color is ignored and the header takes theme colors. Otherwise
        // the header takes color and all three texts are set to white.
        if (context.isDarkModeEnabled()) {
            binding.clHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.viewBaseSecondary))
            binding.tvCourseCode.setTextColor(ContextCompat.getColor(context, R.color.fontPrimary))
            binding.tvCourseName.setTextColor(ContextCompat.getColor(context, R.color.fontSecondary))
            binding.tvSectionNumber.setTextColor(ContextCompat.getColor(context, R.color.fontThird))
        } else {
            binding.clHeader.setBackgroundColor(color)
            binding.tvCourseCode.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.tvCourseName.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.tvSectionNumber.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        // The icon shows only the prefix the extension derives from the course code, not the full
        // code.
        binding.tvIcon.text = courseCode.getCourseCodeTextPrefix()
        binding.tvCourseName.text = courseName
        binding.tvCourseCode.text = courseCode
        // sectionNumber is filled into a format string rather than shown as given.
        binding.tvSectionNumber.text = resources.getString(R.string.collaboration_section_number, sectionNumber)
        // Every selection on the bar forwards its menu id unchanged to onNavigationItemSelected.
        binding.bnvActivity.init(binding.bnvActivity.context, bottomNavigationBarItems) {
            onNavigationItemSelected(it)
        }

        binding.cvSharedSectionCount.setOnClickListener { onSharedSectionsCountClicked() }
    }

    fun restoreFragment(fragment: Fragment, supportFragmentManager: FragmentManager, selectedTabId: Int) {
        // The tab is selected before the transaction is queued, so the bar can show the tab
        // matching the fragment being restored.
        binding.bnvActivity.setSelection(selectedTabId)
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, fragment)
            .commit()
    }

    fun setSharedSectionCount(sharedSectionCount: Int) {
        // The card stays hidden until a count arrives, and this call also loads its two icons.
        binding.cvSharedSectionCount.visibility = View.VISIBLE
        binding.ivShared.show(R.drawable.ic_attachments)
        binding.ivArrow.show(R.drawable.ic_arrow_right)
        // Counts of 0 and 1 both get the single-section text with no number, while 3 gets the
        // counted string with 3 filled in.
        if (sharedSectionCount <= 1) {
            binding.tvSharedSections.text = resources.getString(R.string.collaboration_class_new_shared_section)
        } else {
            binding.tvSharedSections.text = resources.getString(
                R.string.collaboration_count_class_shared_section_with,
                sharedSectionCount
            )
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
