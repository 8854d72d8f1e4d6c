/*
 * Builds a row of DarkModeSettingItem views from a list of mode names. When the user taps one, it
 * marks that item and unmarks the rest. init rebuilds the children on each call, marks the item
 * whose name equals selectedMode, and wires each tap to setSelection and then the caller's
 * callback. updateAutoDarkModeImage passes a theme refresh down to every item.
 */
package whiz.u.library.widget.app_setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import whiz.u.library.R
import whiz.u.library.databinding.ViewDarkModeSettingBinding

class DarkModeSetting : ConstraintLayout {
    private val binding by lazy {
        ViewDarkModeSettingBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(selectedMode: String, darkModeList: List<String>, onClicked: (String) -> Unit) {
        binding.vTitle.init(resources.getString(R.string.dark_mode_theme))
        // Clearing first lets init be called again without duplicating items.
        binding.llDarkModeSetting.removeAllViews()

        darkModeList.forEachIndexed { index, item ->
            binding.llDarkModeSetting.addView(DarkModeSettingItem(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Weight 1 on every item splits the remaining space equally among them.
                    weight = 1f
                }
                init(item) {
                    // Selection is updated before the callback, so the caller sees the new state.
                    // The index is the item's position, which matches the child order that
                    // setSelection walks.
                    setSelection(index)
                    onClicked(it)
                }
                // If selectedMode matches no entry, every item starts unselected; duplicate names
                // would all start selected.
                if (selectedMode == item) {
                    setSelected()
                } else {
                    setUnselected()
                }
            })
        }
    }

    fun setSelection(selectedIndex: Int) {
        // Every child is cast to DarkModeSettingItem, so the container must hold only views added
        // by init. An index out of range unselects every item.
        binding.llDarkModeSetting.children.forEachIndexed { index, view ->
            val selection = view as DarkModeSettingItem
            if (index == selectedIndex) {
                selection.setSelected()
            } else {
                selection.setUnselected()
            }
        }
    }

    fun updateAutoDarkModeImage() {
        binding.llDarkModeSetting.children.forEach { view ->
            (view as DarkModeSettingItem).updateAutoDarkModeImage()
        }
    }
}
