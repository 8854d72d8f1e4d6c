/*
 * Shared Student callback that ignores its argument and does nothing.
 */
package unnamed

import whiz.u.library.data.entity.Student

object StudentNoOpAction : (Student) -> Unit {
    override fun invoke(student: Student) {}
}
