/*
 * Routes a click by kind: kind 0 treats host as a guardian list dialog, reports a pairing and
 * dismisses it; any other kind treats host as a terms activity, runs the application and library
 * clear functions on it and finishes it.
 */
package unnamed

import android.view.View
import whiz.u.library.utility.clearLibraryInformation
import whiz.u.library.widget.guardian_list.GuardianListStatusDialogFragment
import whiz.uspark.pro.android.data.local.clearApplicationInformation
import whiz.uspark.pro.android.presentation.term_condition.TermAndConditionActivity

class DialogClickDispatcher(private val host: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val dialog = host as GuardianListStatusDialogFragment

                // With no listener set, the pair report is skipped but the dialog is still
                // dismissed.
                dialog.dialogListener?.onPairClicked(dialog.getGuardianUserId(), dialog.getGuardianFullName())
                dialog.dismiss()
            }
            else -> {
                val activity = host as TermAndConditionActivity

                clearApplicationInformation(activity)
                clearLibraryInformation(activity)
                activity.finish()
            }
        }
    }
}
