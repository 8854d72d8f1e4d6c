/*
 * Forwards each view click to the stored no-argument callback; every branch of the kind switch
 * makes the same call.
 */
package unnamed

import android.view.View

class ActionClickListener(val callback: () -> Unit, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> callback.invoke()
            1 -> callback.invoke()
            2 -> callback.invoke()
            3 -> callback.invoke()
            4 -> callback.invoke()
            else -> callback.invoke()
        }
    }
}
