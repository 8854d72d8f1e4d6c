package whiz.u.library.widget.regq.cancel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing around the cancel-reason tags: every tag gets half of [space] on each side, so two
 * neighbouring tags are [space] apart.
 */
class RegQCancelReasonItemDecoration(
    private val space: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val half = space / 2
        outRect.set(half, half, half, half)
    }
}
