package unnamed

import io.reactivex.functions.Consumer

/**
 * Error side of repository requests (the second argument of their subscribe calls). As with
 * ErrorConsumer, each handler ends the error here: the request's LiveData posts nothing.
 */
class EventImageObserver private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {}

    companion object {
        @JvmField val addClassGroupSharedSectionError = EventImageObserver()
        @JvmField val errorHandler = EventImageObserver()
        @JvmField val eventListError = EventImageObserver()
        @JvmField val getStudentCurrentScheduleError = EventImageObserver()
        @JvmField val onCheckExistSchedulePlanError = EventImageObserver()
        @JvmField val onGetPlanComponentError = EventImageObserver()
        @JvmField val onGetQueueHistoryError = EventImageObserver()
        @JvmField val onSaveDraftPlanError = EventImageObserver()
        @JvmField val staffAttendeeSummaryError = EventImageObserver()
        @JvmField val uploadImageError = EventImageObserver()
    }
}
