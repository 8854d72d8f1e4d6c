/*
 * A ConstraintLayout that shows a searchable, segmented list of advisees with pull-to-refresh and
 * a latest-updated line. The advisees list is shared by reference with the adapter that init
 * builds, and renderData refills that same list in place before notifying, so the list object must
 * never be replaced. If renderData runs before init, the notify is skipped because no adapter
 * exists yet, and the adapter built later starts from the already filled list. The tab strip is
 * set up separately through initSegment.
 */
package whiz.u.library.widget.advisee.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.R
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Student
import whiz.u.library.databinding.ViewAdviseeListActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showViewState

class AdviseeListActivityView : ConstraintLayout {

    private val bindingLazy = lazy {
        ViewAdviseeListActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding get() = bindingLazy.value

    companion object {
        private const val NONE = 0
    }

    /**
     * The adapter keeps this exact list object, so changes must go through clear and addAll rather
     * than reassignment.
     */
    private var advisees: MutableList<AdviseeListAdapter.AdviseeItem> = mutableListOf()

    /**
     * Reads the search box text at each access, giving an empty string when the box is blank.
     */
    val keyword
        get() = binding.etSearch.text.toString()

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defAttributeStyle: Int
    ) : super(context, attrs, defAttributeStyle)


    fun setLatestUpdatedText(data: DataWrapper<*>?) {
        binding.tvLatestUpdated.showViewState(data)
    }

    fun setSwipeRefreshLoading(isLoading: Boolean?) {
        // A null value counts as not loading.
        binding.srlContainer.isRefreshing = (isLoading == true)
    }

    fun init(
        title: String,
        onRefresh: () -> Unit,
        onImageClicked: (ImageView, Student) -> Unit,
        onAdviseeClicked: (Student) -> Unit,
        onSearchClicked: () -> Unit
    ) {
        // The parameterless toUpperCase follows the device's default locale.
        binding.tvTitle.text = title.toUpperCase()
        // apply returns the binding, so initAdviseeList runs on it only after the refresh listener
        // and search icon are set.
        binding.apply {
            srlContainer.setOnRefreshListener { onRefresh() }
            ivSearch.show(R.drawable.ic_course_search)
        }.initAdviseeList(onAdviseeClicked, onImageClicked)
        binding.ivSearch.setOnClickListener { onSearchClicked() }
    }

    fun initSegment(tabTitles: Array<String>, onTabClicked: (Int) -> Unit) {
        binding.vSegment.init(tabTitles, onTabClicked)
    }

    fun renderData(newAdvisees: List<AdviseeListAdapter.AdviseeItem>) {
        // An empty newAdvisees leaves the list empty; a full notify is used because no diff is
        // computed.
        advisees.clear()
        advisees.addAll(newAdvisees)
        binding.rvAdvisee.adapter?.notifyDataSetChanged()
    }

    private fun ViewAdviseeListActivityBinding.initAdviseeList(
        onAdviseeClicked: (Student) -> Unit,
        onImageClicked: (ImageView, Student) -> Unit
    ) {
        val rvAdvisee = rvAdvisee
        val layoutManager = LinearLayoutManager(context)
        rvAdvisee.setHasFixedSize(false)
        rvAdvisee.layoutManager = layoutManager
        // The divider is added only when the list has no decoration, so calling init again does
        // not stack dividers; the non-null assertion throws if the drawable cannot be loaded.
        if (rvAdvisee.itemDecorationCount == NONE) {
            val dividerItemDecoration =
                DividerItemDecoration(rvAdvisee.context, layoutManager.orientation)
            val dividerDrawable =
                ContextCompat.getDrawable(rvAdvisee.context, R.drawable.divider_large_item)!!
            dividerItemDecoration.setDrawable(dividerDrawable)
            rvAdvisee.addItemDecoration(dividerItemDecoration)
        }
        // Each init builds a fresh adapter over the shared list, wired to the callbacks from that
        // call.
        rvAdvisee.adapter = AdviseeListAdapter(
            context = rvAdvisee.context,
            items = advisees,
            onItemClickedListener = onAdviseeClicked,
            onImageClicked = onImageClicked
        )
    }
}
