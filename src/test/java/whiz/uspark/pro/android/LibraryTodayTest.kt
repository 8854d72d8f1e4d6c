package whiz.uspark.pro.android

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.getViewModel
import whiz.u.library.data.view_model.AnnouncementListViewModel
import whiz.u.library.widget.event.today.TodayEventWidgetBlockView
import whiz.u.library.widget.event.today.TodayUniversityAnnouncementWidgetView
import whiz.u.library.data.view_model.InstructorClassScheduleViewModel
import whiz.u.library.widget.today_class_schedule.TodayClassScheduleWidgetView
import whiz.u.library.data.view_model.TodayViewModel
import whiz.u.library.widget.today.TodayHighlightView

@RunWith(AppTestRunner::class)
class LibraryTodayTest {
    /** Today's upcoming events come back from the server; the highlight widget and the event block show them. */
    @Test
    fun highlightShowsUpcomingEvents() {
        val host = signedInHost()
        val vm = host.getViewModel<TodayViewModel>()
        vm.getEvent("u", true)
        awaitMain { vm.state.eventLoading.value == false }
        val events = vm.eventResponse.value!!.getContentIfNotHandled()!!
        val view = TodayHighlightView(host)
        view.init({}, {}, {}, {})
        view.addEventsItem(events)
        host.showLaidOut(view)
        assertTrue(view.texts().toString(), view.texts().contains("Science fair"))
        val block = host.showLaidOut(TodayEventWidgetBlockView(host).apply { init(events, Date(), {}, {}) })
        assertTrue(block.texts().toString(), block.texts().contains("Science fair"))
    }

    /** Today's announcements come back by channel and the announcement widget shows a channel's current notice. */
    @Test
    fun announcementWidgetShowsTodaysNotice() {
        val host = signedInHost()
        val vm = host.getViewModel<AnnouncementListViewModel>()
        vm.getAnnouncement(false)
        awaitMain { vm.state.announcementListLoading.value == false }
        val channels = vm.announcementListResponse.value!!
        val view = host.showLaidOut(TodayUniversityAnnouncementWidgetView(host).apply { init(channels.first(), {}, {}) })
        assertTrue(view.texts().toString(), view.texts().contains("Campus closed for the holiday"))
    }

    /** The class-schedule widget, for a day on which the instructor teaches, shows that day's class from the current semester. */
    @Test
    fun classScheduleWidgetShowsTheDaysClass() {
        val host = signedInHost()
        val vm = host.getViewModel<InstructorClassScheduleViewModel>()
        vm.get(true)
        awaitMain { vm.state.classScheduleLoading.value == false }
        val schedule = vm.classScheduleResponse.value!!
        val course = schedule.courses.first { it.classSchedules.isNotEmpty() }
        // the next date whose day number (the widget reads java.util.Calendar's) is that of the class
        val day = Calendar.getInstance().apply { while (get(Calendar.DAY_OF_WEEK) != course.classSchedules[0].day) add(Calendar.DATE, 1) }
        val view = TodayClassScheduleWidgetView(host)
        view.init(schedule, day.time, emptyList(), {}, {}, false, false)
        host.showLaidOut(view)
        assertTrue(view.texts().toString(), view.texts().any { it.contains(course.code) })
    }
}
