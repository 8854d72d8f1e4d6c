package unnamed

import io.reactivex.functions.Consumer

/**
 * Error side of repository requests (the second argument of their subscribe calls). As with
 * ErrorConsumer, each handler ends the error here: the request's LiveData posts nothing.
 */
class TicketObserver private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {}

    companion object {
        @JvmField val errorHandler = TicketObserver()
        @JvmField val getElectionDetailError = TicketObserver()
        @JvmField val listFlaggedCoursesError = TicketObserver()
        @JvmField val onGetDraftPlanComponentError = TicketObserver()
        @JvmField val onRegisterScheduleError = TicketObserver()
        @JvmField val onUpdateInstructorProfileError = TicketObserver()
        @JvmField val organizerMenuError = TicketObserver()
        @JvmField val qrCodeError = TicketObserver()
        @JvmField val ticketError = TicketObserver()
    }
}
