package unnamed

import android.view.View

/**
 * The Int argument does not change behaviour, and the clicked view is never used.
 */
class InvokeCallbackClickListener(private val callback:()->Unit,private val checkDefaultValueValue:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        // Every mode runs the callback the same way
        callback()
    }
}
