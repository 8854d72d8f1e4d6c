/*
 * Implements four callback interfaces over one untyped target, and each callback casts that target
 * to what it needs: a map filled from a cursor, a CurriculumFragment to refresh, a
 * TaskCompletionSource to settle, or a ClientHealthMetricsStore to read. Calling a callback that
 * doesn't match the target throws ClassCastException.
 */
package unnamed

import android.database.Cursor
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import whiz.uspark.pro.android.presentation.advisee.info.gradelist.curriculum.CurriculumFragment

/**
 * Callback adapter that can be used in place of anonymous implementations of listeners;
 * each callback casts the shared target to the type it needs.
 */
class CallbackAdapter(private val target: Any) :
    SynchronizationGuard.CriticalSection<Any?>,
    SQLiteEventStore.b<Any?, Any?>,
    Continuation<Any?, Any?>,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Reads every remaining cursor row into the target map and returns null; each row gives an id
     * from column 0 and two strings from columns 1 and 2.
     */
    override fun apply(input: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val metadataIndex = target as MutableMap<Long, MutableSet<SQLiteEventStore.c>>
        val cursor = input as Cursor
        // Groups the metadata rows by the id in the first column
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            // A new HashSet is stored the first time an id appears, so all rows with id 5 are
            // collected under the one key 5.
            var set = metadataIndex[id]
            if (set == null) {
                set = HashSet()
                metadataIndex[id] = set
            }
            set.add(SQLiteEventStore.c(cursor.getString(1), cursor.getString(2), null))
        }
        return null
    }

    override fun onRefresh() {
        val fragment = target as CurriculumFragment
        fragment.viewModel.getCurriculumV3(fragment.adviseeId, true)
    }

    override fun then(it: Task<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val source = target as TaskCompletionSource<Any?>
        // Copies the finished task's outcome into the source; the trySet calls return false
        // instead of throwing if the source is already complete.
        if (it.isSuccessful) {
            source.trySetResult(it.result)
        } else {
            source.trySetException(it.exception!!)
        }
        return null
    }

    override fun execute(): Any {
        return (target as ClientHealthMetricsStore).loadClientMetrics()
    }
}
