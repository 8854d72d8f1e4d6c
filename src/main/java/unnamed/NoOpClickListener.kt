package unnamed

import android.view.View

/**
 * A click listener that does nothing, shared through [instance].
 */
class NoOpClickListener private constructor() : View.OnClickListener {
    override fun onClick(v: View?) = Unit

    companion object {
        @JvmField
        val instance = NoOpClickListener()
    }
}
