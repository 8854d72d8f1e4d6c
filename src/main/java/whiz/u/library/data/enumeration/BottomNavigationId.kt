package whiz.u.library.data.enumeration

/**
 * Each id names one tab of the bottom navigation and is also the tag of the fragment it shows.
 */
enum class BottomNavigationId(val id: Int) {
    TODAY(0),
    CLASS(1),
    STUDENT_LIST(2),
    MENU(3)
}
