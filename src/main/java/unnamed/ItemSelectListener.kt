/*
 * Forwards a dialog item click to onItemSelected with the clicked position.
 */
package unnamed

import android.content.DialogInterface

class ItemSelectListener(val onItemSelected: (Int) -> Unit): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, position: Int) {
        onItemSelected(position)
    }
}
