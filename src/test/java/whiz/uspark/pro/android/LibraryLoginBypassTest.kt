/*
 * Drives the two bypass dialogs, code entry and sign-in options, from a signed-in screen and
 * checks what reaches their listener. Each test first signs in from the launcher so that stored
 * authentication information exists, then passes it to the dialog. Each listener records every
 * code or chosen option paired with the access token it arrives with, so the tests can compare
 * both the order and the tokens. Between showing, typing and clicking, the main looper is idled or
 * polled so that the dialog's views exist and posted work has run before anything is read.
 */
package whiz.uspark.pro.android

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import whiz.u.library.R
import whiz.u.library.data.entity.AuthenticationInformation
import whiz.u.library.utility.retrieveAuthenticationInformation
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.widget.login_bypass.BypassSignInOptionDialog
import whiz.u.library.widget.login_bypass.LoginBypassDialogFragment

@RunWith(AppTestRunner::class)
class LibraryLoginBypassTest {
    /**
     * An activity that implements both listeners, so either dialog shown from its fragment manager
     * can deliver to it; each delivery is appended in arrival order.
     */
    class BypassHost : AppCompatActivity(), LoginBypassDialogFragment.OnLoginBypassListener, BypassSignInOptionDialog.BypassSignInListener {
        val bypassed = mutableListOf<Pair<String, String?>>()
        override fun onBypassClicked(code: String, authenticationInformation: AuthenticationInformation?) {
            bypassed += code to authenticationInformation?.accessToken
        }
        override fun onBypassChoiceSelected(choice: String, authenticationInformation: AuthenticationInformation?) {
            bypassed += choice to authenticationInformation?.accessToken
        }
    }

    /**
     * The same recorder as a fragment, used where the activity above it implements neither
     * listener.
     */
    class BypassFragment : Fragment(), LoginBypassDialogFragment.OnLoginBypassListener, BypassSignInOptionDialog.BypassSignInListener {
        val bypassed = mutableListOf<Pair<String, String?>>()
        override fun onBypassClicked(code: String, authenticationInformation: AuthenticationInformation?) {
            bypassed += code to authenticationInformation?.accessToken
        }
        override fun onBypassChoiceSelected(choice: String, authenticationInformation: AuthenticationInformation?) {
            bypassed += choice to authenticationInformation?.accessToken
        }
    }

    /**
     * Returns the host together with the token from the same authentication information given to
     * the dialog, so callers compare against exactly what the dialog received.
     */
    private fun openBypass(code: String): Pair<BypassHost, String> {
        signInFromLauncher()
        val host = Robolectric.buildActivity(BypassHost::class.java).setup().get()
        // The !! fails the test at once if signing in stored no authentication information.
        val auth = retrieveAuthenticationInformation(host)!!
        val dialog = LoginBypassDialogFragment.newInstance(auth)
        dialog.show(host.supportFragmentManager, "bypass")
        // Lets the show transaction run so the dialog's view and binding exist; without this,
        // binding is still null.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding!!.etCodeInput.setText(code)
        dialog.binding!!.tvBypass.performClick()
        // Runs whatever the click posted, the listener call or the alert, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return host to auth.accessToken
    }

    /** A typed bypass code is handed to the host with the signed-in user's stored tokens. */
    @Test
    fun bypassCodeIsHandedOnWithStoredTokens() {
        val (host, token) = openBypass("1234")
        assertEquals(listOf("1234" to token), host.bypassed)
    }

    /** An empty code is refused with an alert and nothing is handed on. */
    @Test
    fun emptyCodeIsRefused() {
        val (host, _) = openBypass("")
        assertTrue(host.bypassed.isEmpty())
        // The refusal is expected as the newest dialog; android.R.id.message is the standard
        // message view of an alert dialog.
        val alert = ShadowDialog.getLatestDialog()
        val message = alert.findViewById<android.widget.TextView>(android.R.id.message).text.toString()
        assertEquals(host.getString(R.string.login_bypass_box_empty_text), message)
    }

