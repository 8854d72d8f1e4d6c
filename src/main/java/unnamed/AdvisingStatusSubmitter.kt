/*
 * Forwards an advising profile id and status to the given activity's view model and adds no logic
 * of its own.
 */
package unnamed

import whiz.u.library.data.entity.AdvisingStatus
import whiz.uspark.pro.android.presentation.advisee.info.menu.AdviseeMenuActivity

class AdvisingStatusSubmitter(@JvmField val activity: AdviseeMenuActivity) : (Long, AdvisingStatus) -> Unit {
    override fun invoke(advisingProfileId: Long, status: AdvisingStatus) {
        activity.viewModel.submitAdvisingStatus(advisingProfileId, status)
    }
}
