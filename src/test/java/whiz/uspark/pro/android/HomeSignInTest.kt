package whiz.uspark.pro.android

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import whiz.u.library.utility.retrieveAuthenticationInformation
import whiz.u.library.utility.saveAuthenticationInformation
import whiz.uspark.pro.android.presentation.app_state.AppStateActivity
import whiz.uspark.pro.android.presentation.login.LoginActivity
import whiz.uspark.pro.android.presentation.main.MainActivity

/** The sign-in's error paths and the app-state screens that the start leads to. */
@RunWith(AppTestRunner::class)
class HomeSignInTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun start(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    private fun launcher(): LoginActivity {
        val login = start()
        awaitMain { login.findViewById<View>(R.id.etUsername).visibility == View.VISIBLE }
        return login
    }

    private fun signIn(login: LoginActivity, username: String, password: String) {
        login.findViewById<EditText>(R.id.etUsername).setText(username)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<View>(R.id.cvLogin).performClick()
    }

    private fun alertMessage(): String? =
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter { it.isShowing } // not the loading dialog
            .firstNotNullOfOrNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf(String::isNotBlank) }

    /** A wrong password is refused with the server's message, and the form stays for another try. */
    @Test
    fun wrongPasswordShowsServerMessage() {
        val login = launcher()
        signIn(login, "instructor", "wrong")
        awaitMain { alertMessage() != null }
        assertEquals("The username or password is incorrect", alertMessage())
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.cvLogin).visibility)
        assertNull(retrieveAuthenticationInformation(app))
    }

    /** An empty password is refused by the screen's own check: no request is sent. */
    @Test
    fun emptyPasswordIsRefusedWithoutRequest() {
        val login = launcher()
        signIn(login, "instructor", " ")
        awaitMain { alertMessage() != null }
        assertEquals(app.getString(R.string.login_invalid_input), alertMessage())
        assertNull(login.viewModel.state.loginLoading.value)
    }

    /** Only instructors may sign in: a student account is refused and nothing is stored. */
    @Test
    fun studentAccountIsRefused() {
        val login = launcher()
        signIn(login, "student", "secret")
        awaitMain { alertMessage() != null }
        assertEquals(app.getString(R.string.login_wrong_role), alertMessage())
        assertNull(retrieveAuthenticationInformation(app))
    }

    /** On a new start with a stale access token, the refresh token renews it and the start goes on home. */
    @Test
    fun staleTokenIsRenewedAndStartGoesOn() {
        openHome()
        val stored = retrieveAuthenticationInformation(app)!!
        saveAuthenticationInformation(app, stored.copy(accessToken = "stale"))
        shadowOf(app).clearNextStartedActivities()
        start()
        val next = awaitNextStartedActivity()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val renewed = retrieveAuthenticationInformation(app)!!
        assertNotEquals("stale", renewed.accessToken)
        assertNotEquals(stored.refreshToken, renewed.refreshToken)
    }

    /** When the refresh is refused, the session-expired screen shows; closing it leads back to sign-in. */
    @Test
    fun refusedRefreshShowsSessionExpiredThenLogin() {
        openHome()
        val stored = retrieveAuthenticationInformation(app)!!
        saveAuthenticationInformation(app, stored.copy(accessToken = "stale", refreshToken = "revoked"))
        shadowOf(app).clearNextStartedActivities()
        start()
        val expired = launch(awaitNextStartedActivity()) as AppStateActivity
        assertEquals(app.getString(R.string.general_api_status_session_expired),
            expired.findViewById<TextView>(R.id.tvStatus).text.toString())
        assertNull(retrieveAuthenticationInformation(app))
        expired.findViewById<View>(R.id.cvClose).performClick()
        assertEquals(LoginActivity::class.java.name, awaitNextStartedActivity().component!!.className)
    }

    /** An installed app older than the server's minimum version is sent to the update screen. */
    @Test
    fun olderAppIsToldToUpdate() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            versionName = "1.0.0"
            @Suppress("DEPRECATION")
            versionCode = 1
        }
        launch(signInFromLauncher()) // the terms screen, the first to check the version as it starts
        var update: android.content.Intent? = null
        awaitMain {
            update = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == AppStateActivity::class.java.name }
            update != null
        }
        val screen = launch(update!!)
        assertEquals(app.getString(R.string.general_app_update_title), screen.findViewById<TextView>(R.id.tvStatus).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cvAction).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cvClose).visibility)
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "store"; name = "store.Details" }
        })
        screen.findViewById<View>(R.id.cvAction).performClick()
        assertEquals(store.data, awaitNextStartedActivity().data) // the app's own page in the store
    }
}