    /** The bypass sign-in options are listed; a chosen one is handed to the host with the stored tokens. */
    @Test
    fun bypassOptionIsHandedOnWithStoredTokens() {
        signInFromLauncher()
        val host = Robolectric.buildActivity(BypassHost::class.java).setup().get()
        val auth = retrieveAuthenticationInformation(host)!!
        val dialog = BypassSignInOptionDialog.Builder().authenticationInformation(auth)
            .title("Sign in as").choices(listOf("Student", "Guardian")).build()
        dialog.show(host.supportFragmentManager, "options")
        // The options dialog builds its view after the show commits, so the test polls until it
        // exists.
        awaitMain { dialog.view != null }
        // A RecyclerView creates its rows only during layout, and Robolectric does not lay out
        // dialog content, so laidOut is needed before rows can be counted or clicked.
        val rows = dialog.view!!.laidOut().findViewById<RecyclerView>(R.id.rvChoice)
        assertEquals(listOf("Student", "Guardian"), (0 until rows.childCount).flatMap { rows.getChildAt(it).texts() })
        // Row 1 is the second choice given to the builder, "Guardian".
        rows.getChildAt(1).performClick()
        assertEquals(listOf("Guardian" to auth.accessToken), host.bypassed)
    }

    /** Shown from a fragment that takes the bypass (its activity does not), the code and the chosen option go to that fragment. */
    @Test
    fun bypassIsHandedToTheFragmentThatShowsIt() {
        signInFromLauncher()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val auth = retrieveAuthenticationInformation(activity)!!
        val fragment = BypassFragment()
        // commitNow attaches the fragment right away, so its child fragment manager can show the
        // dialogs below.
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()
        val code = LoginBypassDialogFragment.newInstance(auth)
        code.show(fragment.childFragmentManager, "bypass")
        shadowOf(Looper.getMainLooper()).idle()
        code.binding!!.etCodeInput.setText("1234")
        code.binding!!.tvBypass.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val options = BypassSignInOptionDialog.Builder().authenticationInformation(auth)
            .title("Sign in as").choices(listOf("Student", "Guardian")).build()
        options.show(fragment.childFragmentManager, "options")
        awaitMain { options.view != null }
        options.view!!.laidOut().findViewById<RecyclerView>(R.id.rvChoice).getChildAt(0).performClick()
        // The code is delivered before the option, and both arrive at the fragment, not the plain
        // activity.
        assertEquals(listOf("1234" to auth.accessToken, "Student" to auth.accessToken), fragment.bypassed)
    }

    /** After the screen is recreated (e.g. turned), the options are listed again and a chosen one still carries the stored tokens. */
    @Test
    fun bypassOptionsSurviveRecreation() {
        signInFromLauncher()
        val controller = Robolectric.buildActivity(BypassHost::class.java).setup()
        val auth = retrieveAuthenticationInformation(controller.get())!!
        BypassSignInOptionDialog.Builder().authenticationInformation(auth)
            .title("Sign in as").choices(listOf("Student", "Guardian")).build()
            .show(controller.get().supportFragmentManager, "options")
        shadowOf(Looper.getMainLooper()).idle()
        // Recreation replaces the activity, so controller.get() below returns a new host with an
        // empty bypassed list.
        controller.recreate()
        val host = controller.get()
        // The cast fails if the fragment manager did not restore the dialog under its tag.
        val dialog = host.supportFragmentManager.findFragmentByTag("options") as BypassSignInOptionDialog
        awaitMain { dialog.view != null }
        val rows = dialog.view!!.laidOut().findViewById<RecyclerView>(R.id.rvChoice)
        assertEquals(listOf("Student", "Guardian"), (0 until rows.childCount).flatMap { rows.getChildAt(it).texts() })
        rows.getChildAt(1).performClick()
        // The token still matches the one from before recreation, so the dialog kept its
        // authentication information through the restore.
        assertEquals(listOf("Guardian" to auth.accessToken), host.bypassed)
    }
}
