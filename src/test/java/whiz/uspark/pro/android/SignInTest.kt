package whiz.uspark.pro.android

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import whiz.uspark.pro.android.presentation.term_condition.TermAndConditionActivity

@RunWith(AppTestRunner::class)
class SignInTest {
    /** The seeded instructor signs in from the launcher and the app moves on from the login screen. */
    @Test
    fun seededInstructorSignsIn() {
        val next = signInFromLauncher()
        // The seeded account has not accepted the terms yet, so the terms screen comes first.
        assertEquals(TermAndConditionActivity::class.java.name, next.component!!.className)
    }
}
