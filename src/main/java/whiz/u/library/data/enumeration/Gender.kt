package whiz.u.library.data.enumeration

/**
 * Matching is case-sensitive. Any other input, including empty, gives NOTSPECIFY.
 */
fun getGender(gender: String): Gender{
        return when(gender){
            "1", "M", "MALE" -> Gender.MALE
            "2", "F", "FEMALE" -> Gender.FEMALE
            else -> Gender.NOTSPECIFY
        }
    }

/**
 * type is the numeric gender code sent to the server, 0 when not specified.
 */
enum class Gender(val type: Long) {
    NOTSPECIFY(0),
    MALE(1),
    FEMALE(2)
}

@JvmName("toGender")
fun String.getGender(): Gender = getGender(this)
