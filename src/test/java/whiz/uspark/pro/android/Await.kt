package whiz.uspark.pro.android

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [condition] holds: requests run on real threads against the server
 * stand-in and post their results back to the main thread.
 */
fun awaitMain(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "timed out waiting on the main looper" }
        Thread.sleep(20)
    }
}

/** Signs the seeded instructor in from the launcher's login screen; returns the next screen's intent. */
fun signInFromLauncher(): android.content.Intent {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val login = org.robolectric.Robolectric.buildActivity(
        whiz.uspark.pro.android.presentation.login.LoginActivity::class.java, launch).setup().get()
    val username = login.findViewById<android.widget.EditText>(R.id.etUsername)
    awaitMain { username.visibility == android.view.View.VISIBLE }
    username.setText("instructor")
    login.findViewById<android.widget.EditText>(R.id.etPassword).setText("secret")
    login.findViewById<android.view.View>(R.id.cvLogin).performClick()
    return awaitNextStartedActivity()
}

/** Waits until the app starts another screen and returns its intent. */
fun awaitNextStartedActivity(): android.content.Intent {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    var next: android.content.Intent? = null
    awaitMain { next = shadowOf(app).nextStartedActivity; next != null }
    return next!!
}

/** Signs in and accepts the terms, as a first sign-in does; returns the intent of the home screen. */
fun acceptTermsAfterSignIn(): android.content.Intent {
    val terms = launch(signInFromLauncher())
    val text = checkNotNull(terms.findViewById<android.widget.TextView>(R.id.tvTermsAndCondition)) {
        "sign-in opened ${terms.javaClass.simpleName}, not the terms"
    }
    awaitMain { text.text.isNotBlank() }
    val accept = terms.getString(R.string.general_alertchoice_accept)
    terms.awaitView { it.shownView { v -> v is android.widget.TextView && v.text.toString() == accept } }.tap()
    return awaitNextStartedActivity()
}

/** Signs in, accepts the terms and opens the home tabs; returns the home screen. */
fun openHome(): whiz.uspark.pro.android.presentation.main.MainActivity =
    launch(acceptTermsAfterSignIn()) as whiz.uspark.pro.android.presentation.main.MainActivity

/**
 * Creates and shows the screen that [intent] names, as Android does for a started activity, and
 * draws it once onto a bitmap, so a screen that throws while it is drawn fails the test; from then
 * on each layout pass checks that its content shows (see [watchContent]).
 */
fun launch(intent: android.content.Intent): android.app.Activity {
    @Suppress("UNCHECKED_CAST")
    val screen = Class.forName(intent.component!!.className) as Class<out android.app.Activity>
    return org.robolectric.Robolectric.buildActivity(screen, intent).setup().get().also {
        it.window.decorView.drawOnBitmap()
        it.watchContent()
    }
}

/** Runs [checkContentShows] on the screen now and after each of its layout passes, as the data arrive. */
fun android.app.Activity.watchContent() = window.decorView.let { root ->
    root.checkContentShows()
    root.viewTreeObserver.addOnGlobalLayoutListener { root.checkContentShows() }
}

/** Draws the view once onto a bitmap of its size, as a frame does; what throws while drawing fails the test. */
fun android.view.View.drawOnBitmap() = draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
    maxOf(width, 1), maxOf(height, 1), android.graphics.Bitmap.Config.ARGB_8888)))

/**
 * Fails when a shown view with words under this view has no width or height, or a shown list that
 * holds items draws no row: content that a user of the screen would not see. A part whose layout
 * pass is still due is checked after that pass.
 */
fun android.view.View.checkContentShows() {
    if (visibility != android.view.View.VISIBLE || isLayoutRequested) return
    val name = runCatching { resources.getResourceEntryName(id) }.getOrDefault(javaClass.simpleName)
    fun fail(what: String): Nothing = throw AssertionError("$what on ${context.javaClass.simpleName}")
    if (this is android.widget.TextView && text.isNotBlank() && (width == 0 || height == 0)) {
        fail("\"$text\" ($name) is shown ${width}x$height")
    }
    if (this is androidx.recyclerview.widget.RecyclerView && (adapter?.itemCount ?: 0) > 0 && childCount == 0) {
        fail("$name holds ${adapter?.itemCount} items and draws no row (${width}x$height)")
    }
    if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).checkContentShows()
}
