/*
 * Builds a vertical list of large announcement cards, choosing for each announcement between a
 * text-only card and one with a cover image. Each card gets the same click callback and isActivity
 * flag.
 */
package whiz.u.library.widget.announcement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.data.entity.Announcement
import whiz.u.library.databinding.ViewAnnouncementLargeBlockBinding

class AnnouncementLargeBlockView : LinearLayout {
	constructor(context:Context):super(context)
	constructor(context:Context, attrs:AttributeSet?):super(context, attrs)
	constructor(context:Context, attrs:AttributeSet?, defStyleAttr:Int):super(context, attrs, defStyleAttr)
	
	private val bindingLazy = lazy { ViewAnnouncementLargeBlockBinding.inflate(LayoutInflater.from(context), this, true) }
	private val binding get() = bindingLazy.value
	
	fun init(announcements:List<Announcement>, onAnnouncementClicked:(Announcement) -> Unit, isActivity:Boolean){
		// Clears earlier cards, so calling init again replaces the list; an empty list leaves the
		// container empty.
		binding.llLargeAnnouncement.removeAllViews()
		
		for (announcement in announcements){
			// A cover of "" or only spaces counts as blank and selects the text-only card.
			if (announcement.coverImage.isBlank()){
				binding.llLargeAnnouncement.addView(AnnouncementLargeTextOnlyView(context).apply { init(announcement, onAnnouncementClicked, isActivity) })
			}else{
				binding.llLargeAnnouncement.addView(AnnouncementLargeTextImageView(context).apply { init(announcement, onAnnouncementClicked, isActivity) })
			}
		}
	}
}
