/*
 * Shows a bottom sheet that lists one class group's withdrawal requests and lets the user approve
 * or reject each one through the view model. newInstance puts the class group id and color into
 * the arguments, and the lazy fields read them back. onViewCreated first resolves the listener,
 * then wires up the list view and subscribes to the view model's LiveData with this fragment as
 * the lifecycle owner, and finally requests the list. The child reason dialog calls
 * onActionClicked, which sends the decision to the view model. Every dismissal, including the
 * collapse handled by SheetCallback, reports onCloseClicked to the listener.
 */
package whiz.uspark.pro.android.presentation.withdrawal

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DismissDialogAction
import unnamed.DispatchingObserver
import unnamed.DispatchingObserver2
import unnamed.ObserverDispatcher
import unnamed.ObserverDispatcher5
import unnamed.ResultObserver
import unnamed.ResultObserver2
import unnamed.SwitchObserver2
import unnamed.SwitchingLiveDataObserver
import unnamed.SwitchingObserver2
import unnamed.ViewModelResultObserver
import unnamed.WithdrawalAlertLambda
import unnamed.WithdrawalRequestListing
import whiz.u.library.data.entity.WithdrawalClassMember
import whiz.u.library.data.enumeration.WithdrawalAction
import whiz.u.library.data.view_model.WithdrawalStudentRequestViewModel
import whiz.u.library.widget.general.USparkLoadingDialog
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.DialogWithdrawalStudentRequestSheetBinding
import whiz.uspark.pro.android.presentation.withdrawal.withdrawal_action.WithdrawalActionDialog

class WithdrawalStudentRequestSheetDialog :
    BottomSheetDialogFragment(),
    WithdrawalActionDialog.WithdrawalActionListener {
    /**
     * Koin creates the view model lazily, scoped to this fragment.
     */
    val viewModel: WithdrawalStudentRequestViewModel by viewModel()

    /**
     * Becomes an empty string when there are no arguments, and that empty id is still used for
     * every request.
     */
    val classGroupId by lazy { arguments?.getString(CLASS_GROUP_ID).orEmpty() }
    /**
     * Falls back to black only when arguments is null; a bundle that lacks the key makes getInt
     * return 0.
     */
    val color by lazy { arguments?.getInt(COLOR) ?: Color.BLACK }

    /**
     * The same list object is handed to the list view at init; nothing in this class adds to it.
     */
    val classMembers: MutableList<WithdrawalClassMember> = ArrayList()

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    val loadingDialog by lazy { USparkLoadingDialog(requireContext()) }

    var withdrawalStudentRequestListener: WithdrawalStudentRequestListener? = null
    /**
     * Set by onCreateView and cleared in onDestroyView; binding!! in onViewCreated depends on that
     * order.
     */
    var binding: DialogWithdrawalStudentRequestSheetBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only outside touches are blocked; back can still cancel the sheet.
        dialog.setCanceledOnTouchOutside(false)

        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        // The sheet view only exists once the dialog is shown, so the behavior is looked up here;
        // the !! throws if the Material layout lacks that id.
        dialog.setOnShowListener { sheet ->
            val bottomSheet =
                (sheet as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)

            // The state is set before the callback is added, and the sheet starts fully expanded,
            // so a later drag down to collapsed is what dismisses it.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(SheetCallback(this))
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DialogWithdrawalStudentRequestSheetBinding.inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs for every way the sheet closes, so the listener hears about each close exactly through
     * this method.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        withdrawalStudentRequestListener?.onCloseClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The parent fragment wins when present; if it doesn't implement the interface, the
        // listener stays null even if the activity does.
        withdrawalStudentRequestListener = if (parentFragment != null) {
            parentFragment as? WithdrawalStudentRequestListener
        } else {
            activity as? WithdrawalStudentRequestListener
        }

        // When there is no activity, the view init and observers are skipped, but the list request
        // below is still sent.
        activity?.let {
            // A tap on a request asks whether to approve or reject it, then opens the reason
            // dialog in childFragmentManager, so this sheet is its parent.
            binding!!.vWithdrawalStudentRequest.init(
                classMembers,
                color,
                WithdrawalRequestListing(this),
                DismissDialogAction(this),
                WithdrawalAlertLambda(this)
            )

            // Inside run, this means the view model, so the fragment is captured here first.
            val sheet = this@WithdrawalStudentRequestSheetDialog
            viewModel.run {
                // The update time of the last answer is shown under the title.
                state.viewRenderingX.observe(sheet, ObserverDispatcher5(sheet, 29))
                state.withdrawalStudentRequestLoading.observe(sheet, SwitchingLiveDataObserver(sheet, 27))
                state.approveWithdrawalLoading.observe(sheet, SwitchObserver2(sheet, 25))
                state.rejectWithdrawalLoading.observe(sheet, DispatchingObserver2(sheet, 26))
                withdrawalStudentRequestResponse.observe(sheet, DispatchingObserver(sheet, 28))
                // A decision closes the reason dialog and reloads the requests.
                approveWithdrawalResponse.observe(sheet, ResultObserver2(sheet, 27))
                rejectWithdrawalResponse.observe(sheet, SwitchingObserver2(sheet, 27))
                withdrawalStudentRequestErrorResponse.observe(sheet, ObserverDispatcher(sheet, 27))
                approveWithdrawalErrorResponse.observe(sheet, ResultObserver(sheet, 27))
                rejectWithdrawalErrorResponse.observe(sheet, ViewModelResultObserver(sheet, 26))
            }
        }

        // Sent after the observers are registered so they receive the response.
        viewModel.listWithdrawalStudentRequest(classGroupId)
    }

    override fun onActionClicked(withdrawalAction: Int, studentId: Long, reason: String) {
        // Any action value other than APPROVE is treated as a rejection.
        if (withdrawalAction == WithdrawalAction.APPROVE.action) {
            viewModel.approveWithdrawalStudentRequest(classGroupId, studentId, reason)
        } else {
            viewModel.rejectWithdrawalStudentRequest(classGroupId, studentId, reason)
        }
    }

    interface WithdrawalStudentRequestListener {
        fun onRequestActionClicked()
        fun onCloseClicked()
    }

    companion object {
        private const val COLOR = "color"
        private const val CLASS_GROUP_ID = "classGroupId"

        /**
         * Create instances through this factory so the lazy fields can find their arguments.
         */
        fun newInstance(classGroupId: String, color: Int) =
            WithdrawalStudentRequestSheetDialog().apply {
                arguments = bundleOf(
                    CLASS_GROUP_ID to classGroupId,
                    COLOR to color
                )
            }
    }
}
