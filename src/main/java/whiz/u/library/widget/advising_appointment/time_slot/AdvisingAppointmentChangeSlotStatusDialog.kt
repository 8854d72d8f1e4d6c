/*
 * Presents a full-width dialog that lets the user pick a new status for one advising time slot.
 * The Builder or newInstance stores the slot's date-time, current status and id in the arguments.
 * onCreate reads them back, or reads the saved state after recreation, and onSaveInstanceState
 * writes them out again. The binding is created in onCreateDialog and released in onDestroyView.
 * onViewCreated hides the options that do not apply to the current status and gives each option a
 * click listener that receives this dialog and the slot id. The hosting activity must implement
 * DialogOnClickListener.
 */
package whiz.u.library.widget.advising_appointment.time_slot

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import unnamed.AbsentSlotClickListener
import unnamed.AvailableStatusClickListener
import unnamed.MultiViewClickListener
import unnamed.SlotCancelClickListener
import unnamed.SlotCompletedClickListener
import whiz.u.library.data.enumeration.AdvisingAppointmentSlotApiStatus
import whiz.u.library.databinding.DialogAdvisingAppointmentChangeTimeSlotStatusBinding

class AdvisingAppointmentChangeSlotStatusDialog : DialogFragment() {

    /**
     * Builder class for creating [AdvisingAppointmentChangeSlotStatusDialog].
     */
    class Builder {

        private var slotDateTime: String? = null
        private var slotStatus: String? = null
        private var slotId: Long? = null

        fun slotDateTime(slotDateTime: String) = apply {
            this.slotDateTime = slotDateTime
        }

        fun slotStatus(slotStatus: String) = apply {
            this.slotStatus = slotStatus
        }

        fun slotId(slotId: Long) = apply {
            this.slotId = slotId
        }

        /**
         * Every field is required: if any setter was not called, build throws a
         * NullPointerException whose message names that field.
         */
        fun build(): AdvisingAppointmentChangeSlotStatusDialog {
            return newInstance(
                slotDateTime ?: throw NullPointerException("SlotDateTime can't be null"),
                slotStatus ?: throw NullPointerException("Slot status can't be null"),
                slotId ?: throw NullPointerException("Slot id can't be null")
            )
        }
    }

    companion object {
        fun newInstance(
            slotDateTime: String,
            slotStatus: String,
            slotId: Long
        ) =
            AdvisingAppointmentChangeSlotStatusDialog().apply {
                // These keys must match the ones read in onCreate and written in
                // onSaveInstanceState.
                arguments = Bundle().apply {
                    putString("slotDateTime", slotDateTime)
                    putString("slotStatus", slotStatus)
                    putLong("slotId", slotId)
                }
            }
    }

    /**
     * Callback type the host activity implements; onViewCreated casts the activity to this type.
     */
    interface DialogOnClickListener {
        fun showSlotClickedAlert(confirmationTitle: String, slotId: Long, slotDateTime: String?, slotApiStatus: String)
    }

    var listener: DialogOnClickListener? = null
    var slotDateTime: String? = null
    private var slotStatus: String? = null
    private var slotId: Long? = null

    private var binding: DialogAdvisingAppointmentChangeTimeSlotStatusBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            arguments?.let {
                slotDateTime = it.getString("slotDateTime")
                slotStatus = it.getString("slotStatus")
                // Bundle.getLong returns 0 for a missing key, so slotId is never null after this
                // branch runs; the same holds for the restore branch.
                slotId = it.getLong("slotId")
            }
        } else {
            slotDateTime = savedInstanceState.getString("slotDateTime")
            slotStatus = savedInstanceState.getString("slotStatus")
            slotId = savedInstanceState.getLong("slotId")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the slot data for the restore path in onCreate
        outState.putString("slotDateTime", slotDateTime)
        outState.putString("slotStatus", slotStatus)
        slotId?.let { outState.putLong("slotId", it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflating here lets onCreateView use the binding, because DialogFragment creates the
        // dialog before it asks for the view.
        binding = DialogAdvisingAppointmentChangeTimeSlotStatusBinding.inflate(layoutInflater)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding views after they are destroyed,
        // so the binding must not be used after this point.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // This sets the width to match parent
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity does not implement DialogOnClickListener.
        listener = activity as DialogOnClickListener
        binding!!.tvMessage.text = slotDateTime
        // AVAILABLE leaves only cancel, BOOKED shows everything except available, and CANCELLED
        // leaves only available. Close stays visible in every case, and any other status shows all
        // options.
        when (slotStatus) {
            AdvisingAppointmentSlotApiStatus.AVAILABLE.status -> {
                binding!!.tvAvailableStatus.visibility = View.GONE
                binding!!.tvCompleteStatus.visibility = View.GONE
                binding!!.tvAbsentStatus.visibility = View.GONE
            }
            AdvisingAppointmentSlotApiStatus.BOOKED.status -> {
                binding!!.tvAvailableStatus.visibility = View.GONE
            }
            AdvisingAppointmentSlotApiStatus.CANCELLED.status -> {
                binding!!.tvCancelStatus.visibility = View.GONE
                binding!!.tvCompleteStatus.visibility = View.GONE
                binding!!.tvAbsentStatus.visibility = View.GONE
            }
        }

        // If slotId is null, no option gets a click handler; the close listener receives 0 instead
        // of a slot id.
        slotId?.let {
            binding!!.tvAvailableStatus.setOnClickListener(AvailableStatusClickListener(this, it))
            binding!!.tvCompleteStatus.setOnClickListener(SlotCompletedClickListener(this, it))
            binding!!.tvCancelStatus.setOnClickListener(SlotCancelClickListener(this, it))
            binding!!.tvAbsentStatus.setOnClickListener(AbsentSlotClickListener(this, it))
            binding!!.tvClose.setOnClickListener(MultiViewClickListener(this, 0))
        }
    }
}
