package whiz.uspark.pro.android

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.github.kittinunf.fuel.core.FuelManager
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import whiz.u.library.utility.retrieveAuthenticationInformation
import whiz.u.library.utility.retrieveInstructor
import whiz.uspark.pro.android.presentation.app_setting.notification_setting.NotificationSettingFragment
import whiz.uspark.pro.android.presentation.login.LoginActivity
import whiz.uspark.pro.android.presentation.main.MainActivity

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class MenuTest {
    /** The menu lists the server's rows; signing out ends the session on the server and here, and returns to login. */
    @Test
    fun signOutEndsTheSessionAndReturnsToLogin() {
        val home = openHome()
        val token = retrieveAuthenticationInformation(home)!!.accessToken
        home.openMenu()
        home.awaitText("Exam schedule")
        home.awaitText("Sign out").tap()
        confirmDialog()
        assertEquals(LoginActivity::class.java.name, awaitNextStartedActivity().component!!.className)
        assertNull(retrieveInstructor(home))
        assertEquals(401, serverGet("v1/instructors/me", token).first)
    }

    /** J15: a new profile photo is uploaded, stored with the instructor and shown on the menu tab. */
    @Test
    fun newProfilePhotoIsUploadedAndKept() {
        val home = openHome()
        home.openMenu()
        home.awaitView { it.shownView { v -> v.id == whiz.u.library.R.id.ivProfile } }.performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(null, 0, 0) }
        val crop = awaitNextStartedActivity()
        val photo = File(home.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra("com.canhub.cropper.RESULT_URI", Uri.fromFile(photo)))
        awaitMain { retrieveInstructor(home)!!.profileImageUrl.isNotBlank() }
        assertTrue(serverGet("v1/instructors/me").second.contains(retrieveInstructor(home)!!.profileImageUrl))
        // With a photo, the second option deletes it.
        home.awaitView { it.shownView { v -> v.id == whiz.u.library.R.id.ivProfile } }.performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(null, 1, 1) }
        awaitMain { retrieveInstructor(home)!!.profileImageUrl.isBlank() }
        assertTrue(serverGet("v1/instructors/me").second.contains("\"profileImageUrl\":\"\""))
    }

    /** A row the server marks disabled shows its reason and opens nothing. */
    @Test
    fun disabledMenuRowShowsItsReason() {
        val home = openHome()
        home.openMenu()
        home.awaitText("Grade estimation").tap()
        assertEquals("Available when grades are released.", dialogMessage())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** Signing out ends the session here even when the server refuses it (the session was already ended there). */
    @Test
    fun signOutEndsTheSessionEvenWhenTheServerRefuses() {
        val home = openHome()
        home.openMenu()
        home.awaitText("Sign out").tap()
        assertEquals(200, server("POST", "v1/accounts/logout").first)
        confirmDialog()
        assertEquals(LoginActivity::class.java.name, awaitNextStartedActivity().component!!.className)
        assertNull(retrieveInstructor(home))
    }

    /** J25: the teaching schedule shows the instructor's sections of the current semester. */
    @Test
    fun classScheduleShowsTaughtCourses() {
        openMenuRow("Class schedule").awaitText("ICCS101")
    }

    /** J26: the exam schedule shows the midterms of the taught courses. */
    @Test
    fun examScheduleShowsTaughtCourses() {
        openMenuRow("Exam schedule").awaitText("ICCS101")
    }

    /** J27: course search lists the semester's courses; a course opens its sections, a section its detail. */
    @Test
    fun courseSearchOpensSectionsAndSectionDetail() {
        val courses = openMenuRow("Course search")
        courses.awaitText("Operating Systems").tap()
        val sections = launch(awaitNextStartedActivity())
        sections.awaitText(sections.getString(R.string.class_search_section_item_number, "1")).tap()
        launch(awaitNextStartedActivity()).awaitText("SC-2203")
    }

    /** A keyword that is in no course code finds the courses by their names. */
    @Test
    fun courseSearchFindsByName() {
        val courses = openMenuRow("Course search")
        courses.awaitText("Operating Systems")
        (courses.awaitView { it.shownView { v -> v.id == whiz.u.library.R.id.etCourseSearch } } as EditText).setText("data")
        courses.awaitText("Data Structures")
        courses.awaitView { root -> root.takeIf { it.textView("Operating Systems") == null } }
    }

    /** J28: the academic calendar shows the server's events, under the month they fall in. */
    @Test
    fun academicCalendarShowsEvents() {
        val calendar = openMenuRow("Academic calendar")
        calendar.awaitText("Midterm examinations")
        calendar.awaitText(SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(Date()).uppercase())
    }

    /** An academic calendar opened while the server cannot be reached shows the failure; the next opening fetches it. */
    @Test
    fun academicCalendarUnreachableShowsTheFailure() {
        val home = openHome()
        home.openMenu()
        home.awaitText("Academic calendar").tap()
        val opened = awaitNextStartedActivity()
        val server = FuelManager.instance.basePath
        FuelManager.instance.basePath = "http://127.0.0.1:1/"
        val calendar = launch(opened)
        assertEquals(calendar.getString(R.string.general_alertmessage_somethingwentwrong_title), dialogMessage())
        FuelManager.instance.basePath = server
        launch(opened).awaitText("Midterm examinations")
    }

    /** J29: the inbox shows the instructor's notifications. */
    @Test
    fun notificationInboxShowsNotifications() {
        openMenuRow("Notification inbox").awaitText("Withdrawal request")
    }

    /** J35: a personal e-mail changed in the contact information is saved on the server and seen on the next opening. */
    @Test
    fun contactInformationChangeIsSavedOnServer() {
        val home = openHome()
        home.openMenu()
        home.awaitText("Contact information").tap()
        val opened = awaitNextStartedActivity()
        val screen = launch(opened)
        (screen.awaitText("somchai@mail.test") as EditText).setText("somchai.new@mail.test")
        screen.awaitText(screen.getString(R.string.general_alertchoice_save)).tap()
        awaitMain { serverGet("v1/instructors/me").second.contains("somchai.new@mail.test") }
        launch(opened).awaitText("somchai.new@mail.test")
    }

    /** A phone that is not 10 digits is refused on the screen and not sent. */
    @Test
    fun contactInformationRefusesShortPhone() {
        val screen = openMenuRow("Contact information")
        (screen.awaitText("0812345678") as EditText).setText("08123")
        screen.awaitText(screen.getString(R.string.general_alertchoice_save)).tap()
        assertEquals(screen.getString(R.string.general_alertmessage_invalid_phone_or_email), dialogMessage())
        assertTrue(serverGet("v1/instructors/me").second.contains("0812345678"))
    }

    /** J36: about us opens the privacy policy from the server. */
    @Test
    fun aboutUsOpensPrivacyPolicy() {
        val about = openMenuRow("About us")
        about.awaitText(about.getString(R.string.about_us_privacy_policy)).tap()
        launch(awaitNextStartedActivity()).awaitText("The university keeps your personal data")
    }

    /** J37: a notification channel switched on in the settings is saved on the server and seen on the next opening. */
    @Test
    fun channelSwitchedOnIsSeenOnReload() {
        val home = openHome()
        home.openMenu()
        home.awaitText("Settings").tap()
        val opened = awaitNextStartedActivity()
        val settings = launch(opened) as AppCompatActivity
        channelSwitch(settings, "Library").apply { assertFalse(isChecked) }.performClick()
        val channels = settings.supportFragmentManager.fragments.filterIsInstance<NotificationSettingFragment>().single()
        awaitMain { channels.items.any { it.notificationSetting?.titleEn == "Library" && it.notificationSetting?.isChecked == true } }
        assertTrue(channelSwitch(launch(opened), "Library").isChecked)
    }

    /** A language picked in the general settings is saved in the user's setting on the server, whose other choices stay. */
    @Test
    fun languagePickedIsSavedOnServer() {
        openMenuRow("Settings").awaitText("Thai").tap()
        awaitMain { serverGet("v1/accounts/settings").second.contains("\\\"language\\\":\\\"th\\\"") }
        assertTrue(serverGet("v1/accounts/settings").second.contains("\\\"isNotificationEnabled\\\":true"))
    }

    private fun channelSwitch(settings: Activity, channel: String): CompoundButton {
        settings.awaitText(settings.getString(R.string.app_setting_fragment_notification_title)).tap()
        return settings.switchOf(channel)
    }

    /** The switch in the row titled [title]. */
    private fun Activity.switchOf(title: String): CompoundButton {
        val row = awaitView { root -> root.deepest { it.textView(title) != null && it.shownView { v -> v is CompoundButton } != null } }
        return row.shownView { it is CompoundButton } as CompoundButton
    }
}

