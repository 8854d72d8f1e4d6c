/*
 * Click listener that runs its stored callback on each click.
 */
package unnamed

import android.view.View

class CallbackClickListener(
    private val callback: () -> Unit,
    private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Every branch, including else, calls the same callback, so kind does not change what a
        // click does.
        when (kind) {
            0 -> {
                callback()
            }
            1 -> {
                callback()
            }
            2 -> {
                callback()
            }
            else -> {
                callback()
            }
        }
    }

}
