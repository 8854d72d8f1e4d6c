/*
 * Builds a dialog for one guardian from three strings that newInstance stores in the fragment's
 * arguments: the user id, the full name and the pairing status. onCreateDialog reads them back,
 * picks which action rows to show from the status alone, and gives each row a click object built
 * with this fragment. getGuardianUserId and getGuardianFullName read the same arguments, so the
 * fragment should be created through newInstance, or given the same keys, before the dialog is
 * built. dialogListener is set from outside and is not stored in the arguments.
 */
package whiz.u.library.widget.guardian_list

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import unnamed.DialogActionClickListener
import unnamed.DialogButtonClickListener
import unnamed.DialogClickDispatcher
import unnamed.DialogClickDispatcher2
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.enumeration.GuardianPairingStatus
import whiz.u.library.databinding.DialogGuardianListStatusBinding

/**
 * Asks what to do with one guardian: a pending request can be paired or declined, a paired
 * guardian can be unpaired. The choice goes to [dialogListener], then the dialog closes.
 */
class GuardianListStatusDialogFragment : DialogFragment() {

    interface DialogListener {
        fun onPairClicked(guardianUserId: String, guardianFullName: String)
        fun onDeclineClicked(guardianUserId: String, guardianFullName: String)
        fun onUnpairClicked(guardianUserId: String, guardianFullName: String)
        fun onCancelClicked()
    }

    var dialogListener: DialogListener? = null

    /**
     * Gives an empty string instead of null when there are no arguments or the key holds null;
     * getGuardianFullName below behaves the same way.
     */
    fun getGuardianUserId(): String = arguments?.getString(GUARDIAN_USER_ID).orEmpty()

    fun getGuardianFullName(): String = arguments?.getString(GUARDIAN_FULL_NAME).orEmpty()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogGuardianListStatusBinding.inflate(layoutInflater)
        // Only an exact match with the PENDING type string counts as pending, so a missing status
        // or missing arguments fall through to the unpaired layout.
        val isPending = arguments?.getString(GUARDIAN_STATUS) == GuardianPairingStatus.PENDING.type
        with(binding) {
            tvTitle.text = getGuardianFullName()
            // The two layouts never overlap: pending shows pair and decline, any other status
            // shows only unpair, and cancel is visible in both.
            tvPair.visibility = if (isPending) View.VISIBLE else View.GONE
            tvDecline.visibility = if (isPending) View.VISIBLE else View.GONE
            tvUnpair.visibility = if (isPending) View.GONE else View.VISIBLE
            // Each listener receives this fragment and an int; the int is passed on unchanged.
            tvPair.setOnClickListener(DialogClickDispatcher(this@GuardianListStatusDialogFragment, 0))
            tvDecline.setOnClickListener(DialogClickDispatcher2(this@GuardianListStatusDialogFragment, 5))
            tvUnpair.setOnClickListener(DialogActionClickListener(this@GuardianListStatusDialogFragment, 0))
            tvCancel.setOnClickListener(DialogButtonClickListener(this@GuardianListStatusDialogFragment, 3))
        }
        // The inflated layout is the whole dialog body; the builder adds no title or buttons of
        // its own.
        return AlertDialog.Builder(context).setView(binding.root).create()
    }

    companion object {
        private const val GUARDIAN_USER_ID = "guardianUserId"
        private const val GUARDIAN_FULL_NAME = "guardianFullName"
        private const val GUARDIAN_STATUS = "guardianStatus"

        /**
         * A null userId or fullName is stored as null and read back as an empty string by the
         * getters.
         */
        fun newInstance(guardian: Guardian) = GuardianListStatusDialogFragment().apply {
            arguments = Bundle().apply {
                putString(GUARDIAN_USER_ID, guardian.userId)
                putString(GUARDIAN_FULL_NAME, guardian.fullName)
                putString(GUARDIAN_STATUS, guardian.status)
            }
        }
    }
}
