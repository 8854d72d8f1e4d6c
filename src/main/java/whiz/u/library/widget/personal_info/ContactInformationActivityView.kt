/*
 * Shows a contact-information form with an optional remarks line and five text fields filled from
 * init's arguments. The save card is tinted with the app's primary colour. Its click listener is
 * built from this view, the caller's callback and UPDATE_CLICK_ACTION. onUpdateClick reads the
 * personal email and phone fields at click time and passes only those two values to the callback.
 * The office and university fields are shown but never handed back.
 */
package whiz.u.library.widget.personal_info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ViewClickListener2
import whiz.u.library.data.entity.AppColor
import whiz.u.library.databinding.ViewContactInformationActivityBinding

class ContactInformationActivityView: ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding: ViewContactInformationActivityBinding by lazy {
        ViewContactInformationActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(
        remarks: String,
        officeRoom: String,
        officePhone: String,
        instructorEmail: String,
        personalEmail: String,
        personalPhone: String,
        onUpdateClicked: (String, String) -> Unit
    ) {
        // Blank covers empty and whitespace-only remarks, and in both cases the row is collapsed
        // instead of showing empty text.
        if(remarks.isNotBlank()) {
            binding.tvRemarks.text = remarks
        } else {
            binding.tvRemarks.visibility = View.GONE
        }

        // Contact information fields
        binding.etOfficeRoom.setText(officeRoom)
        binding.etOfficePhone.setText(officePhone)
        binding.etUniversityEmail.setText(instructorEmail)
        binding.etPersonalEmail.setText(personalEmail)
        binding.etPersonalPhone.setText(personalPhone)

        // Update Clicked
        binding.cvSave.apply {
            setCardBackgroundColor(AppColor.Primary(this@ContactInformationActivityView.context).v500)
            // The callback is handed over as it is, and the field values are read only on click.
            setOnClickListener(ViewClickListener2(this@ContactInformationActivityView, onUpdateClicked, UPDATE_CLICK_ACTION))
        }
    }

    companion object {
        /**
         * The ViewClickListener2 action that hands the save click to onUpdateClick.
         */
        private const val UPDATE_CLICK_ACTION = 1

        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun onUpdateClick(view: ContactInformationActivityView, onUpdateClicked: Function2<*, *, *>, clickedView: View) {
            (onUpdateClicked as (String, String) -> Unit)(
                view.binding.etPersonalEmail.text.toString(), view.binding.etPersonalPhone.text.toString()
            )
        }
    }
}
