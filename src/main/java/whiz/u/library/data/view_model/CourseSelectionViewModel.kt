/*
 * Supports a course-selection screen. listCourses and submitFlaggedCourse each set a loading flag
 * in state and then subscribe to a repository result with observeForever, passing this view model
 * to the observer. filterCourse and transformCourse only read their arguments and return new
 * lists: one narrows courses by keyword, the other turns them into grouped adapter items with a
 * header row per group. The course, error and submit-result LiveData fields are public and mutable
 * for the screen to observe.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver2
import unnamed.ViewModelResultObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.repository.impl.CourseRepositoryImpl
import whiz.u.library.widget.advisee.advising_course.course_selection.CourseSelectionAdapter

class CourseSelectionViewModel(
    private val courseRepository: CourseRepositoryImpl
) : ViewModel() {

    /**
     * All three LiveData start empty. listCourses sets viewRendering and courseLoading, and
     * submitFlaggedCourse sets submitFlagCourseLoading.
     */
    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData())
    val courses = MutableLiveData<List<Course>>()
    val courseErrorResponse = MutableLiveData<ApiErrorResponse>()

    val submitFlaggedCourseResponse = MutableLiveData<ApiResult>()
    val submitFlaggedCourseErrorResponse = MutableLiveData<ApiErrorResponse>()

    fun listCourses(studentId: Long, isNetworkPreferred: Boolean) {
        // Clearing viewRendering before loading starts means no rendering from an earlier load is
        // left in place while the new request runs.
        state.viewRendering.value = null
        state.courseLoading.value = true
        // observeForever is not bound to a lifecycle owner, so the observer stays attached to the
        // returned LiveData until it is removed.
        courseRepository.listAllCourses(studentId, isNetworkPreferred).observeForever(ViewModelResultObserver(this, 4))
    }

    // Matches by course code first; falls back to the English or Thai name when no code matches.
    fun filterCourse(keyword: String, courses: List<Course>): List<Course> {
        val filteredCourses = courses.filter {
            // A blank keyword keeps every course, so the name fallback only runs when the input
            // list is empty or no code contains a non-blank keyword.
            keyword.isBlank() || it.code.contains(keyword, ignoreCase = true)
        }.toMutableList()

        // Example: if keyword "calc" matches no code, the courses whose nameEn or nameTh contains
        // "calc", ignoring case, are returned. An empty input list returns an empty list.
        if (filteredCourses.isEmpty()) {
            filteredCourses += courses.filter {
                it.nameEn.contains(keyword, ignoreCase = true)
                        ||
                        it.nameTh.contains(keyword, ignoreCase = true)
            }
        }

        return filteredCourses
    }

    fun submitFlaggedCourse(
        studentId: Long,
        semesterId: Long,
        courseId: Long,
        flaggedType: String
    ) {
        state.submitFlagCourseLoading.value = true
        courseRepository.flagCourse(studentId, semesterId, courseId, flaggedType)
            .observeForever(DispatchingObserver2(this, 4))
    }

    // Groups courses by code prefix (2 chars when the third is a digit, else 3) and emits a header item per group.
    fun transformCourse(courses: List<Course>): List<CourseSelectionAdapter.Item> {
        val items = mutableListOf<CourseSelectionAdapter.Item>()
        val sortedAndClumpedCourses = courses
            .groupBy { course ->
                if (course.code.getOrNull(2)
                        ?.isDigit() == true
                ) {
                    course.code.take(2)
                } else {
                    course.code.take(3)
                }
            }
            .toSortedMap()

        for ((codeType, coursesSubSet) in sortedAndClumpedCourses) {
            // The header item is built from the group key alone and is followed by that group's
            // courses, so the list runs header, courses, header, courses.
            items.add(CourseSelectionAdapter.Item(codeType))
            items.addAll(coursesSubSet.map { CourseSelectionAdapter.Item(course = it) })
        }

        return items
    }

    data class State(
        val viewRendering: MutableLiveData<DataWrapper<Any>>,
        val courseLoading: MutableLiveData<Boolean>,
        val submitFlagCourseLoading: MutableLiveData<Boolean>
    )

}
