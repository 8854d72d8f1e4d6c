/*
 * Passes the stored text to the callback on each click; both kind branches make the identical
 * call.
 */
package unnamed

import android.view.View

class TitleClickListener(val callback: (String) -> Unit, val text: String,
                         val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> callback.invoke(text)
            else -> callback.invoke(text)
        }
    }
}
