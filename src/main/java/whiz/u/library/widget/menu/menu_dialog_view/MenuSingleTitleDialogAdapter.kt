/*
 * Shows a list of choice strings as RecyclerView rows, each colored by the entry at the same
 * index. onCreateViewHolder builds a full-width MenuSingleTitleDialogChoiceItemView.
 * onBindViewHolder fills that row with its choice and color and passes on the click callback, so a
 * tap hands the choice string back to the caller.
 */
package whiz.u.library.widget.menu.menu_dialog_view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.extension.toDP

class MenuSingleTitleDialogAdapter(
  private val context: Context,
  private val items: Item,
  private val onChoiceClicked: (String) -> Unit
) : RecyclerView.Adapter<MenuSingleTitleDialogAdapter.ViewHolder>() {

  class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

  override fun getItemCount(): Int {
    return items.choices.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val choiceValue = items.choices.getOrNull(position)
    // Colors are matched to choices by index. A shorter colors list leaves later rows in
    // R.color.fontPrimary; for example, 3 choices with 1 color give rows 1 and 2 the default.
    val choiceColor = items.colors.getOrNull(position)?: ContextCompat.getColor(context, R.color.fontPrimary)
    if (choiceValue == null) return
    (holder.itemView as? MenuSingleTitleDialogChoiceItemView)
      ?.apply {
        init(choiceValue, choiceColor, onChoiceClicked)
        // Padding is computed from the item view's own context
        setPadding(0, 4.toDP(context), 0, 4.toDP(context))
      }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val choiceItemView = MenuSingleTitleDialogChoiceItemView(context).apply {
      layoutParams = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT,
        RecyclerView.LayoutParams.WRAP_CONTENT
      )
    }
    return ViewHolder(choiceItemView)
  }

  data class Item(
    var choices: List<String>,
    var colors: List<Int>
  )

}
