/*
 * RecyclerView adapter over a fixed list of platforms. Each platform is shown in a
 * PlatformOnlineClassItemView tinted with one shared color, and tapping a row forwards that
 * platform to onEditOnlineClassClicked.
 */
package whiz.u.library.widget.collaboration.detail.platform_online_class

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.PlatformOnlineClass

class PlatformOnlineClassesAdapter(
    val context: Context,
    val color: Int,
    val items: List<PlatformOnlineClass>,
    val onEditOnlineClassClicked: (PlatformOnlineClass) -> Unit
) : RecyclerView.Adapter<PlatformOnlineClassesAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull and the safe cast make an out-of-range position or an unexpected item view a
        // silent no-op rather than a crash.
        items.getOrNull(position)?.let { item ->
            (holder.itemView as? PlatformOnlineClassItemView)?.apply {
                init(item, color) {
                    onEditOnlineClassClicked(it)
                }
            }
        }
    }

    /**
     * viewType is ignored, so every row is the same kind of view, built in code with full width
     * and wrapped height.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            PlatformOnlineClassItemView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
        )
    }
}
