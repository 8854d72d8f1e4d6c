package whiz.uspark.pro.android

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import whiz.uspark.pro.android.presentation.login.LoginActivity
import whiz.uspark.pro.android.presentation.main.MainActivity
import whiz.uspark.pro.android.presentation.term_condition.TermAndConditionActivity

@RunWith(AppTestRunner::class)
class TermsTest {
    /** After signing in, the terms are shown from the server; accepting them opens the home tabs. */
    @Test
    fun acceptingTermsOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val login = Robolectric.buildActivity(LoginActivity::class.java, launch).setup().get()
        val username = login.findViewById<EditText>(R.id.etUsername)
        awaitMain { username.visibility == View.VISIBLE }
        username.setText("instructor")
        login.findViewById<EditText>(R.id.etPassword).setText("secret")
        login.findViewById<View>(R.id.cvLogin).performClick()
        var next: Intent? = null
        awaitMain { next = shadowOf(app).nextStartedActivity; next != null }

        val terms = Robolectric.buildActivity(TermAndConditionActivity::class.java, next).setup().get()
        val text = terms.findViewById<TextView>(R.id.tvTermsAndCondition)
        awaitMain { text.text.isNotBlank() }
        terms.findViewById<View>(R.id.tvAccept).performClick()
        var home: Intent? = null
        awaitMain { home = shadowOf(app).nextStartedActivity; home != null }
        assertEquals(MainActivity::class.java.name, home!!.component!!.className)
    }
}
