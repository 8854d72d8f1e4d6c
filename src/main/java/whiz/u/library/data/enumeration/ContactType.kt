/*
 * Contact kinds coded as the short lowercase strings tel and web.
 */
package whiz.u.library.data.enumeration

enum class ContactType(val type: String) {
    TELEPHONE("tel"),
    WEB("web")

}
