/*
 * Passes a view click to the callback, with the title and description fixed at construction. The
 * clicked view is ignored.
 */
package unnamed

import android.view.View

class CurriculumInfoClickListener(
        private val onInfoClicked: ((String, String) -> Unit),
        private val title: String,
        private val description: String
) : View.OnClickListener {
    override fun onClick(view: View?) {
        onInfoClicked(title, description)
    }
}
