/*
 * A one-value enum, so ON_SUCCESS is the only state a ResultState can hold.
 */
package whiz.u.library.data.enumeration

enum class ResultState {
    ON_SUCCESS
}
