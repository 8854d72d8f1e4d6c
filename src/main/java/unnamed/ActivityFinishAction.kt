/*
 * Finishes the given activity whenever this no-argument function is invoked.
 */
package unnamed

import whiz.uspark.pro.android.presentation.advisee.info.menu.AdviseeMenuActivity

class ActivityFinishAction(private val activity: AdviseeMenuActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish();
    }
}
