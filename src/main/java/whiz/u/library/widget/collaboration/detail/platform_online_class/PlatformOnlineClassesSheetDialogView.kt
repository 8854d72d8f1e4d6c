/*
 * Shows a class's online-class platforms in a vertical list inside a pull-to-refresh container,
 * with a close button above it. init wires the close, refresh and edit callbacks and creates the
 * adapter over onlineClasses, so it must run before renderOnlineClasses has any visible effect.
 * renderOnlineClasses replaces the list's contents and asks the adapter to rebind every row.
 * setSwipeRefreshLoading drives the refresh spinner.
 */
package whiz.u.library.widget.collaboration.detail.platform_online_class

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.PlatformOnlineClass
import whiz.u.library.databinding.ViewPlatformOnlineClassesSheetDialogBinding
import whiz.u.library.extension.show

/**
 * The online-class platforms of a class, one row each; a tap on a row edits that platform.
 */
class PlatformOnlineClassesSheetDialogView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflated and attached on first access, so init, renderOnlineClasses and
     * setSwipeRefreshLoading all reach the same views through it.
     */
    private val binding by lazy {
        ViewPlatformOnlineClassesSheetDialogBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The adapter holds this same list, so renderOnlineClasses refills it in place.
     */
    private val onlineClasses = mutableListOf<PlatformOnlineClass>()

    fun init(
        color: Int,
        onEditOnlineClassClicked: (PlatformOnlineClass) -> Unit,
        onCloseClicked: () -> Unit,
        onRefresh: () -> Unit
    ) {
        binding.ivClose.show(R.drawable.ic_arrow_down_bottom_sheet_dialog)
        binding.ivClose.setOnClickListener { onCloseClicked() }
        binding.srlPlatformOnlineClasses.setOnRefreshListener { onRefresh() }
        binding.rvPlatformOnlineClasses.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = PlatformOnlineClassesAdapter(context, color, onlineClasses, onEditOnlineClassClicked)
        }
    }

    fun renderOnlineClasses(onlineClasses: List<PlatformOnlineClass>) {
        this.onlineClasses.clear()
        this.onlineClasses.addAll(onlineClasses)
        // The adapter is null until init has run, so calling this earlier fills the list but
        // redraws nothing.
        binding.rvPlatformOnlineClasses.adapter?.notifyDataSetChanged()
    }

    fun setSwipeRefreshLoading(isLoading: Boolean?) {
        // Both null and false stop the spinner; only true shows it.
        binding.srlPlatformOnlineClasses.isRefreshing = isLoading == true
    }
}
