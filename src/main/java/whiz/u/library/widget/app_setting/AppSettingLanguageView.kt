/*
 * Shows one language option as a row with an icon, a localized title and a check mark. The check
 * mark is visible and tinted with the primary colour only when the row's language equals
 * currentLanguage. A click reports the row's language through onMenuClicked unless that language
 * is already current.
 */
package whiz.u.library.widget.app_setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.AppSettingMenuItem
import whiz.u.library.databinding.ViewAppSettingLanguageBinding
import whiz.u.library.extension.show
import whiz.u.library.utility.localize

class AppSettingLanguageView : ConstraintLayout {
    private val binding : ViewAppSettingLanguageBinding by lazy { ViewAppSettingLanguageBinding.inflate(LayoutInflater.from(context), this, true) }
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun init(menuItem: AppSettingMenuItem, currentLanguage:String, onMenuClicked: (id: String) -> Unit) {
        binding.ivArrow.show(R.drawable.ic_check)
        binding.ivSingleIcon.show(drawable = menuItem.resId)
        // titleEn and titleTh must be non-null, because either being null throws when the row is
        // bound.
        binding.tvSingleTitle.text = localize(menuItem.titleEn!!, menuItem.titleTh!!, menuItem.titleEn!!)
        binding.clSingleRoot.setOnClickListener {
            // Selecting the language already in use does nothing
            if (menuItem.language != currentLanguage) {
                // A null language is reported as "0" from DEFAULT_VALUE. Since null never equals a
                // String, such a row is always clickable.
                onMenuClicked.invoke(menuItem.language ?: DEFAULT_VALUE.toString())
            }
        }
        if(menuItem.language==currentLanguage){
            binding.ivArrow.visibility = View.VISIBLE
            binding.ivArrow.setColorFilter(AppColor.Primary(context).v500)
        }else{
            binding.ivArrow.visibility = View.GONE
        }
    }
    companion object{
        const val DEFAULT_VALUE = 0
    }
}
