/*
 * Feeds a list of choice strings into a RecyclerView: each row is a
 * MenuSingleTitleDialogChoiceItemView built in code at full width and wrapped height, and binding
 * hands that row its string and the shared click callback.
 */
package whiz.u.library.widget.menu_dialog_view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView

class MenuSingleTitleDialogAdapter(
    private val context: Context,
    private val items: Item,
    private val onChoiceClicked: (String) -> Unit
) :
    RecyclerView.Adapter<MenuSingleTitleDialogAdapter.ViewHolder>() {
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return items.choices.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull leaves the row unbound when position is past the end of choices, which can
        // happen since Item.choices is a var.
        items.choices.getOrNull(position)?.let { item ->
            val binding = holder.itemView as? MenuSingleTitleDialogChoiceItemView
            binding?.init(
                choiceContent = item,
                onChoiceClicked = onChoiceClicked
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = MenuSingleTitleDialogChoiceItemView(context).apply {
            this.layoutParams = RecyclerView.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
        }

        return ViewHolder(view)
    }

    data class Item(var choices: List<String>)
}
