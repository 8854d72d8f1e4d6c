/*
 * Shows notification settings as a vertical list inside a pull-to-refresh container. init wires up
 * the adapter and the refresh callback. The caller then starts or stops the spinner through
 * setSwipeRefreshLayout as its load state changes.
 */
package whiz.u.library.widget.app_setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.databinding.ViewFragmentNotificationSettingBinding

class NotificationSettingFragmentView: ConstraintLayout {

    companion object {
        const val initialState = 0
    }

    private val bindingLazy = lazy { ViewFragmentNotificationSettingBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding by bindingLazy

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(
        adapter: RecyclerView.Adapter<*>,
        onRefresh: () -> Unit
    ) {
        // A user swipe turns the spinner on, and it stays on until setSwipeRefreshLayout(false) is
        // called.
        binding.srlNotificationSettings.setOnRefreshListener { onRefresh() }
        binding.rvNotificationSettings.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    /**
     * Can also show the spinner for loads that were not started by a swipe.
     */
    fun setSwipeRefreshLayout(isLoading: Boolean) {
        binding.srlNotificationSettings.isRefreshing = isLoading
    }
}
