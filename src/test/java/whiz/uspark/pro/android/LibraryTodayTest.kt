package whiz.uspark.pro.android

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import whiz.u.library.widget.today_block_view.TodayBlockWidgetView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import whiz.u.library.R
import whiz.u.library.data.repository.impl.GuardianRepositoryImpl
import whiz.u.library.widget.today_student_class.TodayGuardianeeClassScheduleWidgetView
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

    /** A class group asked for by its id comes back from the semester's groups. */
    @Test
    fun classGroupV3ComesBackById() {
        val vm = signedInHost().getViewModel<TodayViewModel>()
        vm.getClassGroupV3("cg102")
        awaitMain { vm.state.classGroupLoading.value == false }
        assertEquals("cg102", vm.classGroupResponse.value?.getContentIfNotHandled()?.id)
    }

    /** The today block lays out the rows it is given with a divider between rows; a row the caller leaves out is skipped. */
    @Test
    fun blockWidgetSeparatesRows() {
        val host = signedInHost()
        val rows = listOf("Science fair", null, "Open house")
        var opened = false
        val block = host.showLaidOut(TodayBlockWidgetView(host).apply {
            init("Events", "", rows.size, { i -> rows[i]?.let { TextView(host).apply { text = it } } }) { opened = true }
        })
        val content = block.findViewById<ViewGroup>(R.id.llContent)
        assertEquals(listOf("Science fair", "", "Open house"), (0 until content.childCount).map { (content.getChildAt(it) as TextView).text.toString() })
        block.findViewById<View>(R.id.ivArrow).performClick()
        assertTrue(opened)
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

    /**
     * The guardian's widget for a student in their care shows the student; expanding it asks for
     * the student's current semester once, and the day's class is then shown in it.
     */
    @Test
    fun guardianWidgetShowsStudentsClass() {
        signInAs("guardian")
        val host = themedActivity()
        val guardians = koinGet<GuardianRepositoryImpl>()
        val student = awaitValue(guardians.getProfile(true)).data!!.students.first()
        val view = TodayGuardianeeClassScheduleWidgetView(host)
        var expanded = 0
        view.init(student) { expanded++ }
        host.showLaidOut(view)
        assertTrue(view.texts().toString(), view.texts().contains(student.fullName))
        view.findViewById<View>(R.id.llProfile).performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.llTodayClass).visibility)
        view.findViewById<View>(R.id.llProfile).performClick()
        view.findViewById<View>(R.id.llProfile).performClick()
        assertEquals(1, expanded)

        val enrollment = awaitValue(guardians.getCurrentSemester(student.id, true)).data!!
        val course = enrollment.courses.first { it.classSchedules.isNotEmpty() }
        val day = Calendar.getInstance().apply { while (get(Calendar.DAY_OF_WEEK) != course.classSchedules[0].day) add(Calendar.DATE, 1) }
        view.renderSchedule(enrollment, day.time, emptyList(), {}, {})
        view.laidOut(View.MeasureSpec.EXACTLY)
        assertTrue(view.texts().toString(), view.texts().any { it.contains(course.code) })
    }
}
