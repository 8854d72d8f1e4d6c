/*
 * Fills one advisor contact row with a contact value and its title, and picks the row's icon from
 * that title. The binding inflates into this layout the first time init touches it, so nothing is
 * inflated until init is called.
 */
package whiz.u.library.widget.advisor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.R
import whiz.u.library.databinding.ViewAdvisorContactBlockBinding
import whiz.u.library.extension.show

class AdvisorContactBlock : LinearLayout{

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    private lateinit var contactInformation: String
    private lateinit var contactTitle: String

    private val bindingDelegate = lazy{ ViewAdvisorContactBlockBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding: ViewAdvisorContactBlockBinding by bindingDelegate

    fun init( contactInformation: String, contactTitle: String){
        binding.ivDirection.show(R.drawable.ic_arrow_right)
        this.contactInformation = contactInformation
        this.contactTitle = contactTitle
        binding.tvContactInformation.text = this.contactInformation
        binding.tvContactTitle.text = this.contactTitle

        // The title is compared with the localized resource strings, so it must match one exactly.
        // Both email titles show the mail icon and both phone titles show the phone icon. Any
        // other title leaves ivContact as the layout defined it.
        when(this.contactTitle) {
            context.getString(R.string.advisorinfoscreen_advisor_universityemail) -> {
                binding.ivContact.show(R.drawable.ic_contact_mail)
            }
            context.getString(R.string.advisorinfoscreen_advisor_personalemail) -> {
                binding.ivContact.show(R.drawable.ic_contact_mail)
            }
            context.getString(R.string.advisorinfoscreen_advisor_officephone) -> {
                binding.ivContact.show(R.drawable.ic_contact_phone)
            }
            context.getString(R.string.advisorinfoscreen_advisor_personalphone) -> {
                binding.ivContact.show(R.drawable.ic_contact_phone)
            }
        }

    }

}
