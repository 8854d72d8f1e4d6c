/*
 * Drives the PIN lock end to end under Robolectric. Each test gets past sign-in and the terms,
 * builds the home screen, and then pauses it, sleeps and resumes it so that the lock screen
 * starts. Robolectric records the activities the app starts instead of running them, so the tests
 * take each intent and launch it themselves, and they hand results back through the shadow
 * activity. The private helpers find views by their shown text or type, press the keypad's digit
 * buttons, and walk up from a view to whatever handles a tap.
 */
package whiz.uspark.pro.android

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import whiz.u.library.USparkLibrary
import whiz.u.library.utility.retrieveAuthenticationInformation
import whiz.u.library.utility.toHashText
import whiz.u.library.widget.menu.MenuSingleTitleToggleView
import whiz.uspark.pro.android.presentation.login.LoginActivity
import whiz.uspark.pro.android.presentation.main.MainActivity
import whiz.uspark.pro.android.presentation.pin_code.PinCodeActivity

@RunWith(AppTestRunner::class)
class PinLockTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A PIN switched on in the settings locks home when the app comes back: a wrong PIN is refused,
     * the right one unlocks. A duration picked for the lock stays when the duration dialog is
     * cancelled. Switching it off (with the PIN) removes it.
     */
    @Test
    @Config(qualifiers = "w400dp-h2000dp") // a screen tall enough to show the Menu tab's Settings row
    fun pinSetInSettingsLocksHomeAndIsRemoved() {
        val home = Robolectric.buildActivity(MainActivity::class.java, acceptTermsAfterSignIn()).setup()
        shadowOf(app).clearNextStartedActivities() // the tour over home
        // Clicking the third child of llNavigation opens the tab whose list holds the Settings
        // row.
        home.get().findViewById<ViewGroup>(R.id.llNavigation).getChildAt(2).performClick()
        tap(awaitView(home.get()) { it.shownText("Settings") })
        val settings = launch(awaitNextStartedActivity())

        pinSwitch(settings).performClick()
        val set = launch(awaitNextStartedActivity()) as PinCodeActivity
        // A new PIN is entered twice, as a first entry and then its repeat, so both entries must
        // use the same six digits.
        enter(set, "123456")
        enter(set, "123456")
        assertTrue(set.isFinishing)
        // Settings started the PIN screen for a result, so the result must be handed back here;
        // the switch reads as checked only after that.
        shadowOf(settings).receiveResult(shadowOf(settings).nextStartedActivityForResult.intent,
            shadowOf(set).resultCode, shadowOf(set).resultIntent)
        assertTrue(pinSwitch(settings).isChecked)

        home.pause()
        Thread.sleep(2_100) // longer away than the default lock delay
        home.resume()
        val lock = launch(awaitNextStartedActivity()) as PinCodeActivity
        // A wrong PIN must leave the lock screen open and show the mismatch warning; only the PIN
        // set above closes it.
        enter(lock, "000000")
        assertFalse(lock.isFinishing)
        assertEquals(app.getString(R.string.pin_code_repeat_pin_code_notmatch_detail),
            lock.findViewById<TextView>(R.id.tvPasscodeWarningMessage).text.toString())
        enter(lock, "123456")
        assertTrue(lock.isFinishing)

        // One minute is picked first so that the cancelled dialog afterwards can be checked for
        // leaving 60 in place.
        pickDuration(settings, R.string.app_setting_one_minute_duration_choice)
        pickDuration(settings, R.string.app_setting_cancel_select_choice) // keeps the duration chosen
        // One minute is stored as 60; the default 0L would show that nothing was stored.
        assertEquals(60L, app.getSharedPreferences(USparkLibrary.sharedPreferencesPinCodeDurationKey, Context.MODE_PRIVATE)
            .getLong(USparkLibrary.sharedPreferencesDurationKey, 0L))

        // With a PIN set, the same switch starts the PIN screen to confirm removal, and a single
        // correct entry closes it.
        pinSwitch(settings).performClick()
        val remove = launch(awaitNextStartedActivity()) as PinCodeActivity
        enter(remove, "123456")
        assertTrue(remove.isFinishing)
        // orEmpty turns a null into "", and getString also gives "" when the key is absent, so a
        // cleared PIN and a removed key both pass.
        assertEquals("", app.getSharedPreferences(USparkLibrary.sharedPreferencesPinCodeSettingKey, Context.MODE_PRIVATE)
            .getString(USparkLibrary.sharedPreferencesPinCodeKey, "").orEmpty())
    }

    /** "Not you?" on the lock screen asks first (OK or Cancel); OK signs the user out and goes back to sign-in. */
    @Test
    fun notYouOnLockScreenSignsOut() {
        val home = Robolectric.buildActivity(MainActivity::class.java, acceptTermsAfterSignIn()).setup()
        shadowOf(app).clearNextStartedActivities() // the tour over home
        // The hash is written straight to preferences with commit, so it is stored before the
        // pause and resume, without going through settings.
        app.getSharedPreferences(USparkLibrary.sharedPreferencesPinCodeSettingKey, Context.MODE_PRIVATE).edit()
            .putString(USparkLibrary.sharedPreferencesPinCodeKey, "123456".toHashText()).commit() // as a PIN set earlier
        home.pause()
        Thread.sleep(2_100)
        home.resume()
        val lock = launch(awaitNextStartedActivity())
        lock.awaitText(lock.getString(R.string.pin_code_not_you)).tap()
        // This is the latest dialog Robolectric recorded; its positive and negative buttons must
        // read OK and the app's cancel text, in that order.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf(lock.getString(android.R.string.ok), lock.getString(R.string.general_alertchoice_cancel)),
            listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { confirm.getButton(it).text.toString() })
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, awaitNextStartedActivity().component!!.className)
        assertNull(retrieveAuthenticationInformation(app))
    }

    /** Opens the security section anew and returns the PIN row's switch. */
    private fun pinSwitch(settings: Activity): CompoundButton {
        // Tapping the security title reopens the section, so the switch is looked up again on each
        // call instead of being kept.
        tap(awaitView(settings) { it.shownText(settings.getString(R.string.app_setting_fragment_security_title)) })
        // The first shown MenuSingleTitleToggleView is taken as the PIN row, and the first
        // CompoundButton inside it is its switch; the lookup is retried until both are found.
        return awaitView(settings) { root ->
            root.shownView { it is MenuSingleTitleToggleView }?.shownView { it is CompoundButton } as CompoundButton?
        }
    }

    /** Taps the PIN request row and then [choice] in the duration dialog it opens. */
    private fun pickDuration(settings: Activity, choice: Int) {
        tap(awaitView(settings) { it.shownText(settings.getString(R.string.app_setting_pin_code_request_menu_title)) })
        var row: View? = null
        // The choices are in the dialog's own window, not in the activity's, so the search runs on
        // the dialog's decor view.
        awaitMain { row = ShadowDialog.getLatestDialog()?.window?.decorView?.shownText(settings.getString(choice)); row != null }
        tap(row!!)
    }

    private fun enter(pin: Activity, digits: String) {
        // keys is indexed by digit value, so the list must stay in order from zero to nine.
        val keys = listOf(R.id.btZero, R.id.btOne, R.id.btTwo, R.id.btThree, R.id.btFour,
            R.id.btFive, R.id.btSix, R.id.btSeven, R.id.btEight, R.id.btNine)
        // A character's offset from '0' picks its button: '6' - '0' is 6, which is btSix. A
        // character outside '0'..'9' gives an index outside the list and throws.
        digits.forEach { pin.findViewById<View>(keys[it - '0']).performClick() }
        awaitMain { true }
    }

    /**
     * Searches the activity's whole decor view again and again, advancing the main looper's clock
     * 20 ms between tries, until find returns something that is not null.
     */
    private fun <T> awaitView(screen: Activity, find: (View) -> T?): T {
        var found: T? = null
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            found = find(screen.window.decorView)
            found != null
        }
        return found!!
    }

    /**
     * Matches a TextView whose whole text equals text exactly, case and spacing included.
     */
    private fun View.shownText(text: String): View? = shownView { it is TextView && it.text.toString() == text }

    private fun tap(view: View) {
        var target: View? = view
        // A shown text often has no listener of its own, so the walk climbs through its parents
        // until it meets a CompoundButton or a view with a click listener; if it reaches the root
        // with neither, checkNotNull throws IllegalStateException naming the view.
        while (target != null && target !is CompoundButton && !target.hasOnClickListeners()) target = target.parent as? View
        checkNotNull(target) { "nothing handles a tap on $view" }.performClick()
    }
}
