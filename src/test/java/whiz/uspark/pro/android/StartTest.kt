/*
 * Checks that the package's launch intent names LoginActivity and that, once started from that
 * intent, its username field becomes visible.
 */
package whiz.uspark.pro.android

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import whiz.uspark.pro.android.AppTestRunner
import org.robolectric.RuntimeEnvironment
import whiz.uspark.pro.android.presentation.login.LoginActivity

@RunWith(AppTestRunner::class)
class StartTest {
    /** The launcher is the login screen; its form appears once the minimum version has answered. */
    @Test
    fun launcherShowsLoginFormAfterVersionCheck() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LoginActivity::class.java.name, launch.component!!.className)
        // setup() runs the activity through create, start and resume, so its start-up work has
        // begun before the wait.
        val activity = Robolectric.buildActivity(LoginActivity::class.java, launch).setup().get()
        val username = activity.findViewById<View>(R.id.etUsername)
        awaitMain { username.visibility == View.VISIBLE }
    }
}
