package unnamed

import io.reactivex.functions.Consumer

/**
 * Error side of repository requests (the second argument of their subscribe calls). As with
 * ErrorConsumer, each handler ends the error here: the request's LiveData posts nothing.
 */
class StaffObserver private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {}

    companion object {
        @JvmField val createError = StaffObserver()
        @JvmField val getShareSectionsError = StaffObserver()
        @JvmField val getStudentScheduleByWeekError = StaffObserver()
        @JvmField val onConfirmRegisterNewCourseError = StaffObserver()
        @JvmField val onGetRegistrationResultError = StaffObserver()
        @JvmField val onSubmitCancelRequestError = StaffObserver()
        @JvmField val onUpdateDraftPlanError = StaffObserver()
        @JvmField val staffListError = StaffObserver()
    }
}
