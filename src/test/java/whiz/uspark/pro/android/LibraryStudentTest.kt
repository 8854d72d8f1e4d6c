/*
 * Each test signs in as the seeded student and drives one library feature through a view model
 * taken from Koin. Its LiveData is awaited with `awaitValue`, and responses wrapped as events are
 * unwrapped with `getContentIfNotHandled()!!`. Where a widget is built, it is given the fetched
 * data and no-op callbacks and then laid out in a themed activity. This checks that binding and
 * layout run on real server data. Some tests also inflate a screen's binding first, only to prove
 * the layout builds. Write-then-read tests wait for the write's response before starting the read,
 * because `awaitValue` takes the first non-null value it sees.
 */
package whiz.uspark.pro.android

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import whiz.u.library.data.repository.impl.StudentProfileRepositoryImpl
import whiz.u.library.data.view_model.AdvisingViewModel
import whiz.u.library.data.view_model.RegistrationLogViewModel
import whiz.u.library.widget.advising.AdvisingActivityView
import whiz.u.library.widget.advising.advising_course.AdvisingCourseBlockGroup
import whiz.u.library.widget.advisor.AdvisorDialogFragment
import whiz.u.library.widget.library.book_list.BookListItemView
import whiz.u.library.data.view_model.BookListBorrowViewModel
import whiz.u.library.data.view_model.LibraryQRCodeScannerViewModel
import whiz.u.library.data.view_model.RegQHistoryViewModel
import whiz.u.library.data.view_model.RoomBookingDetailViewModel
import whiz.u.library.data.view_model.RoomBookingViewModel
import whiz.u.library.data.view_model.RoomReservationViewModel
import whiz.u.library.data.view_model.WithdrawalViewModel
import whiz.u.library.databinding.ViewBookListActivityBinding
import whiz.u.library.databinding.ViewRoomBookingDetailDialogBinding
import whiz.u.library.databinding.ViewRoomBookingDialogBinding
import whiz.u.library.databinding.ViewWithdrawalCourseItemBinding
import whiz.u.library.data.entity.convertToRoomReservation
import whiz.u.library.data.enumeration.BookType
import whiz.u.library.widget.regq.history.RegQHistoryListActivityView
import whiz.u.library.widget.withdrawal.WithdrawalCourseViewHolder
import whiz.u.library.data.entity.RegistrationLog
import whiz.u.library.widget.registration_log.RegistrationLogActivityView
import whiz.u.library.widget.registration_log.RegistrationLogAdapter
import whiz.u.library.widget.room_reservation.RoomReservationActivityView
import whiz.u.library.widget.room_reservation.RoomReservationAdapter
import whiz.u.library.widget.withdrawal.WithdrawalActivityView
import java.time.Instant

/** The student's library parts: each view inflates and its main call brings back the server's data. */
@RunWith(AppTestRunner::class)
class LibraryStudentTest {
    @Test
    fun roomReservationsAreListed() {
        signInAs("student")
        val viewModel = koinGet<RoomReservationViewModel>()
        viewModel.listRoomReservations()
        val reservations = awaitValue(viewModel.roomReservationResponse).getContentIfNotHandled()!!
        // Exactly one upcoming reservation is expected, named Study room 1.
        assertEquals(listOf("Study room 1"), reservations.upcoming.map { it.name })
        val host = themedActivity()
        // The reservations are converted, then shaped into adapter rows with the host as context
        // before the list view is built.
        val rows = viewModel.transformItems(host, reservations.upcoming.convertToRoomReservation(), true)
        // Empty title and no-op callbacks. The test passes if the view binds and lays out the rows
        // without throwing.
        host.showLaidOut(RoomReservationActivityView(host).apply { init("", RoomReservationAdapter(rows) {}, arrayOf("Upcoming", "Past"), {}, {}, {}) })
    }

    /** A reservation the student cancels from its detail leaves the list. */
    @Test
    fun cancelledReservationLeavesTheList() {
        signInAs("student")
        ViewRoomBookingDetailDialogBinding.inflate(themedActivity().layoutInflater)
        val detail = koinGet<RoomBookingDetailViewModel>()
        // Reservation 1 is cancelled, and waiting for the response keeps the list request below
        // from running before the cancel is done.
        detail.cancelReservation(1)
        awaitValue(detail.cancelReservationResponse)
        val list = koinGet<RoomReservationViewModel>()
        list.listRoomReservations()
        // List equality compares elements only, so an empty `List<Any>` equals an empty list of
        // reservations.
        assertEquals(emptyList<Any>(), awaitValue(list.roomReservationResponse).getContentIfNotHandled()!!.upcoming)
    }

