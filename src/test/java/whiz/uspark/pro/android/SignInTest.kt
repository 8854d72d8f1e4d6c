package whiz.uspark.pro.android

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import whiz.uspark.pro.android.presentation.login.LoginActivity
import whiz.uspark.pro.android.presentation.term_condition.TermAndConditionActivity

@RunWith(AppTestRunner::class)
class SignInTest {
    /** The seeded instructor signs in from the launcher and the app moves on from the login screen. */
    @Test
    fun seededInstructorSignsIn() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(LoginActivity::class.java, launch).setup().get()
        val username = activity.findViewById<EditText>(R.id.etUsername)
        awaitMain { username.visibility == View.VISIBLE }
        username.setText("instructor")
        activity.findViewById<EditText>(R.id.etPassword).setText("secret")
        activity.findViewById<View>(R.id.cvLogin).performClick()
        var next: android.content.Intent? = null
        awaitMain { next = shadowOf(app).nextStartedActivity; next != null }
        // The seeded account has not accepted the terms yet, so the terms screen comes first.
        assertEquals(TermAndConditionActivity::class.java.name, next!!.component!!.className)
    }
}
