package whiz.uspark.pro.android

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import whiz.u.library.R
import whiz.u.library.widget.web_view.USparkInternalWebView

@RunWith(AppTestRunner::class)
class LibraryWebViewTest {
    /** The in-app web view loads the page it is given with scripts on, and its close button hands back. */
    @Test
    fun webViewLoadsPageAndCloses() {
        val host = signedInHost()
        var closed = false
        val view = USparkInternalWebView(host)
        view.init("https://registrar.university.test", { closed = true })
        host.showLaidOut(view)
        val web = view.findViewById<WebView>(R.id.webView)
        assertEquals("https://registrar.university.test", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        view.findViewById<android.view.View>(R.id.ivClose).performClick()
        assertTrue(closed)
    }
}
