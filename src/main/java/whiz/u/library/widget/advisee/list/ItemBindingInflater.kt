/*
 * Inflates the advisee row layout into the given AdviseeListItem as its child and serves as that
 * item's lazy binding initializer.
 */
package whiz.u.library.widget.advisee.list

import android.view.LayoutInflater
import whiz.u.library.databinding.ViewAdviseeListItemBinding

internal class ItemBindingInflater(
    private val item: AdviseeListItem,
) : () -> ViewAdviseeListItemBinding {

    override fun invoke(): ViewAdviseeListItemBinding =
        ViewAdviseeListItemBinding.inflate(LayoutInflater.from(item.context), item, true)
}
