/*
 * Deferred action that refreshes one item, at the stored position, in the fragment's class
 * activity list.
 */
package unnamed

import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment

class ClassActivityItemChangedRunnable(private val fragment: ClassActivityFragment, private val position: Int) : Runnable {
  override fun run() = fragment.binding!!.vClassActivity.notifyRecycleViewItemChanged(position)
}
