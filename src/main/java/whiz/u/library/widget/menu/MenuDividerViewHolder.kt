/*
 * Wraps an inflated divider row as a RecyclerView item and binds no data to it.
 */
package whiz.u.library.widget.menu

import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.databinding.DividerMenuBinding

internal class MenuDividerViewHolder(binding: DividerMenuBinding) : RecyclerView.ViewHolder(binding.root)
