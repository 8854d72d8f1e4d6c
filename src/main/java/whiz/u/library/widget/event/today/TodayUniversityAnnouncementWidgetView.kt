/*
 * Renders one announcement channel as an uppercase header with icon and arrow, a large block for
 * flagged announcements and a horizontal row of small cards for the rest. init splits the
 * channel's announcements by isFlagged, sends the flagged ones to the large block, and shows the
 * row only when unflagged ones exist. Header taps report the channel id through onTabClicked, and
 * announcement taps from both parts go to onAnnouncementClicked. init always shows the arrow
 * again, so hideArrow has effect only when called after init.
 */
package whiz.u.library.widget.event.today

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import whiz.u.library.R
import whiz.u.library.data.entity.Announcement
import whiz.u.library.data.entity.AnnouncementChannel
import whiz.u.library.databinding.ViewWidgetUniversityAnnouncementBinding
import whiz.u.library.extension.show
import whiz.u.library.utility.showAnnouncementChannel

class TodayUniversityAnnouncementWidgetView : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        const val DEFAULT_STATE = 0
    }

    private val lazyBinding by lazy {
        ViewWidgetUniversityAnnouncementBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun hideArrow() {
        lazyBinding.ivArrow.visibility = View.GONE
    }

    fun init(
        announcementChannel: AnnouncementChannel,
        onAnnouncementClicked: (Announcement) -> Unit,
        onTabClicked: (String) -> Unit,
    ) {
        lazyBinding.ivArrow.show(R.drawable.ic_arrow_right)
        lazyBinding.rlAnnouncementHeader.setOnClickListener {
            onTabClicked.invoke(announcementChannel.channelId)
        }
        // Uppercasing uses the device's default locale, so letter casing follows that language's
        // rules.
        lazyBinding.tvHeaderTitle.text = announcementChannel.channel.uppercase(Locale.getDefault())
        lazyBinding.ivIcon.showAnnouncementChannel(announcementChannel.iconUrl)
        val operableAnnouncements = announcementChannel.announcements
        // The two filter passes give disjoint lists that together hold every announcement, each
        // keeping the channel's original order.
        val flaggedAnnouncements = operableAnnouncements.filter { announcement ->
            announcement.isFlagged
        }
        val nonFlaggedAnnouncements = operableAnnouncements.filter { announcement ->
            !announcement.isFlagged
        }
        // The large block is initialised on every call, even when the flagged list is empty.
        lazyBinding.vAnnouncementLargeBlock.init(
            flaggedAnnouncements,
            onAnnouncementClicked,
            false
        )
        // With no unflagged announcements the row is set to GONE so it takes no space; otherwise
        // it is made visible again in case an earlier init hid it.
        if (nonFlaggedAnnouncements.any()) {
            lazyBinding.rvSmallAnnouncement.apply {
                visibility = View.VISIBLE
                // The divider decoration is added only once to this RecyclerView.
                if (itemDecorationCount == 0) addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.HORIZONTAL
                    ).apply {
                        // The !! throws if the divider drawable cannot be resolved.
                        setDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.divider_vertical_announcement
                            )!!
                        )
                    }
                )
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Passing false as isActivity gives the small cards zero padding at every
                // position, including both ends.
                adapter = TodayAnnouncementAdapter(
                    context,
                    nonFlaggedAnnouncements,
                    false,
                    onAnnouncementClicked
                )
            }
        } else {
            lazyBinding.rvSmallAnnouncement.visibility = View.GONE
        }
    }
}
