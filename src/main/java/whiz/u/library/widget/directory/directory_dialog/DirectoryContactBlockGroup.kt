/*
 * Builds a list of contact rows from DirectoryContact entries and routes a tap on any row to a
 * callback supplied by the caller. Each init call clears the container and rebuilds it, so later
 * calls replace earlier content rather than adding to it.
 */
package whiz.u.library.widget.directory.directory_dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.data.entity.DirectoryContact
import whiz.u.library.databinding.ViewDirectoryContactBlockGroupBinding

internal class DirectoryContactBlockGroup : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val bindingLazy: Lazy<ViewDirectoryContactBlockGroupBinding> =
        lazy { ViewDirectoryContactBlockGroupBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding get() = bindingLazy.value
    private var contacts: List<DirectoryContact>? = null
    /**
     * Starts as a no-op and is read at tap time, so taps use the callback passed to the latest
     * init.
     */
    private var onContactClickListener: (DirectoryContact) -> Unit = {}

    fun init(directory: List<DirectoryContact>, contactDirectory: (DirectoryContact) -> Unit) {
        this.contacts = directory
        this.onContactClickListener = contactDirectory
        // Clearing first keeps repeated init calls from stacking duplicate rows.
        binding.llAdvisorContactBlockGroup.removeAllViews()
        // A contact whose value is empty or only whitespace gets no row. For example, three
        // contacts with one blank value give two rows. The filter checks value, but the row
        // displays displayTitle.
        contacts?.forEach { contact ->
            if (!contact.value.isBlank()) {
                binding.llAdvisorContactBlockGroup.addView(DirectoryContactBlock(context).apply {
                    init(
                        contactInformation = contact.displayTitle,
                        contactTitle = contact.contactTitle,
                        contactType = contact.type
                    )
                    // Each row captures its own contact, so a tap reports that entry.
                    setOnClickListener { this@DirectoryContactBlockGroup.onContactClickListener(contact) }
                })
            }
        }
    }
}