/** Runs the main looper, letting frames pass, until [find] gives something on the screen. */
internal fun <T> Activity.awaitView(find: (View) -> T?): T {
    var found: T? = null
    try {
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            found = find(window.decorView)
            found != null || false.also { scrollLists(window.decorView) }
        }
    } catch (e: IllegalStateException) {
        throw AssertionError("not on ${javaClass.simpleName}, which shows: " + texts(window.decorView) + " " +
            lists(window.decorView).map { rv -> rv.height to (0 until rv.childCount).map { rv.getChildAt(it).run { "${javaClass.simpleName}:$height" } } }, e)
    }
    return found!!
}

/** Scrolls each list on the screen on, as a user looks for a row, and back to the top at its end. */
private fun scrollLists(root: View) = lists(root).forEach {
    if (it.canScrollVertically(1)) it.scrollBy(0, it.height / 2 + 1) else if (it is RecyclerView) it.scrollToPosition(0) else it.scrollTo(0, 0)
}

private fun lists(view: View): List<ViewGroup> = when {
    !view.isShown -> emptyList()
    view is RecyclerView || view is NestedScrollView -> listOf(view as ViewGroup)
    view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
    else -> emptyList()
}

private fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first shown view, this one or below it, that [matches]. */
internal fun View.shownView(matches: (View) -> Boolean): View? = when {
    !isShown -> null
    matches(this) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shownView(matches) }
    else -> null
}

