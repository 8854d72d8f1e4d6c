/*
 * One listener class serves many click cases: kind decides how target is cast and used, so each
 * caller must pair a kind with a matching target type, or the cast fails with ClassCastException
 * at click time. The clicked view v is not read.
 */
package unnamed

import android.view.View
import whiz.u.library.widget.advising_course.AdvisingCourseOptionDialog

// Kinds 0 to 6 run a widget's click callback; any other kind dismisses an AdvisingCourseOptionDialog.
class DialogClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Branches 0 to 6 behave alike: target must be a Function0, and its return value
                // is discarded.
                val t = target as Function0<*>
                t.invoke()
            }
            1 -> {
                val t = target as Function0<*>
                t.invoke()
            }
            2 -> {
                val t = target as Function0<*>
                t.invoke()
            }
            3 -> {
                val t = target as Function0<*>
                t.invoke()
            }
            4 -> {
                val t = target as Function0<*>
                t.invoke()
            }
            5 -> {
                val t = target as Function0<*>
                t.invoke()
            }
            6 -> {
                val t = target as Function0<*>
                t.invoke()
            }
            else -> {
                // Every kind outside 0 to 6, negative values included, lands here, so target must
                // then be an AdvisingCourseOptionDialog.
                val t = target as AdvisingCourseOptionDialog
                t.dismiss()
            }
        }
    }
}
