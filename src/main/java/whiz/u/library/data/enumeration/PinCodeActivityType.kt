package whiz.u.library.data.enumeration

/**
 * What the PIN screen is opened for; type is the value passed in intent extras.
 */
enum class PinCodeActivityType(val type: Int) {
    VALIDATE(0),
    SET(1),
    TERMINATE(2)
}
