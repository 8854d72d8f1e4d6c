/*
 * Holds a single billing address update status, SUCCESS, whose value is "Success".
 */
package whiz.u.library.data.enumeration

enum class UpdateBillingAddressStatus (val status: String) {
    SUCCESS("Success")
}
