/*
 * Adapts a course search activity to a six-argument function: each call forwards the keyword,
 * courses, advising course ids, statuses, title and number unchanged to the activity view model's
 * search and returns its item list.
 */
package unnamed

import whiz.u.library.data.entity.Course
import whiz.u.library.widget.course_search.course.CourseSearchCourseAdapter
import whiz.uspark.pro.android.presentation.course_search.course.CourseSearchActivity

class CourseSearchFunction(private val activity: CourseSearchActivity)
    : (String, List<Course>,
            List<Long>, List<String>,
            String, Int) -> List<CourseSearchCourseAdapter.Item> {
    override fun invoke(keyword: String,
                        courses: List<Course>,
                        advisingCourseIds: List<Long>,
                        advisingCourseStatuses: List<String>,
                        advisingCourseTitle: String,
                        number: Int): List<CourseSearchCourseAdapter.Item> {

        // viewModel is read from the activity at each call, not at construction, so it must be
        // ready by the first invocation.
        return activity.viewModel.search(
                                            keyword,
                                            courses,
                                            advisingCourseIds,
                                            advisingCourseStatuses,
                                            advisingCourseTitle,
                                            number
                                        )
    }
}
