/*
 * Binds one platform row in the online-class list: icon, title, a show/hide label and a tap that
 * hands the platform back to the caller. init may run many times on the same view as the list
 * recycles it, so every field it touches is set on each call.
 */
package whiz.u.library.widget.collaboration.detail.platform_online_class

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.PlatformOnlineClass
import whiz.u.library.databinding.ViewWidgetPlatformOnlineClassBinding
import whiz.u.library.extension.show

class PlatformOnlineClassItemView: ConstraintLayout {

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding: ViewWidgetPlatformOnlineClassBinding by lazy {
        ViewWidgetPlatformOnlineClassBinding.inflate(
            LayoutInflater.from(context), this, true)
    }

    /**
     * Read lazily at the first init call, before anything changes tvShow, so it keeps the label
     * text from the layout.
     */
    private val defaultShowText: CharSequence by lazy { binding.tvShow.text }

    fun init(
        platformOnlineClass: PlatformOnlineClass,
        platformColor: Int,
        onEditOnlineClassClicked: (PlatformOnlineClass) -> Unit
    ) {
        with(binding) {
            ivOnlineArrow.show(R.drawable.ic_right_arrow)
            ivIcon.show(platformOnlineClass.logoUrl!!)
            // The display name is used when it has non-blank text; otherwise the platform name is
            // shown.
            tvTitle.text = if (!platformOnlineClass.displayName.isNullOrBlank()) {
                platformOnlineClass.displayName
            } else {
                platformOnlineClass.name
            }
            // Reset to the layout text and the platform color first, since a recycled view may
            // still show the hide label from another item.
            tvShow.text = defaultShowText
            tvShow.setTextColor(platformColor)
            if (!platformOnlineClass.isShown) {
                tvShow.text = tvShow.resources.getString(R.string.online_class_hide_label)
                tvShow.setTextColor(ContextCompat.getColor(tvShow.context, R.color.external_online_class_hide))
            }
            clContainer.setOnClickListener {
                onEditOnlineClassClicked(platformOnlineClass)
            }
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
