/*
 * Builds the room picker dialog: a search field, a clear icon, a close button and a room list.
 * init installs the caller's adapter into a vertical list with dividers, forwards every edit of
 * the search text to onSearchChanged, and sends close clicks to onCloseClicked. The clear icon
 * empties the field. The resulting text change passes through the same watcher, which hides the
 * icon and reports the empty query.
 */
package whiz.u.library.widget.room_reservation.room_list

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.databinding.ViewRoomListDialogBinding
import whiz.u.library.extension.show
import whiz.u.library.widget.general.CustomDividerItemDecoration

class RoomListDialogView : ConstraintLayout {

    private val binding: ViewRoomListDialogBinding by lazy {
        ViewRoomListDialogBinding.inflate(LayoutInflater.from(context), this ,true)
    }

    fun init(adapter: RecyclerView.Adapter<*>, onSearchChanged: (String) -> Unit, onCloseClicked: () -> Unit) {
        binding.ivSearch.show(drawable = R.drawable.ic_course_search)
        binding.tvRoomName.text = resources.getString(R.string.room_reservation_rooms_list_dialog_title)

        binding.rvRooms.apply {
            layoutManager = LinearLayoutManager(context)
            // The !! throws if the divider drawable cannot be loaded.
            val divider = ContextCompat.getDrawable(context, R.drawable.divider_small_list_item_vertical)!!
            addItemDecoration(CustomDividerItemDecoration(divider, ZERO))
            this.adapter = adapter
        }

        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // The clear icon shows only while the text has non-whitespace characters, but
                    // the query is reported on every change, including blank ones.
                    binding.ivClear.isVisible = !text.isNullOrBlank()
                    onSearchChanged(text.toString())
                }

                override fun afterTextChanged(editable: Editable?) {}

                override fun beforeTextChanged(text: CharSequence?, start: Int,
                    count: Int, after: Int) {}
            }
        )

        binding.cvClose.setOnClickListener{ onCloseClicked() }
        binding.ivClear.show(drawable = R.drawable.ic_clear)
        // Inside this lambda, this is the dialog view, while it is the clicked icon, which
        // clearSearchText does not use.
        binding.ivClear.setOnClickListener { clearSearchText(this, it) }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object{
        const val ZERO = 0

        /**
         * The clear icon's click. Clearing fires onTextChanged, which hides the icon and reports
         * an empty query.
         */
        fun clearSearchText(view: RoomListDialogView, v: View) {
            // A null text leaves the field unchanged and fires no callback.
            view.binding.etSearch.text?.clear()
        }
    }

}
