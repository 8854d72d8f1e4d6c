/*
 * Adapts a no-argument callback into a View click listener: the clicked view is ignored, and every
 * kind, listed or not, runs the same callback.
 */
package unnamed

import android.view.View

class ActionClickListener2(
    private val callback: () -> Unit,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> callback.invoke()
            1 -> callback.invoke()
            2 -> callback.invoke()
            3 -> callback.invoke()
            4 -> callback.invoke()
            5 -> callback.invoke()
            6 -> callback.invoke()
            else -> callback.invoke()
        }
    }
}
