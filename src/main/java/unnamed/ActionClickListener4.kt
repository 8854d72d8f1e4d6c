/*
 * Adapts a no-argument callback to a click listener that runs it once per click.
 */
package unnamed

import android.view.View

/**
 * Invokes the given callback on click
 */
class ActionClickListener4(
    private val onClick: () -> Unit,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Every kind value, listed or not, takes the same call.
        when (kind) {
            0 -> onClick.invoke()
            1 -> onClick.invoke()
            else -> onClick.invoke()
        }
    }

}
