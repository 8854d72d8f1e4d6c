/*
 * Bottom navigation tabs keyed by id; the BANK id is ScanToPay.
 */
package whiz.u.library.data.enumeration

enum class BottomNavigationType(val id: String) {
    BANK("ScanToPay"),
    ICON("Icon"),
    CLASS_COLLABORATION("ClassCollaboration"),
    PROFILE("Profile")
}
