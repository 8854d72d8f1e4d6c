package unnamed

import io.reactivex.functions.Consumer

/**
 * Error side of repository requests (the second argument of their subscribe calls). As with
 * ErrorConsumer, each handler ends the error here: the request's LiveData posts nothing.
 */
class DeleteStaffObserver private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {}

    companion object {
        @JvmField val createEventError = DeleteStaffObserver()
        @JvmField val deleteFlaggedCourseError = DeleteStaffObserver()
        @JvmField val deleteStaffError = DeleteStaffObserver()
        @JvmField val getShareSectionsOptionError = DeleteStaffObserver()
        @JvmField val onGetModifyPlanComponentError = DeleteStaffObserver()
        @JvmField val onGetQueueError = DeleteStaffObserver()
        @JvmField val onRenamePlanError = DeleteStaffObserver()
        @JvmField val ticketTypeAttendeesError = DeleteStaffObserver()
    }
}
