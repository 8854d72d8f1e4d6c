/*
 * Shows a confirmation dialog for a scanned attendee, anchored to the bottom of the screen and not
 * cancelable; it displays a profile image, code, name and a horizontal list of ticket items parsed
 * from JSON. Callers build it through Builder or newInstance, which pack the four strings into the
 * fragment arguments. onCreate reads them back from those arguments on first creation, or from the
 * state written by onSaveInstanceState after recreation. onViewCreated binds the values to the
 * inflated layout and forwards confirm taps to the hosting activity, which must implement
 * DialogOnClickListener. The same four key strings must match in newInstance, onCreate and
 * onSaveInstanceState.
 */
package whiz.u.library.widget.event.qr_code_reader

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import whiz.u.library.R
import whiz.u.library.data.entity.EventTicketInformationItem
import whiz.u.library.databinding.ViewEventQrcodeConfirmDialogBinding
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.show
import whiz.u.library.widget.event.ticket.EventTicketInformationItemAdapter

class EventAttendeeQRCodeScannerConfirmationDialog : DialogFragment() {
    /**
     * Filled in onCreate from the arguments or the saved state, and null until then; a key missing
     * from the bundle leaves its field null.
     */
    var attendeeImage: String? = null
    var attendeeStudentCode: String? = null
    var attendeeFullName: String? = null
    var ticketItemsJson: String? = null
    /**
     * Set to the hosting activity in onViewCreated, overwriting any value assigned earlier.
     */
    var dialogClickListener: DialogOnClickListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView, and the binding!! uses rely on that
     * window.
     */
    private var binding: ViewEventQrcodeConfirmDialogBinding? = null

    /**
     * build turns each unset value into an empty string, so an unset image shows the default
     * avatar and an unset ticket JSON leads to the parse-failure path below.
     */
    class Builder {
        var attendeeImage: String? = null
        var attendeeStudentCode: String? = null
        var attendeeFullName: String? = null
        var ticketItemsJson: String? = null

        fun attendee(
            attendeeImage: String,
            attendeeCode: String,
            attendeeFullName: String,
            ticketItemsJson: String
        ): Builder {
            // The attendeeCode parameter is stored as the student code.
            this.attendeeImage = attendeeImage
            this.attendeeStudentCode = attendeeCode
            this.attendeeFullName = attendeeFullName
            this.ticketItemsJson = ticketItemsJson
            return this
        }

        fun build(): EventAttendeeQRCodeScannerConfirmationDialog {
            return newInstance(
                attendeeImage = attendeeImage ?: "",
                attendeeStudentCode = attendeeStudentCode ?: "",
                attendeeFullName = attendeeFullName ?: "",
                ticketItemsJson = ticketItemsJson ?: ""
            )
        }
    }

    companion object {
        /**
         * Stores the values as arguments rather than fields, so they survive the framework
         * recreating the fragment through its no-argument constructor.
         */
        fun newInstance(
            attendeeImage: String,
            attendeeStudentCode: String,
            attendeeFullName: String,
            ticketItemsJson: String
        ) =
            EventAttendeeQRCodeScannerConfirmationDialog().apply {
                val args = Bundle().apply {
                    putString("attendeeImage", attendeeImage)
                    putString("attendeeStudentCode", attendeeStudentCode)
                    putString("attendeeFullName", attendeeFullName)
                    putString("ticketItemsJson", ticketItemsJson)
                }
                arguments = args
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh instance reads the arguments, while a recreated one reads what
        // onSaveInstanceState wrote, so later changes to the fields carry over.
        if (savedInstanceState == null) {
            arguments?.let {
                attendeeImage = it.getString("attendeeImage")
                attendeeStudentCode = it.getString("attendeeStudentCode")
                attendeeFullName = it.getString("attendeeFullName")
                ticketItemsJson = it.getString("ticketItemsJson")
            }
        } else {
            attendeeImage = savedInstanceState.getString("attendeeImage")
            attendeeStudentCode = savedInstanceState.getString("attendeeStudentCode")
            attendeeFullName = savedInstanceState.getString("attendeeFullName")
            ticketItemsJson = savedInstanceState.getString("ticketItemsJson")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("attendeeImage", attendeeImage)
        outState.putString("attendeeStudentCode", attendeeStudentCode)
        outState.putString("attendeeFullName", attendeeFullName)
        outState.putString("ticketItemsJson", ticketItemsJson)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the supplied inflater
        // and container are not used.
        binding = ViewEventQrcodeConfirmDialogBinding.inflate(layoutInflater)
        // Back presses and outside taps no longer close the dialog, so the cancel row or the host
        // must dismiss it.
        isCancelable = false

        dialog?.window?.also { win ->
            with(win) {
                setBackgroundDrawableResource(R.drawable.bg_event_detail)
                setGravity(Gravity.BOTTOM)
                attributes.windowAnimations = R.style.AdvisorDialogAnimationStyle // Set the animation
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.also { window ->
            with(window) {
                // Stretches the window to full width, while its height follows the content (the
                // attendee row plus the ticket strip).
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the hosting activity does not implement
        // DialogOnClickListener.
        dialogClickListener = activity as DialogOnClickListener
        binding!!.apply {
            // The confirm tap only notifies the listener, and the dialog stays open until
            // something calls dismiss.
            cvSave.setOnClickListener {
                if (it.id == R.id.cvSave) {
                    dialogClickListener?.onDialogPositiveClickListener(it)
                }
            }
            lyCancel.setOnClickListener {
                dismiss()
            }

            // A null, empty or whitespace-only image string falls back to the bundled circular
            // avatar.
            if (attendeeImage.isNullOrBlank()) {
                ivProfile.show(R.drawable.ic_male_circular)
            } else {
                ivProfile.show(attendeeImage!!)
            }
            tvAttendeeCode.text = attendeeStudentCode
            tvAttendeeName.text = attendeeFullName
            // Parses the JSON as an array of ticket items, using the registered adapter factory
            // and a date pattern that has no time zone part.
            ticketItemsJson?.let {
                try {
                    GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create().fromJson(it, Array<EventTicketInformationItem>::class.java)
                        .toMutableList()
                } catch (e: Exception) {
                    // Any exception during parsing becomes null, so the chain falls through to
                    // hiding the list instead of crashing.
                    null
                }
            }?.let {
                // The layout is horizontal and not reversed, so ticket items run left to right.
                val linearLayoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                rvTicketInfoItem.apply {
                    layoutManager = linearLayoutManager
                    // The divider uses the custom drawable when it resolves; otherwise the
                    // decoration keeps its default divider.
                    addItemDecoration(DividerItemDecoration(context, linearLayoutManager.orientation)
                        .also { dv ->
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.divider_event_ticket_item
                            )?.let {
                                dv.setDrawable(it)
                            }
                        })

                    adapter = EventTicketInformationItemAdapter(context, it)
                }

            } ?: run {
                // Reached when ticketItemsJson is null or the parse above produced null.
                rvTicketInfoItem.visibility = View.GONE
            }
        }
    }

    /**
     * Implemented by the hosting activity, which receives the tapped view.
     */
    interface DialogOnClickListener {
        fun onDialogPositiveClickListener(v: View)
        fun onDialogNegativeClickListener(v: View)
    }
}
