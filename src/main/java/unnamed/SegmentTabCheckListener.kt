/*
 * Forwards each radio-group selection change, by checked button id, to the given callback.
 */
package unnamed

import android.widget.RadioGroup

class SegmentTabCheckListener(private val onTabSelected: (checkId: Int) -> Unit) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        onTabSelected(checkedId)
    }
}
