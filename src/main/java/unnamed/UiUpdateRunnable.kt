package unnamed

import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

/**
 * target must be a PostDetailSheetDialog; any other target throws ClassCastException when run.
 * A kind 0 branch restated constraintlayout Carousel's own transition runnable through the
 * library's obfuscated private fields (i, h, n, o, u, v), which the served constraintlayout does
 * not expose; it is left out. Nothing in the project runs it with kind 0.
 */
class UiUpdateRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            else -> {
                val safeTarget = target as PostDetailSheetDialog
                // Refreshes only the item at position 0.
                safeTarget.binding.vPostDetailSheetDialog.notifyRecycleViewItemChanged(0)
            }
        }
    }
}
