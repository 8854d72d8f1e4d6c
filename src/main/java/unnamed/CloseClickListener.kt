/*
 * Click listener that runs the given callback when its view is tapped; every value of kind,
 * including any outside 0 to 3, leads to that same call.
 */
package unnamed

import android.view.View

class CloseClickListener(
    private val callback: () -> Unit,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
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
            3 -> {
                callback()
            }
            else -> {
                callback()
            }
        }
    }
}
