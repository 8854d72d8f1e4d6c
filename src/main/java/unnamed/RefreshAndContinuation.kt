/*
 * Acts as a swipe-refresh listener, where thisRef is a summary view and block is a reload lambda.
 * It also acts as a task continuation, where thisRef is a Context and block is an Intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FcmBroadcastProcessor
import whiz.u.library.widget.event.attendee.summary.EventOrganizerAttendeeInfoSummaryView

class RefreshAndContinuation(val thisRef: Any, val block: Any): Continuation<Any, Any>, SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() =  (thisRef as EventOrganizerAttendeeInfoSummaryView).run {
        // The items are cleared first so that the reload lambda refills the list from empty.
        attendeeItems.clear()
        (block as () -> Unit)()
    }

    override fun then(task: Task<Any>): Any? = (thisRef as Context).run {
        val intent = block as Intent
        // On Android O or later with result 402, the intent goes to FcmBroadcastProcessor.a;
        // otherwise the task is returned unchanged.
        if (PlatformVersion.isAtLeastO() && (task.result as Int) == 402) {
            FcmBroadcastProcessor.a(this, intent).continueWith(AppExecutors.executor, ErrorTaskContinuation.instance)
        } else {
            task
        }
    }
}
