/*
 * Click listener that ignores the clicked view and hands its stored title and description to
 * onInfoClicked.
 */
package unnamed

import android.view.View

class InfoClickListener(
    val onInfoClicked: (String, String) -> Unit,
    val title: String,
    val description: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        onInfoClicked.invoke(title, description)
    }
}
