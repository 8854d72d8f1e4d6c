package whiz.u.library.data.entity

/**
 * One tab of a bottom navigation bar, in the order of the positional calls. type is a
 * BottomNavigationType id: an ICON tab shows iconId, a PROFILE tab the image at imageUrl (or the
 * placeholder for gender).
 */
data class BottomNavigationBarItem(
    val id: Int = 0,
    val title: String = "",
    val type: String = "",
    val imageUrl: String? = null,
    val gender: Long = 0L,
    val iconId: Int? = null,
    val colorCode: String? = null
)
