package unnamed

import android.view.View

/**
 * Every kind, unknown values included, runs the same callback; the clicked view is ignored.
 */
class CallbackClickDispatcher2(private val callback: () -> Unit,private val kind:Int) : android.view.View.OnClickListener {
    override fun onClick(v: View?) {
        // kind tells which view registered the listener; each of them just runs its callback.
        when (kind) {
            0 -> callback()
            1 -> callback()
            2 -> callback()
            else -> callback()
        }
    }
}
