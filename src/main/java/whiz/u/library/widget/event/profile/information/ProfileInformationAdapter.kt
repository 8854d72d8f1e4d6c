/*
 * Shows a list of EventProfileInformation entries in an AdapterView, building one
 * ProfileInformationItemView per position. Each view gets its position, its entry and the shared
 * click callback, so a tap reports both back to the caller.
 */
package whiz.u.library.widget.event.profile.information

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import whiz.u.library.data.entity.EventProfileInformation

class ProfileInformationAdapter(
    private val context: Context,
    private val profileInformation: List<EventProfileInformation>,
    private val onItemClicked: (Int, EventProfileInformation) -> Unit,
) : BaseAdapter() {
    override fun getCount(): Int = profileInformation.size

    override fun getItem(position: Int): Nothing? = null

    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        // A new item view is built on every call and convertView is ignored. A position outside
        // the list gives null.
        return profileInformation.getOrNull(position)?.let { item ->
            ProfileInformationItemView(context = context).apply {
                this.init(position = position, profileInformation = item, onItemClicked = onItemClicked)
            }
        }
    }
}
