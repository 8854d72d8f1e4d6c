/*
 * Renders one menu entry as an icon and a title, and reports a tap anywhere on the row to a
 * callback supplied by the caller. The layout is inflated into this view the first time binding is
 * read, so nothing appears until init runs.
 */
package whiz.u.library.widget.event.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.databinding.ViewEventStaffMenuBinding
import whiz.u.library.extension.isUrlValid
import whiz.u.library.extension.show

class EventStaffMenu : ConstraintLayout {

    companion object {
        const val placeholderIndex = 0
    }

    /**
     * Inflation attaches the layout to this view, and it happens once per instance however many
     * times init is called.
     */
    private val bindingLazy = lazy {
        ViewEventStaffMenuBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(menuItem: MenuItem, onMenuClicked: (MenuItem) -> Unit) {
        if (menuItem.iconUrl.isUrlValid()) {
            binding.ivIcon.show(menuItem.iconUrl)
        } else {
            // When isUrlValid is false, the string goes through toInt, so a value like "12" uses
            // the Int overload of show, while a non-numeric string throws NumberFormatException.
            binding.ivIcon.show(menuItem.iconUrl.toInt())
        }

        binding.tvTitle.text = menuItem.title

        // Calling init again replaces this listener, so a reused row reports only its latest item.
        setOnClickListener {
            onMenuClicked(menuItem)
        }
    }

}
