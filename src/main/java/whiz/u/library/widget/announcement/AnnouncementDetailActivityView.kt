/*
 * Scrollable detail of one announcement: cover image, title, start date, upper-cased topic name,
 * optional description and an HTML body shown in a WebView. init wires the back button to the
 * caller's callback. renderAnnouncement fills the fields. Both go through the lazily inflated
 * binding.
 */
package whiz.u.library.widget.announcement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import java.util.Locale
import whiz.u.library.R
import whiz.u.library.data.entity.Announcement
import whiz.u.library.databinding.ViewAnnouncementDetailActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.toAnnouncementDate

class AnnouncementDetailActivityView : ScrollView {
	private val bindingLazy = lazy { ViewAnnouncementDetailActivityBinding.inflate(LayoutInflater.from(context), this, true) }
	private val binding get() = bindingLazy.value
	
	constructor(context:Context):super(context)
	constructor(context:Context, attrs:AttributeSet?):super(context, attrs)
	constructor(context:Context, attrs:AttributeSet?, defStyleAttr:Int):super(context, attrs, defStyleAttr)
	
	fun init(onClick:() -> Unit){
		binding.ivBack.show(R.drawable.ic_arrow_left)
		binding.cvBack.setOnClickListener { onClick() }
	}
	
	fun renderAnnouncement(announcement:Announcement){
		binding.ivAnnouncement.show(announcement.coverImage)
		binding.tvTitle.text = announcement.title
		binding.tvTime.text = announcement.startedAt.toAnnouncementDate()
		// Upper-casing follows the device's default locale, unlike the invariant uppercase() used
		// in AnnouncementLargeTextImageView.
		binding.tvAuthor.text = announcement.topic.name.uppercase(Locale.getDefault())
		
		// A blank description hides the text view. A non-blank one makes it visible again.
		if (announcement.description.isBlank()) binding.tvDescription.visibility = View.GONE
		else {
			binding.tvDescription.visibility = View.VISIBLE
			binding.tvDescription.text = announcement.description
		}
		
		val html = announcement.htmlBody
		
		// Loads the body as an HTML string encoded in UTF-8, with no base URL given.
		binding.wvDetail.loadDataWithBaseURL(null, html, "text/html", "utf-8","")
	}
	
	companion object{
		const val initialValue = 0
	}
}
