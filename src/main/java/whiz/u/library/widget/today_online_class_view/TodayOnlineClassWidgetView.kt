/*
 * init fills the title, icon, arrow and click handler from one PlatformOnlineClass. Each call
 * overwrites the values and the listener from the previous call, so a reused card shows only the
 * latest class.
 */
package whiz.u.library.widget.today_online_class_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.PlatformOnlineClass
import whiz.u.library.databinding.ViewWidgetTodayOnlineClassBinding
import whiz.u.library.extension.show

/**
 * One online-class card: the platform's logo and name; a tap hands the class link on.
 */
class TodayOnlineClassWidgetView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding by lazy {
        ViewWidgetTodayOnlineClassBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(platformOnlineClass: PlatformOnlineClass, onOnlineClassClicked: (String) -> Unit) {
        // The title falls back to name when displayName is null, empty or only whitespace. For
        // example, a displayName of "  " shows the name.
        binding.tvTitle.text = platformOnlineClass.displayName?.takeIf { it.isNotBlank() } ?: platformOnlineClass.name
        // The logo is loaded from logoUrl through the project's show extension, and the arrow uses
        // a fixed drawable.
        binding.ivIcon.show(platformOnlineClass.logoUrl)
        binding.ivOnlineArrow.show(R.drawable.ic_right_arrow)
        // A null url reaches the callback as an empty string, so the callback always gets a
        // non-null String.
        setOnClickListener { onOnlineClassClicked(platformOnlineClass.url.orEmpty()) }
    }
}
