/*
 * A row view that shows one directory contact: a title, plus an icon and a value that are both
 * chosen by a type string. The layout is inflated into this view lazily, on the first init call.
 */
package whiz.u.library.widget.directory.directory_dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.R
import whiz.u.library.data.enumeration.ContactType
import whiz.u.library.databinding.ViewDirectoryContactBlockBinding
import whiz.u.library.extension.toPhoneNumber

internal class DirectoryContactBlock : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflation waits until binding is first read, and it attaches the layout to this view.
     * Nothing is shown until init runs.
     */
    private val bindingLazy: Lazy<ViewDirectoryContactBlockBinding> =
        lazy { ViewDirectoryContactBlockBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding get() = bindingLazy.value

    fun init(contactInformation: String, contactTitle: String, contactType: String) {
        binding.tvContactTitle.text = contactTitle
        // A type matching neither WEB nor TELEPHONE sets only the title. The information text and
        // the icon are left as they were.
        when (contactType) {
            ContactType.WEB.type -> {
                binding.tvContactInformation.text = contactInformation
                binding.ivContact.setImageResource(R.drawable.ic_contact_mail)
            }

            ContactType.TELEPHONE.type -> {
                // Telephone values pass through toPhoneNumber before display, while web values are
                // shown exactly as given.
                binding.tvContactInformation.text = contactInformation.toPhoneNumber()
                binding.ivContact.setImageResource(R.drawable.ic_contact_phone)
            }
        }
    }
}
