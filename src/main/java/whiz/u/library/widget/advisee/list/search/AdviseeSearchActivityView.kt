/*
 * Shows a searchable list of advisees grouped by batch. init colors the search bar, sets up the
 * RecyclerView with a divider and an adapter over the items list, and forwards query changes.
 * renderData then rewrites that same list in place and tells the adapter to refresh, because the
 * adapter reads that list object.
 */
package whiz.u.library.widget.advisee.list.search

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.Student
import whiz.u.library.databinding.ViewAdviseeSearchActivityBinding
import whiz.u.library.widget.advisee.list.AdviseeListAdapter

class AdviseeSearchActivityView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val items = mutableListOf<AdviseeListAdapter.AdviseeItem>()

    private val bindingInflater = SearchBindingInflater(this)

    private val bindingLazy = lazy(bindingInflater)

    internal val binding: ViewAdviseeSearchActivityBinding
        get() = bindingLazy.value

    fun init(
        onImageClicked: (imageView: ImageView, student: Student) -> Unit,
        onAdviseeClicked: (Student) -> Unit,
        onAdviseeSearched: (String) -> Unit
    ) = binding.run {
        clSearch.setBackgroundColor(AppColor.Primary(context).v500)
        val layoutManager = LinearLayoutManager(context)
        rvAdvisee.apply {
            this.layoutManager = layoutManager
            addItemDecoration(DividerItemDecoration(context, layoutManager.orientation).apply {
                setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_large_item)!!)
            })
            adapter = AdviseeListAdapter(
                context, items, AdviseeClickForwarder(onAdviseeClicked),
                ImageClickForwarder(onImageClicked)
            )
        }
        svAdvisee.setOnQueryTextListener(SearchQueryListener(onAdviseeSearched, this@AdviseeSearchActivityView))
    }

    fun renderData(filteredStudents: List<Student>) {
        /* Add header item for different batch */
        items.clear()
        // Each group keeps the input order of its students, and toSortedMap orders the batches by
        // key. For batch codes B, A, B the rows become header A, then the second student, then
        // header B, then the first and third students.
        val batchAdvisees = filteredStudents.groupBy { it.batchCode }.toSortedMap()
        batchAdvisees.forEach { entry ->
            items.add(AdviseeListAdapter.AdviseeItem(entry.key, null))
            entry.value.forEach { student ->
                items.add(AdviseeListAdapter.AdviseeItem(null, student))
            }
        }
        // Before init there is no adapter, so nothing refreshes here. A later init gives the same
        // filled list to its new adapter. Every row is redrawn because any position may change.
        binding.rvAdvisee.adapter?.notifyDataSetChanged()
    }
}
