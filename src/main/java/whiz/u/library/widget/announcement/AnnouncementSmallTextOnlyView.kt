/*
 * Shows one announcement as a small text-only card with title, upper-cased topic name and start
 * date, and no image or tap handling. The card gets a contrast background only when init is told
 * it sits in an activity.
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
import whiz.u.library.databinding.ViewAnnouncementSmallTextOnlyBinding
import whiz.u.library.extension.toAnnouncementDate

class AnnouncementSmallTextOnlyView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflation into this view waits until the first access, which happens during the first init
     * call.
     */
    private val binding by lazy {
        ViewAnnouncementSmallTextOnlyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(announcement: Announcement, isActivity: Boolean) {
        if (isActivity) {
            binding.cvBlock.setCardBackgroundColor(ContextCompat.getColor(context, R.color.contrastThird))
        }
        binding.tvAnnouncementSmallTextOnlyTitle.text = announcement.title
        binding.tvAnnouncementSmallTextOnlyAuthor.text = announcement.topic.name.uppercase(Locale.getDefault())
        binding.tvAnnouncementSmallTextOnlyDate.text = announcement.startedAt.toAnnouncementDate()
    }

}
