/*
 * Shows a list of audiences in a dialog where each row can be ticked, and hands the whole list
 * back to the host when confirm is tapped. The list comes from the fragment arguments and is
 * shared with SelectAudienceAdapter, whose callback flips checked flags in place, so the list
 * given to onConfirmClick carries the user's choices. Builder and newInstance store the list under
 * the same key that audiences reads back. The binding lives from onCreateDialog until
 * onDestroyView, and onStart sizes the window once it exists.
 */
package whiz.u.library.widget.event.create_event

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.CommonHelper
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.Audience
import whiz.u.library.databinding.DialogSelectAudienceBinding
import whiz.u.library.extension.toDP
import whiz.u.library.widget.general.CustomDividerItemDecoration

class EventSelectAudienceDialog : DialogFragment() {

    /**
     * Read once on first access; missing arguments give an empty list, which shows no rows.
     */
    internal val audiences by lazy {
        arguments?.getParcelableArrayList<Audience>("audiences") ?: arrayListOf()
    }

    private var binding: DialogSelectAudienceBinding? = null
    var dialogClickListener: DialogOnClickListener? = null

    class Builder {
        private var audiences = arrayListOf<Audience>()

        fun audience(audiences: ArrayList<Audience>): Builder {
            this.audiences = audiences
            return this
        }


        fun build(): EventSelectAudienceDialog {
            return newInstance(audiences)
        }
    }

    companion object {
        fun newInstance(audiences: ArrayList<Audience>) = EventSelectAudienceDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("audiences", audiences)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogSelectAudienceBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(requireContext()).create()
        builder.setView(binding!!.root)
        builder.setCanceledOnTouchOutside(true)
        builder.setCancelable(true)

        // The host (parent fragment, otherwise the activity) must implement DialogOnClickListener
        dialogClickListener = if (parentFragment != null) {
            parentFragment as DialogOnClickListener
        } else {
            activity as DialogOnClickListener
        }

        with(binding!!) {
            rvAudiences.let { rv ->
                rv.layoutManager = LinearLayoutManager(rv.context)
                // The callback writes the new state back into the shared Audience, so rows rebound
                // after scrolling show the same tick through SelectAudienceItem.init.
                rv.adapter = SelectAudienceAdapter(rv.context, audiences, onSelectAudience = { position, checked ->
                    audiences.any()
                    audiences[position].checked = checked
                })
                if (rv.itemDecorationCount == 0 && rv.itemDecorationCount == 0) {
                    rv.addItemDecoration(
                        CustomDividerItemDecoration(
                            ContextCompat.getDrawable(rv.context, R.drawable.divider_default)!!,
                            0
                        )
                    )
                }
            }

            tvConfirm.setOnClickListener {
                dialogClickListener?.onConfirmClick(audiences)
            }

            val radius = 40f.toDP(requireContext())
            (tvConfirm as TextView).background = CommonHelper.createShapeDrawable(0).apply {
                // Eight values, an x and a y radius for each of the four corners, all equal here.
                cornerRadii = floatArrayOf(
                    radius, radius,
                    radius, radius,
                    radius, radius,
                    radius, radius
                )
                setColor(
                    AppColor.Primary(requireContext()).v500
                )
            }
        }
        return builder
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.let {
            // Width is fixed at 300.toDP and height follows the content; the transparent window
            // background means only the content's own background is drawn.
            it.setLayout((300.toDP(it.context)), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    interface DialogOnClickListener {
        fun onConfirmClick(audiences: List<Audience>)
    }
}
