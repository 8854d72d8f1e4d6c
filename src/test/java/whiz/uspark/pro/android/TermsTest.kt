package whiz.uspark.pro.android

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import whiz.uspark.pro.android.presentation.main.MainActivity

@RunWith(AppTestRunner::class)
class TermsTest {
    /** After signing in, the terms are shown from the server; accepting them opens the home tabs. */
    @Test
    fun acceptingTermsOpensHome() {
        assertEquals(MainActivity::class.java.name, acceptTermsAfterSignIn().component!!.className)
    }
}
