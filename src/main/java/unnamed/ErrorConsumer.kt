package unnamed

import io.reactivex.functions.Consumer

/**
 * Error side of repository requests (the second argument of their subscribe calls). Each handler
 * ends the error here: the request's LiveData posts nothing.
 */
class ErrorConsumer private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {}

    companion object {
        @JvmField val classGroupSharedSectionError = ErrorConsumer()
        @JvmField val deleteDraftPlanError = ErrorConsumer()
        @JvmField val deleteProfileImageError = ErrorConsumer()
        @JvmField val editEventError = ErrorConsumer()
        @JvmField val eventDetailError = ErrorConsumer()
        @JvmField val flagCourseError = ErrorConsumer()
        @JvmField val purchaseTicketError = ErrorConsumer()
        @JvmField val registrationResultError = ErrorConsumer()
        @JvmField val removeStudentError = ErrorConsumer()
        @JvmField val sectionError = ErrorConsumer()
        @JvmField val submitEvaluationError = ErrorConsumer()
    }
}
