package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.SwitchObserver2
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.PlannedCourse
import whiz.u.library.data.repository.impl.CourseSearchRepositoryImpl
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl
import whiz.u.library.widget.course_search.course.CourseSearchCourseAdapter

/**
 * The courses offered in a semester, and the search over them that the course search screen
 * shows. The loaded list is published by SwitchObserver2 branch 4.
 */
class CourseSearchViewModel(
    private val courseSearchRepository: CourseSearchRepositoryImpl,
    private val plannerRepository: PlannerRepositoryImpl
) : ViewModel() {

    data class State(
        val viewRendering: MutableLiveData<DataWrapper<*>>,
        val courseLoading: MutableLiveData<Boolean>,
        val courseDetail: MutableLiveData<Boolean>
    )

    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData())
    val courses = MutableLiveData<List<Course>>()
    val coursesErrorResponse = MutableLiveData<ApiErrorResponse>()
    val plannedCourse = MutableLiveData<PlannedCourse>()
    val plannedCourseErrorResponse = MutableLiveData<ApiErrorResponse>()

    fun listCourses(semesterId: Long, isNetworkPreferred: Boolean) {
        state.viewRendering.value = null
        state.courseLoading.value = true
        courseSearchRepository.listCourses(semesterId, isNetworkPreferred)
            .observeForever(SwitchObserver2(this, 4))
    }

    /**
     * Courses whose code holds the keyword, or else whose name does. Advised courses come first
     * under advisingCourseTitle, the rest grouped under their subject (the code up to its first
     * digit). Segment 1 keeps only the courses open for registration.
     */
    fun search(
        keyword: String,
        courses: List<Course>,
        advisingCourseIds: List<Long>,
        advisingCourseStatuses: List<String>,
        advisingCourseTitle: String,
        selectedSegmentIndex: Int
    ): List<CourseSearchCourseAdapter.Item> {
        val offered = if (selectedSegmentIndex == AVAILABLE_SEGMENT) courses.filter { it.isValid } else courses
        val found = offered.filter { it.code.contains(keyword, true) }
            .ifEmpty { offered.filter { it.name.contains(keyword, true) } }
        val (advised, others) = found.partition { it.id in advisingCourseIds }
        return mutableListOf<CourseSearchCourseAdapter.Item>().apply {
            if (advised.isNotEmpty()) {
                add(CourseSearchCourseAdapter.Item(advisingCourseTitle))
                advised.forEach { course ->
                    course.flaggedType = advisingCourseStatuses.getOrNull(advisingCourseIds.indexOf(course.id))
                    add(CourseSearchCourseAdapter.Item(course = course))
                }
            }
            others.groupBy { course -> course.code.takeWhile { !it.isDigit() } }.toSortedMap()
                .forEach { (subject, subjectCourses) ->
                    add(CourseSearchCourseAdapter.Item(subject))
                    subjectCourses.forEach { add(CourseSearchCourseAdapter.Item(course = it)) }
                }
        }
    }

    companion object {
        private const val AVAILABLE_SEGMENT = 1
    }
}
