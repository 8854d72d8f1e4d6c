/*
 * Binds the button row, wiring the card view's click to onButtonClicked through a ClickDispatcher
 * on every bind.
 */
package whiz.u.library.widget.profile_update

import androidx.recyclerview.widget.RecyclerView
import unnamed.ClickDispatcher
import whiz.u.library.databinding.ViewProfileUpdateButtonBinding

class ProfileUpdateButtonViewHolder(private val binding: ViewProfileUpdateButtonBinding) : RecyclerView.ViewHolder(binding.root) {

    fun init(onButtonClicked: () -> Unit) {
        binding.cvButton.setOnClickListener(ClickDispatcher(onButtonClicked, 6))
    }

}
