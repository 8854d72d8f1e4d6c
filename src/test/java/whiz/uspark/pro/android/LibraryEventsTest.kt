/*
 * Exercises the event features against the signed-in host's server answers: ticket purchase and
 * payment gateways, event list and detail, ticket validation and redemption, staff invitation and
 * management, organiser summaries and statistics, the event form and profile questions. Each test
 * takes view models from Koin through a host activity, starts a request, and waits until the
 * matching loading flag or response field changes. It then checks the view model's values and,
 * where a widget is involved, the text of a laid-out view. The nested activities implement dialog
 * listener interfaces, so dialogs shown on their fragment manager report clicks into fields the
 * tests read. Several tests depend on what an earlier request in the same test left on the server,
 * such as a ticket taken before it is validated, listed or counted.
 */
package whiz.uspark.pro.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import whiz.u.library.data.entity.EventProfileInformationSelectionItem
import whiz.u.library.widget.event.profile.selection.single.EventProfileInformationSingleSelectionView
import whiz.u.library.widget.event.profile.selection.multiple.EventProfileInformationMultipleSelectionView
import whiz.u.library.widget.event.ticket.EventTicketView
import java.io.File
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import whiz.u.library.R
import whiz.u.library.data.entity.PaymentGateway
import whiz.u.library.data.view_model.PaymentViewModel
import whiz.u.library.widget.event.detail.EventDetailPaymentDialogFragment
import whiz.u.library.data.entity.EventManagement
import whiz.u.library.data.view_model.EventAttendeeInfoSummaryViewModel
import whiz.u.library.data.view_model.EventDetailViewModel
import whiz.u.library.data.view_model.EventListViewModel
import whiz.u.library.data.view_model.EventOrganizerViewModel
import whiz.u.library.data.view_model.EventQRCodeScannerViewModel
import whiz.u.library.data.view_model.EventStaffAttendeeInfoSummaryViewModel
import whiz.u.library.data.view_model.EventStaffManagementViewModel
import whiz.u.library.data.view_model.EventStaffMenuViewModel
import whiz.u.library.widget.event.attendee.summary.EventOrganizerAttendeeInfoSummaryView
import whiz.u.library.widget.event.detail.EventDetailView
import whiz.u.library.widget.event.create_event.EventManagementView
import whiz.u.library.widget.event.create_event.EventAddTicketTypeDialog
import whiz.u.library.widget.event.create_event.EventSelectAudienceDialog
import whiz.u.library.data.entity.Audience
import whiz.u.library.data.entity.EventManagementTicketType
import java.util.Date
import whiz.u.library.data.enumeration.EventManagementMode
import whiz.u.library.data.view_model.EventAttendeeQRCodeScannerViewModel
import whiz.u.library.data.repository.impl.EventRepositoryImpl
import whiz.u.library.utility.retrieveAuthenticationInformation
import android.widget.EditText
import whiz.u.library.widget.event.organization.EventOrganizationEventListActivityView
import whiz.u.library.widget.event.qr_code_reader.EventStaffInvitationQRCodeScannerConfirmationDialog
import whiz.u.library.widget.event.statistic_chart.EventOrganizerEventStatisticChartView
import whiz.u.library.data.view_model.EventStaffEventListViewModel
import whiz.u.library.widget.event.list.EventListActivityView
import whiz.u.library.widget.event.menu.EventStaffMenuBlockView
import whiz.u.library.widget.event.organization.EventOrganizationActivityView
import whiz.u.library.widget.event.staff.EventStaffAttendeeInfoSummaryView
import whiz.u.library.widget.event.staff.EventStaffManagementActivityView

@RunWith(AppTestRunner::class)
class LibraryEventsTest {
    /**
     * Host for the payment dialog: because it implements the dialog's listener, each gateway click
     * adds that gateway's code to `chosen`, in click order.
     */
    class PaymentHost : AppCompatActivity(), EventDetailPaymentDialogFragment.DialogOnClickListener {
        val chosen = mutableListOf<String>()
        override fun onPaymentGatewayClicked(paymentGateWay: PaymentGateway) {
            chosen += paymentGateWay.code
        }
    }

