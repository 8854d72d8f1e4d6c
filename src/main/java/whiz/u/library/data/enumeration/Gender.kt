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
