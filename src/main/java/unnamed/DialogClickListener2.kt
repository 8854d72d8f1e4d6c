/*
 * Click listener whose action is picked by a type code and whose subject is cast to match that
 * code.
 */
package unnamed

import android.view.View
import whiz.u.library.widget.advising_course.AdvisingCourseOptionDialog
import whiz.u.library.widget.exam.ExamActivityView

class DialogClickListener2 : View.OnClickListener {
    private val type: Int
    private val subject: Any?

    constructor(subject: Any?, type: Int) : super() {
        this.type = type
        this.subject = subject
    }

    /**
     * Any code other than 0 treats the subject as a (View) -> Unit and calls it with the view. A
     * null view throws.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> (subject as AdvisingCourseOptionDialog).run {
                // flaggedIdArg is read as any Number and widened to Long. The dialog is dismissed
                // after the listener, if any, is told.
                listener?.onCourseDeleted((flaggedIdArg.value as Number).toLong())
                dismiss()
            }
            else -> (subject as (View) -> Unit).invoke(view!!)
        }
    }
}
