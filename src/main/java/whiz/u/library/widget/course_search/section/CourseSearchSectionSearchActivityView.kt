/*
 * Shows one course's sections in a RecyclerView, with a radio-group seat filter and a select-all
 * checkbox. Data flows from refreshSections into allSections, then through applyAvailabilityFilter
 * into filteredSections, which holds the same item objects. From there submitFilteredItems hands
 * JSON-made copies to the adapter, and refreshSelectAllCheckbox syncs the checkbox. Selection
 * flags live on the shared items, so selectedSectionIds sees changes made through
 * filteredSections. init must run before data arrives, since it installs the adapter; without it
 * the safe cast skips every submitList.
 */
package whiz.u.library.widget.course_search.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import unnamed.CourseSearchRadioListener
import whiz.u.library.R
import whiz.u.library.data.entity.Section
import whiz.u.library.databinding.ViewCourseSearchSectionSearchActivityBinding
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.widget.course_search.section.CourseSearchSectionAdapter.CourseSearchSectionAdapterItem

class CourseSearchSectionSearchActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflation and attachment to this layout happen on first access, so child views exist only
     * once something touches binding.
     */
    private val binding: ViewCourseSearchSectionSearchActivityBinding by lazy {
        ViewCourseSearchSectionSearchActivityBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    /**
     * Replaced wholesale by each refreshSections call; filteredSections keeps references to these
     * same objects rather than copies.
     */
    private val allSections: MutableList<CourseSearchSectionAdapterItem> = mutableListOf()
    private val filteredSections: MutableList<CourseSearchSectionAdapterItem> = mutableListOf()

    private val selectAllSectionText: String by lazy { resources.getString(R.string.class_search_section_select_all) }
    private val deselectAllSectionText: String by lazy { resources.getString(R.string.class_search_section_deselect_all) }

    /**
     * Only the visible sections change; sections hidden by the seat filter keep their previous
     * selection.
     */
    private fun onSelectAllChanged(cb: CompoundButton, isChecked: Boolean) {
        filteredSections.forEach { it.isSelectedSection = isChecked }
        binding.cbSelectAll.text = if (isChecked) {
            deselectAllSectionText
        } else {
            selectAllSectionText
        }
        submitFilteredItems()
    }

    fun refreshSelectAllCheckbox() {
        // all returns true for an empty list, so with no visible sections the box shows checked
        // with the deselect text.
        val allChecked = filteredSections.all { it.isSelectedSection }
        // Detach the listener so updating the state does not re-apply it to every section
        binding.cbSelectAll.setOnCheckedChangeListener(null)
        binding.cbSelectAll.isChecked = allChecked
        binding.cbSelectAll.text = if (allChecked) {
            deselectAllSectionText
        } else {
            selectAllSectionText
        }
        binding.cbSelectAll.setOnCheckedChangeListener(::onSelectAllChanged)
    }

    fun applyAvailabilityFilter() {
        // A section counts as available if it has seats or is already registered, e.g.
        // seatAvailable 0 with isRegistered true is kept.
        val withSeats = allSections.filter { it.section.seatAvailable > 0 || it.section.isRegistered }
        // Anything other than rbAll being checked, including no radio checked, shows only the
        // sections with seats.
        val filtered = if (binding.rbAll.isChecked) allSections else withSeats

        filteredSections.clear()
        filteredSections.addAll(filtered)

        // The label gets the count with seats and the total, e.g. "3" and "10".
        binding.rbAvailable.text = resources.getString(
            R.string.class_search_section_tab_with_seat,
            withSeats.size.toString(),
            allSections.size.toString()
        )

        submitFilteredItems()
        refreshSelectAllCheckbox()
    }

    fun submitFilteredItems() {
        // Copies the items through JSON so the adapter receives new instances
        val json = filteredSections.toJson()
        val newItems = try {
            ArrayList(
                GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                    .fromJson(json, Array<CourseSearchSectionAdapterItem>::class.java)
                    .asList()
            )
        } catch (e: Exception) {
            // A parse failure makes newItems null, and that null is what reaches submitList.
            null
        }
        (binding.rvSection.adapter as? CourseSearchSectionAdapter)?.submitList(newItems)
    }

    /**
     * Reads the full list, so a selected section hidden by the seat filter is still included.
     */
    val selectedSectionIds: LongArray
        get() = allSections
            .filter { it.isSelectedSection }
            .map { it.section.id }
            .toLongArray()


    fun hidePrerequisiteText() {
        binding.tvPrerequisite.visibility = View.GONE
    }

    /**
     * A null state is treated as not loading.
     */
    fun setSwipeRefreshLayoutLoading(isLoading: Boolean?) {
        binding.srlSection.isRefreshing = isLoading == true
    }

    /**
     * Held so a section click passes the latest text; it stays empty until setPrerequisiteText is
     * called.
     */
    private var prerequisiteText: String = ""

    fun setPrerequisiteText(text: String) {
        binding.tvPrerequisite.text = text
        prerequisiteText = text
    }

    fun init(
        semesterId: Long,
        courseId: Long,
        courseCode: String,
        courseName: String,
        credit: Double,
        creditSum: Double,
        isSectionSelection: Boolean,
        onSectionRefresh: () -> Unit,
        navigateToSectionDetail: (
            semesterId: Long,
            courseId: Long,
            courseCode: String,
            courseName: String,
            credit: Double,
            creditSum: Double,
            sectionId: Long,
            prerequisite: String
        ) -> Unit
    ) {
        binding.tvTitle.text = courseCode
        binding.tvSubTitle.text = courseName
        // Both credit values are formatted into one resource string, in the order credit then
        // creditSum.
        binding.tvCredit.text = resources.getString(R.string.class_search_section_title_credit, credit, creditSum)
        binding.srlSection.setOnRefreshListener(onSectionRefresh)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvSection.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(DividerItemDecoration(context, linearLayoutManager.orientation).also {
                it.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_medium_item)!!)
            })
            // The adapter holds JSON-made copies, so selection made inside it reaches this view
            // only through onSectionSelected.
            adapter = CourseSearchSectionAdapter(
                context = context,
                isSectionSelection = isSectionSelection,
                onSectionSelected = { section, isSelected ->
                    filteredSections.singleOrNull { it.section.id == section.id }?.apply {
                        isSelectedSection = isSelected
                    }
                    refreshSelectAllCheckbox()
                },
                onSectionClicked = { section ->
                    navigateToSectionDetail(
                        semesterId,
                        courseId,
                        courseCode,
                        courseName,
                        credit,
                        creditSum,
                        section.id,
                        prerequisiteText
                    )
                }
            )
        }



        // The listener receives this view, so it can reach the filter and refresh methods here.
        binding.rgSection.setOnCheckedChangeListener(CourseSearchRadioListener(this))

        // With selection off, the radio group is hidden, but applyAvailabilityFilter still reads
        // whichever radio is checked.
        if (isSectionSelection) {
            binding.llSelectAll.visibility = View.VISIBLE
            binding.rgSection.visibility = View.VISIBLE
        } else {
            binding.llSelectAll.visibility = View.GONE
            binding.rgSection.visibility = View.GONE
        }
    }

    /**
     * Each item is flagged by id membership, e.g. sections 1, 2, 3 with selectedSectionIds [2]
     * leave only section 2 selected. Earlier selections are discarded, and the lookups are linear,
     * so cost grows with sections times ids.
     */
    fun refreshSections(sections: List<Section>, selectedSectionIds: List<Long>, paidSectionIds: List<Long> = emptyList()) {
        val newItems = sections.map {
            CourseSearchSectionAdapterItem(
                isPaid = paidSectionIds.contains(it.id),
                isSelectedSection = selectedSectionIds.contains(it.id),
                section = it
            )
        }
        allSections.clear()
        allSections.addAll(newItems)
        applyAvailabilityFilter()
    }
}
