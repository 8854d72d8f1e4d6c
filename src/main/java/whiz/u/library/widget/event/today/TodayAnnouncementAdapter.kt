/*
 * Shows a horizontal row of announcements, each as one of two compact card views chosen by whether
 * the announcement has a cover image. getItemViewType picks the type code, onCreateViewHolder
 * builds the matching card at wrap-content size, and onBindViewHolder casts the holder's view back
 * to that card, fills it, sets edge padding and routes taps to the callback. The isActivity flag
 * given at construction is passed to every card and turns on the extra padding at the row's two
 * ends.
 */
package whiz.u.library.widget.event.today

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.Announcement
import whiz.u.library.extension.toDP
import whiz.u.library.widget.announcement.AnnouncementSmallTextImageView
import whiz.u.library.widget.announcement.AnnouncementSmallTextOnlyView

class TodayAnnouncementAdapter(
    private val context: Context,
    private val announcements: List<Announcement>,
    private var isActivity: Boolean,
    private val onAnnouncementClicked: (Announcement) -> Unit
) :
    RecyclerView.Adapter<TodayAnnouncementAdapter.ViewHolder>() {

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * Type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder; they must stay distinct because RecyclerView recycles views per type code.
     */
    enum class TodayAnnouncementAdapterViewType(val type: Int) {
        TEXT_ONLY(1),
        TEXT_IMAGE(2),
    }

    override fun getItemCount(): Int {
        return announcements.size
    }

    override fun getItemViewType(position: Int): Int {
        val announcement = announcements[position]
        // A cover image counts only if it is not blank, so an empty or whitespace-only value falls
        // back to the text-only card.
        return if (announcement.coverImage.isNotBlank()) {
            TodayAnnouncementAdapterViewType.TEXT_IMAGE.type
        } else {
            TodayAnnouncementAdapterViewType.TEXT_ONLY.type
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull skips binding instead of throwing when position is outside the list.
        announcements.getOrNull(position)?.let { safeAnnouncement ->
            if (holder.itemViewType == TodayAnnouncementAdapterViewType.TEXT_IMAGE.type) {
                // as? yields null if the view is not the expected card type, and the init call is
                // then skipped.
                val smallAnnouncementTextIconView = holder.itemView as? AnnouncementSmallTextImageView
                smallAnnouncementTextIconView?.init(safeAnnouncement, isActivity)
            } else {
                val smallAnnouncementTextIconView = holder.itemView as? AnnouncementSmallTextOnlyView
                smallAnnouncementTextIconView?.init(safeAnnouncement, isActivity)
            }

            // Padding ke view Item
            if (position == 0 && isActivity) {
                // With isActivity, position 0 gets 16dp start padding and the last position gets
                // 16dp end padding; in a one-item list position 0 matches first, so that item gets
                // only start padding.
                holder.itemView.setPadding(16.toDP(context), 0, 0, 0)
            } else if (position == announcements.size - 1 && isActivity) {
                holder.itemView.setPadding(0, 0, 16.toDP(context), 0)
            } else {
                // Resetting to zero is needed because a recycled view keeps whatever padding an
                // earlier bind gave it.
                holder.itemView.setPadding(0, 0, 0, 0)
            }

            // Pasang listener klik pengumuman
            holder.itemView.setOnClickListener {
                // The listener captures this bind's announcement, so rebinding a recycled view
                // replaces it with the current item.
                onAnnouncementClicked.invoke(
                    safeAnnouncement
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any code other than TEXT_IMAGE, including unknown ones, gets the text-only card.
        return if (viewType == TodayAnnouncementAdapterViewType.TEXT_IMAGE.type) {
            // Membuat view teks dengan gambar
            ViewHolder(AnnouncementSmallTextImageView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
        } else {
            // Membuat view teks saja
            ViewHolder(AnnouncementSmallTextOnlyView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
        }
    }
}
