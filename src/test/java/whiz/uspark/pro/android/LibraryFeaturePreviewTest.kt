/*
 * Signs the instructor in and hosts the feature preview on a plain activity, greeting them by
 * their stored English first name. It then checks that the name shows and that tapping the
 * get-started card runs the callback.
 */
package whiz.uspark.pro.android

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import whiz.u.library.R
import whiz.u.library.utility.retrieveInstructor
import whiz.u.library.widget.feature_preview.FeaturePreviewActivityView

@RunWith(AppTestRunner::class)
class LibraryFeaturePreviewTest {
    /** The feature preview greets the signed-in instructor by name, and "get started" moves on. */
    @Test
    fun previewGreetsSignedInInstructorAndMovesOn() {
        val host = signedInHost()
        var started = false
        val view = FeaturePreviewActivityView(host)
        view.init(retrieveInstructor(host)!!.firstNameEn) { started = true }
        host.showLaidOut(view)
        // The whole text list is the failure message, so a missing name shows what was rendered
        // instead.
        assertTrue(view.texts().toString(), view.texts().any { it.contains("Somchai") })
        view.findViewById<android.view.View>(R.id.cvGetStarted).performClick()
        assertTrue(started)
    }
}
