/*
 * Draws an add button tinted with the caller's colour: a solid card with an add icon, a title in
 * that colour, and a faint dashed rounded frame behind them. A tap anywhere on this view calls
 * onButtonClicked. The layout is inflated on the first binding access inside init.
 */
package whiz.u.library.widget.attendance

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import whiz.u.library.R
import whiz.u.library.databinding.ViewAttendanceClassListAddBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.toDP

class AttendanceClassListAddView : ConstraintLayout {

    private val bindingLazy: ViewAttendanceClassListAddBinding by lazy {
        ViewAttendanceClassListAddBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding
        get() = bindingLazy

    constructor(context: Context): super(context)

    fun init(
        color: Int,
        onButtonClicked: () -> Unit
    ) {
        binding.tvTitle.text = binding.tvTitle.resources.getString(R.string.class_attendance_add)

        binding.tvTitle.setTextColor(color)

        binding.cvAdd.setCardBackgroundColor(color)

        binding.ivAdd.show(R.drawable.ic_add)

        // setAlphaComponent replaces the alpha with 20 out of 255, so 0xFF2196F3 becomes
        // 0x142196F3, a fill at roughly 8% opacity.
        val alphaColor = ColorUtils.setAlphaComponent(color, 20)

        val container = binding.clContainer
        val drawable = GradientDrawable()

        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(alphaColor)
        drawable.cornerRadius = 12f.toDP(context)
        // The stroke width of 2, dash length of 6 and gap of 6 are converted with toDP before use,
        // giving a dashed border in the full colour.
        drawable.setStroke(
            2f.toDP(context).toInt(),
            color,
            6f.toDP(context),
            6f.toDP(context)
        )

        container.background = drawable

        setOnClickListener { onButtonClicked() }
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
