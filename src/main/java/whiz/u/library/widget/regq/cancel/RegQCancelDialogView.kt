/*
 * Builds a cancel dialog from a two-row grid of selectable reasons and a free-text field, and
 * hands both to a callback when the proceed button is tapped. `init` must run before any tap,
 * because `onConfirmClick` reads the selection from the adapter that `init` installs.
 */
package whiz.u.library.widget.regq.cancel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import whiz.u.library.R
import whiz.u.library.databinding.ViewRegqCancelDialogBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.toDP

class RegQCancelDialogView : ConstraintLayout {


    /**
     * Because the binding inflates with attach set to true, its first use inside `init` is what
     * adds the layout's children to this view.
     */
    private val binding by lazy {
        ViewRegqCancelDialogBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    fun init(cancelReasons: List<String>, onProcessClicked: (reason: String, otherReason: String) -> Unit) {
        binding.ivWarning.show(R.drawable.ic_info)

        binding.rvReason.run {
            // With two rows laid out horizontally, items fill column by column. For example, five
            // reasons take three columns: items 0 and 1 fill the first column, 2 and 3 the second,
            // and 4 the third.
            this.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            this.addItemDecoration(
                RegQCancelReasonItemDecoration(
                    4.toDP(context)
                )
            )
            this.adapter =
                RegQCancelReasonAdapter(
                    context,
                    cancelReasons
                )
        }

        // The callback gets the selection and the text at tap time, not at `init`, so later picks
        // and typing are included.
        binding.tvProceedButton.setOnClickListener { onConfirmClick(this, onProcessClicked, it) }
    }

    companion object {
        /**
         * The clicked view is only there to match the listener's shape.
         */
        @Suppress("UNUSED_PARAMETER")
        fun onConfirmClick(view: RegQCancelDialogView, onProcessClicked: (reason: String, otherReason: String) -> Unit, clicked: View) {
            // The cast relies on the adapter set in init. The reason is an empty string when nothing
            // is picked.
            onProcessClicked(
                (view.binding.rvReason.adapter as RegQCancelReasonAdapter).selectedReason,
                view.binding.etOther.text.toString()
            )
        }
    }
}
