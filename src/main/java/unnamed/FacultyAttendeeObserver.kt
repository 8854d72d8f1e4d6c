package unnamed

import io.reactivex.functions.Consumer

/**
 * Error side of repository requests (the second argument of their subscribe calls). As with
 * ErrorConsumer, each handler ends the error here: the request's LiveData posts nothing.
 */
class FacultyAttendeeObserver private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {}

    companion object {
        @JvmField val addStaffError = FacultyAttendeeObserver()
        @JvmField val deleteSectionFromClassGroupError = FacultyAttendeeObserver()
        @JvmField val errorHandler = FacultyAttendeeObserver()
        @JvmField val facultyAttendeesError = FacultyAttendeeObserver()
        @JvmField val getStudentScheduleError = FacultyAttendeeObserver()
        @JvmField val onCheckScheduleError = FacultyAttendeeObserver()
        @JvmField val onGetPlannedCourseError = FacultyAttendeeObserver()
        @JvmField val onGetQueuePendingError = FacultyAttendeeObserver()
        @JvmField val onUnfavoriteScheduleError = FacultyAttendeeObserver()
        @JvmField val staffMenuItemsError = FacultyAttendeeObserver()
    }
}
