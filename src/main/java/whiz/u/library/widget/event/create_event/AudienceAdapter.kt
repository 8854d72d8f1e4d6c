/*
 * Binds a list of `Audience` entries to `AudienceItem` views, one per position. Each view is built
 * in code and sized to wrap its content.
 */
package whiz.u.library.widget.event.create_event

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.Audience

class AudienceAdapter(
    private val context: Context,
    private val audiences: List<Audience>
) : RecyclerView.Adapter<AudienceAdapter.ViewHolder>(){

    override fun getItemCount(): Int {
        return audiences.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // `getOrNull` returns null for a position outside the list, and the holder is then left as
        // it was.
        val audience = audiences.getOrNull(position)
        if (audience == null) return

        (holder.itemView as? AudienceItem)?.init(audience)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is created directly rather than inflated, so it gets wrap-content layout params
        // here. Without them, the RecyclerView would supply its own defaults.
        val view = AudienceItem(context)
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }


    class ViewHolder(val view: View): RecyclerView.ViewHolder(view)
}
