/*
 * A ConstraintLayout that inflates its check-in layout into itself the first time the binding is
 * read, then shows a header, a description, and a staff checked-in title and count, all passed in
 * as already formatted strings.
 */
package whiz.u.library.widget.event.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.AppColor
import whiz.u.library.databinding.ViewCheckInInfoItemBinding

class CheckInInfoItem: ConstraintLayout {

    /**
     * Inflation is deferred by lazy and attaches to this view, so the view stays empty until init
     * or another binding read, and later init calls reuse the same binding.
     */
    private val bindingLazy = lazy {
        ViewCheckInInfoItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }

    private val binding: ViewCheckInInfoItemBinding
        get() = bindingLazy.value

    fun init(
        title: String,
        description: String,
        staffCheckedInTitle: String,
        staffCheckedInCount: String
    ) {
        binding.tvHeader.text = title
        binding.tvStaffCheckedInTitle.text = staffCheckedInTitle
        binding.tvDescription.run {
            text = description
            // Description and count share the AppColor primary v500 colour resolved through this
            // view's context, while the two titles keep whatever colour the layout gives them.
            setTextColor(AppColor.Primary(context).v500)
        }
        binding.tvStaffCheckedInCount.run {
            text = staffCheckedInCount
            setTextColor(AppColor.Primary(context).v500)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr)
}
