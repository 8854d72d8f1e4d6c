/*
 * Guardian pairing states whose strings match the constant names.
 */
package whiz.u.library.data.enumeration

enum class GuardianPairingStatus(val type: String) {
    PENDING("PENDING"),
    PAIRED("PAIRED")
}
