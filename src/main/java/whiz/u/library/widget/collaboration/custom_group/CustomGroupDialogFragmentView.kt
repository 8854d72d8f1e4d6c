/*
 * Hosts a class-group list in a bottom dialog, with close, add and "show more" actions. The layout
 * is inflated lazily into this view. `init` wires the callbacks and attaches a
 * `CustomClassGroupAdapter` backed by the view's own `groupItems` list. `updateSharedClass`
 * refills that same list in place and notifies the adapter, so no new adapter is needed.
 * `updateIsShareGroupEditable` forwards the flag to the adapter and shows or hides the add button.
 */
package whiz.u.library.widget.collaboration.custom_group

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.R
import whiz.u.library.databinding.DialogCustomGroupViewBinding
import whiz.u.library.extension.show
import whiz.u.library.widget.general.CustomDividerItemDecoration

class CustomGroupDialogFragmentView : ConstraintLayout {

    /**
     * The binding is inflated with attachToRoot true on first access, so the layout becomes this
     * view's child only when a member first touches `binding`.
     */
    private val binding: DialogCustomGroupViewBinding by lazy {
        DialogCustomGroupViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * This exact list instance is handed to the adapter in `init` and is only ever mutated, never
     * reassigned, so the adapter always reads the current contents.
     */
    private val groupItems = mutableListOf<CustomClassGroupAdapter.CustomGroupItem>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(classColor: Int, onCloseClicked: () -> Unit, onAddClicked: () -> Unit, onShowMoreClicked: (String, String) -> Unit) {
        binding.ivClose.apply {
            show(R.drawable.ic_arrow_down_bottom_sheet_dialog)
            setOnClickListener { onCloseClicked() }
        }
        binding.ivAdd.apply {
            show(R.drawable.ic_add_circular)
            setColorFilter(classColor)
            setOnClickListener { onAddClicked() }
        }
        binding.rvClass.apply {
            // This guard stops repeated `init` calls from stacking dividers: only the first call,
            // when the count is 0, adds one.
            if (itemDecorationCount == DEFAULT_INDEX) {
                addItemDecoration(
                    CustomDividerItemDecoration(
                        ContextCompat.getDrawable(context, R.drawable.divider_small_list_item_vertical)!!,
                        CustomClassGroupAdapter.CustomGroupType.CLASS.viewType
                    )
                )
            }
            layoutManager = LinearLayoutManager(context)
            // `init` builds a new adapter on every call, and the editable flag is not a
            // constructor argument. A value sent to an earlier adapter therefore does not reach
            // this one.
            adapter = CustomClassGroupAdapter(context, classColor, groupItems, onShowMoreClicked)
        }
    }

    fun setDescription(description: String) {
        binding.tvDescription.apply {
            text = description
            visibility = View.VISIBLE
        }
    }

    /**
     * Before `init`, `rvClass` has no adapter, so the safe cast yields null and only the add
     * button's visibility changes.
     */
    fun updateIsShareGroupEditable(isShareGroupEditable: Boolean) {
        (binding.rvClass.adapter as? CustomClassGroupAdapter)?.updateIsShareGroupEditable(isShareGroupEditable)
        binding.ivAdd.apply {
            visibility = if (isShareGroupEditable) View.VISIBLE else View.GONE
        }
    }

    fun updateSharedClass(sharedClasses: List<CustomClassGroupAdapter.CustomGroupItem>) {
        groupItems.clear()
        groupItems += sharedClasses
        // A full refresh is used because the whole list is replaced. Before `init` this is a
        // no-op, but items added then still appear once `init` passes `groupItems` to the adapter.
        binding.rvClass.adapter?.notifyDataSetChanged()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
