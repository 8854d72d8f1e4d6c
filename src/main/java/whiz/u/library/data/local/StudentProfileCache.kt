/*
 * Declares a single stored Student profile with a nullable get and a save.
 */
package whiz.u.library.data.local

import whiz.u.library.data.entity.Student

interface StudentProfileCache {
    fun getStudentProfile(): Student?

    fun saveStudentProfile(student: Student)
}
