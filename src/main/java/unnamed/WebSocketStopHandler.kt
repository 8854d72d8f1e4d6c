/*
 * One class serves three separate roles through its untyped owner, which each entry point casts to
 * the type it needs. It closes a connection wrapper, clears dropped log event rows as an
 * SQLiteEventStore.b callback over a database, and runs a function on swipe refresh.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore

class WebSocketStopHandler(private val owner: Any) : SQLiteEventStore.b<SQLiteDatabase, Any?>, SwipeRefreshLayout.OnRefreshListener {
    fun stopWebSocket(code: Int?, reason: String?) {
        // The smart cast lets the following lines read closeListener and logger directly from
        // owner.
        owner as ConnectionWrapper

        // Without a close listener, nothing is logged or reported.
        if (owner.closeListener != null) {
            owner.logger.info("WebSocket connection stopping with code {} and reason '{}'.", code, reason)

            // Code 1000 is a normal closure and is reported without a reason.
            if (code != null && code == 1000) {
                owner.closeListener.onClosed(null)
            } else {
                owner.closeListener.onClosed(reason)
            }
        }
    }

    override fun apply(db: SQLiteDatabase): Any? {
        owner as SQLiteEventStore
        // Deletes every row of log_event_dropped, then sets last_metrics_upload_ms to the store's
        // b.time through a statement built by string concatenation.
        db.compileStatement("DELETE FROM log_event_dropped").execute()
        val updated = db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + owner.b.time)

        updated.execute()
        return null
    }

    /**
     * Here the owner must be a no-argument function, and it is called on each refresh.
     */
    override fun onRefresh() {
        (owner as () -> Unit)()
    }
}
