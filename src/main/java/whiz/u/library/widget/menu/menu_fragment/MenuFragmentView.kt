/*
 * A menu screen view that hosts one swappable profile card in a frame, plus a grid menu list under
 * a pull-to-refresh layout, an advising status block and a version label. Each render method
 * clears the frame and adds a fresh card. The update and image methods then reach that card as the
 * frame's first child. They do nothing if the frame is empty or holds another card type. init must
 * receive the adapter before the list can show items or use the half-row layout.
 */
package whiz.u.library.widget.menu.menu_fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.AdvisingStatus
import whiz.u.library.data.entity.Instructor
import whiz.u.library.data.entity.Student
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.databinding.ViewMenuFragmentBinding
import whiz.u.library.widget.advisee.list.AdviseeListItem
import whiz.u.library.widget.menu.menu_fragment.menu_profile.MenuInstructorProfileView
import whiz.u.library.widget.menu.menu_fragment.menu_profile.MenuStudentProfileView

class MenuFragmentView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflation attaches the layout to this view on first access of binding, so whichever method
     * runs first triggers it.
     */
    private val binding by lazy { ViewMenuFragmentBinding.inflate(LayoutInflater.from(context), this, true) }

    fun renderInstructorProfile(instructor: Instructor, isVirtualCardVisible: Boolean = false, onProfileImageClicked: () -> Unit,
                                onVirtualCardClicked: () -> Unit = {}) {
        // Clearing the frame keeps exactly one card in it, which the update methods rely on by
        // reading child 0.
        binding.flProfileBlock.removeAllViews()
        val view = MenuInstructorProfileView(binding.flProfileBlock.context)
        view.init(instructor, isVirtualCardVisible, onProfileImageClicked, onVirtualCardClicked)
        binding.flProfileBlock.addView(view)
    }

    fun renderStudentProfile(student: Student, isVirtualCardVisible: Boolean, onProfileImageClicked: (ImageView) -> Unit,
                             onVirtualCardClicked: () -> Unit = {}, onProfileClicked: () -> Unit = {}, onFacultyClicked: () -> Unit = {}) {
        binding.flProfileBlock.removeAllViews()
        val view = MenuStudentProfileView(binding.flProfileBlock.context)
        view.init(student, isVirtualCardVisible, onProfileImageClicked, onVirtualCardClicked, onProfileClicked, onFacultyClicked)
        // The scholarship part renders only when the configured project type matches AU_SPARK; a
        // null project type skips it.
        if (USparkLibrary.projectType?.type == ProjectType.AU_SPARK.type) view.tryRenderScholarship(student)
        binding.flProfileBlock.addView(view)
    }

    fun init(adapter: RecyclerView.Adapter<*>, onRefresh: () -> Unit) {
        binding.apply {
            srlMenu.setOnRefreshListener(onRefresh)
            rvMenu.apply {
                // A 12-span grid lets items take 6 spans for half width. For example, a time-slot
                // item and a time-left item sit side by side, while any other type fills all 12.
                layoutManager = GridLayoutManager(context, 12).apply {
                    // Registration time items take half a row, everything else the full row
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // The view type comes from the adapter passed in, so its types must
                            // use MenuAdapter.MenuType values to get half-width cells.
                            return when (adapter.getItemViewType(position)) {
                                MenuAdapter.MenuType.REGISTRATION_TIME_SLOT.value -> 6
                                MenuAdapter.MenuType.REGISTRATION_TIME_LEFT.value -> 6
                                else -> 12
                            }
                        }
                    }
                }
                this.adapter = adapter
            }
        }
    }

    fun renderAdviseeProfile(advisee: Student, onItemClicked: (Student) -> Unit, onImageClicked: (ImageView, Student) -> Unit) {
        // An advisee card replaces any profile card, so updateStudent and updateInstructor find no
        // matching child afterwards and do nothing.
        binding.flProfileBlock.removeAllViews()
        val view = AdviseeListItem(binding.flProfileBlock.context)
        view.init(advisee, onItemClicked, onImageClicked)
        binding.flProfileBlock.addView(view)
    }

    fun renderAdvisingStatus(advisee: Student, advisingStatus: AdvisingStatus, onAdvisingStatusSubmitted: (studentId: Long, advisingStatus: AdvisingStatus?) -> Unit) {
        binding.vAdviseeStatus.apply {
            // The status block becomes visible here, and nothing in this view hides it again.
            visibility = View.VISIBLE
            init(advisee, advisingStatus, onAdvisingStatusSubmitted)
        }
    }

    /**
     * The update reaches the card only if renderStudentProfile put it there; otherwise the safe
     * cast yields null and the call is skipped.
     */
    fun updateStudent(student: Student) {
        (binding.flProfileBlock.getChildAt(0) as? MenuStudentProfileView)?.updateStudent(student)
    }

    fun updateInstructor(instructor: Instructor) {
        (binding.flProfileBlock.getChildAt(0) as? MenuInstructorProfileView)?.updateInstructor(instructor)
    }

    fun renderInstructorProfileImage(url: String, gender: Long) {
        (binding.flProfileBlock.getChildAt(0) as? MenuInstructorProfileView)?.renderProfileImage(url, gender)
    }

    fun renderStudentProfileImage(url: String, gender: Long) {
        (binding.flProfileBlock.getChildAt(0) as? MenuStudentProfileView)?.renderProfileImage(url, gender)
    }

    fun setVersion(version: String) {
        binding.tvVersion.apply {
            visibility = View.VISIBLE
            text = version
        }
    }

    fun setSwipeRefreshLayout(isLoading: Boolean?) {
        // A null flag counts as false and stops the refresh spinner.
        binding.srlMenu.isRefreshing = isLoading == true
    }

    fun setSwipeRefreshEnable(isEnable: Boolean?) {
        // A null flag counts as false and disables pull-to-refresh.
        binding.srlMenu.isEnabled = isEnable == true
    }

    fun updateCurrentAdvisingStatus(advisingStatus: AdvisingStatus) {
        // The status block keeps its visibility unchanged, so this shows nothing until
        // renderAdvisingStatus has made it visible.
        binding.vAdviseeStatus.updateCurrentAdvisingStatus(advisingStatus)
    }
}
