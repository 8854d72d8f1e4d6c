package whiz.uspark.pro.android

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import whiz.u.library.data.repository.impl.StudentProfileRepositoryImpl
import whiz.u.library.data.view_model.AdvisingViewModel
import whiz.u.library.data.view_model.RegistrationLogViewModel
import whiz.u.library.databinding.ViewRegistrationLogActivityBinding
import whiz.u.library.widget.advising.advising_course.AdvisingCourseBlockGroup
import whiz.u.library.widget.advisor.AdvisorDialogFragment
import whiz.u.library.data.view_model.BookListBorrowViewModel
import whiz.u.library.data.view_model.RegQHistoryViewModel
import whiz.u.library.data.view_model.RoomReservationViewModel
import whiz.u.library.data.view_model.WithdrawalViewModel
import whiz.u.library.databinding.ViewAdvisingActivityBinding
import whiz.u.library.databinding.ViewBookListActivityBinding
import whiz.u.library.databinding.ViewRegqQueueHistoryListActivityBinding
import whiz.u.library.databinding.ViewRoomReservationActivityBinding
import whiz.u.library.databinding.ViewWithdrawalActivityBinding

/** The student's library parts: each view inflates and its main call brings back the server's data. */
@RunWith(AppTestRunner::class)
class LibraryStudentTest {
    @Test
    fun roomReservationsAreListed() {
        signInAs("student")
        ViewRoomReservationActivityBinding.inflate(themedActivity().layoutInflater)
        val viewModel = koinGet<RoomReservationViewModel>()
        viewModel.listRoomReservations()
        val reservations = awaitValue(viewModel.roomReservationResponse).getContentIfNotHandled()!!
        assertEquals(listOf("Study room 1"), reservations.upcoming.map { it.name })
    }

    @Test
    fun borrowedBooksAreListed() {
        signInAs("student")
        ViewBookListActivityBinding.inflate(themedActivity().layoutInflater)
        val viewModel = koinGet<BookListBorrowViewModel>()
        viewModel.getBorrowBooks(true, "BORROW")
        assertEquals(listOf("Algorithms Unlocked"), awaitValue(viewModel.borrowBooks).map { it.titleEn })
    }

    @Test
    fun withdrawalSessionListsRegisteredCourses() {
        signInAs("student")
        ViewWithdrawalActivityBinding.inflate(themedActivity().layoutInflater)
        val viewModel = koinGet<WithdrawalViewModel>()
        viewModel.getWithdrawalCourses()
        val session = awaitValue(viewModel.getWithdrawalCoursesResponse)
        assertEquals(9, session.minCredit)
        assertEquals(true, session.courses.isNotEmpty())
    }

    /** A withdrawal is refused without the right password; with it the course waits for approval. */
    @Test
    fun withdrawalNeedsThePassword() {
        signInAs("student")
        val viewModel = koinGet<WithdrawalViewModel>()
        viewModel.withdrawCourse(101, "Too much work", "wrong")
        assertEquals(400, awaitValue(viewModel.updateWithdrawalStatusErrorResponse).statusCode)
        viewModel.withdrawCourse(101, "Too much work", "secret")
        awaitValue(viewModel.updateWithdrawalStatusResponse)
        viewModel.getWithdrawalCourses()
        assertEquals("PENDING", awaitValue(viewModel.getWithdrawalCoursesResponse).courses.single { it.courseCode == "ICCS101" }.status)
    }

    @Test
    fun advisingInformationComesFromTheAdvisor() {
        signInAs("student")
        val activity = themedActivity()
        ViewAdvisingActivityBinding.inflate(activity.layoutInflater)
        val viewModel = koinGet<AdvisingViewModel>()
        viewModel.getAdvisingInformation()
        val info = awaitValue(viewModel.advisingInfo)!!
        assertEquals(1, info.advisingAppointments!!.size)
        val courses = AdvisingCourseBlockGroup(activity).apply { init(info.advisingCourses) }
        assertEquals(true, "ICCS301" in textsIn(courses))
    }

    @Test
    fun advisorDialogShowsTheStudentsAdvisor() {
        signInAs("student")
        val activity = themedActivity()
        val student = awaitValue(koinGet<StudentProfileRepositoryImpl>().getProfileInformation(true)).data!!
        AdvisorDialogFragment.newInstance(student.advisor).show(activity.supportFragmentManager, "advisor")
        awaitMain { (ShadowDialog.getLatestDialog()?.window?.decorView?.let(::textsIn) ?: emptyList()).any { "SOMCHAI JAIDEE" in it } }
    }

    @Test
    fun registrationLogListsTheRegistration() {
        signInAs("student")
        ViewRegistrationLogActivityBinding.inflate(themedActivity().layoutInflater)
        val viewModel = koinGet<RegistrationLogViewModel>()
        viewModel.getRegistrationLog()
        awaitValue(viewModel.registrationLogResponse)
        viewModel.getRegistrationLogDetail(1)
        val detail = awaitValue(viewModel.registrationLogDetailResponse).getContentIfNotHandled()!!
        assertEquals(2, detail.registerSchedule.addedCourses.size)
    }

    @Test
    fun regQHistoryIsListed() {
        signInAs("student")
        ViewRegqQueueHistoryListActivityBinding.inflate(themedActivity().layoutInflater)
        val viewModel = koinGet<RegQHistoryViewModel>()
        viewModel.getQueueHistory("6201001")
        assertEquals(listOf("DONE", "WAITING"), awaitValue(viewModel.queueHistoryResponse).map { it.queueStatus })
    }
}
