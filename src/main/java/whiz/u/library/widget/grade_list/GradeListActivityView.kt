/*
 * Screen header that combines a segmented tab control, a student profile header and a "latest
 * updated" subtitle in one inflated layout. init sets up the tabs and, if a student is given, the
 * profile; the other methods update the header, its visibility, the segment visibility and the
 * subtitle afterwards. The subtitle has two overloads, one per data wrapper type, and each
 * delegates to its own extension.
 */
package whiz.u.library.widget.grade_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Student
import whiz.u.library.databinding.ViewGradeListActivityBinding
import whiz.u.library.extension.showViewState
import whiz.u.library.extension.showViewStateX

class GradeListActivityView : ConstraintLayout {

    // region initializers
    private val binding: ViewGradeListActivityBinding by lazy {
        // Lazy, so inflation happens on the first call to any method below rather than in the
        // constructors.
        ViewGradeListActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }
    // endregion

    // region initializers
    fun init(
        tabTitles: Array<String>,
        student: Student? = null,
        onTabClicked: (position: Int) -> Unit
    ) {
        // A single tab hides the segment and never initializes it, so onTabClicked is not wired up
        // in that case.
        if (tabTitles.size == 1) {
            binding.vSegment.visibility = View.GONE
        } else {
            binding.vSegment.init(tabTitles, onTabClicked)
        }
        // A null student leaves the header as it is; setProfileHeaderContent can fill it in later.
        student?.let { binding.vStudentProfileHeader.init(it) }
    }

    fun setProfileHeaderContent(student: Student) {
        binding.vStudentProfileHeader.init(student)
    }


    /**
     * GONE removes the header's space, so the content below moves up.
     */
    fun hideProfileView(isHidden: Boolean) {
        if(isHidden) {
            binding.vStudentProfileHeader.visibility = View.GONE
        }else{
            binding.vStudentProfileHeader.visibility = View.VISIBLE
        }
    }

    /**
     * Passes a null wrapper straight through to showViewState, which decides what the subtitle
     * shows.
     */
    fun setScreenSubTitle(dataWrapper: DataWrapper<*>?) =
        binding.tvLatestUpdated.showViewState(dataWrapper)

    fun setScreenSubTitle(dataWrapper: DataWrapperX<*>?) =
        binding.tvLatestUpdated.showViewStateX(dataWrapper)

    /**
     * Hidden uses GONE, the same state init sets for a single tab.
     */
    fun setSegmentVisibility(isVisible: Boolean) {
        binding.vSegment.setVisibility(if(isVisible) View.VISIBLE else View.GONE)
    }
    // endregion

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
