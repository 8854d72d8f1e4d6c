package unnamed

import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import android.database.Cursor
import whiz.uspark.pro.android.presentation.login.LoginActivity

/**
 * This class is callback handlers.
 * - For recording events dropped after reaching the maximum retries
 * - For getInterpolation adapter
 * - For registerNotification adapter
 * - For completing a task source with a task's outcome
 */
class CallbackAdapter3(private val target: Any):
    SQLiteEventStore.b<Any?, Any?>,
    Continuation<Any?, Any?>,
    Interpolator,
    OnSuccessListener<Any?> {

    // Select the correct handler
    override fun apply(any: Any?): Any? =
        (target as SQLiteEventStore).recordMaxRetriesDropped(any as Cursor)

    // Handler to record every event source read from the cursor as dropped
    private fun SQLiteEventStore.recordMaxRetriesDropped(cursor: Cursor): Any? {
        // Column 0 is the count and column 1 is the log source. Every row is recorded as dropped
        // for reaching maximum retries.
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val logSource = cursor.getString(1)
            recordLogEventDropped(count.toLong(), LogEventDropped.Reason.MAX_RETRIES_REACHED, logSource)
        }
        return null
    }

    // Select the correct handler
    override fun getInterpolation(value: Float) =
        Easing.getInterpolator(target as String).get(value.toDouble()).toFloat()

    // Handler to register a notification
    override fun onSuccess(any: Any?) {
        with(target as LoginActivity) {
            val model = viewModel
            // Both deviceIdLazy and the success value must be Strings, or the casts throw.
            val deviceId = deviceIdLazy.value as String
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
