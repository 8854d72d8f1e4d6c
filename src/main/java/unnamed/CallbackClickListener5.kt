/*
 * Runs the stored callback on every click; each value of kind leads to the same call.
 */
package unnamed

import android.view.View

class CallbackClickListener5(val callback: () -> Unit, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.kind) {
            0 -> this.callback.invoke()
            1 -> this.callback.invoke()
            else -> this.callback.invoke()
        }
    }
}
