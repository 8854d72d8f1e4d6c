/*
 * Forwards every click to the stored callback; kind 0, 1, 2 and any other value all run the same
 * callback.
 */
package unnamed

import android.view.View

class CallbackClickDispatcher(private val onClick: () -> Unit, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = when (kind) {
        0 -> onClick.invoke()
        1 -> onClick.invoke()
        2 -> onClick.invoke()
        else -> onClick.invoke()
    }
}
