/*
 * Shows security settings as a vertical list in a FrameLayout, with dividers shared by two item
 * view types. init can be called more than once without stacking decorations, because it adds a
 * divider decoration only to a list that has none.
 */
package whiz.u.library.widget.app_setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.databinding.ViewFragmentSecuritySettingBinding
import whiz.u.library.widget.general.CustomDividerMultiItemDecoration

class SecuritySettingFragmentView: FrameLayout {

    /**
     * Inflation waits until init first reads the binding, then attaches the layout as a child of
     * this view.
     */
    private val bindingLazy = lazy { ViewFragmentSecuritySettingBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding by bindingLazy

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(
        adapter: RecyclerView.Adapter<*>
    ) {
        binding.rvSecuritySettings.apply {
            layoutManager = LinearLayoutManager(context)
            // Checking the count keeps a second init from drawing each divider twice.
            if(itemDecorationCount == 0) {
                // The !! throws if the drawable resource is missing.
                val divider = ContextCompat.getDrawable(context, R.drawable.divider_small_list_item_vertical)!!
                addItemDecoration(
                    CustomDividerMultiItemDecoration(
                        divider,
                        listOf(
                            AppSettingAdapter.AppSettingViewType.SETTING_SECURITY.type,
                            AppSettingAdapter.AppSettingViewType.SETTING_TOGGLE.type
                        )
                    )
                )
            }
            this.adapter = adapter
        }
    }
}
