package whiz.uspark.pro.android

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import whiz.u.library.USparkLibrary
import whiz.u.library.data.repository.impl.GuardianLoginRepositoryImpl

/**
 * Helpers for the tests of library parts that no app screen reaches: a seeded student or guardian
 * signs in through the library's own sign-in repository (the way their app does), and a plain
 * activity with the app's theme hosts the views.
 */
fun signInAs(username: String, password: String = "secret") {
    val login = GlobalContext.get().get<GuardianLoginRepositoryImpl>().login(username, password, "test-device", "android")
    val info = awaitValue(login).data!!
    USparkLibrary.setToken(info.accessToken)
}

/** A started activity with the app's theme, to inflate library views in. */
fun themedActivity(): AppCompatActivity {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    controller.get().setTheme(R.style.AppTheme)
    return controller.setup().get()
}

/** Gets a view model from the app's Koin modules. */
inline fun <reified T : Any> koinGet(): T = GlobalContext.get().get()

/** Runs the main looper until [data] holds a value and returns it. */
fun <T> awaitValue(data: LiveData<T>): T {
    var value: T? = null
    data.observeForever { value = it }
    awaitMain { value != null }
    return value!!
}

/** Shows [adapter]'s items in a list in a themed activity, as a screen of the library does. */
fun showList(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>): androidx.recyclerview.widget.RecyclerView {
    val activity = themedActivity()
    return androidx.recyclerview.widget.RecyclerView(activity).also {
        it.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
        it.adapter = adapter
        activity.setContentView(it)
    }
}
