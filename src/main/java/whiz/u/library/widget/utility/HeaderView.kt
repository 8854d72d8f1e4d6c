/*
 * A header bar whose only job is to show a title, either given as text or built from a Date; its
 * layout binding is inflated lazily the first time either init overload touches it.
 */
package whiz.u.library.widget.utility

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Date
import whiz.u.library.databinding.ViewHeaderBinding
import whiz.u.library.extension.toAppointmentDateFormat

class HeaderView : ConstraintLayout {

    private val bindingLazy = lazy {
        ViewHeaderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
    private val binding: ViewHeaderBinding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * The displayed text follows whatever format the toAppointmentDateFormat extension produces
     * for this Date.
     */
    fun init(title: Date) {
        binding.tvTitle.text = title.toAppointmentDateFormat()
    }

}
