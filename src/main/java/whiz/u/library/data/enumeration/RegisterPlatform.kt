/*
 * Maps the four registration platforms to the one-letter codes A, I, R and W.
 */
package whiz.u.library.data.enumeration

enum class RegisterPlatform (val type: String) {
    ANDROID("A"), IOS("I"), REGISTRAR("R"), WEB("W")
}
