/*
 * A dialog fragment that creates a ticket type or edits an existing one. The ticket type arrives
 * as JSON in the arguments. When that JSON is not blank, the form is prefilled and the titles
 * switch to edit wording. On confirm, it reads the form, turns quantity and price into numbers,
 * and passes them with the ticket's id to a listener: the parent fragment if there is one,
 * otherwise the activity. It then dismisses. `validUntil` and `calendar` carry the chosen end date
 * from the date picker to the confirm click.
 */
package whiz.u.library.widget.event.create_event

import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.gson.GsonBuilder
import java.util.Calendar
import java.util.Date
import whiz.u.library.R
import whiz.u.library.data.entity.EventManagementTicketType
import whiz.u.library.databinding.DialogCreateTicketTypeBinding
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toEventCreateTicketFormat
import whiz.u.library.extension.toJson

class EventAddTicketTypeDialog : DialogFragment() {

    // Binding
    internal var binding: DialogCreateTicketTypeBinding? = null
    /**
     * Stays null until an edit prefill or a date pick sets it. Confirm then falls back to the
     * current time.
     */
    internal var validUntil: Date? = null
    /**
     * Starts at now and seeds the date picker. After a pick it holds that date, so reopening the
     * picker starts there.
     */
    internal var calendar = Calendar.getInstance()

    // ClickListener
    internal var listener: EventAddTicketTypeDialog.DialogOnClickListener? = null

    // Argument
    private val ticketTypeJson: String by lazy { arguments?.getString("eventManagementTicketType") ?: "" }

    /**
     * The binding is created here rather than in `onCreateView`. `onCreateView`'s `!!` relies on
     * this method having run first.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogCreateTicketTypeBinding.inflate(layoutInflater)

        val dialog = AlertDialog.Builder(requireContext()).create().apply {
            setView(binding!!.root)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            window?.apply {
                setBackgroundDrawableResource(R.drawable.bg_event_detail)
                setGravity(Gravity.BOTTOM)
                attributes.windowAnimations = R.style.AdvisorDialogAnimationStyle
                // With bottom gravity, y moves the window up by 25 pixels from the bottom edge.
                attributes.y = 25
            }
        }

        // A blank argument or any parse exception both end with a default
        // `EventManagementTicketType`, so the code below never sees null.
        val eventTicketType: EventManagementTicketType = try {
            GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                .fromJson(ticketTypeJson, EventManagementTicketType::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: EventManagementTicketType()


        // Prefill happens only in edit mode. In create mode the default object is still used, and
        // its id is what confirm sends.
        if (ticketTypeJson.isNotBlank()) {
            validUntil = eventTicketType.validUntil
            binding!!.tvTitle.text = this.resources.getString(R.string.event_edit_ticket)
            binding!!.tvCreateTicket.text = this.resources.getString(R.string.event_edit_ticket)
            binding!!.etTicketName.setText(eventTicketType.name)
            binding!!.etDescription.setText(eventTicketType.description)
            binding!!.tvSelectEndDate.text = eventTicketType.validUntil.toEventCreateTicketFormat()
            // A quantity of 0 stands for no limit. The form shows this as a checked box and a
            // hidden field, matching how confirm turns a checked box back into 0.
            if (eventTicketType.quantity == 0L) {
                binding!!.etQuantity.visibility = View.GONE
                binding!!.cbQuantity.isChecked = true
            } else {
                binding!!.etQuantity.setText(eventTicketType.quantity.toString())
            }
        }


        // Get the parent fragment to attach the listener
        listener = if (parentFragment != null) {
            // The cast throws if the host does not implement `DialogOnClickListener`, so every
            // host of this dialog must implement it.
            parentFragment as EventAddTicketTypeDialog.DialogOnClickListener
        } else {
            activity as EventAddTicketTypeDialog.DialogOnClickListener
        }

        binding!!.ivClose.setOnClickListener { dialog.dismiss() }

        // The box only toggles the field's visibility. The typed text is kept, and confirm ignores
        // it while the box is checked.
        binding!!.cbQuantity.setOnClickListener {
            if (binding!!.cbQuantity.isChecked) {
                binding!!.etQuantity.visibility = View.GONE
            } else {
                binding!!.etQuantity.visibility = View.VISIBLE
            }
        }

        binding!!.tvCreateTicket.setOnClickListener {
            val description = binding!!.etDescription.text.toString()
            val quantity = binding!!.etQuantity.text.toString().trim()
            // A checked unlimited box or blank input becomes 0. For example, " 12 " is trimmed to 12.
            val quantityNumber = if (!binding!!.cbQuantity.isChecked && quantity.isNotBlank()) quantity.toInt() else 0
            // A blank or non-numeric price returns early. Nothing is sent, and the dialog stays
            // open.
            val price = binding!!.etPrice.text.toString().trim().toDoubleOrNull() ?: return@setOnClickListener

            // Passes the parsed ticket's id, which lets the listener tell an edit from a new
            // ticket.
            listener?.onCreatedTicketTypeClick(
                eventTicketType.id,
                ticketName = binding!!.etTicketName.text.toString(),
                ticketPrice = price,
                ticketDescription = description,
                quantity = quantityNumber,
                saleEndDate = validUntil ?: Date()
            )

            dialog.dismiss()
        }

        binding!!.tvSelectEndDate.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                // listener that will be fired when the user select the date
                { _, year, month, day ->
                    calendar = Calendar.getInstance().apply { set(year, month, day) }
                    // The safe call skips the update if the view was destroyed before the picker
                    // returned.
                    binding?.apply {
                        tvSelectEndDate.text = calendar.time.toEventCreateTicketFormat()
                        validUntil = calendar.time
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()

        }



        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding!!.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the references to the views once they are destroyed. Later
        // clicks or date callbacks then find null.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            // `onStart` runs after `onCreateDialog`, so this full width and transparent background
            // replace the window settings made there.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }


    }

    /**
     * The quantity is 0 when unlimited or left blank. `saleEndDate` is never null, because an
     * unset date becomes the current time.
     */
    interface DialogOnClickListener {
        fun onCreatedTicketTypeClick(
            id: Long,
            ticketName: String,
            ticketPrice: Double,
            ticketDescription: String,
            quantity: Int,
            saleEndDate: Date
        )
    }

    companion object {

        /**
         * With no ticket type, the argument is stored as null. The lazy getter turns it into "",
         * which puts the dialog in create mode.
         */
        fun newInstance(eventManagementTicketType: EventManagementTicketType? = null) = EventAddTicketTypeDialog().apply {
            arguments = Bundle().apply {
                putString("eventManagementTicketType", eventManagementTicketType?.toJson())
            }
        }
    }

}
