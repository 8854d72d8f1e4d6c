/*
 * Action that switches the MS Teams toggle off in the dialog's online-class editor; binding must
 * be non-null when invoked.
 */
package unnamed

import whiz.uspark.pro.android.presentation.collaboration.activity.online_class.EditOnlineClassSheetDialog

class DisableMSTeamsAction(private val dialog: EditOnlineClassSheetDialog) : () -> Unit {
    override fun invoke() {
        dialog.binding!!.vEditOnlineClass.setMSTeamsSwitchValue(false)
    }
}
