/*
 * Passes the chosen text to the dialog's listener, if one is set, then dismisses the dialog even
 * when no listener exists.
 */
package unnamed

import whiz.u.library.widget.menu_dialog_view.MenuSingleTitleDialogView

class ChoiceSelectedHandler(val view: MenuSingleTitleDialogView) : (String) -> Unit {

    override fun invoke(choiceText: String) {
        view.dialogListener?.onChoiceSelected(choiceText)
        view.dismiss()
    }
}
