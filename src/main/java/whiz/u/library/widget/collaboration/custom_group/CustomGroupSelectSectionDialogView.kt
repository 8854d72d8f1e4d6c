/*
 * Shows a list of sections the user can select, then returns the chosen section ids. Selection
 * state lives on each item's `section` object. A row tap flips that section's `isSelected` and
 * redraws the row, and confirm reads the flags back. As a result, the caller's `items` are mutated
 * rather than copied.
 */
package whiz.u.library.widget.collaboration.custom_group

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.R
import whiz.u.library.databinding.DialogCustomGroupSelectSectionViewBinding
import whiz.u.library.widget.general.CustomDividerItemDecoration

class CustomGroupSelectSectionDialogView : ConstraintLayout {

    private val binding by lazy {
        DialogCustomGroupSelectSectionViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(
        items: List<CustomClassGroupAdapter.CustomGroupItem>,
        classColor: Int,
        onCloseClicked: () -> Unit,
        onConfirmClicked: (List<String>) -> Unit
    ) {
        binding.cvConfirm.apply {
            setCardBackgroundColor(classColor)
        }
        binding.tvClose.apply {
            setOnClickListener { onCloseClicked() }
        }
        // Passes the ids of the selected sections
        binding.cvConfirm.setOnClickListener {
            // For example, given items A (selected, id "x"), B (no section) and C (not selected),
            // this yields ["x"]. Items without a section, unselected sections and null ids are all
            // dropped by `mapNotNull`.
            onConfirmClicked(items.mapNotNull { item -> item.section?.takeIf { it.isSelected }?.classGroupSectionId })
        }
        binding.rvClass.apply {
            // Only the first `init` call, when the decoration count is 0, adds the divider, so
            // repeated calls do not stack them.
            if (itemDecorationCount == DEFAULT_INDEX) {
                addItemDecoration(
                    CustomDividerItemDecoration(
                        ContextCompat.getDrawable(context, R.drawable.divider_small_list_item_vertical)!!,
                        CustomClassGroupAdapter.CustomGroupType.CLASS.viewType
                    )
                )
            }
            layoutManager = LinearLayoutManager(context)
            adapter = CustomClassGroupSelectSectionAdapter(context, classColor, items) { position ->
                items.getOrNull(position)?.section?.isSelected = items.getOrNull(position)?.section?.isSelected == false
                // Only the tapped row is rebound, so it redraws with its new selection state.
                binding.rvClass.adapter?.notifyItemChanged(position)
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
