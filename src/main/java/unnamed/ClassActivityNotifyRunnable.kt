/*
 * Runnable that, when run, asks the fragment's class activity view to refresh the single recycler
 * item at the stored position.
 */
package unnamed

import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment

class ClassActivityNotifyRunnable(
    private val fragment: ClassActivityFragment,
    private val position: Int) : Runnable {
    override fun run() {
        fragment.binding!!.vClassActivity.notifyRecycleViewItemChanged(position)
    }
}
