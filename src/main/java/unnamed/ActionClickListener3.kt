/*
 * Turns a no-argument callback into a click listener that calls it on each click.
 */
package unnamed

import android.view.View

class ActionClickListener3(
    private val callback: () -> Unit,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        callback()
    }
}
