/*
 * Request states; APPROVE and REJECT map to APPROVED and REJECTED.
 */
package whiz.u.library.data.enumeration

enum class ChangeMajorStatus(val status: String) {
    PENDING("PENDING"),
    APPROVE("APPROVED"),
    REJECT("REJECTED")
}
