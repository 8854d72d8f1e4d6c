/*
 * Calls the callback with the index fixed at construction when its button becomes checked;
 * unchecking does nothing and returns Unit.
 */
package unnamed

import android.widget.CompoundButton

class EventSegmentCheckedListener(
        private val onItemChecked: (index: Int) -> Unit,
        private val itemIndex: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) = if (isChecked) {
        onItemChecked.invoke(this.itemIndex)
    } else Unit
}
