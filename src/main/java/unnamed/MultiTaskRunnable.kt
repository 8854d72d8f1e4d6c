/*
 * Runs one of two unrelated jobs chosen by kind, casting both constructor objects to match. Kind 0
 * deletes through the messaging client and completes the task source; any other kind keeps class
 * list rows at one shared height.
 */
package unnamed

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import whiz.u.library.widget.collaboration.class_list.ClassListAdapter

class MultiTaskRunnable(
    private val first: Any,
    private val second: Any,
    private val kind: Int
): Runnable {

    override fun run() =
        when (kind) {
            0 -> run(first as FirebaseMessaging,second as TaskCompletionSource<Void>)
            else -> run(first as ClassListAdapter.ViewHolder,second as ClassListAdapter)
        }

    // For class list adapter
    private fun run(holder: RecyclerView.ViewHolder, adapter: ClassListAdapter) {
        val height = holder.itemView.height
        // selectedPosition holds the tallest row height seen so far: a taller row raises it and
        // rebinds every row, and a shorter row is stretched to it. For example, with 120 stored, a
        // 150 row sets 150, and a later 100 row becomes 150.
        if (height > adapter.selectedPosition) {
            adapter.selectedPosition = height
            adapter.notifyDataSetChanged()
        }
        else {
            holder.itemView.layoutParams.height = adapter.selectedPosition
        }
    }

    // For firebase messaging
    private fun run(firebaseMessaging: FirebaseMessaging,
            taskSource: TaskCompletionSource<Void>) {
        try {
            // Delete the token remotely
            val rpc: MessagingRpc = firebaseMessaging.e
            val bundle = Bundle()
            bundle.putString("delete", "1")
            // Tasks.await blocks this thread and throws on failure, so the local removal below
            // runs only after the remote request succeeds.
            Tasks.await(rpc.extractResult(rpc.sendRequest(MessagingIds.senderId(rpc.app), "*", bundle)))

            // Remove the token from the local store
            val store = FirebaseMessaging.c(firebaseMessaging.d)
            val scope = firebaseMessaging.d()
            val senderId = MessagingIds.senderId(firebaseMessaging.a_3)
            synchronized(store) {
                val key = store.a(scope, senderId)
                val editor = store.a.edit()
                editor.remove(key)
                editor.commit()
            }
            taskSource.setResult(null)
        } catch (e: Exception) {
            taskSource.setException(e)
        }
    }
}
