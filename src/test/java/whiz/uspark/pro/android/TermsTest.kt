package whiz.uspark.pro.android

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import whiz.uspark.pro.android.presentation.main.MainActivity
import whiz.uspark.pro.android.presentation.term_condition.TermAndConditionActivity

@RunWith(AppTestRunner::class)
class TermsTest {
    /** After signing in, the terms are shown from the server; accepting them opens the home tabs. */
    @Test
    fun acceptingTermsOpensHome() {
        val terms = Robolectric.buildActivity(TermAndConditionActivity::class.java, signInFromLauncher())
            .setup().get()
        val text = terms.findViewById<TextView>(R.id.tvTermsAndCondition)
        awaitMain { text.text.isNotBlank() }
        terms.findViewById<View>(R.id.tvAccept).performClick()
        assertEquals(MainActivity::class.java.name, awaitNextStartedActivity().component!!.className)
    }
}
