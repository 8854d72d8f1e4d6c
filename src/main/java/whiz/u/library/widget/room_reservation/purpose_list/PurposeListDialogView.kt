/*
 * Sets up the room list dialog layout as a purpose picker. init hides the search card, shows the
 * purpose title, and gives the list a vertical layout, a divider and the adapter it is passed,
 * such as a PurposeListAdapter. Taps on the close card go to the caller's callback, while the
 * adapter handles item selection.
 */
package whiz.u.library.widget.room_reservation.purpose_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.databinding.ViewRoomListDialogBinding
import whiz.u.library.widget.general.CustomDividerItemDecoration

internal class PurposeListDialogView : ConstraintLayout {

    /**
     * Inflated and attached to this view on first access, which is the first call to init, so the
     * view has no children before then.
     */
    private val binding by lazy {
        ViewRoomListDialogBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context,
        attr,
        defStyle
    )

    /**
     * init must run before the view shows anything, and any adapter type is accepted.
     */
    fun init(adapter: RecyclerView.Adapter<*>, onCloseClicked: () -> Unit) {
        binding.cvSearch.visibility = View.GONE

        binding.tvRoomName.text =
            resources.getString(R.string.room_reservation_purpose_list_dialog_title)

        binding.rvRooms.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The drawable is forced non-null, so a divider resource that cannot be resolved
            // throws here; each init call adds one more decoration to the list.
            addItemDecoration(
                CustomDividerItemDecoration(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.divider_small_list_item_vertical
                    )!!,
                    0
                )
            )

            this.adapter = adapter
        }

        binding.cvClose.setOnClickListener {
            onCloseClicked()
        }
    }

    companion object {
        internal const val DEFAULT_VALUE = 0
    }
}
