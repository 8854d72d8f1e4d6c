/*
 * Shows one information row: an icon taken from a URL and a title text, both set through init.
 */
package whiz.u.library.widget.event.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.EventTicketInformationItemViewBinding
import whiz.u.library.extension.show

class EventTicketInformationItemView : ConstraintLayout {
    /**
     * The layout is inflated and attached to this view lazily, on the first access to binding,
     * which in this class happens on the first init call.
     */
    private val binding: EventTicketInformationItemViewBinding by lazy {
        EventTicketInformationItemViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    fun init(iconUrl: String, title: String) {
        binding.ivIcon.show(iconUrl)
        binding.tvTitle.text = title
    }
}
