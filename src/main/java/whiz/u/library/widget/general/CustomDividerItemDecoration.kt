package whiz.u.library.widget.general

import android.graphics.drawable.Drawable
import whiz.u.library.data.entity.RecyclerViewItemDecoration

/**
 * One divider between adjacent items of dividerViewType (0, the default view type, for lists of a
 * single type).
 */
class CustomDividerItemDecoration(divider: Drawable, dividerViewType: Int) :
    CustomDividerItemDecorationMultipleDecoration(listOf(RecyclerViewItemDecoration(divider, dividerViewType)))
