/*
 * Fills one large announcement card with its cover image, title, topic name and start date. Taps
 * on the content area are reported through the given callback. isActivity only changes the content
 * background colour.
 */
package whiz.u.library.widget.announcement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.Announcement
import whiz.u.library.databinding.ViewAnnouncementLargeTextImageBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.toAnnouncementDate

class AnnouncementLargeTextImageView : LinearLayout {
	constructor(context:Context):super(context)
	constructor(context:Context, attrs:AttributeSet?):super(context, attrs)
	constructor(context:Context, attrs:AttributeSet?, defStyleAttr:Int):super(context, attrs, defStyleAttr)
	
	private val bindingLazy = lazy { ViewAnnouncementLargeTextImageBinding.inflate(LayoutInflater.from(context), this, true) }
	private val binding get() = bindingLazy.value
	
	fun init(announcement:Announcement, onAnnouncementClicked:(Announcement) -> Unit, isActivity:Boolean){
		// Only the true case sets a colour; when false, the layout's own background is kept.
		if (isActivity) binding.rlContentBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.contrastThird))
		
		binding.ivAnnouncementLargeTextImageView.show(announcement.coverImage)
		
		binding.tvLargeAnnouncementTextImageTitle.text = announcement.title
		
		binding.tvAnnouncementLargeTextImageAuthor.text = announcement.topic.name.uppercase()
		// uppercase() with no argument uses locale-invariant rules, so the topic and date read the
		// same under any device locale.
		binding.tvAnnouncementLargeTextImageDate.text = announcement.startedAt.toAnnouncementDate().uppercase()
		
		// The lambda captures this announcement, so a tap reports the one the card was built with.
		binding.rlContent.setOnClickListener { onAnnouncementClicked(announcement) }
	}
	
	companion object{
		const val initialValue = 0
	}
}
