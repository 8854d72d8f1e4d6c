/*
 * Binds a list of Audience items to SelectAudienceItem rows built in code, each full width and
 * content height. A tap toggles the row's tick and reports the position and new state through
 * onSelectAudience. The adapter itself never changes the list and leaves that to the callback's
 * owner.
 */
package whiz.u.library.widget.event.create_event

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.Audience

class SelectAudienceAdapter(
    val context: Context,
    val audiences: List<Audience>,
    val onSelectAudience: (position: Int, checked: Boolean) -> Unit
) : RecyclerView.Adapter<SelectAudienceAdapter.ViewHolder>() {

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = SelectAudienceItem(context)
        item.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions outside the list are skipped. The position passed to onSelectAudience is the
        // one captured at this bind; for example, tapping the third row reports 2 along with the
        // state just set.
        audiences.getOrNull(position)?.let { audience ->
            (holder.itemView as? SelectAudienceItem)?.let { selectAudienceItem ->
                selectAudienceItem.init(audience)

                selectAudienceItem.setOnClickListener {
                    if (selectAudienceItem.isChecked()) {
                        selectAudienceItem.unCheck()
                    } else {
                        selectAudienceItem.check()
                    }
                    onSelectAudience(position, selectAudienceItem.isChecked())
                }
            }
        }
    }

    override fun getItemCount() = audiences.size

}
