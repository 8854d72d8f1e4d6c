package unnamed

import androidx.constraintlayout.helper.widget.Carousel
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

/**
 * target must match kind: Carousel for 0, PostDetailSheetDialog otherwise. A mismatch throws
 * ClassCastException when run.
 */
class UiUpdateRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val safeTarget = target as Carousel
                safeTarget.i.setTransitionDuration(safeTarget.v)
                if (safeTarget.u < safeTarget.h) {
                    safeTarget.i.transitionToState(safeTarget.n, safeTarget.v)
                } else {
                    safeTarget.i.transitionToState(safeTarget.o, safeTarget.v)
                }
            }

            else -> {
                val safeTarget = target as PostDetailSheetDialog
                // Refreshes only the item at position 0.
                safeTarget.binding.vPostDetailSheetDialog.notifyRecycleViewItemChanged(0)
            }
        }
    }
}
