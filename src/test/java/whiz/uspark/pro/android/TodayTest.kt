package whiz.uspark.pro.android

import android.view.ViewGroup
import android.widget.TextView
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

    /**
     * J5, J38: a news level's header opens its list, which gets the next page at its end; an item
     * opens its detail, whose image opens full screen. (A phone-sized screen, so that a page fills it.)
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun newsListPagesAndOpensDetailAndImage() {
        val home = openHome()
        passStartedScreens()
        home.awaitText("UNIVERSITY NEWS").tap()
        val list = launch(awaitNextStartedActivity())
        list.awaitText("Scholarships for next year")
        list.awaitText("Campus notice 10")
        assertEquals(12, list.findViewById<ViewGroup>(whiz.u.library.R.id.llNewsBlock).childCount) // each page once
        list.awaitText("University opens new science building").tap()
        val detail = launch(awaitNextStartedActivity())
        detail.awaitText("The new building has twelve labs and a maker space.")
        detail.awaitView { it.shownView { v -> v.id == whiz.u.library.R.id.ivImage && v.hasOnClickListeners() } }.performClick()
        val image = awaitNextStartedActivity()
        assertEquals(ImageActivity::class.java.name, image.component!!.className)
        launch(image)
    }

    /** J6: an announcement channel on the Today tab opens today's announcements; one opens its detail. */
    @Test
    fun announcementChannelOpensListAndDetail() {
        val home = openHome()
        passStartedScreens()
        home.awaitView { it.shownView { v -> v.id == whiz.u.library.R.id.tvHeaderTitle && (v as TextView).text.toString() == "FACULTY OF SCIENCE" } }!!.tap()
        val list = launch(awaitNextStartedActivity())
        list.awaitText("Campus closed for the holiday")
        list.awaitText("Grade submission deadline").tap()
        launch(awaitNextStartedActivity()).awaitText("Submit final grades within a week after the exam.")
    }

    /** The Today tab's Timeline page shows the server's items of the day with their times. */
    @Test
    fun timelineShowsTheDaysItems() {
        val home = openHome()
        home.awaitText(home.getString(R.string.today_segment_timeline)).tap()
        home.awaitText("Faculty open house")
        home.awaitText("13:00")
        home.awaitText("14:30")
    }
}