    /** A room already booked for that time is refused; another room is booked and listed, its date read as the seeded one's. */
    @Test
    fun bookedRoomIsRefusedAndAnotherIsReserved() {
        signInAs("student")
        ViewRoomBookingDialogBinding.inflate(themedActivity().layoutInflater)
        val booking = koinGet<RoomBookingViewModel>()
        // `LocalDate.toString()` gives the ISO form yyyy-MM-dd. Two days ahead keeps the booking
        // upcoming whatever day the test runs.
        val date = java.time.LocalDate.now().plusDays(2).toString()
        // Every field but the room id is fixed, so the two attempts below differ only in the room
        // asked for.
        fun reserve(roomId: Long) =
            booking.reserveRoom("0891112222", "anan@student.test", "Exam prep", "Group study", date, "10:30", "11:30", roomId, "", "")
        reserve(1)
        // The refusal arrives on the error LiveData with status 409, not on `reserveRoomResponse`.
        assertEquals(409, awaitValue(booking.reserveRoomErrorResponse).getContentIfNotHandled()!!.statusCode)
        reserve(2)
        // The list is only requested after the booking is confirmed, so the new room is already in
        // it.
        awaitValue(booking.reserveRoomResponse)
        val list = koinGet<RoomReservationViewModel>()
        list.listRoomReservations()
        val upcoming = awaitValue(list.roomReservationResponse).getContentIfNotHandled()!!.upcoming
        // Order matters: the room already listed comes first, then the one booked here.
        assertEquals(listOf("Study room 1", "Study room 2"), upcoming.convertToRoomReservation().map { it.name })
    }

    @Test
    fun borrowedBooksAreListed() {
        signInAs("student")
        val activity = themedActivity()
        ViewBookListActivityBinding.inflate(activity.layoutInflater)
        val viewModel = koinGet<BookListBorrowViewModel>()
        // Asks for books on loan. The return test below passes `BookType.RETURN.type` instead of a
        // literal.
        viewModel.getBorrowBooks(true, "BORROW")
        val books = awaitValue(viewModel.borrowBooks)
        assertEquals(listOf("Algorithms Unlocked"), books.map { it.titleEn })
        // Its row offers renewing, and a tap names the book to renew.
        var renewed: String? = null
        // `single()` fails unless exactly one book is borrowed. The row's callback stores the
        // string it is handed.
        val row = BookListItemView(activity).apply { init(books.single()) { renewed = it } }
        row.findViewById<android.view.View>(R.id.tvRenewBook).performClick()
        // Tapping the renew view must hand back `B001`, the borrowed book's identifier.
        assertEquals("B001", renewed)
    }

    /** The return tab lists the books returned, not those on loan. */
    @Test
    fun returnTabListsReturnedBooks() {
        signInAs("student")
        val viewModel = koinGet<BookListBorrowViewModel>()
        viewModel.getBorrowBooks(true, BookType.RETURN.type)
        // Only Refactoring comes back, so the book on loan is not mixed into the return list.
        assertEquals(listOf("Refactoring"), awaitValue(viewModel.borrowBooks).map { it.titleEn })
    }

    /** A scanned book's QR code shows the book; once borrowed it joins the borrowed list. */
    @Test
    fun scannedBookIsBorrowed() {
        signInAs("student")
        val scanner = koinGet<LibraryQRCodeScannerViewModel>()
        scanner.getBook("BOOK-B002")
        val book = awaitValue(scanner.borrowingBookDetailResponse)
        assertEquals("Clean Code", book.titleEn)
        // The id of the book read from the QR lookup is what is confirmed, tying the borrow to the
        // scanned book.
        scanner.confirmBookBorrowing(book.id)
        awaitValue(scanner.confirmBookBorrowingResponse)
        val list = koinGet<BookListBorrowViewModel>()
        list.getBorrowBooks(true, "BORROW")
        // The scanned book is listed after the one already on loan.
        assertEquals(listOf("Algorithms Unlocked", "Clean Code"), awaitValue(list.borrowBooks).map { it.titleEn })
    }

    @Test
    fun withdrawalSessionListsRegisteredCourses() {
        signInAs("student")
        val viewModel = koinGet<WithdrawalViewModel>()
        viewModel.getWithdrawalCourses()
        val session = awaitValue(viewModel.getWithdrawalCoursesResponse)
        assertEquals(9, session.minCredit)
        assertEquals(true, session.courses.isNotEmpty())
        val host = themedActivity()
        // `init` runs before `updateRecyclerViewItems`, so the view is set up when the session's
        // courses are put into its list.
        host.showLaidOut(WithdrawalActivityView(host).apply { init("", "", {}, { _, _, _ -> }, {}); updateRecyclerViewItems(session) })
    }

