/*
 * Shows three toggles for an advisee's advising status and reports each change through a callback
 * supplied by the caller. init stores the advisee and the status in fields and fills the header
 * from the status's semester. It also gives each toggle a listener that writes its flag into the
 * stored status and then submits that status with the advisee's id. updateCurrentAdvisingStatus
 * replaces the stored status without touching the toggles, so later submissions carry the new
 * flags plus whichever toggle changed.
 */
package whiz.u.library.widget.advisee.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.AdvisingStatus
import whiz.u.library.data.entity.Student
import whiz.u.library.databinding.ViewAdviseeStatusBinding
import whiz.u.library.extension.toLocalizedYear

class AdviseeStatusView : ConstraintLayout {

    /**
     * Stays null until init sets it; while it is null, toggle changes still update the stored
     * status, but nothing is submitted.
     */
    private var advisee: Student? = null

    /**
     * Shared by all three toggle listeners, which read this field only when they fire, so they
     * modify whatever object updateCurrentAdvisingStatus last stored.
     */
    private var advisingStatus: AdvisingStatus = AdvisingStatus()

    private val bindingLazy: Lazy<ViewAdviseeStatusBinding>

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    init {
        bindingLazy = lazy {
            ViewAdviseeStatusBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        }
    }

    private val binding: ViewAdviseeStatusBinding
        get() = bindingLazy.value

    // Submits the current status only when an advisee has been set
    private fun submitAdvisingStatus(onAdvisingStatusSubmitted: (Long, AdvisingStatus?) -> Unit) {
        advisee?.let { onAdvisingStatusSubmitted(it.id, advisingStatus) }
    }

    fun init(
        advisee: Student?,
        advisingStatus: AdvisingStatus,
        onAdvisingStatusSubmitted: (Long, AdvisingStatus?) -> Unit
    ) {
        this.advisee = advisee
        this.advisingStatus = advisingStatus

        with(binding) {
            clAdvisingStatus.visibility = View.VISIBLE
            // Inside this block, advisingStatus resolves to the parameter, because a parameter
            // takes precedence over the receiver's members, while semester comes from the stored
            // field; both refer to the same object here.
            with(this@AdviseeStatusView.advisingStatus) {
                val isAdvised = advisingStatus.isAdvised
                val isRegistrationAllowed = advisingStatus.isRegistrationAllowed
                val isPaymentAllowed = advisingStatus.isPaymentAllowed

                // If semester or one of its values is null, string interpolation turns it into the
                // text "null" before the resource string is formatted.
                tvAdvisingStatusHeader.text =
                    resources.getString(
                        R.string.advisee_menu_header_advising_status,
                        "${semester?.term}",
                        "${semester?.academicYear}".toLocalizedYear()
                    )

                with(vIsAdvised) {
                    init(
                        this@AdviseeStatusView.resources.getString(R.string.advisee_menu_advising_status_is_advised),
                        isAdvised
                    ) {
                        // Writes through the current field rather than a captured object, then
                        // submits the whole status. For example, unticking this toggle sends the
                        // advisee's id with a status whose isAdvised is false and whose other two
                        // flags are unchanged.
                        this@AdviseeStatusView.advisingStatus.isAdvised = it
                        submitAdvisingStatus(onAdvisingStatusSubmitted)
                    }
                }

                with(vIsRegistrationAllowed) {
                    init(
                        this@AdviseeStatusView.resources.getString(R.string.advisee_menu_advising_status_is_registration_allowed),
                        isRegistrationAllowed
                    ) {
                        this@AdviseeStatusView.advisingStatus.isRegistrationAllowed = it
                        submitAdvisingStatus(onAdvisingStatusSubmitted)
                    }
                }

                with(vIsPaymentAllowed) {
                    init(
                        this@AdviseeStatusView.resources.getString(R.string.advisee_menu_advising_status_is_payment_allowed),
                        isPaymentAllowed
                    ) {
                        this@AdviseeStatusView.advisingStatus.isPaymentAllowed = it
                        submitAdvisingStatus(onAdvisingStatusSubmitted)
                    }
                }
            }
        }
    }

    /**
     * Only the three flags go to the new AdvisingStatus, so any other property is left as the
     * constructor sets it instead of being copied from the argument.
     */
    fun updateCurrentAdvisingStatus(advisingStatus: AdvisingStatus) {
        with(advisingStatus) {
            this@AdviseeStatusView.advisingStatus = AdvisingStatus(
                isAdvised,
                isRegistrationAllowed,
                isPaymentAllowed
            )
        }
    }
}
