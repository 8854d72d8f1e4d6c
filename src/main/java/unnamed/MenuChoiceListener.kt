/*
 * Hands a chosen string to the dialog's choice handler and only then dismisses the dialog.
 */
package unnamed

import whiz.u.library.widget.menu.menu_dialog_view.MenuSingleTitleDialogView

class MenuChoiceListener(val dialogView: MenuSingleTitleDialogView) : Function1<String, Unit> {
  override fun invoke(choice: String) {
    this.dialogView.invokeOnChoiceSelected(choice)
    this.dialogView.dismiss()
  }
}
