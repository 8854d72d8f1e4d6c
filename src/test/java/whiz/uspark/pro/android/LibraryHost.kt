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

/** Shows [view] as the host's content and lays it out on a phone-sized screen. */
internal fun <T : View> AppCompatActivity.showLaidOut(view: T): T {
    setContentView(view)
    val (w, h) = 1080 to 1920
    view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, w, h)
    return view
}

/** Every text shown in the view tree under this view. */
internal fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
