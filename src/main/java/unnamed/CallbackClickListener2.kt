/*
 * Runs a no-argument callback on each click; the view and kind are ignored.
 */
package unnamed

import android.view.View

class CallbackClickListener2(
    val callback: (() -> Unit),
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        callback.invoke()
    }
}
