package whiz.uspark.pro.android

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import whiz.u.library.data.view_model.AdvisingViewModel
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

    @Test
    fun advisingInformationComesFromTheAdvisor() {
        signInAs("student")
        ViewAdvisingActivityBinding.inflate(themedActivity().layoutInflater)
        val viewModel = koinGet<AdvisingViewModel>()
        viewModel.getAdvisingInformation()
        assertEquals(1, awaitValue(viewModel.advisingInfo)!!.advisingAppointments!!.size)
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
