/*
 * Wraps a progress dialog with a cancel action. The binding is lazy, but building the dialog reads
 * it, so the layout is inflated at construction. updateProgress moves the bar, and
 * setOnCancelClick runs the caller's callback before closing the dialog.
 */
package whiz.u.library.widget.general

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import whiz.u.library.databinding.DialogProgressLoadingBinding

class USparkProgressDialog(context: Context) {

    private val bindingLazy = lazy { DialogProgressLoadingBinding.inflate(LayoutInflater.from(context), null, false) }
    private val binding get() = bindingLazy.value

    val dialog: AlertDialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .setCancelable(false)
        .create()

    fun setOnCancelClick(onCancelClicked: () -> Unit) {
        // Calling this again replaces the previous cancel listener.
        binding.tvCancel.setOnClickListener {
            if (!it.isClicked) {
                onCancelClicked.invoke()
                dialog.dismiss()
            }
        }
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun updateProgress(progress: Int) {
        binding.pbLoading.progress = progress
    }
}
