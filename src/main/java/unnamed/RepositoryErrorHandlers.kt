package unnamed

import io.reactivex.functions.Consumer

/**
 * Error side of the app repositories' requests (the second argument of their subscribe calls).
 * Failed requests reach the success side as an ApiResponse carrying its error, so only an
 * unexpected throwable lands here, and, as with ErrorConsumer, it ends here: the request's
 * LiveData posts nothing.
 */
object MinimumVersionErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}

object TermAndConditionErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}

object AcceptTermAndConditionErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}

object LoginErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}

object LoginAdfsErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}

object UserSettingErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}

object SaveUserSettingErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}

object RegisterErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}

object LogoutErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}
