/*
 * Loads courses for the graduation-check course search and turns them into adapter rows.
 * listCourses clears the rendering state, raises the loading flag and attaches a
 * SwitchingObserver2 to the repository's LiveData. search works only on the list it is given: it
 * matches the keyword by course code and, failing that, by name, then groups the hits by subject
 * prefix into header and course items.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.SwitchingObserver2
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.repository.impl.CourseSearchRepositoryImpl
import whiz.u.library.widget.course_search.course.CourseSearchCourseAdapter

class CheckGraduationCourseSearchViewModel constructor(private val courseSearchRepository: CourseSearchRepositoryImpl) :
    ViewModel() {

    //region Init params
    val state = State(MutableLiveData(), MutableLiveData())
    val courses = MutableLiveData<List<Course>>()
    val courseErrorResponse = MutableLiveData<ApiResponseX>()
    //endregion

    fun listCourses(isNetworkPreferred: Boolean) {
        // Reset to null before each load, so a value from an earlier request is not left in place.
        state.viewRendering.value = null
        state.courseLoading.value = true
        // isNetworkPreferred is passed straight to the repository, and the observer is built with
        // this view model and the number 2.
        courseSearchRepository.listCoursesV3(isNetworkPreferred)
            .observeForever(SwitchingObserver2(this, 2))
    }

    /**
     * currentSegmentPosition -1 keeps all courses, 0 keeps only curriculum courses, and any other
     * value keeps only non-curriculum ones; keyword matching ignores case.
     */
    fun search(
        keyword: String,
        courses: List<Course>,
        currentSegmentPosition: Int
    ): List<CourseSearchCourseAdapter.Item> {
        //region Xáp dữ liệu lại cho đẹp
        //[x1] Query theo code
        val queriedCodeCourses = if (currentSegmentPosition == -1)
            courses.filter { it.code.contains(keyword, true) }
        else if (currentSegmentPosition == 0)
            courses.filter { it.code.contains(keyword, true) && it.isCurriculum }
        else
            courses.filter { it.code.contains(keyword, true) && !it.isCurriculum }
        val newCourses = mutableListOf<Course>()
        // Name matching runs only when no code matched, so a keyword that hits any code hides
        // every name match.
        if (queriedCodeCourses.any()) {
            newCourses.addAll(queriedCodeCourses)
        }
        //[x2] Query tiếp theo name
        else {
            val queriedNameCourses = if (currentSegmentPosition == -1)
                courses.filter { it.name.contains(keyword, true) }
            else if (currentSegmentPosition == 0)
                courses.filter { it.name.contains(keyword, true) && it.isCurriculum }
            else
                courses.filter { it.name.contains(keyword, true) && !it.isCurriculum }
            newCourses.addAll(queriedNameCourses)
        }
        //region Group theo subject
        val groupedCourses = newCourses.groupBy { course ->
            var subject = ""
            if (course.code.isNotBlank()) {
                // The subject is the code up to its first digit, so "CS101" groups under "CS",
                // while a code with no digit groups under the whole code.
                val indexOfDigit = course.code.indexOfFirst { it.isDigit() }
                subject =
                    course.code.substring(0, if (indexOfDigit == -1) course.code.length else indexOfDigit)
            }
            subject
        }.toSortedMap()
        // toSortedMap puts groups in ascending subject order, and each group adds a header item
        // followed by its courses in their filtered order.
        val adaptedCourses = mutableListOf<CourseSearchCourseAdapter.Item>().apply {
            groupedCourses.forEach { e ->
                add(CourseSearchCourseAdapter.Item(e.key))
                e.value.forEach { course -> add(CourseSearchCourseAdapter.Item(course = course)) }
            }
        }
        //endregion
        return adaptedCourses
        //endregion
    }

    //region Init LiveData
    data class State constructor(
        val viewRendering: MutableLiveData<DataWrapperX<Any>>,
        val courseLoading: MutableLiveData<Boolean>
    )
    //endregion
}
