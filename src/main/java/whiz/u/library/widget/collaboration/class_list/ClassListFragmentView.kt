/*
 * Screen body for the class list, made of a date header, a background image and a pull-to-refresh
 * two-column grid of class groups. classGroups is the same list object the ClassListAdapter reads.
 * init must run before renderData or clearData can notify anything, because until then the grid
 * has no adapter and the calls on adapter are skipped. renderData gives the old and new lists to
 * updateItem on the adapter.
 */
package whiz.u.library.widget.collaboration.class_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import whiz.u.library.R
import whiz.u.library.data.entity.ClassGroup
import whiz.u.library.databinding.ViewClassListFragmentBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.toDP
import whiz.u.library.utility.updateItem
import whiz.u.library.widget.general.MainDateHeaderView

class ClassListFragmentView : ConstraintLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding by lazy {
        ViewClassListFragmentBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * The adapter is given this list object in init, so reassigning the property afterwards would
     * leave the adapter reading the old list.
     */
    var classGroups: MutableList<ClassGroup> = mutableListOf()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The size is read before clearing so the removed range matches what the adapter showed. With
     * 6 groups, it reports 6 items removed from index DEFAULT_VALUE, which is 0.
     */
    fun clearData() {
        val oldCount = classGroups.size
        classGroups.clear()
        binding.rvClass.adapter?.notifyItemRangeRemoved(
            DEFAULT_VALUE,
            oldCount
        )
    }

    fun init(
        onClassGroupClicked: (ClassGroup) -> Unit,
        onRefresh: () -> Unit
    ) {
        binding.srlClass.setOnRefreshListener { onRefresh() }

        binding.rvClass.apply {
            // The two columns match the even/odd split that ClassListItemDecoration uses for
            // spacing.
            layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            adapter = ClassListAdapter(items = classGroups, onClassGroupClicked = onClassGroupClicked)
            // Passes 2f as the raw spacing, which the decoration converts with toDP.
            addItemDecoration(ClassListItemDecoration(context, 2f))
        }
    }

    fun initMainDateHeaderData(
        today: Date,
        universityLogo: Int,
        subTitle: String
    ) {
        binding.vDateHeader.apply {
            init(today, universityLogo)
            setSubTitle(subTitle)
            setImagePadding(2.toDP(context))
        }
    }

    fun renderData(newClassGroups: List<ClassGroup>) {
        binding.rvClass.adapter?.updateItem(
            classGroups,
            newClassGroups
        )
    }

    fun setBackground(resId: Int) {
        binding.ivBackground.show(resId)
        binding.rbvSchedule.setCardBackgroundColor(
            ContextCompat.getColor(context, R.color.todayWidgetBackgroundColor)
        )
    }

    fun setMainDateHeaderViewSubTitle(subTitle: String) {
        binding.vDateHeader.setSubTitle(subTitle)
    }

    fun setMainDateHeaderViewTitle(title: String) {
        binding.vDateHeader.setTitle(title)
    }

    /**
     * Drives the refresh spinner directly, so callers must clear it themselves when loading ends.
     */
    fun setSwipeRefreshLayout(isLoading: Boolean) {
        binding.srlClass.isRefreshing = isLoading
    }

}
