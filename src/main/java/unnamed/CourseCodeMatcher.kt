/*
 * Predicate true for any grade estimation whose course code equals that of the estimation held.
 */
package unnamed

import whiz.u.library.data.entity.GradeEstimation

class CourseCodeMatcher(
    private val estimation: GradeEstimation
) : (GradeEstimation) -> Boolean {
    override fun invoke(it: GradeEstimation): Boolean {
        return it.courseCode == estimation.courseCode
    }
}
