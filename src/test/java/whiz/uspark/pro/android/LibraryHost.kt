package whiz.uspark.pro.android

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric

/**
 * For the library's parts that no app screen opens: signs the seeded instructor in from the
 * launcher (so the token is stored, as for any library call) and returns a plain screen in the
 * app's theme to host a library view.
 */
internal fun signedInHost(): AppCompatActivity {
    signInFromLauncher()
    return Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
}

/**
 * Shows [view] as the host's content and lays it out on a phone-sized screen; its content must show
 * then and after each later layout pass (see [watchContent]).
 */
internal fun <T : View> AppCompatActivity.showLaidOut(view: T): T {
    setContentView(view)
    return view.laidOut(View.MeasureSpec.EXACTLY).also { watchContent() }
}

/**
 * Lays this view out on a phone-sized screen (e.g. a dialog's content, which Robolectric does not
 * lay out) and checks that its content shows (see [checkContentShows]).
 */
internal fun <T : View> T.laidOut(heightMode: Int = View.MeasureSpec.AT_MOST): T {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, heightMode))
    layout(0, 0, 1080, measuredHeight)
    checkContentShows()
    return this
}

/** Every text shown in the view tree under this view. */
internal fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
