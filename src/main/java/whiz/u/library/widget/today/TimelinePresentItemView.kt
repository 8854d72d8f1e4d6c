package whiz.u.library.widget.today

import android.content.Context
import android.util.AttributeSet
import whiz.u.library.data.entity.AppColor

/**
 * A timeline row of the present day: a [TimelineItemView] whose icon takes the primary colour.
 */
class TimelinePresentItemView : TimelineItemView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val iconColor: Int
        get() = AppColor.Primary(context).v500

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
