/*
 * Pairs a divider Drawable with an Int view type, both read-only.
 */
package whiz.u.library.data.entity

import android.graphics.drawable.Drawable

class RecyclerViewItemDecoration(
    val divider: Drawable,
    val dividerViewType: Int
)
