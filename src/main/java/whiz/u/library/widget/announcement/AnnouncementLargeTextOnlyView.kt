/*
 * Shows one announcement as a large text-only card. init fills in the title, the upper-cased topic
 * name and the upper-cased start date, can recolour the card, and sends card taps to the caller's
 * callback.
 */
package whiz.u.library.widget.announcement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import java.util.Locale
import whiz.u.library.R
import whiz.u.library.data.entity.Announcement
import whiz.u.library.databinding.ViewAnnouncementLargeTextOnlyBinding
import whiz.u.library.extension.toAnnouncementDate

class AnnouncementLargeTextOnlyView : LinearLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflated and attached to this view on first access. No constructor touches it, so the view
     * has no children until init first runs.
     */
    private val binding by lazy {
        ViewAnnouncementLargeTextOnlyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(announcement: Announcement, onAnnouncementClicked: (announcement: Announcement) -> Unit, isActivity: Boolean) {
        // The colour changes only when this is true. A later call with false does not bring back
        // the layout's default colour.
        if (isActivity) {
            binding.cvContent.setCardBackgroundColor(ContextCompat.getColor(context, R.color.contrastThird))
        }
        binding.tvAnnouncementLargeTextOnlyText.text = announcement.title
        binding.tvAnnouncementLargeTextOnlyAuthor.text = announcement.topic.name.uppercase(Locale.getDefault())
        binding.tvAnnouncementLargeTextOnlyDate.text = announcement.startedAt.toAnnouncementDate().uppercase(Locale.getDefault())
        // Each call replaces the earlier listener, so after repeated init calls a tap reports only
        // the latest announcement.
        binding.cvContent.setOnClickListener { onAnnouncementClicked.invoke(announcement) }
    }

}