    /**
     * A paid ticket is handed to a payment gateway chosen from the server's list in the payment
     * dialog; the billing stand-in leaves it unpaid, so no ticket is issued.
     */
    @Test
    fun paidTicketGoesToGatewayAndStaysUnpaid() {
        // This test builds its own PaymentHost instead of using signedInHost, so it signs in
        // through the launcher before the host is created.
        signInFromLauncher()
        val host = Robolectric.buildActivity(PaymentHost::class.java).setup().get()
        val payments = host.getViewModel<PaymentViewModel>()
        payments.getPaymentGateways()
        awaitMain { payments.state.paymentGatewaysLoading.value == false }
        val gateways = payments.paymentGateways.value!!.getContentIfNotHandled()!!
        // newInstance takes an ArrayList, so the gateway list from the view model is copied into
        // one.
        val dialog = EventDetailPaymentDialogFragment.newInstance("Supporter", "200.00", ArrayList(gateways))
        dialog.show(host.supportFragmentManager, "payment")
        awaitMain { dialog.dialog?.isShowing == true }
        val content = dialog.dialog!!.window!!.decorView.laidOut()
        assertTrue(content.texts().toString(), content.texts().containsAll(listOf("Supporter", "200.00", "SCB", "Bangkok Bank")))
        // Row 0 of the gateway recycler is the first gateway the server listed; its click must
        // arrive in PaymentHost.onPaymentGatewayClicked as exactly one code.
        content.findViewById<RecyclerView>(R.id.rvPaymentGateway).getChildAt(0).performClick()
        assertEquals(listOf("SCB"), host.chosen)

        val detail = host.getViewModel<EventDetailViewModel>()
        // The purchase with second argument 2 (the free purchases elsewhere pass 1) must fail with
        // status 402 in eventTicketPurchaseErrorResponse. The getTickets call that follows must
        // then leave eventTickets null, which shows no ticket was issued.
        detail.purchaseTicket(1, 2)
        awaitMain { detail.state.purchaseTicketLoading.value == false }
        assertEquals(402, detail.eventTicketPurchaseErrorResponse.value!!.statusCode)
        detail.getTickets(1)
        awaitMain { detail.state.eventTicketsLoading.value == false }
        assertNull(detail.eventTickets.value)
    }

    /** The event list brings back the server's events and its view shows each as a row. */
    @Test
    fun eventListShowsServerEvents() {
        val host = signedInHost()
        val vm = host.getViewModel<EventListViewModel>()
        vm.listEvents("u", true)
        awaitMain { vm.state.eventsLoading.value == false }
        // Exactly one event comes back, so the list view below must show that event's name and
        // venue.
        assertEquals(listOf("Science fair"), vm.events.value!!.map { it.name })
        val view = EventListActivityView(host)
        // transformEvents runs only after the load has finished, so it works on the events already
        // held by the view model.
        view.init("Events", listOf("All", "Mine"), vm.transformEvents(host), {}, {}, {})
        host.showLaidOut(view)
        assertTrue(view.texts().toString(), view.texts().containsAll(listOf("Science fair", "Main hall")))
    }

    /** An event's detail comes back from the server and its view shows it. */
    @Test
    fun eventDetailShowsTheEvent() {
        val host = signedInHost()
        val vm = host.getViewModel<EventDetailViewModel>()
        vm.getEventDetail(1, true)
        awaitMain { vm.state.eventDetailLoading.value == false }
        val view = host.showLaidOut(EventDetailView(host).apply { init(vm.eventDetail.value!!) })
        assertTrue(view.texts().toString(), view.texts().containsAll(listOf("Science fair", "Main hall")))
    }

