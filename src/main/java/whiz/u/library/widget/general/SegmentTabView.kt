package whiz.u.library.widget.general

import android.content.Context
import android.util.AttributeSet

/**
 * The segmented tab row the screens' layouts name; it is the same control as
 * [SegmentTabPrimaryColorView] (init with the titles and a tab listener, selectTab).
 */
class SegmentTabView : SegmentTabPrimaryColorView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
