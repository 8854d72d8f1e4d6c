/*
 * Click listener that ignores the clicked view. It reports the position and profile information
 * captured at construction to the item callback.
 */
package unnamed

import android.view.View
import whiz.u.library.data.entity.EventProfileInformation

class ProfileInformationClickListener(
    private val onItemClicked: (Int, EventProfileInformation) -> Unit,
    private val position: Int,
    private val profileInformation: EventProfileInformation) : View.OnClickListener {
    override fun onClick(v: View) {
        onItemClicked(position, profileInformation)
    }
}
