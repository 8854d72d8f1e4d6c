/*
 * Shows two tappable cards inside a constraint layout, one for scanning to check attendance and
 * one for showing a virtual ID. Nothing is inflated until init first touches the binding. init
 * then sets both icons, tints the scan card and wires each card to its caller callback.
 */
package whiz.u.library.widget.attendance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.databinding.ViewCheckAttendanceBlockBinding
import whiz.u.library.extension.show

class AttendanceClassCheckingBlock : ConstraintLayout {

    /**
     * Inflating with attachToParent true adds the layout as this view's only child, once, on first
     * access.
     */
    private val bindingLazy: ViewCheckAttendanceBlockBinding by lazy {
        ViewCheckAttendanceBlockBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding
        get() = bindingLazy

    constructor(context: Context): super(context)

    fun init(
        color: Int,
        onShowVirtualIdClicked: () -> Unit,
        onScanToCheckAttendanceClicked: () -> Unit
    ) {
        binding.ivScanToCheck.show(R.drawable.ic_scan_to_check)
        binding.ivVirtualIdIcon.show(R.drawable.ic_show_virtual_id)

        // Only the scan card takes the caller's colour, and the virtual-ID card keeps its layout
        // styling.
        binding.cvScanToCheck.setCardBackgroundColor(color)

        binding.cvScanToCheck.setOnClickListener { onScanToCheckAttendanceClicked() }

        binding.cvVirtualId.setOnClickListener { onShowVirtualIdClicked() }
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ): super(context, attributeSet)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defaultStyleAttribute: Int
    ): super(context, attributeSet, defaultStyleAttribute)
}
