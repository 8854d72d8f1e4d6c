/*
 * Hosts the minor list, a faculty header and a close control, inflated into this FrameLayout on
 * first access of binding. A single init call supplies everything: the adapter and a divider for
 * the list, the faculty details and background colour for the header, and the close callback.
 */
package whiz.u.library.widget.profile_minor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.databinding.ViewProfileMinorFragmentBinding
import whiz.u.library.widget.advisee.FacultyView
import whiz.u.library.widget.general.CustomDividerItemDecoration

class ProfileMinorFragmentView : FrameLayout {

    companion object {
        const val STATE_DEFAULT = 0
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflation is deferred until binding is first read, then attaches the layout to this view.
     */
    private val bindingLazy: Lazy<ViewProfileMinorFragmentBinding> = lazy {
        ViewProfileMinorFragmentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewProfileMinorFragmentBinding get() = bindingLazy.value

    fun init(
        facultyLogoUrl: String,
        faculty: String,
        department: String,
        adapter: RecyclerView.Adapter<*>,
        onCloseClicked: () -> Unit
    ) {
        binding.rvMinor.apply {
            // dividerViewType is the detail layout id, the same value ProfileMinorAdapter returns
            // as the view type for description rows. The !! throws if the drawable cannot be
            // loaded.
            addItemDecoration(
                CustomDividerItemDecoration(
                    divider = ContextCompat.getDrawable(
                        context,
                        R.drawable.divider_small_list_item_vertical
                    )!!,
                    dividerViewType = R.layout.view_profile_minor_detail
                )
            )
            this.adapter = adapter
        }
        binding.vFaculty.apply {
            init(
                facultyLogoUrl = facultyLogoUrl,
                faculty = faculty,
                department = department
            )
            // The background colour is set after FacultyView.init has received the logo URL,
            // faculty and department.
            setFacultyBackground(ContextCompat.getColor(context, R.color.viewBaseSecondary))
        }
        // The click listener calls onCloseClicked without passing the clicked view.
        binding.tvClose.setOnClickListener { onCloseClicked() }
    }
}
