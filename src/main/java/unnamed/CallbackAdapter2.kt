package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.microsoft.signalr.Action
import whiz.u.library.data.remote.impl.RegQQueueSignalRImpl

/**
 * One adapter implements three callbacks. Which interface the caller invokes decides the type
 * target must have; any other pairing fails the cast.
 */
class CallbackAdapter2(
    private val target: Any?): Deferred.DeferredHandler<Any>, OnCompleteListener<Any>, Action {

    override fun handle(provider: Provider<Any>) {
        val proxy = target as CrashlyticsNativeComponentDeferredProxy
        Logger.getLogger().d("Crashlytics native component now available.")
        // The component is read from the provider only once this handler runs.
        proxy.b.set(provider.get() as CrashlyticsNativeComponent)
    }

    override fun invoke() {
        val signalR = target as RegQQueueSignalRImpl
        // The current queueId is read at call time, not when the adapter is created.
        signalR.callback.invoke(signalR.queueId)
    }

    override fun onComplete(task: Task<Any>) {
        val request = target as com.google.firebase.messaging.e.a
        request.a()
    }

}
