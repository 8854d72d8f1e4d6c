/*
 * Binds a list of organizations to EventOrganizationItemView rows, and each row forwards taps to
 * onOrganizationClicked.
 */
package whiz.u.library.widget.event.organization

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.Organization

class EventOrganizationItemAdapter(
    private val context: Context,
    private val organizations: List<Organization>,
    private val onOrganizationClicked: (Organization) -> Unit
) : RecyclerView.Adapter<EventOrganizationItemAdapter.ViewHolder>() {

    override fun getItemCount(): Int = organizations.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside the list binds nothing instead of throwing.
        val organization = organizations.getOrNull(position) ?: return
        (holder.itemView as? EventOrganizationItemView)?.init(organization, onOrganizationClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            EventOrganizationItemView(context).apply {
                // A view built in code has no layout params, so the row is given a width that
                // fills the RecyclerView and a height that wraps its content.
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
