/*
 * A dialog fragment that shows a header with a title and icon, a list of contact rows and a close
 * button, placed at the bottom of the screen. newInstance packs the inputs into the fragment
 * arguments. onCreateDialog reads them back through lazy fields, builds the views and passes row
 * taps to a DialogOnClickListener set through setOnDialogClickListener. The back key and outside
 * touches cannot cancel the dialog; the close button dismisses it.
 */
package whiz.u.library.widget.directory.directory_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import whiz.u.library.R
import whiz.u.library.data.entity.DirectoryContact
import whiz.u.library.databinding.FragmentDirectoryDialogBinding

class DirectoryDialogFragment : DialogFragment() {

    interface DialogOnClickListener {
        fun onDirectorySelected(contact: DirectoryContact)
    }

    companion object {
        /**
         * The inputs travel in the arguments bundle under the keys the lazy fields read. The
         * framework keeps arguments when it recreates the fragment.
         */
        fun newInstance(
            title: String,
            directoryContacts: List<DirectoryContact>,
            iconUrl: String
        ): DirectoryDialogFragment {
            val fragment = DirectoryDialogFragment()
            val args = Bundle().apply {
                putParcelableArray("directoryContacts", directoryContacts.toTypedArray())
                putString("title", title)
                putString("iconUrl", iconUrl)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: FragmentDirectoryDialogBinding? = null
    /**
     * Reads the parcelable array back and casts each element to DirectoryContact. This runs once,
     * on first use in onCreateDialog.
     */
    private val directoryContactsLazy: Lazy<Array<DirectoryContact>> =
        lazy {
            (arguments?.getParcelableArray("directoryContacts") as Array<*>)
                .map { it as DirectoryContact }.toTypedArray()
        }
    /**
     * A missing title or icon URL becomes an empty string.
     */
    private val titleLazy: Lazy<String> = lazy { arguments?.getString("title") ?: "" }
    private val iconUrlLazy: Lazy<String> = lazy { arguments?.getString("iconUrl") ?: "" }
    /**
     * Held only in memory, not in the arguments. While it is null, row taps do nothing.
     */
    private var dialogOnClickListener: DialogOnClickListener? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentDirectoryDialogBinding.inflate(layoutInflater)
        binding!!.vAdvisorInformationBlock.init(
            title = titleLazy.value,
            iconUrl = iconUrlLazy.value
        )
        binding!!.vAdvisorContactBlockGroup.init(
            directory = directoryContactsLazy.value.toList()
        ) { directoryContact ->
            dialogOnClickListener?.onDirectorySelected(directoryContact)
        }
        val dialog = AlertDialog.Builder(context).create()
        dialog.setView(binding!!.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_directory_dialog)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.attributes?.windowAnimations = R.style.AdvisorDialogAnimationStyle
        // With bottom gravity, y raises the window 25 pixels above the bottom edge.
        dialog.window?.attributes?.y = 25
        // Selecting a contact does not close the dialog; this button calls dismiss.
        binding!!.tvCloseButton.setOnClickListener { dialog.dismiss() }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding reference once the view is destroyed.
        binding = null
    }

    fun setOnDialogClickListener(listener: DialogOnClickListener) {
        this.dialogOnClickListener = listener
    }
}
