/*
 * Shows the general settings screen: a vertical list fed by a caller-supplied adapter, plus a
 * dark-mode setting view. The layout is inflated into this view the first time the binding is
 * read, so calling init or updateAutoDarkModeImage triggers it. A dark-mode choice flows from the
 * child view back out through the init callback.
 */
package whiz.u.library.widget.app_setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.databinding.ViewFragmentGeneralSettingBinding
import whiz.u.library.widget.general.CustomDividerItemDecoration

class GeneralSettingFragmentView: ConstraintLayout {

    private val bindingLazy = lazy { ViewFragmentGeneralSettingBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding by bindingLazy

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(
        adapter: RecyclerView.Adapter<*>,
        currentDarkMode: String,
        darkModeList: List<String>,
        onDarkModeSettingClicked: (mode: String) -> Unit
    ) {
        binding.rvGeneralSettings.apply {
            layoutManager = LinearLayoutManager(context)
            // The !! throws if the divider drawable cannot be resolved.
            val divider = ContextCompat.getDrawable(context, R.drawable.divider_small_list_item_vertical)!!
            // Dividers are tied to the language-setting view type passed here.
            addItemDecoration(CustomDividerItemDecoration(divider, AppSettingAdapter.AppSettingViewType.SETTING_LANGUAGE.type))
            this.adapter = adapter
        }

        binding.vDarkModeSetting.init(currentDarkMode, darkModeList) { onDarkModeSettingClicked(it) }
    }

    /**
     * Delegates straight to the dark-mode child view.
     */
    fun updateAutoDarkModeImage() {
        binding.vDarkModeSetting.updateAutoDarkModeImage()
    }
}
