/*
 * Hosts a vertical list of staff menu rows with dividers between them. init puts a
 * LinearLayoutManager, a divider decoration added only once, and a new EventStaffMenuAdapter onto
 * the embedded RecyclerView. Calling init again swaps in a new adapter for the new items and
 * callback, and the divider stays in place.
 */
package whiz.u.library.widget.event.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.R
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.databinding.ViewEventStaffMenuBlockBinding
import whiz.u.library.widget.general.CustomDividerItemDecoration

class EventStaffMenuBlockView : ConstraintLayout {

    private val bindingLazy = lazy {
        ViewEventStaffMenuBlockBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(menuItems: List<MenuItem>, onMenuClicked: (MenuItem) -> Unit) {
        with(binding.rvMenu) {
            layoutManager = LinearLayoutManager(context)

            // Decorations pile up, so this guard stops repeated init calls from drawing a second
            // divider.
            if (itemDecorationCount == 0) {
                // The !! makes a missing drawable fail here with a NullPointerException.
                val divider = ContextCompat.getDrawable(context, R.drawable.divider_staff_event_menu)!!

                addItemDecoration(
                    CustomDividerItemDecoration(divider, 0)
                )
            }

            adapter = EventStaffMenuAdapter(
                context,
                menuItems,
                onMenuClicked
            )
        }
    }

}
