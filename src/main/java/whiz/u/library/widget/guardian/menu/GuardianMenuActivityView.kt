/*
 * Builds a guardian menu screen from a profile header, a pull-to-refresh layout and a vertical
 * list of menu entries. Callers first call init to wire the profile, refresh and menu callbacks.
 * They then push new entries through refreshMenu and turn the refresh spinner on or off with
 * setSwipeRefreshLayoutLoading. The entries live in one list that this view owns and gives to the
 * list adapter.
 */
package whiz.u.library.widget.guardian.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.databinding.ViewGuardianMenuActivityBinding
import whiz.u.library.widget.menu.menu_fragment.MenuAdapter

class GuardianMenuActivityView : ConstraintLayout {

    /**
     * Inflated on the first access of binding and attached to this view, so the child views exist
     * only once some method touches binding.
     */
    private val bindingLazy = lazy {
        ViewGuardianMenuActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewGuardianMenuActivityBinding
        get() = bindingLazy.value

    /**
     * The same instance is handed to MenuAdapter in init, and refreshMenu rewrites it in place
     * instead of assigning a new list.
     */
    private val menuItems: MutableList<MenuAdapter.Item> = mutableListOf()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(
        guardian: Guardian,
        onImageClicked: () -> Unit,
        onRefreshSwiped: () -> Unit,
        onEnableMenuClicked: (MenuItem) -> Unit,
        onDisableMenuClicked: (MenuItem) -> Unit
    ) {
        with(binding) {
            vGuardianProfile.init(guardian, onImageClicked)
            srlMenu.setOnRefreshListener(onRefreshSwiped)
            rvMenu.init(menuItems, onEnableMenuClicked, onDisableMenuClicked)
        }
    }

    private fun RecyclerView.init(
        menuItems: MutableList<MenuAdapter.Item>,
        onEnableMenuClicked: (MenuItem) -> Unit,
        onDisableMenuClicked: (MenuItem) -> Unit
    ) {
        layoutManager = LinearLayoutManager(context)
        adapter = MenuAdapter(menuItems, onEnableMenuClicked, onDisableMenuClicked)
    }

    /**
     * Replaces all entries. If init has not set an adapter yet, the safe call skips the
     * notification, and the entries appear once init attaches an adapter built on this list.
     */
    internal fun refreshMenu(menuItem: List<MenuAdapter.Item>) {
        menuItems.clear()
        menuItems.addAll(menuItem)
        binding.rvMenu?.adapter?.notifyDataSetChanged()
    }

    fun setSwipeRefreshLayoutLoading(isLoading: Boolean?) {
        // A null argument stops the spinner, the same as false.
        binding.srlMenu.isRefreshing = isLoading == true
    }

    fun updateGuardian(url: String, gender: Long) = binding.vGuardianProfile.updateGuardian(url, gender)
}
