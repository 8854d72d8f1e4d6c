package unnamed

import whiz.u.library.data.entity.Student
import whiz.uspark.pro.android.data.extension.navigateToAdvisingLogList
import whiz.uspark.pro.android.presentation.advisee.info.menu.AdviseeMenuActivity

/**
 * Opens the advising log list of the advisee whose note link was tapped.
 */
class AdviseeDetailOpener(private val activity: AdviseeMenuActivity) : (Student) -> Unit {
    override fun invoke(advisee: Student) {
        activity.navigateToAdvisingLogList(advisee)
    }
}
