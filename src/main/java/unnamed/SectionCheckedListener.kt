package unnamed

import android.widget.CompoundButton
import whiz.u.library.data.entity.Section
import whiz.u.library.widget.course_search.section.CourseSearchSectionAdapter

class SectionCheckedListener(
    private val onSectionSelected: (
        section: Section,
        selectedSection: Boolean
    ) -> Unit,
    private val item: CourseSearchSectionAdapter.CourseSearchSectionAdapterItem
) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The callback runs before isSelectedSection is updated, so it still sees the item's
        // previous selection state.
        onSectionSelected(item.section, isChecked)
        item.isSelectedSection = isChecked
    }
}
