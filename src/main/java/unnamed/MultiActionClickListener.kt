/*
 * Click listener whose action and target type depend on kind. It marks a course as recommended and
 * closes an advising dialog, toggles an autocomplete dropdown, or triggers back navigation on an
 * image screen.
 */
package unnamed

import android.view.View
import android.widget.AutoCompleteTextView
import whiz.u.library.widget.advising_course.AdvisingCourseOptionDialog
import whiz.uspark.pro.android.presentation.image.ImageActivity

class MultiActionClickListener(
  val target: Any,
  private val kind: Int
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (kind) {
      // The target is cast according to kind, so a target that does not match its kind throws
      // ClassCastException on click.
      0 -> (target as AdvisingCourseOptionDialog).run {
        val listener = listener
        if (listener != null) {
          val courseIdValue = (courseIdArg.value as Number).toLong()
          listener.onRecommendMarked(courseIdValue)
        }
        // The dialog is dismissed even when no listener is set.
        dismiss()
      }

      1 -> (target as AutoCompleteTextView).apply {
            if (isPopupShowing) {
                dismissDropDown()
            } else {
                showDropDown()
            }
        }
      else -> (target as ImageActivity).apply {
            onBackPressed()
        }
    }
  }
}
