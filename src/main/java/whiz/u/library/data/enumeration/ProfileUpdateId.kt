/*
 * Numbers profile fields 0 to 5 in declaration order, so each id currently equals the constant's
 * ordinal.
 */
package whiz.u.library.data.enumeration

enum class ProfileUpdateId(val id: Int) {
    FIRST_NAME_EN(0), LAST_NAME_EN(1), FIRST_NAME_TH(2), LAST_NAME_TH(3), PHONE_NUMBER(4), EMAIL(5)
}
