/*
 * Runnable that asks the fragment's class activity view to redraw only the list item at the stored
 * comment index.
 */
package unnamed

import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment

class ClassActivityRefreshRunnable(
    private val fragment: ClassActivityFragment,
    private val indexOfTriggeredComment: Int
) : Runnable {

    override fun run() {
        // binding!! throws if the fragment's binding is null when this runs.
        fragment.binding!!.vClassActivity.notifyRecycleViewItemChanged(indexOfTriggeredComment)
    }
}
