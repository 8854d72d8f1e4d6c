/*
 * A non-cancelable dialog shows a withdrawal action form for one student and passes the reason the
 * user enters to its host. newInstance stores the action code, color, student id, code and name in
 * the arguments bundle. Lazy properties read each value back on first use. onCreateDialog inflates
 * the binding, picks the listener, gives the values and two callbacks to the form view, and wraps
 * the view in an AlertDialog.
 */
package whiz.uspark.pro.android.presentation.withdrawal.withdrawal_action

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import whiz.u.library.data.enumeration.WithdrawalAction
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.DialogWithdrawalActionBinding

class WithdrawalActionDialog: DialogFragment() {

    private var binding: DialogWithdrawalActionBinding? = null
    /**
     * The elvis default applies only when arguments is null; a bundle that lacks the key gives 0
     * from getInt, not APPROVE's code.
     */
    private val withdrawalActionLazy by lazy { arguments?.getInt("withdrawalAction") ?: WithdrawalAction.APPROVE.action }
    private val colorLazy by lazy { arguments?.getInt("color") ?: Color.BLACK }
    private val studentIdLazy by lazy { arguments?.getLong("studentId") ?: 0L }
    private val studentCodeLazy by lazy { arguments?.getString("studentCode") ?: "" }
    private val studentNameLazy by lazy { arguments?.getString("studentName") ?: "" }
    private var listener: WithdrawalActionListener? = null

    companion object {
        fun newInstance(withdrawalAction: Int, color: Int, studentId: Long, studentCode: String, studentName: String): WithdrawalActionDialog {
            return WithdrawalActionDialog().apply {
                arguments = Bundle().apply {
                    putInt("withdrawalAction", withdrawalAction)
                    putInt("color", color)
                    putLong("studentId", studentId)
                    putString("studentCode", studentCode)
                    putString("studentName", studentName)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        isCancelable = false
        binding = DialogWithdrawalActionBinding.inflate(layoutInflater)

        // The parent fragment takes priority: if one exists but does not implement the interface,
        // listener stays null and the activity is not checked.
        listener = if (parentFragment != null) {
            parentFragment as? WithdrawalActionListener
        } else {
            activity as? WithdrawalActionListener
        }

        // The first callback closes the dialog, and the second forwards the reason together with
        // the action and student id; that path does not dismiss the dialog itself.
        binding!!.vWithdrawalAction.init(
            withdrawalActionLazy,
            studentCodeLazy,
            studentNameLazy,
            colorLazy,
            { dismiss() },
            { reason: String -> listener?.onActionClicked(withdrawalActionLazy, studentIdLazy, reason) }
        )

        return AlertDialog.Builder(requireContext()).create().apply {
            setView(binding!!.root)
            // The transparent window background leaves only the inflated view's own background
            // visible.
            window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.color.transparent))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference once the view is gone.
        binding = null
    }

    interface WithdrawalActionListener {
        fun onActionClicked(withdrawalAction: Int, studentId: Long, reason: String)
    }
}
