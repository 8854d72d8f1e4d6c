package whiz.u.library.extension

import whiz.u.library.data.entity.ClassMember

/**
 * Position, first name and last name joined by spaces; a blank part, or one that is the default
 * empty value, is left out.
 */
fun ClassMember.toInstructorFullName(): String =
    listOf(position, firstName, lastName)
        .filterNot { it.isNullOrBlankOrDefaultText() }
        .joinToString(" ")
