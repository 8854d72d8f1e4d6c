package unnamed

import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import whiz.uspark.pro.android.presentation.login.LoginActivity

/**
 * This class is callback handlers.
 * - For getInterpolation adapter
 * - For registerNotification adapter
 * - For completing a task source with a task's outcome
 * A datatransport role (recording events dropped after the maximum retries through
 * SQLiteEventStore.b and LogEventDropped, which the served transport-runtime 3.0.0 lacks) is left out.
 */
class CallbackAdapter3(private val target: Any):
    Continuation<Any?, Any?>,
    Interpolator,
    OnSuccessListener<Any?> {

    // Select the correct handler
    override fun getInterpolation(value: Float) =
        Easing.getInterpolator(target as String).get(value.toDouble()).toFloat()

    // Handler to register a notification
    override fun onSuccess(any: Any?) {
        with(target as LoginActivity) {
            val model = viewModel
            // The success value must be a String, or the cast throws.
            model.registerNotification(deviceId, any as String)
        }
    }

    // Select the correct handler
    override fun then(task: Task<Any?>): Any? =
        (target as TaskCompletionSource<Any?>).completeTask(task)

    // This is the method to set result to task or throw an exception
    private fun TaskCompletionSource<Any?>.completeTask(task: Task<Any?>) = let {
        // trySet calls leave an already completed source untouched instead of throwing.
        if (task.isSuccessful) {
            it.trySetResult(task.result)
        }
        else {
            // A failed task must carry an exception; a null one throws here.
            it.trySetException(task.exception!!)
        }
        // The continuation always yields null, so its own task completes with null whichever
        // branch ran.
        null
    }
}
