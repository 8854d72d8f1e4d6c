/*
 * Runs the stored callback when a view is clicked; the index chooses a branch, but every branch,
 * including else, makes the same single call.
 */
package unnamed

import android.view.View

class ClickCallbackListener(private val callback: () -> Unit, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // An index of 0, 9 or -3 alike gives exactly one callback call per click, and the clicked
        // view is never read.
        when (this.index) {
            0 -> {
                this.callback.invoke()
            }
            1 -> {
                this.callback.invoke()
            }
            2 -> {
                this.callback.invoke()
            }
            3 -> {
                this.callback.invoke()
            }
            4 -> {
                this.callback.invoke()
            }
            5 -> {
                this.callback.invoke()
            }
            6 -> {
                this.callback.invoke()
            }
            7 -> {
                this.callback.invoke()
            }
            8 -> {
                this.callback.invoke()
            }
            9 -> {
                this.callback.invoke()
            }
            else -> {
                this.callback.invoke()
            }
        }
    }
}
