package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Lets the multi-line reason field scroll inside the surrounding scroll view: while the field has
 * focus its parents do not intercept the drag. A scroll event goes back to the parent.
 */
class ReasonTouchListener private constructor() : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        view.parent.requestDisallowInterceptTouchEvent(view.hasFocus())
        if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_SCROLL) {
            view.parent.requestDisallowInterceptTouchEvent(false)
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val INSTANCE = ReasonTouchListener()
    }
}
