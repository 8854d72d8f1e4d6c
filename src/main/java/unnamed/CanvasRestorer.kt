package unnamed

import android.graphics.Canvas

object CanvasRestorer {
    // The marker arguments are not used; only the canvas state is restored.
    @JvmStatic
    fun restoreCanvasTo(finallyStartMarker: Int, canvas: Canvas, saveCount: Int, finallyEndMarker: Int) {
        canvas.restoreToCount(saveCount)
    }
}
