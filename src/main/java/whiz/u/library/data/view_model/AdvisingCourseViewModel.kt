/*
 * Drives an advising course screen by pairing each user action with a repository request. Each
 * request first sets its loading flag in State, then starts a repository call and passes the
 * returned LiveData to an observer built with this view model and the request's ids. The public
 * MutableLiveData fields hold the results, errors and loading flags for screens to watch. Requests
 * use observeForever, so observers are not bound to a screen lifecycle. transformAdvisingCourse
 * works apart from the requests and turns a loaded AdvisingInfo into a flat adapter list.
 */
package whiz.u.library.data.view_model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.AdvisingCourseDeleteObserver
import unnamed.AdvisingCourseObserver
import unnamed.LiveDataObserver
import whiz.u.library.R
import whiz.u.library.data.entity.AdvisingInfo
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.repository.impl.CourseRepositoryImpl
import whiz.u.library.widget.advising_course.AdvisingCourseAdapter

class AdvisingCourseViewModel(private val courseRepository: CourseRepositoryImpl) : ViewModel() {
    /**
     * The four State slots start empty, so each reads null until something sets it; they follow
     * the constructor order, viewRendering first and then the three loading flags.
     */
    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData())

    val advisingInformation = MutableLiveData<AdvisingInfo?>()
    val advisingInformationErrorResponse = MutableLiveData<ApiErrorResponse?>()

    /**
     * The Long and String match the courseId and flaggedType that submitFlaggedCourse hands to its
     * observer.
     */
    val submitFlaggedCourseResponse = MutableLiveData<Pair<Long, String>?>()
    val submitFlaggedCourseErrorResponse = MutableLiveData<ApiErrorResponse?>()

    /**
     * The Long matches the advisingCourseId that deleteFlaggedCourse hands to its observer.
     */
    val deleteFlaggedCourseResponse = MutableLiveData<Long?>()
    val deleteFlaggedCourseErrorResponse = MutableLiveData<ApiErrorResponse?>()

    data class State(
        val viewRendering: MutableLiveData<DataWrapper<Any>?>,
        val advisingInformationLoading: MutableLiveData<Boolean?>,
        val submitFlaggedCourseLoading: MutableLiveData<Boolean?>,
        val deleteFlaggedCourseLoading: MutableLiveData<Boolean?>
    )

    fun listFlaggedCourses(semesterId: Long, studentId: Long) {
        // Rendering state is reset to null before each load, so a value from an earlier call is
        // not left in place while the new one is pending.
        state.viewRendering.value = null
        state.advisingInformationLoading.value = true
        // observeForever ignores lifecycle, so each call adds one more observer to the LiveData
        // the repository returns.
        courseRepository.listFlaggedCourses(semesterId, studentId)
                .observeForever(LiveDataObserver(this, 1))
    }

    fun submitFlaggedCourse(studentId: Long, semesterId: Long, courseId: Long, flaggedType: String) {
        state.submitFlaggedCourseLoading.value = true
        // courseId and flaggedType go to the observer so it has them when the response for this
        // request arrives.
        courseRepository.flagCourse(studentId, semesterId, courseId, flaggedType)
                .observeForever(AdvisingCourseObserver(this, courseId, flaggedType))
    }

    fun deleteFlaggedCourse(advisingCourseId: Long) {
        state.deleteFlaggedCourseLoading.value = true
        courseRepository.deleteFlaggedCourse(advisingCourseId)
                .observeForever(AdvisingCourseDeleteObserver(this, advisingCourseId))
    }

    /**
     * Builds a header row and then one row per course for each non-empty list, with the predefined
     * section first; for example, 2 predefined and 0 advising courses give 3 items, and two empty
     * lists give an empty list.
     */
    fun transformAdvisingCourse(context: Context, advisingInformation: AdvisingInfo): List<AdvisingCourseAdapter.Item> {
        val items = mutableListOf<AdvisingCourseAdapter.Item>()
        // any() with no predicate is true only for a non-empty list, so an empty section gets no
        // header.
        if (advisingInformation.predefinedCourses.any()) {
            items.add(AdvisingCourseAdapter.Item(header = context.resources.getString(R.string.advising_course_section_header_pre_define)))
            items.addAll(advisingInformation.predefinedCourses.map { course ->
                AdvisingCourseAdapter.Item(course = course)
            })
        }
        if (advisingInformation.advisingCourses.any()) {
            items.add(AdvisingCourseAdapter.Item(header = context.resources.getString(R.string.advising_course_section_header_advising)))
            items.addAll(advisingInformation.advisingCourses.map { course ->
                AdvisingCourseAdapter.Item(course = course)
            })
        }
        return items
    }
}