/** The innermost shown view that [matches]. */
internal fun View.deepest(matches: (View) -> Boolean): View? = if (!isShown || !matches(this)) null else
    (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).deepest(matches) } } ?: this

/** The shown text view holding [text]. */
internal fun View.textView(text: String): TextView? =
    shownView { it is TextView && it.text.toString().contains(text) } as TextView?

internal fun Activity.awaitText(text: String): TextView = awaitView { it.textView(text) }

/** Taps the view as a user does: the nearest view that handles clicks gets it. */
internal fun View.tap() {
    var view: View? = this
    while (view != null && !view.isClickable) view = view.parent as? View
    checkNotNull(view) { "nothing handles a tap on $this" }.performClick()
}

/** Presses the positive button of the dialog on screen. */
internal fun confirmDialog() {
    awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}

/** GETs [path] from the server stand-in as the signed-in user (or with [token]): the status and the body. */
internal fun serverGet(
    path: String,
    token: String = retrieveAuthenticationInformation(RuntimeEnvironment.getApplication())!!.accessToken
) = server("GET", path, token)

/** Calls [path] on the server stand-in with [method] (a POST sends an empty JSON body): the status and the body. */
internal fun server(
    method: String,
    path: String,
    token: String = retrieveAuthenticationInformation(RuntimeEnvironment.getApplication())!!.accessToken
): Pair<Int, String> {
    val port = System.getenv("STUB_SERVER_PORT") ?: "8089"
    val connection = java.net.URL("http://127.0.0.1:$port/$path").openConnection() as java.net.HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty("Authorization", "bearer $token")
    if (method == "POST") {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("{}".toByteArray()) }
    }
    val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
    return connection.responseCode to (stream?.bufferedReader()?.readText() ?: "")
}

/** Passes over the screens started so far (such as the tour over the home screen). */
internal fun passStartedScreens() = shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

/** The message of the alert on screen. */
internal fun dialogMessage(): String {
    awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
    return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
}

/** Opens the Menu tab. */
internal fun MainActivity.openMenu() {
    passStartedScreens()
    findViewById<ViewGroup>(whiz.u.library.R.id.llNavigation).getChildAt(2).performClick()
}

/** Signs in, opens the Menu tab, taps the row titled [title] and shows the screen it starts. */
internal fun openMenuRow(title: String): Activity {
    val home = openHome()
    home.openMenu()
    home.awaitText(title).tap()
    return launch(awaitNextStartedActivity())
}
