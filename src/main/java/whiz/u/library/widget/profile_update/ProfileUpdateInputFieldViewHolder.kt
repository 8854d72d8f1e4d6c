/*
 * Binds one input row: its title, required marker, text, background, focusability, input type and
 * keyboard action. The adapter calls updateTextWatcherId before init on each bind. Init then
 * attaches the holder's single TextChangeObserver only when the field is enabled, so one observer
 * is reused across every item the holder shows.
 */
package whiz.u.library.widget.profile_update

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import unnamed.ImeDoneActionListener
import whiz.u.library.R
import whiz.u.library.databinding.ViewProfileUpdateInputFieldBinding
import whiz.u.library.utility.TextChangeObserver

class ProfileUpdateInputFieldViewHolder(private val binding: ViewProfileUpdateInputFieldBinding, private val textChangeObserver: TextChangeObserver) : RecyclerView.ViewHolder(binding.root) {

    fun init(title: String, info: String, inputType: Int, isEnableInputField: Boolean, isRequiredField: Boolean, isLastInputField: Boolean, onButtonClicked: () -> Unit) {
        binding.apply {
            tvTitle.text = title
            tvRequireField.visibility = if (isRequiredField) View.VISIBLE else View.GONE
            etInfo.apply {
                setText(info)
                background = if (isEnableInputField) {
                    ContextCompat.getDrawable(binding.root.context, R.drawable.bg_profile_update_enable_field)
                } else {
                    ContextCompat.getDrawable(binding.root.context, R.drawable.bg_profile_update_disable_field)
                }
                // Disabled fields cannot take focus, so the user cannot edit them, and the
                // disabled background marks this.
                isFocusable = isEnableInputField
                isFocusableInTouchMode = isEnableInputField
                setInputType(inputType)
                // Done goes to the field just before the button row. Every other field gets Next.
                imeOptions = if (isLastInputField) {
                    EditorInfo.IME_ACTION_DONE
                } else {
                    EditorInfo.IME_ACTION_NEXT
                }
                // Removing before adding keeps a rebound holder from attaching the same observer
                // twice. Disabled fields drop it, so their text changes are not passed on.
                if (isEnableInputField) {
                    removeTextChangedListener(textChangeObserver)
                    addTextChangedListener(textChangeObserver)
                } else {
                    removeTextChangedListener(textChangeObserver)
                }
                setOnEditorActionListener(ImeDoneActionListener(onButtonClicked))
            }
        }
    }

    fun updateTextWatcherId(id: Int) {
        textChangeObserver.updateId(id)
    }

}
