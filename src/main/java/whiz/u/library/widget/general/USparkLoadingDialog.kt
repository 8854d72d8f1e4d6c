/*
 * Wraps a loading dialog built once when the object is created; show and dismiss pass straight
 * through to it.
 */
package whiz.u.library.widget.general

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import whiz.u.library.databinding.ViewLoadingDialogBinding

class USparkLoadingDialog(context: Context) {

    private val dialog = AlertDialog.Builder(context)
        .setView(ViewLoadingDialogBinding.inflate(LayoutInflater.from(context), null, false).root)
        .setCancelable(false)
        .create()

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
