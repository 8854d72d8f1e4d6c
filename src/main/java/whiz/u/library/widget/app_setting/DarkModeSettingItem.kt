/*
 * Draws one dark mode choice card with an image, a title and a check mark, and reports taps only
 * while it is unselected. init maps the type strings "Light", "Dark" and "Auto" to drawables and
 * titles, and it picks the Auto image from the current dark mode state. Any other string leaves
 * the image and title as inflated. setSelected and setUnselected toggle the check icon's
 * visibility and the checkbox colours, and the click listener tests that visibility.
 */
package whiz.u.library.widget.app_setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.databinding.ViewDarkModeSettingItemBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.isDarkModeEnabled

class DarkModeSettingItem : ConstraintLayout {
    private val binding by lazy {
        ViewDarkModeSettingItemBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * This keeps the type from init so updateAutoDarkModeImage knows whether this card is the Auto
     * one; it stays empty until init runs.
     */
    var darkModeType = ""

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(type: String, onClicked: (String) -> Unit) {
        darkModeType = type

        when (type) {
            "Light" -> {
                binding.ivImage.show(R.drawable.dark_mode_light)
                binding.tvTitle.text = resources.getString(R.string.dark_mode_light)
            }
            "Dark" -> {
                binding.ivImage.show(R.drawable.dark_mode_dark)
                binding.tvTitle.text = resources.getString(R.string.dark_mode_dark)
            }
            "Auto" -> {
                // The Auto image reflects the theme at the moment init runs;
                // updateAutoDarkModeImage refreshes it later.
                if (context.isDarkModeEnabled()) {
                    binding.ivImage.show(R.drawable.dark_mode_auto_dark)
                } else {
                    binding.ivImage.show(R.drawable.dark_mode_auto_light)
                }
                binding.tvTitle.text = resources.getString(R.string.dark_mode_auto)
            }
        }

        binding.cvImage.setCardBackgroundColor(AppColor.Primary(context).v500)
        binding.clItem.setOnClickListener {
            // Only report a click when this item is not already selected
            if (binding.ivCheck.visibility == View.GONE) {
                onClicked(type)
            }
        }
    }

    fun setSelected() {
        binding.ivCheck.visibility = View.VISIBLE
        // Fill and stroke use the same primary colour, so the border blends into the fill.
        val fillColor = AppColor.Primary(context).v500
        binding.cvCheckBox.setCardBackgroundColor(fillColor)
        binding.cvCheckBox.setStrokeColor(fillColor)
    }

    fun setUnselected() {
        binding.ivCheck.visibility = View.GONE
        // These colours resolve through the checkbox's own context, while setSelected uses the
        // item's context.
        binding.cvCheckBox.setCardBackgroundColor(AppColor.ViewBasePrimary(binding.cvCheckBox.context).v500)
        binding.cvCheckBox.setStrokeColor(AppColor.ViewBaseThird(binding.cvCheckBox.context).v500)
    }

    fun updateAutoDarkModeImage() {
        // Cards of any other type ignore this call.
        if (darkModeType == "Auto") {
            if (context.isDarkModeEnabled()) {
                binding.ivImage.show(R.drawable.dark_mode_auto_dark)
            } else {
                binding.ivImage.show(R.drawable.dark_mode_auto_light)
            }
        }
    }
}
