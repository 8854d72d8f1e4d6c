/*
 * Binds a list of PlatformOnlineClass entries to RecyclerView rows, each row being a
 * TodayOnlineClassWidgetView built in code with a width tied to the screen width.
 * onCreateViewHolder fixes the row size, and onBindViewHolder fills the row and passes on the
 * click callback and right-hand spacing.
 */
package whiz.u.library.widget.collaboration.online_class

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.PlatformOnlineClass
import whiz.u.library.extension.toDP
import whiz.u.library.widget.today_online_class_view.TodayOnlineClassWidgetView

class ClassOnlineAdapter(
    val context: Context,
    val items: List<PlatformOnlineClass>,
    val onOnlineClassClicked: (String) -> Unit
): RecyclerView.Adapter<ClassOnlineAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding only happens when the row is a TodayOnlineClassWidgetView, which is what
        // onCreateViewHolder creates. getOrNull skips any position outside items instead of
        // throwing.
        holder.itemView.takeIf { it is TodayOnlineClassWidgetView }?.apply {
            this as TodayOnlineClassWidgetView

            items.getOrNull(position)?.also { platformOnlineClass ->

                init(platformOnlineClass, onOnlineClassClicked)

                // Rows are recycled, so the padding is set on every bind. The last item resets it
                // to 0, and every other item gets a right gap of 16 passed through toDP.
                if (position == items.lastIndex) {
                    setPadding(0, 0, 0, 0)
                }
                else {
                    setPadding(0, 0, 16.toDP(context), 0)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row width is the screen width minus 120 passed through toDP. For example, if that
        // yields 360 px on a 1080 px screen, each row is 720 px wide.
        val width = context.resources.displayMetrics.widthPixels - 120.toDP(context)
        val viewHolder = TodayOnlineClassWidgetView(context)
        viewHolder.apply {
            layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ViewHolder(viewHolder)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
