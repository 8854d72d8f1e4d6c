package unnamed

import android.view.View

/**
 * Hands value to callback on every click; kind does not change what a click does.
 */
class ClickListener<T>(private val callback: (T) -> Unit, private val value: T, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback(value)
    }
}
