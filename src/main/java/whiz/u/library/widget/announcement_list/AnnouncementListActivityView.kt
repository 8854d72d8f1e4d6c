/*
 * Hosts a titled, pull-to-refresh list of announcements. init sets the title and the refresh
 * callback. The caller then passes a channel to setAnnouncementList, which hands its announcements
 * and the tap callback to a nested block with the activity flag set. The caller also uses
 * setRefreshing and showLatestUpdatedTime to show the loading state.
 */
package whiz.u.library.widget.announcement_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.Announcement
import whiz.u.library.data.entity.AnnouncementChannel
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.databinding.ViewAnnouncementListActivityBinding
import whiz.u.library.extension.showViewState

class AnnouncementListActivityView : ConstraintLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding by lazy {
        ViewAnnouncementListActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(title: String, onRefresh: () -> Unit) {
        binding.tvTitle.text = title
        // The callback only reports the pull. The refreshing indicator stays on until the caller
        // passes false to setRefreshing.
        binding.srlAnnouncementList.setOnRefreshListener { onRefresh() }
    }

    fun setAnnouncementList(announcementChannel: AnnouncementChannel, onAnnouncementClicked: (announcement: Announcement) -> Unit) {
        binding.vAnnouncementLargeBlock.init(announcementChannel.announcements, onAnnouncementClicked, true)
    }

    fun setRefreshing(isLoading: Boolean) {
        binding.srlAnnouncementList.isRefreshing = isLoading
    }

    fun showLatestUpdatedTime(data: DataWrapper<*>?) {
        binding.tvLatestUpdated.showViewState(data)
    }
}
