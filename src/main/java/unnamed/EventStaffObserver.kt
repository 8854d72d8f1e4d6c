package unnamed

import io.reactivex.functions.Consumer

/**
 * Error side of repository requests (the second argument of their subscribe calls). As with
 * ErrorConsumer, each handler ends the error here: the request's LiveData posts nothing.
 */
class EventStaffObserver private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {}

    companion object {
        @JvmField val audienceGroupsError = EventStaffObserver()
        @JvmField val errorHandler = EventStaffObserver()
        @JvmField val getStudentAllClassesError = EventStaffObserver()
        @JvmField val listCoursesV3Error = EventStaffObserver()
        @JvmField val onGetCorequisitePlannedCourseError = EventStaffObserver()
        @JvmField val onListPlansWithDraftPlansError = EventStaffObserver()
        @JvmField val onSaveProfileImageError = EventStaffObserver()
        @JvmField val staffEventsError = EventStaffObserver()
        @JvmField val staffMenusError = EventStaffObserver()
    }
}
