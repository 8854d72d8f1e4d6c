/*
 * Shows one menu entry as an icon and a title, and runs a callback when the root row is clicked.
 * As in the toggle view, the binding is inflated into this view on first access, so init both
 * builds and fills the children, and calling it again replaces the click listener.
 */
package whiz.u.library.widget.menu.notification_menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ActionClickListener
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.databinding.ViewMenuSingleTitleBinding
import whiz.u.library.extension.show

class NotificationMenuSingleTitleView : ConstraintLayout {

    private val bindingLazy = lazy { ViewMenuSingleTitleBinding.inflate(LayoutInflater.from(context), this, true) }

    private val binding by bindingLazy

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(menuItem: MenuItem, onMenuClicked: () -> Unit) {
        binding.ivSingleIcon.show(menuItem.iconUrl)

        binding.tvSingleTitle.text = menuItem.title

        binding.clSingleRoot.setOnClickListener(ActionClickListener(onMenuClicked, 3))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
