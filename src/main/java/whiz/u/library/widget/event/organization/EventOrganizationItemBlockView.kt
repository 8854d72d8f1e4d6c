/*
 * Shows a vertical list of organizations, separated by dividers, inside a custom ConstraintLayout.
 * Its layout is inflated through BindingInflater on first access to binding and attached to this
 * view. init configures the RecyclerView and hands the list and click callback to
 * EventOrganizationItemAdapter. This block has no notify methods, so changing the list means
 * calling init again, which installs a new adapter.
 */
package whiz.u.library.widget.event.organization

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.Organization
import whiz.u.library.databinding.ViewEventOrganizationActivityUnitBlockBinding

class EventOrganizationItemBlockView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The inflation runs once, on first use. The attach flag is true, so the inflated views are
     * added as children of this block.
     */
    private val bindingLazy: Lazy<ViewEventOrganizationActivityUnitBlockBinding> =
        lazy(BindingInflater(this))

    private val binding: ViewEventOrganizationActivityUnitBlockBinding
        get() = bindingLazy.value

    fun init(
        organizations: List<Organization>,
        onOrganizationClicked: (Organization) -> Unit
    ) {
        binding.rvOrganization.run {
            layoutManager = LinearLayoutManager(context)

            // Only the first init adds a divider; later calls reuse it instead of drawing
            // duplicate dividers between rows.
            if (itemDecorationCount == 0) {
                val dividerItemDecoration =
                    DividerItemDecoration(context, RecyclerView.VERTICAL)
                // The !! throws if the divider drawable cannot be resolved.
                dividerItemDecoration.setDrawable(
                    ContextCompat.getDrawable(context, R.drawable.divider_organizer_event)!!
                )
                addItemDecoration(dividerItemDecoration)
            }

            // A fresh adapter on every call makes the RecyclerView rebind all rows from the new
            // list.
            adapter = EventOrganizationItemAdapter(
                context = context,
                organizations = organizations,
                onOrganizationClicked = onOrganizationClicked
            )
        }
    }

    // Inflates the layout and attaches it to this view.
    class BindingInflater(private val view: EventOrganizationItemBlockView) :
        Function0<ViewEventOrganizationActivityUnitBlockBinding> {

        override fun invoke(): ViewEventOrganizationActivityUnitBlockBinding =
            ViewEventOrganizationActivityUnitBlockBinding.inflate(
                LayoutInflater.from(view.context),
                view,
                true
            )
    }
}
