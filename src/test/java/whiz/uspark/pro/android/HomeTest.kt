package whiz.uspark.pro.android

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import whiz.uspark.pro.android.deeplink.SchemeActivity
import whiz.uspark.pro.android.presentation.advisee.info.gradelist.GradeListActivity
import whiz.uspark.pro.android.presentation.collaboration.list.ClassListFragment
import whiz.uspark.pro.android.presentation.main.MainActivity
import whiz.uspark.pro.android.presentation.menu.MenuFragment
import whiz.uspark.pro.android.presentation.on_boarding.OnBoardingActivity
import whiz.uspark.pro.android.presentation.today.TodayFragment

@RunWith(AppTestRunner::class)
class HomeTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Home opens on the Today tab; the bottom bar's Class and Menu items show their screens. */
    @Test
    fun bottomTabsSwitchBetweenTodayClassAndMenu() {
        val home = openHome()
        val tabs = home.findViewById<ViewGroup>(R.id.llNavigation)
        fun shown(): List<Fragment> = home.supportFragmentManager.fragments.filter { it.isVisible }
        awaitMain { shown().singleOrNull() is TodayFragment }
        tabs.getChildAt(1).performClick()
        awaitMain { shown().singleOrNull() is ClassListFragment }
        tabs.getChildAt(2).performClick()
        awaitMain { shown().singleOrNull() is MenuFragment }
        tabs.getChildAt(0).performClick()
        awaitMain { shown().singleOrNull() is TodayFragment }
    }

    /** Home recreated (e.g. after a rotation) comes back on the tab that was open. */
    @Test
    fun recreatedHomeKeepsOpenTab() {
        val home = Robolectric.buildActivity(MainActivity::class.java, acceptTermsAfterSignIn()).setup()
        home.get().findViewById<ViewGroup>(R.id.llNavigation).getChildAt(1).performClick()
        awaitMain { home.get().supportFragmentManager.fragments.filter { it.isVisible }.singleOrNull() is ClassListFragment }
        home.recreate()
        awaitMain { home.get().supportFragmentManager.fragments.filter { it.isVisible }.singleOrNull() is ClassListFragment }
    }

    /** The tour opens over home the first time, greets the instructor and closes from its last page; it doesn't come back. */
    @Test
    fun tourOpensOnceOverHomeAndClosesFromLastPage() {
        openHome()
        val tour = launch(awaitNextStartedActivity()) as OnBoardingActivity
        awaitMain { tour.window.decorView.texts().any { "Asst. Prof. Somchai" in it } }
        val pager = tour.findViewById<ViewPager2>(R.id.vpFeaturePreview)
        pager.setCurrentItem(pager.adapter!!.itemCount - 1, false)
        var getStarted: View? = null
        val word = tour.getString(R.string.on_boarding_get_started)
        awaitMain { getStarted = tour.window.decorView.shownView { it is android.widget.TextView && it.text.toString() == word }; getStarted != null }
        (getStarted!!.parent as View).performClick()
        assertTrue(tour.isFinishing)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitMain { true }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** A grade link opened from outside goes through sign-in and home to that advisee's grades. */
    @Test
    fun gradeLinkOpensAdviseeGradesAfterSignIn() {
        openHome()
        awaitNextStartedActivity() // the tour over home, left open
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("whiz.uspark.pro.android://grade?id=6201"))
        val handler = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        launch(link.setClassName(app, handler.name)) // the link's own task: it goes through sign-in
        val login = awaitNextStartedActivity()
        launch(login) // the session is still valid: it goes on to home
        launch(awaitNextStartedActivity()) // home hands the link on
        val forwarded = awaitNextStartedActivity()
        assertEquals(SchemeActivity::class.java.name, forwarded.component!!.className)
        val scheme = Robolectric.buildActivity(SchemeActivity::class.java, forwarded)
        shadowOf(scheme.get()).setIsTaskRoot(false) // home lies below it now
        scheme.setup()
        val grades = awaitNextStartedActivity()
        assertEquals(GradeListActivity::class.java.name, grades.component!!.className)
        assertTrue(grades.getStringExtra("advisee").orEmpty().contains("Anan"))
    }

    /** A link to someone who is not the instructor's advisee closes without opening any grades. */
    @Test
    fun gradeLinkToUnknownStudentOpensNothing() {
        openHome()
        shadowOf(app).clearNextStartedActivities() // the tour over home
        val scheme = Robolectric.buildActivity(SchemeActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("whiz.uspark.pro.android://grade?id=9999")))
        shadowOf(scheme.get()).setIsTaskRoot(false) // opened over home
        scheme.setup()
        awaitMain { scheme.get().isFinishing }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