    /**
     * A free ticket taken for an event is read back as the user's ticket (shown with its QR code); staff verify and redeem it
     * by its number, and the attendee summary then counts one participant.
     */
    @Test
    fun ticketIsIssuedRedeemedAndCounted() {
        val host = signedInHost()
        val detail = host.getViewModel<EventDetailViewModel>()
        detail.purchaseTicket(1, 1)
        awaitMain { detail.state.purchaseTicketLoading.value == false }
        // The issued number is the key carried through the rest of the test: the ticket read back,
        // the validation and the redemption must all refer to it.
        val number = detail.eventTicketPurchaseResponse.value!!.number!!
        detail.getTickets(1)
        awaitMain { detail.state.eventTicketsLoading.value == false }
        assertEquals(number, detail.eventTickets.value!!.number)
        val ticket = host.showLaidOut(EventTicketView(host).apply {
            // The full-name argument is passed in mixed case and is expected back upper-cased in
            // the view's texts, so the view changes its case.
            init(detail.eventTickets.value!!, "", "1001", "Somchai Jaidee", "M", "", detail.eventTickets.value!!.remark)
        })
        // The QR block must be visible and its image view must hold a drawable, which shows a code
        // was drawn for this ticket.
        assertEquals(View.VISIBLE, ticket.findViewById<View>(R.id.rlQrCode).visibility)
        assertNotNull(ticket.findViewById<ImageView>(R.id.ivQrCode).drawable)
        assertTrue(ticket.texts().toString(), ticket.texts().containsAll(listOf("General", "SOMCHAI JAIDEE")))

        val scanner = host.getViewModel<EventQRCodeScannerViewModel>()
        scanner.validateTicket(1, number)
        // Validation can end in either the success field or the error field, so the wait covers
        // both, and the assertion then requires success.
        awaitMain { scanner.ticketValidationResponse.value != null || scanner.ticketValidationErrorResponse.value != null }
        assertNotNull(scanner.ticketValidationResponse.value)
        scanner.redeemTicket(1, number)
        awaitMain { scanner.state.redeemQRCodeLoading.value == false }
        // Redemption must answer with the same ticket number that was validated.
        assertEquals(number, scanner.redeemTicketResponse.value!!.number)

        val summary = host.getViewModel<EventStaffAttendeeInfoSummaryViewModel>()
        summary.getEventAttendeeInfo(1)
        awaitMain { summary.state.eventStaffAttendeeInfoSummaryLoading.value == false }
        val staffSummary = host.showLaidOut(EventStaffAttendeeInfoSummaryView(host).apply { initTotalMenu(summary.eventStaffAttendeeInfoSummaryResponse.value!!) })
        // The count is 1 because the ticket redeemed above is the only one for this event; the
        // view itself is checked only for its fixed label string, not for the number.
        assertEquals(1, summary.eventStaffAttendeeInfoSummaryResponse.value!!.participantCount)
        assertTrue(staffSummary.texts().toString(), staffSummary.texts().contains(host.getString(R.string.event_staff_paticipant_and_enrollment)))
    }

    /** The organiser's summary of an event (capacity, enrolments) comes back and its view shows the event. */
    @Test
    fun organizerSummaryShowsCapacity() {
        val host = signedInHost()
        val events = host.getViewModel<EventDetailViewModel>()
        // The event detail is loaded first because the summary view's init takes both the detail
        // and the summary.
        events.getEventDetail(1, true)
        awaitMain { events.state.eventDetailLoading.value == false }
        val vm = host.getViewModel<EventAttendeeInfoSummaryViewModel>()
        // The second argument is the same organisation key that other tests pass as publisherId
        // and to the organisation event list.
        vm.get(1, "sci")
        awaitMain { vm.state.eventAttendeeInfoSummaryLoading.value == false }
        val summary = vm.eventAttendeeInfoSummary.value!!
        // Capacity is checked on the view model's value; the view is checked only for the event
        // name.
        assertEquals(120, summary.capacityCount)
        val view = EventOrganizerAttendeeInfoSummaryView(host)
        view.init(events.eventDetail.value!!, summary, {}, {})
        host.showLaidOut(view)
        assertTrue(view.texts().toString(), view.texts().contains("Science fair"))
        // A second init (the data reloaded) keeps the two menu rows and one divider per list.
        view.init(events.eventDetail.value!!, summary, {}, {})
        val menu = view.findViewById<RecyclerView>(R.id.rvMenu)
        val rows = view.findViewById<RecyclerView>(R.id.rvAttendeeInfoSummary)
        assertEquals(listOf(2, 1, 1), listOf(menu.adapter!!.itemCount, menu.itemDecorationCount, rows.itemDecorationCount))
    }

