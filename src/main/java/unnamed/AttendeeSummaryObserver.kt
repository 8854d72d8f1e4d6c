package unnamed

import io.reactivex.functions.Consumer

/**
 * Error side of repository requests (the second argument of their subscribe calls). As with
 * ErrorConsumer, each handler ends the error here: the request's LiveData posts nothing.
 */
class AttendeeSummaryObserver private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {}

    companion object {
        @JvmField val attendeeSummaryError = AttendeeSummaryObserver()
        @JvmField val errorHandler = AttendeeSummaryObserver()
        @JvmField val eventsError = AttendeeSummaryObserver()
        @JvmField val listCoursesError = AttendeeSummaryObserver()
        @JvmField val onGenerateScheduleError = AttendeeSummaryObserver()
        @JvmField val onListPlansError = AttendeeSummaryObserver()
        @JvmField val onListSectionIdsError = AttendeeSummaryObserver()
        @JvmField val validateTicketError = AttendeeSummaryObserver()
        @JvmField val voteCandidateError = AttendeeSummaryObserver()
    }
}