    /** A withdrawal from a course's row is refused without the right password; with it the course waits for approval. */
    @Test
    fun withdrawalNeedsThePassword() {
        signInAs("student")
        val viewModel = koinGet<WithdrawalViewModel>()
        viewModel.getWithdrawalCourses()
        // `single` throws if ICCS101 is missing or listed twice.
        val course = awaitValue(viewModel.getWithdrawalCoursesResponse).courses.single { it.courseCode == "ICCS101" }
        // The section id starts at 0 and is only set when the row's withdraw callback runs. The
        // click below must happen before `withdrawCourse`.
        var id = 0L
        val row = WithdrawalCourseViewHolder(ViewWithdrawalCourseItemBinding.inflate(themedActivity().layoutInflater))
        row.init(course, { _, sectionId, _ -> id = sectionId }, {})
        row.binding.cvWithdraw.performClick()
        // A wrong password is answered with 400 on the error LiveData.
        viewModel.withdrawCourse(id, "Too much work", "wrong")
        assertEquals(400, awaitValue(viewModel.updateWithdrawalStatusErrorResponse).statusCode)
        // `secret` is `signInAs`'s default password, and with it the withdrawal succeeds.
        viewModel.withdrawCourse(id, "Too much work", "secret")
        awaitValue(viewModel.updateWithdrawalStatusResponse)
        // `awaitValue` returns at once when the LiveData already holds a value. Clearing it makes
        // the next wait return the re-fetched list, not the one read before the withdrawal.
        viewModel.getWithdrawalCoursesResponse.value = null
        viewModel.getWithdrawalCourses()
        // After the withdrawal the course's status reads PENDING.
        assertEquals("PENDING", awaitValue(viewModel.getWithdrawalCoursesResponse).courses.single { it.courseCode == "ICCS101" }.status)
    }

    @Test
    fun advisingInformationComesFromTheAdvisor() {
        signInAs("student")
        val activity = themedActivity()
        val viewModel = koinGet<AdvisingViewModel>()
        viewModel.getAdvisingInformation()
        // The `!!` fails the test if the advising info arrives as null.
        val info = awaitValue(viewModel.advisingInfo)!!
        assertEquals(1, info.advisingAppointments!!.size)
        val courses = AdvisingCourseBlockGroup(activity).apply { init(info.advisingCourses) }
        // `in` checks for a text exactly equal to ICCS301, not one that merely contains it.
        assertEquals(true, "ICCS301" in courses.texts())
        activity.showLaidOut(AdvisingActivityView(activity).apply { renderAdvisingInfo(info) { _, _ -> } })
    }

    @Test
    fun advisorDialogShowsTheStudentsAdvisor() {
        signInAs("student")
        val activity = themedActivity()
        // The advisor passed to the dialog is taken from the student's own profile.
        val student = awaitValue(koinGet<StudentProfileRepositoryImpl>().getProfileInformation(true)).data!!
        AdvisorDialogFragment.newInstance(student.advisor).show(activity.supportFragmentManager, "advisor")
        // The safe-call chain yields an empty list until a dialog with a window exists, so polling
        // goes on until the advisor's name appears within some text.
        awaitMain { (ShadowDialog.getLatestDialog()?.window?.decorView?.texts() ?: emptyList()).any { "SOMCHAI JAIDEE" in it } }
        // Layout runs only after the text is there, so the dialog is measured with its content
        // bound.
        ShadowDialog.getLatestDialog().window!!.decorView.laidOut()
    }

    @Test
    fun registrationLogListsTheRegistration() {
        signInAs("student")
        val viewModel = koinGet<RegistrationLogViewModel>()
        viewModel.getRegistrationLog()
        // The log itself is awaited first, then the detail of registration 1 is asked for.
        awaitValue(viewModel.registrationLogResponse)
        viewModel.getRegistrationLogDetail(1)
        val detail = awaitValue(viewModel.registrationLogDetailResponse).getContentIfNotHandled()!!
        // The detail's schedule lists two added courses.
        assertEquals(2, detail.registerSchedule.addedCourses.size)
        // Rows are built by hand, a header and one item carrying the detail's `registrationId`, so
        // the adapter is fed known data.
        val rows = RegistrationLogAdapter {}.apply { submitList(listOf(RegistrationLog.Header("2/2024"), RegistrationLog.Item(detail.registrationId, 1, Instant.now(), "ANDROID"))) }
        val host = themedActivity()
        host.showLaidOut(RegistrationLogActivityView(host).apply { init("", "", rows) {} })
    }

    @Test
    fun regQHistoryIsListed() {
        signInAs("student")
        val viewModel = koinGet<RegQHistoryViewModel>()
        viewModel.getQueueHistory("6201001")
        val history = awaitValue(viewModel.queueHistoryResponse)
        // The history comes back in order: DONE before WAITING.
        assertEquals(listOf("DONE", "WAITING"), history.map { it.queueStatus })
        val activity = themedActivity()
        // Title, history and no-op callbacks are given. The test checks that the list view binds
        // and lays out the history.
        activity.showLaidOut(RegQHistoryListActivityView(activity).apply { init("Queue history", history, { _, _, _ -> }, {}) })
    }
}