    /** The organisations come back and their view lists them; an event created for one is then among its events, and a cover image goes with an event. */
    @Test
    fun organizerCreatesEventSeenInItsList() {
        val host = signedInHost()
        val vm = host.getViewModel<EventOrganizerViewModel>()
        vm.getOrganizations()
        awaitMain { vm.state.organizationsLoading.value == false }
        val view = host.showLaidOut(EventOrganizationActivityView(host).apply { init(vm.organizations.value!!) {} })
        assertTrue(view.texts().toString(), view.texts().contains("Faculty of Science"))

        // The new event gets the same publisherId that getOrganizationEvents uses below, so it
        // must appear in that organisation's list after the existing event.
        vm.createEvent(EventManagement(name = "Open house", startedAt = "2030-01-10T09:00:00", endedAt = "2030-01-10T12:00:00", venue = "Hall B", publisherId = "sci"))
        awaitMain { vm.state.createEventLoading.value == false }
        assertEquals("Open house", vm.createEventResponse.value!!.name)
        vm.getOrganizationEvents("sci", "u")
        awaitMain { vm.state.organizationEventsLoading.value == false }
        assertEquals(listOf("Science fair", "Open house"), vm.organizationEvents.value!!.map { it.name })

        // a cover image picked for an event is uploaded and then part of its detail
        val cover = File.createTempFile("cover", ".png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47)) }
        // The upload goes to event 1 with a one-file list. Success is judged first by a non-null
        // response, then by that event's cover URL no longer being blank.
        vm.uploadEventImage(host, 1, listOf(cover))
        awaitMain { vm.state.uploadImageLoading.value == false }
        assertNotNull(vm.uploadImageResponse.value)
        vm.getEventDetail(1, true)
        awaitMain { vm.state.eventDetailLoading.value == false }
        assertTrue(vm.eventDetailResponse.value!!.coverImageUrl.isNotBlank())
        // an event created with a cover image through the upload form has that image too
        awaitValue(koinGet<EventRepositoryImpl>().create("Poster day", "Posters", "Hall C", "2030-02-01T09:00:00", "2030-02-01T12:00:00", cover, retrieveAuthenticationInformation(host)!!.accessToken))
        vm.getEventDetail(3, true)
        awaitMain { vm.state.eventDetailLoading.value == false }
        assertTrue(vm.eventDetailResponse.value!!.coverImageUrl.isNotBlank())
    }

    /**
     * Host for the invitation dialog: a positive click increments `confirmed` and a negative one
     * is ignored, so the count shows how many confirmations reached the listener.
     */
    class InvitationHost : AppCompatActivity(), EventStaffInvitationQRCodeScannerConfirmationDialog.DialogOnClickListener {
        var confirmed = 0
        override fun onDialogPositiveClickListener(v: View) { confirmed++ }
        override fun onDialogNegativeClickListener(v: View) {}
    }

    /** A scanned user QR code is confirmed in the invitation dialog and that user is then among the event's staff. */
    @Test
    fun staffInvitedByQrCodeIsListed() {
        signInFromLauncher()
        val host = Robolectric.buildActivity(InvitationHost::class.java).setup().get()
        val scanner = host.getViewModel<EventQRCodeScannerViewModel>()
        // The same user id is validated here, added as staff and later removed, and it must show
        // up among the staff list's userId values.
        scanner.validateQRCode("u6201")
        awaitMain { scanner.state.validateQRCodeLoading.value == false }
        val student = scanner.validateQRCodeResponse.value!!
        val dialog = EventStaffInvitationQRCodeScannerConfirmationDialog.newInstance(student.profileImageUrl, student.code, student.fullName)
        dialog.show(host.supportFragmentManager, "invite")
        // This dialog is awaited through its fragment view rather than through isShowing, and that
        // view is what gets laid out and read.
        awaitMain { dialog.view != null }
        val content = dialog.view!!.laidOut()
        assertTrue(content.texts().toString(), content.texts().containsAll(listOf("6201001", "Anan Rakdee")))
        // The save control is found by the text of the general_alertchoice_save string, and the
        // `!!` fails the test if no view shows that text.
        content.textView(host.getString(R.string.general_alertchoice_save))!!.tap()
        assertEquals(1, host.confirmed)

        // Confirming in the dialog only bumps the host's counter; the staff member is added by
        // this separate addStaff call, so the list below depends on this call, not on the click.
        scanner.addStaff(1, "u6201")
        awaitMain { scanner.state.addStaffLoading.value == false }
        val staff = host.getViewModel<EventStaffManagementViewModel>()
        staff.listStaffs(1, true)
        awaitMain { staff.state.listStaffsLoading.value == false }
        // The expected order is the existing staff member first, then the newly added one.
        assertEquals(listOf("u1001", "u6201"), staff.staffs.value!!.map { it.userId })

        // Deleting and then listing again must return the list to its single original member.
        staff.deleteStaff(1, "u6201")
        awaitMain { staff.state.deleteStaffLoading.value == false }
        staff.listStaffs(1, true)
        awaitMain { staff.state.listStaffsLoading.value == false }
        assertEquals(listOf("u1001"), staff.staffs.value!!.map { it.userId })
    }

    /** At the attendee scanner a ticket is checked (the check's answer reaches the scanner) and redeemed once; redeeming it again is refused. */
    @Test
    fun attendeeScannerRedeemsTicketOnce() {
        val host = signedInHost()
        val detail = host.getViewModel<EventDetailViewModel>()
        detail.purchaseTicket(1, 1)
        awaitMain { detail.state.purchaseTicketLoading.value == false }
        val number = detail.eventTicketPurchaseResponse.value!!.number!!
        val scanner = host.getViewModel<EventAttendeeQRCodeScannerViewModel>()
        scanner.validateTicket(1, number)
        // For this scanner, validateTicket is awaited on the validateQRCodeLoading flag, and its
        // answer lands in validationResponse.
        awaitMain { scanner.state.validateQRCodeLoading.value == false }
        assertNotNull(scanner.validationResponse.value)
        scanner.redeemTicket(1, number)
        awaitMain { scanner.state.redeemQRCodeLoading.value == false }
        assertEquals(number, scanner.redeemResponse.value!!.number)
        // A second redemption of the same number is refused with status 409 in
        // redeemErrorResponse, so the wait is on that field rather than on the loading flag.
        scanner.redeemTicket(1, number)
        awaitMain { scanner.redeemErrorResponse.value != null }
        assertEquals(409, scanner.redeemErrorResponse.value!!.statusCode)
    }

    /** A user who took a ticket sees the event under "registered" at the top of the event list. */
    @Test
    fun takenTicketListsEventAsRegistered() {
        val host = signedInHost()
        val detail = host.getViewModel<EventDetailViewModel>()
        detail.purchaseTicket(1, 1)
        awaitMain { detail.state.purchaseTicketLoading.value == false }
        val vm = host.getViewModel<EventListViewModel>()
        // Both the registered events and the full list are loaded before transformEvents, whose
        // first row must begin with the registered-section heading string.
        vm.getRegisteredEvents("u")
        awaitMain { vm.state.registeredEventLoading.value == false }
        vm.listEvents("u", true)
        awaitMain { vm.state.eventsLoading.value == false }
        assertEquals(listOf("Science fair"), vm.registeredEvents.value!!.map { it.name })
        val view = EventListActivityView(host)
        view.init("Events", listOf("All", "Mine"), vm.transformEvents(host), {}, {}, {})
        host.showLaidOut(view)
        assertEquals(host.getString(R.string.event_list_registered), view.findViewById<RecyclerView>(R.id.rvEvent).getChildAt(0).texts().first())
    }

    /**
     * Host that forwards both dialogs into the event form. Confirmed audiences are filtered to the
     * checked ones before checkList. A created ticket type is added with its arguments reordered
     * to name, description, price and with the quantity widened to Long. `form` is lateinit and is
     * set by the test, so a callback before that would throw.
     */
    class FormHost : AppCompatActivity(), EventAddTicketTypeDialog.DialogOnClickListener, EventSelectAudienceDialog.DialogOnClickListener {
        lateinit var form: EventManagementView
        override fun onConfirmClick(audiences: List<Audience>) = form.checkList(audiences.filter { it.checked })
        override fun onCreatedTicketTypeClick(id: Long, ticketName: String, ticketPrice: Double, ticketDescription: String, quantity: Int, saleEndDate: Date) {
            form.addTicket(EventManagementTicketType(id, ticketName, ticketDescription, ticketPrice, quantity.toLong(), saleEndDate))
        }
    }

    /**
     * Records only the quantity the ticket dialog reports; it stays null until the dialog's create
     * click fires.
     */
    class TicketHost : AppCompatActivity(), EventAddTicketTypeDialog.DialogOnClickListener {
        var quantity: Int? = null
        override fun onCreatedTicketTypeClick(id: Long, ticketName: String, ticketPrice: Double, ticketDescription: String, quantity: Int, saleEndDate: Date) {
            this.quantity = quantity
        }
    }

    /** Editing a ticket type of 30 seats and ticking "unlimited" sends quantity 0, not the hidden 30. */
    @Test
    fun ticketTypeMadeUnlimitedSendsNoQuantity() {
        val host = Robolectric.buildActivity(TicketHost::class.java).setup().get()
        // The edited ticket type has quantity 30, which the dialog must prefill into etQuantity,
        // as the next assertion checks.
        val ticket = EventAddTicketTypeDialog.newInstance(EventManagementTicketType(7, "Student", "", 0.0, 30, Date()))
        ticket.show(host.supportFragmentManager, "ticket")
        // Both the binding and a showing dialog are needed before any field is touched.
        awaitMain { ticket.binding != null && ticket.dialog?.isShowing == true }
        assertEquals("30", ticket.binding!!.etQuantity.text.toString())
        ticket.binding!!.etPrice.setText("0")
        // With the quantity checkbox ticked, the create click must report 0 even though etQuantity
        // still holds 30.
        ticket.binding!!.cbQuantity.performClick()
        ticket.binding!!.tvCreateTicket.performClick()
        assertEquals(0, host.quantity)
    }

    /**
     * The organiser edits an event in the event form, picks an audience from the server's in the
     * audience dialog and adds a ticket type in the ticket dialog; the event list then shows the new name and the event its new ticket type.
     */
    @Test
    fun eventEditedInFormIsListed() {
        signInFromLauncher()
        val host = Robolectric.buildActivity(FormHost::class.java).setup().get()
        val vm = host.getViewModel<EventOrganizerViewModel>()
        // The detail and the audiences load before the form is built: fillEventInformation reads
        // the detail, and the audience dialog is built from the audience response.
        vm.getEventDetail(1, true)
        awaitMain { vm.state.eventDetailLoading.value == false }
        vm.getAudiences("sci")
        awaitMain { vm.state.getAudiencesLoading.value == false }
        val form = EventManagementView(host)
        // Of the form's callbacks only the fifth does any work: it sends the edited event to
        // editEvent for event 1, and tapping the save label below is expected to reach it.
        form.init("sci", EventManagementMode.EDIT.mode, System.currentTimeMillis(), { _, _ -> }, {}, { _, _ -> }, {},
            { event, _ -> vm.editEvent(1, event) }, {}, { _, _ -> })
        form.fillEventInformation(vm.eventDetailResponse.value!!)
        // host.form is set from showLaidOut's return before any dialog opens, because FormHost's
        // callbacks write into it.
        host.form = host.showLaidOut(form)
        val audiences = EventSelectAudienceDialog.newInstance(ArrayList(vm.getAudiencesResponse.value!!))
        audiences.show(host.supportFragmentManager, "audiences")
        awaitMain { audiences.dialog?.isShowing == true }
        val picker = audiences.dialog!!.window!!.decorView.laidOut()
        // Child 1 is the second audience the server sent. Only checked audiences reach the form on
        // confirm, so the form must then list that one alone.
        picker.findViewById<RecyclerView>(R.id.rvAudiences).getChildAt(1).performClick()
        picker.findViewById<View>(R.id.tvConfirm).performClick()
        // The form is laid out again so that its audience list shows the confirmed entry before it
        // is read.
        form.laidOut(View.MeasureSpec.EXACTLY)
        assertEquals(listOf("Science students"), form.findViewById<RecyclerView>(R.id.rvAudience).texts())
        val ticket = EventAddTicketTypeDialog.newInstance()
        ticket.show(host.supportFragmentManager, "ticket")
        awaitMain { ticket.binding != null && ticket.dialog?.isShowing == true }
        ticket.binding!!.etTicketName.setText("Student")
        ticket.binding!!.etPrice.setText("0")
        // The quantity is typed with surrounding spaces, yet the create click must still add the
        // type, which must end up third after the event's two existing ticket types.
        ticket.binding!!.etQuantity.setText(" 30 ")
        ticket.binding!!.tvCreateTicket.performClick()
        form.findViewById<EditText>(R.id.etEventName).setText("Science fair 2024")
        form.findViewById<EditText>(R.id.etContactNumber).setText("021234500")
        form.findViewById<EditText>(R.id.etFacebook).setText("scifair")
        // Saving through the form's own control, found by its label, is the only path to editEvent
        // in this test.
        form.textView(host.getString(R.string.event_create_save_event))!!.tap()
        awaitMain { vm.state.editEventLoading.value == false }
        assertEquals("Science fair 2024", vm.editEventResponse.value!!.name)
        val list = host.getViewModel<EventListViewModel>()
        list.listEvents("u", true)
        awaitMain { list.state.eventsLoading.value == false }
        // The list must hold only the renamed event, which shows the edit replaced the old name
        // rather than adding an event.
        assertEquals(listOf("Science fair 2024"), list.events.value!!.map { it.name })
        val detail = host.getViewModel<EventDetailViewModel>()
        detail.getEventDetail(1, true)
        awaitMain { detail.state.eventDetailLoading.value == false }
        assertEquals(listOf("General", "Supporter", "Student"), detail.eventDetail.value!!.ticketTypes!!.map { it.name })
    }

    /** After a ticket is taken, the organiser's faculty and ticket-type breakdowns count it and the statistic chart lists the faculty. */
    @Test
    fun facultyStatisticsCountTickets() {
        val host = signedInHost()
        val detail = host.getViewModel<EventDetailViewModel>()
        // One ticket is taken first so that each breakdown below has exactly one enrolment to
        // count.
        detail.purchaseTicket(1, 1)
        awaitMain { detail.state.purchaseTicketLoading.value == false }
        val vm = host.getViewModel<EventAttendeeInfoSummaryViewModel>()
        vm.listFacultyAttendeeInformation(1, "sci")
        awaitMain { vm.state.eventFacultyAttendeeInformationLoading.value == false }
        val rows = vm.eventFacultyAttendeeInformationResponse.value!!
        // Each row is reduced to its title and enrollmentCount, so only those two values are
        // compared.
        assertEquals(listOf("Faculty of Science" to 1), rows.map { it.title to it.enrollmentCount })
        val chart = host.showLaidOut(EventOrganizerEventStatisticChartView(host).apply { init("Faculties", rows) })
        assertTrue(chart.texts().toString(), chart.texts().contains("Faculty of Science"))
        vm.listTicketTypeAttendeeInformation(1, "sci")
        awaitMain { vm.state.eventTicketTypeAttendeeInformationLoading.value == false }
        // The ticket-type breakdown must attribute the single enrolment to the type bought with
        // the purchase above.
        assertEquals(listOf("General" to 1), vm.eventTicketTypesResponse.value!!.map { it.title to it.enrollmentCount })
    }

    /** A staff member's event list for an organisation comes back and its view shows the events. */
    @Test
    fun staffEventListShowsOrganisationEvents() {
        val host = signedInHost()
        val vm = host.getViewModel<EventStaffEventListViewModel>()
        vm.getEvents("sci", "u")
        awaitMain { vm.state.eventStaffsLoading.value == false }
        val view = EventOrganizationEventListActivityView(host)
        view.init("Faculty of Science", vm.eventStaffsResponse.value!!, {}, {}, {}, {})
        host.showLaidOut(view)
        assertTrue(view.texts().toString(), view.texts().contains("Science fair"))
    }

    /** A single-choice profile question keeps one answer: choosing another unchecks the first. */
    @Test
    fun singleChoiceQuestionKeepsOneAnswer() {
        val host = signedInHost()
        // The first answer starts checked, and the single-selection view must uncheck it when the
        // second is tapped.
        val answers = listOf(EventProfileInformationSelectionItem(1, title = "S", isChecked = true), EventProfileInformationSelectionItem(2, title = "M"))
        val chosen = mutableListOf<Pair<Long, Boolean>>()
        // The callback records every (id, checked) pair it receives. Only the newly chosen answer
        // may be reported, not the unchecking of the first.
        val view = host.showLaidOut(EventProfileInformationSingleSelectionView(host).apply { init("Shirt size", answers) { item, checked -> chosen += item.id to checked } })
        view.findViewById<GridView>(R.id.gvItem).getChildAt(1).performClick()
        assertEquals(listOf(2L to true), chosen)
        // The view changes isChecked on the very items passed in, so the `answers` list itself
        // shows the switch.
        assertEquals(listOf(false, true), answers.map { it.isChecked })
    }

    /** A multiple-choice profile question: a tapped unchosen answer is chosen, moves up among the chosen ones and is counted. */
    @Test
    fun multipleChoiceQuestionChoosesTappedAnswer() {
        val host = signedInHost()
        val answers = listOf(EventProfileInformationSelectionItem(1, title = "Peanuts", isChecked = true), EventProfileInformationSelectionItem(2, title = "Milk"), EventProfileInformationSelectionItem(3, title = "Eggs"))
        val view = host.showLaidOut(EventProfileInformationMultipleSelectionView(host).apply { init("Allergies", answers) {} })
        val rows = view.findViewById<RecyclerView>(R.id.rvItem)
        // Adapter position 3 holds the unchosen second answer, following the row order noted at
        // the end of the line.
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick() // header, Peanuts, divider, Milk, Eggs
        // Laying out again lets view holders exist for every adapter position read below.
        view.laidOut(View.MeasureSpec.EXACTLY)
        assertEquals(listOf(true, true, false), answers.map { it.isChecked })
        // After the tap the header count rises to 2, the tapped answer moves up beside the first
        // chosen one above the divider (whose text is empty), and the unchosen one stays last.
        assertEquals(listOf("Food allergies (2 selected)", "Peanuts", "Milk", "", "Eggs"),
            (0 until rows.adapter!!.itemCount).flatMap { rows.findViewHolderForAdapterPosition(it)!!.itemView.texts() })
    }

    /** An event's staff menu, the organisations and the event's staff list come back and the views show them. */
    @Test
    fun staffMenuAndStaffListShowServerRows() {
        val host = signedInHost()
        val menus = host.getViewModel<EventStaffMenuViewModel>()
        menus.getEventStaffMenus(1)
        awaitMain { menus.state.eventStaffMenusLoading.value == false }
        // The staff menu block must show both menu titles from the server's answer.
        val block = host.showLaidOut(EventStaffMenuBlockView(host).apply { init(menus.eventStaffMenus.value!!) {} })
        assertTrue(block.texts().toString(), block.texts().containsAll(listOf("Check in attendees", "Attendee information")))
        menus.getEventOrganizers()
        awaitMain { menus.state.eventOrganizerLoading.value == false }
        assertEquals(listOf("Faculty of Science"), menus.eventOrganizers.value!!.map { it.name })

        val staff = host.getViewModel<EventStaffManagementViewModel>()
        staff.listStaffs(1, true)
        awaitMain { staff.state.listStaffsLoading.value == false }
        val view = EventStaffManagementActivityView(host)
        view.init({}, {})
        view.setStaffItems(staff.staffs.value!!) {}
        host.showLaidOut(view)
        // The match is a case-insensitive substring test, so the staff name may appear in any case
        // or as part of a longer text.
        assertTrue(view.texts().toString(), view.texts().any { it.contains("Somchai", ignoreCase = true) })
    }
}
