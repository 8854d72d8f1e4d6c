/*
 * Maps the pending, paired and declined student pairing states to matching uppercase strings.
 */
package whiz.u.library.data.enumeration

enum class StudentPairingStatus (val status: String) {
    PENDING("PENDING"),
    PAIRED("PAIRED"),
    DECLINED("DECLINED");
}
