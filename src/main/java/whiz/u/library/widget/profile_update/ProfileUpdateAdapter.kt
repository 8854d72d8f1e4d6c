/*
 * Feeds a RecyclerView with ProfileUpdate items, showing Button items as button rows and Info
 * items as input-field rows. onCreateViewHolder gives each input-field holder its own
 * TextChangeObserver built around onTextUpdate. onBindViewHolder sets each row's background and
 * top padding from its position, then binds the row's data and the shared onButtonClicked
 * callback.
 */
package whiz.u.library.widget.profile_update

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.ProfileUpdate
import whiz.u.library.databinding.ViewProfileUpdateButtonBinding
import whiz.u.library.databinding.ViewProfileUpdateInputFieldBinding
import whiz.u.library.extension.toDP
import whiz.u.library.utility.TextChangeObserver

class ProfileUpdateAdapter(private val items: List<ProfileUpdate>, private val onButtonClicked: () -> Unit, private val onTextUpdate: (String, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Layout ids serve as view types because each layout has a distinct id. A position with no
     * item falls back to the button layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.getOrNull(position)) {
            is ProfileUpdate.Button -> R.layout.view_profile_update_button
            is ProfileUpdate.Info -> R.layout.view_profile_update_input_field
            else -> R.layout.view_profile_update_button
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        // Every other view type gets a button holder, which matches the fallback in
        // getItemViewType.
        R.layout.view_profile_update_input_field -> ProfileUpdateInputFieldViewHolder(
            ViewProfileUpdateInputFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            TextChangeObserver(onTextUpdate))
        else -> ProfileUpdateButtonViewHolder(ViewProfileUpdateButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items = items.getOrNull(position)
        // True when the next row is a Button, which gives this field a Done key instead of Next.
        // For [Info, Info, Button] only position 1 gets Done.
        val isLastItemButton = this.items.getOrNull(position + 1) is ProfileUpdate.Button

        holder.itemView.apply {
            // The single-item check comes first because in a one-item list position 0 is also
            // lastIndex. With three items, positions 0, 1 and 2 get first, middle and last. Every
            // branch sets the top padding, so a recycled view never keeps its old padding.
            background = when {
                this@ProfileUpdateAdapter.items.size == 1 -> {
                    updatePadding(top = 24.toDP(context))
                    ContextCompat.getDrawable(context, R.drawable.bg_list_item_single)
                }
                position == 0 -> {
                    updatePadding(top = 24.toDP(context))
                    ContextCompat.getDrawable(context, R.drawable.bg_list_item_first)
                }
                position == this@ProfileUpdateAdapter.items.lastIndex -> {
                    updatePadding(top = 8.toDP(context))
                    ContextCompat.getDrawable(context, R.drawable.bg_list_item_last)
                }
                else -> {
                    updatePadding(top = 8.toDP(context))
                    ContextCompat.getDrawable(context, R.drawable.bg_list_item_middle)
                }
            }
        }

        // The casts rely on getItemViewType having picked the holder that matches this item's
        // type. A null item gets only its background and padding.
        when (items) {
            is ProfileUpdate.Button -> {
                (holder as ProfileUpdateButtonViewHolder).init(onButtonClicked)
            }
            is ProfileUpdate.Info -> {
                (holder as ProfileUpdateInputFieldViewHolder).apply {
                    // Recycled ViewHolders get bound to different data items, so the TextWatcher of the ViewHolder
                    // is updated based on the currently bound data item.
                    updateTextWatcherId(items.id)
                    init(items.title, items.info, items.inputType, items.isEnableInputField, items.isRequiredField, isLastItemButton, onButtonClicked)
                }
            }
            null -> Unit
        }
    }

    override fun getItemCount() = items.size

}
