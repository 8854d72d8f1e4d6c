/*
 * Hosts the registration log screen body inside a frame. The caller wires the title, term, list
 * adapter and refresh callback once through init, then drives the refresh spinner, the last-update
 * text and the empty-state label through the setters as data arrives.
 */
package whiz.u.library.widget.registration_log

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.databinding.ViewRegistrationLogActivityBinding
import whiz.u.library.extension.showViewStateX

class RegistrationLogActivityView : FrameLayout {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Lazy, so the layout is inflated and attached to this frame on the first call of any method,
     * not in the constructors.
     */
    private val binding: ViewRegistrationLogActivityBinding by lazy {
        ViewRegistrationLogActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(
        title: String,
        term: String,
        adapter: RecyclerView.Adapter<*>,
        onRefresh: () -> Unit
    ) {
        binding.apply {
            tvTitle.text = title
            tvTerm.text = term
            rvRegistrationLog.adapter = adapter
            // The refresh gesture only calls onRefresh; the spinner state is set separately
            // through setSwipeRefreshLoading.
            srlContainer.setOnRefreshListener {
                onRefresh.invoke()
            }
        }
    }

    fun setLastUpdateText(
        viewRendering: DataWrapperX<out Any>?
    ) {
        binding.apply {
            tvLatestUpdated.showViewStateX(viewRendering)
        }
    }

    fun setSwipeRefreshLoading(isLoading: Boolean) {
        binding.apply {
            srlContainer.isRefreshing = isLoading
        }
    }

    fun updateNoRecordsVisible(isVisible: Boolean) {
        binding.apply {
            // GONE rather than INVISIBLE, so the label takes no space when hidden.
            tvNoRecords.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

}
