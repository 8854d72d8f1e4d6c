/*
 * Shows a dialog where the user types an advising note and then either passes it, along with the
 * dialog, to the host activity or cancels. onCreateDialog inflates the binding, onCreateView
 * returns its root, and onViewCreated wires both buttons, so the binding lives only from
 * onCreateDialog until onDestroyView. onStart sizes the window, clears its background and asks for
 * the keyboard. noteContent is saved under "notedContent" and read back in onCreate.
 */
package whiz.u.library.widget.advising_log.create_advising_dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import whiz.u.library.data.entity.AppColor
import whiz.u.library.databinding.DialogNewAdvisingLogBinding
import whiz.u.library.extension.convertDPtoPX

class CreateAdvisingDialog : DialogFragment() {

    internal var noteContent: String? = null
    /**
     * Set in onViewCreated by casting the host activity, so a host that does not implement
     * DialogOnClickListener fails there with a ClassCastException.
     */
    internal var clickListener: DialogOnClickListener? = null

    interface DialogOnClickListener {
        fun onCreateAdvisingLogClickedListener(note: String,dialog: Dialog)
    }

    internal var binding: DialogNewAdvisingLogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let{ bundle ->
            noteContent = bundle.getString("notedContent")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DialogFragment calls onCreateDialog before onCreateView, so inflating here is what keeps
        // binding!! in onCreateView from being null.
        binding = DialogNewAdvisingLogBinding.inflate(layoutInflater)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("notedContent",noteContent)
    }

    override fun onStart() {
        super.onStart()
        val metrics = resources.displayMetrics
        // The width is the screen width minus the pixels convertDPtoPX gives for 32, and the
        // height is half the screen, so a 2000-pixel-tall display gives a 1000-pixel-tall dialog.
        dialog?.window?.setLayout((metrics.widthPixels - 32.convertDPtoPX(metrics)),(metrics.heightPixels/2))
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)    //open keyboard by default
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clickListener = activity as DialogOnClickListener

        binding!!.tvCreate.setOnClickListener {
            // The listener gets the typed text and the dialog itself, because this button does not
            // dismiss the dialog.
            clickListener?.onCreateAdvisingLogClickedListener(binding!!.etAdvisingNote.text.toString(), dialog!!)
        }

        binding!!.tvCancel.setTextColor(AppColor.Accents.Red().v500)
        binding!!.tvCancel.setOnClickListener {
            dialog!!.dismiss()
        }

        binding!!.etAdvisingNote.requestFocus()
    }

    companion object {
        fun newInstance() = CreateAdvisingDialog()
    }



}
