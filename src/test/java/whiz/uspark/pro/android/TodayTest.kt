package whiz.uspark.pro.android

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import whiz.uspark.pro.android.presentation.image.ImageActivity

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class TodayTest {
    /** J4: the Today tab shows the server's news by level and the upcoming events. */
    @Test
    fun highlightsShowNewsAndUpcomingEvents() {
        val home = openHome()
        home.awaitText("Scholarships for next year")
        home.awaitText("Science fair")
    }

    /** J5, J38: a news level's header opens its list; an item opens its detail, whose image opens full screen. */
    @Test
    fun newsListOpensDetailAndImage() {
        val home = openHome()
        passStartedScreens()
        home.awaitText("UNIVERSITY NEWS").tap()
        val list = launch(awaitNextStartedActivity())
        list.awaitText("Scholarships for next year")
        list.awaitText("University opens new science building").tap()
        val detail = launch(awaitNextStartedActivity())
        detail.awaitText("The new building has twelve labs and a maker space.")
        detail.awaitView { it.shownView { v -> v.id == whiz.u.library.R.id.ivImage && v.hasOnClickListeners() } }.performClick()
        val image = awaitNextStartedActivity()
        assertEquals(ImageActivity::class.java.name, image.component!!.className)
        launch(image)
    }
}
