/*
 * Shows an advisor's full name, office room and round profile picture in one block. Callers create
 * the view and then call init with an Advisor. The layout is only inflated when the binding is
 * first read, which happens inside init.
 */
package whiz.u.library.widget.advisor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.R
import whiz.u.library.data.entity.Advisor
import whiz.u.library.databinding.ViewAdvisorInformationBlockBinding
import whiz.u.library.extension.instructorDisplayName
import whiz.u.library.extension.isNullOrBlankOrDefaultText
import whiz.u.library.extension.showProfileCircle

class AdvisorInformationBlock : LinearLayout {
	private val bindingLazy = lazy { ViewAdvisorInformationBlockBinding.inflate(LayoutInflater.from(context), this, true) }
	private val binding get() = bindingLazy.value
	/**
	 * Set only by init; reading it before init has run throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var advisor:Advisor
	
	constructor(context:Context):super(context)
	constructor(context:Context, attrs:AttributeSet?):super(context, attrs)
	constructor(context:Context, attrs:AttributeSet?, defStyleAttr:Int):super(context, attrs, defStyleAttr)
	
	fun init(advisorInformation:Advisor) {
		advisor = advisorInformation
		binding.apply {
			tvAdvisorFullName.text = instructorDisplayName(advisorInformation.position, "${advisorInformation.firstName} ${advisorInformation.lastName}")
			// A null, blank or default-text room falls back to the not-defined string; otherwise
			// the room fills the office format string.
			tvOfficeRoom.text = if(advisorInformation.officeRoom.isNullOrBlankOrDefaultText()) resources.getString(R.string.menuscreen_office_not_defined) else resources.getString(R.string.advisorinfoscreen_advisor_office, advisorInformation.officeRoom)
			ivAdvisor.showProfileCircle(advisorInformation.profileImageUrl, advisorInformation.gender)
		}
	}
}
