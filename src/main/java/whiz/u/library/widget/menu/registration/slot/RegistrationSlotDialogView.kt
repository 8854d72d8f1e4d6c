/*
 * Hosts a vertical list of registration slots and a close control inside a FrameLayout. init takes
 * any adapter and a close callback, then wires a layout manager, a divider decoration and the
 * adapter onto the inflated RecyclerView and the callback onto the close view.
 */
package whiz.u.library.widget.menu.registration.slot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.databinding.ViewRegistrationSlotDialogBinding
import whiz.u.library.widget.general.CustomDividerItemDecoration

class RegistrationSlotDialogView : FrameLayout {

    /**
     * Inflated and attached to this view on first access, which happens in init.
     */
    private val binding: ViewRegistrationSlotDialogBinding by lazy {
        ViewRegistrationSlotDialogBinding.inflate(LayoutInflater.from(context), this, true)
    }

    companion object {
        private const val TITLE_VIEW_TYPE = 0
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(adapter: RecyclerView.Adapter<*>, onCloseClicked: () -> Unit) {
        binding.rvRegistrationSlot.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The `!!` throws if the divider drawable cannot be loaded.
            val decorationDrawable =
                ContextCompat.getDrawable(context, R.drawable.divider_small_list_item_vertical)!!
            // The decoration is given RegistrationSlotAdapter's SLOT view type value, so it
            // matches that adapter's row types; each call to init adds one more decoration.
            addItemDecoration(
                CustomDividerItemDecoration(
                    decorationDrawable,
                    RegistrationSlotAdapter.RegistrationSlotViewType.SLOT.type
                )
            )
            this.adapter = adapter
        }

        binding.cvClose.setOnClickListener { onCloseClicked() }
    }
}
