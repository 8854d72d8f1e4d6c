/*
 * Builds the contact rows for one advisor and reports taps back to the caller. init stores the
 * advisor and the callback, then tries the four contact fields in a fixed order: university email,
 * personal email, office phone, personal phone. For each value that is present, addContactBlock
 * creates an AdvisorContactBlock and routes its clicks to contactAdvisor.
 */
package whiz.u.library.widget.advisor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.R
import whiz.u.library.data.entity.Advisor
import whiz.u.library.databinding.ViewAdvisorContactBlockGroupBinding

class AdvisorContactBlockGroup : LinearLayout{

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    lateinit var advisor: Advisor
    /**
     * Receives the row's title first and its value second. init assigns it before any row exists,
     * so no click can find it unset.
     */
    lateinit var contactAdvisor: (contactTitle: String, contactInformation: String) -> Unit

    private val bindingDelegate = lazy{ ViewAdvisorContactBlockGroupBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding: ViewAdvisorContactBlockGroupBinding by bindingDelegate

    fun init(advisorInformation: Advisor,
             contactAdvisor: (contactTitle: String,  contactInformation: String) -> Unit ){
        this.advisor = advisorInformation
        this.contactAdvisor = contactAdvisor

        val viewGroup = binding.llAdvisorContactBlockGroup

        val contactUniversityEmailTitle = resources.getString(R.string.advisorinfoscreen_advisor_universityemail)
        val contactPersonalEmailTitle = resources.getString(R.string.advisorinfoscreen_advisor_personalemail)
        val contactOfficePhoneTitle = resources.getString(R.string.advisorinfoscreen_advisor_officephone)
        val contactPersonalPhoneTitle = resources.getString(R.string.advisorinfoscreen_advisor_personalphone)

        // Rows are appended to whatever the layout already holds, since nothing removes them, so a
        // second init call adds another set.
        addContactBlock(this.advisor.universityEmail, contactUniversityEmailTitle)
        addContactBlock(this.advisor.personalEmail, contactPersonalEmailTitle)
        addContactBlock(this.advisor.officePhone, contactOfficePhoneTitle)
        addContactBlock(this.advisor.personalPhone, contactPersonalPhoneTitle)

    }

    private fun addContactBlock(contactInformation: String?, contactTitle: String) {
        // Null, empty or whitespace-only values such as "  " produce no row, so an advisor with
        // only an office phone shows a single row.
        if (contactInformation !=null && !contactInformation.isBlank()){
            val viewGroup = binding.llAdvisorContactBlockGroup
            val contactBlock = AdvisorContactBlock(context)
            contactBlock.init(contactInformation, contactTitle)
            contactBlock.setOnClickListener { contactAdvisor(contactTitle,contactInformation) }
            viewGroup.addView(contactBlock)
        }
    }


}
