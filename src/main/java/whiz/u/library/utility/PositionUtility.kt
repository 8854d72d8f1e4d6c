/*
 * Picks a position label for a list item from whether its neighbours are headers.
 */
package whiz.u.library.utility

import whiz.u.library.data.enumeration.ItemPosition

fun getItemPositionType(isNextItemHeader: Boolean, isPreviousItemHeader: Boolean): String {
    // Between two headers the item is SINGLE, after a header only FIRST, before a header only
    // LAST, otherwise MIDDLE.
    return when {
        isPreviousItemHeader && isNextItemHeader -> ItemPosition.SINGLE.position
        isPreviousItemHeader && !isNextItemHeader -> ItemPosition.FIRST.position
        !isPreviousItemHeader && isNextItemHeader -> ItemPosition.LAST.position
        else -> ItemPosition.MIDDLE.position
    }
}
