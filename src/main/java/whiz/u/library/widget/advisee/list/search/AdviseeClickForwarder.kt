/*
 * Wraps a student callback in a function object that passes each advisee straight through.
 */
package whiz.u.library.widget.advisee.list.search

import whiz.u.library.data.entity.Student

internal class AdviseeClickForwarder(
    private val onAdviseeClicked: (Student) -> Unit
) : (Student) -> Unit {

    override fun invoke(advisee: Student) = onAdviseeClicked(advisee)
}
