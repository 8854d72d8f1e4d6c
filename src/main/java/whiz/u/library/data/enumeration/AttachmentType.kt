/*
 * Tells image attachments from files by a lowercase type string.
 */
package whiz.u.library.data.enumeration

enum class AttachmentType(val type: String) {
    IMAGE("image"),
    FILE("file")
}
