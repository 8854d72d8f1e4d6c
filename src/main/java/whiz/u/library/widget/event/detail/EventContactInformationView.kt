/*
 * Shows one contact entry as a logo plus a value line, and turns a tap anywhere on the view into
 * an outgoing intent. The child layout is inflated lazily, so it only appears when init first
 * touches the binding. init fills the views and installs the click handler. On a tap, the entry's
 * url decides between a mail chooser and a view intent.
 */
package whiz.u.library.widget.event.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.EventContact
import whiz.u.library.databinding.ViewEventContactInformationBinding
import whiz.u.library.extension.show

class EventContactInformationView : ConstraintLayout {
    companion object {
        const val INITIAL_STATE: Int = 0
    }

    /**
     * Inflates the layout with attachToParent set to true, so the children are added straight into
     * this ConstraintLayout. Because of lazy, nothing is inflated until init first reaches the
     * binding.
     */
    private val binding: ViewEventContactInformationBinding by lazy {
        ViewEventContactInformationBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Each call replaces the view's click listener, so calling it again for another contact
     * rebinds the tap target.
     */
    fun init(eventContact: EventContact) {
        binding.apply {
            ivLogo.show(eventContact.iconUrl)
            tvValue.apply {
                text = eventContact.value
                // Links inside the value text are tinted with the 500 shade of the primary app
                // colour.
                setLinkTextColor(AppColor.Primary(context).v500)
            }
            this@EventContactInformationView.setOnClickListener {
                // A null url leaves the listener in place but makes a tap do nothing.
                eventContact.url?.apply {
                    // Addresses containing "@" open a mail chooser, anything else is opened as a link
                    if (contains("@")) {
                        val emailIntent = Intent(Intent.ACTION_SEND)
                        emailIntent.type = "vnd.android.cursor.item/email"
                        // EXTRA_EMAIL takes a String array, so the whole url string is wrapped as
                        // the single recipient.
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(this))
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                        context.startActivity(Intent.createChooser(emailIntent, ""))
                    } else {
                        // If no installed app can handle the parsed URI, startActivity throws; the
                        // catch prints the stack trace so the tap does not crash the app.
                        try {
                            val i = Intent(Intent.ACTION_VIEW)
                            i.data = Uri.parse(this)
                            context.startActivity(i)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

    }


}
