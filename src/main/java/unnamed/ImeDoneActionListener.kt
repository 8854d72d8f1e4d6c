/*
 * Runs the action when the keyboard's Done action fires and returns true to consume it; other
 * action ids return false so default handling continues.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class ImeDoneActionListener(val f: () -> Unit) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            f()

            return true
        }

        return false
    }
}
