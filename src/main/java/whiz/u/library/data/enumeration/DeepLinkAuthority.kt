/*
 * Deep link authority values; grade is the only one defined.
 */
package whiz.u.library.data.enumeration

enum class DeepLinkAuthority(val type: String) {
    GRADE("grade")
}
