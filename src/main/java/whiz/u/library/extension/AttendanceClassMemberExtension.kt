/*
 * Joins toFirstCharacter of the English first and last names.
 */
package whiz.u.library.extension

import whiz.u.library.data.entity.AttendanceClassMember

fun AttendanceClassMember.toDefaultDisplayName(): String {
    return firstNameEn.toFirstCharacter() + lastNameEn.toFirstCharacter()
}
