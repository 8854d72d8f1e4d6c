package unnamed

import io.reactivex.functions.Consumer

/**
 * Error side of repository requests (the second argument of their subscribe calls). As with
 * ErrorConsumer, each handler ends the error here: the request's LiveData posts nothing.
 */
class RegisteredEventsObserver private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {}

    companion object {
        @JvmField val directoryError = RegisteredEventsObserver()
        @JvmField val errorHandler = RegisteredEventsObserver()
        @JvmField val listAllCoursesError = RegisteredEventsObserver()
        @JvmField val onFavoriteScheduleError = RegisteredEventsObserver()
        @JvmField val onGetProfileInformationError = RegisteredEventsObserver()
        @JvmField val onListPlannedSectionsError = RegisteredEventsObserver()
        @JvmField val organizationsError = RegisteredEventsObserver()
        @JvmField val redeemError = RegisteredEventsObserver()
        @JvmField val registeredEventsError = RegisteredEventsObserver()
    }
}
