/*
 * Routes values from observed sources to one of many view models or screens, picked by the integer
 * type given when the observer is built. Each type value fixes which class target is cast to and
 * which payload type value is cast to, so a wrong pairing throws ClassCastException on the first
 * emission. Types 0 to 13 handle network-style results: they clear a loading flag, then put either
 * the payload's data or its error into separate holders on the view model. Types 14 to 26 and the
 * fallback branch act on activities, fragments and dialogs: they set text, show or dismiss loading
 * dialogs, show error alerts, or refresh list adapters.
 */
package unnamed

import android.os.Build
import android.text.Html

import androidx.lifecycle.Observer

import whiz.u.library.data.entity.AdvisingStatus
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.BalanceResponse
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.entity.BorrowingBookDetail
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.entity.Notification
import whiz.u.library.data.entity.RegistrationResultResponse
import whiz.u.library.data.entity.Section
import whiz.u.library.data.entity.Tuition
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.view_model.AdviseeMenuViewModel
import whiz.u.library.data.view_model.BookListBorrowViewModel
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.data.view_model.CreateAdvisingAppointmentSessionViewModel
import whiz.u.library.data.view_model.EventAttendeeInfoSummaryViewModel
import whiz.u.library.data.view_model.EventQRCodeScannerViewModel
import whiz.u.library.data.view_model.InstructorClassScheduleViewModel
import whiz.u.library.data.view_model.KrungsriEWalletViewModel
import whiz.u.library.data.view_model.PaymentConfirmationViewModel
import whiz.u.library.data.view_model.PaymentViewModel
import whiz.u.library.data.view_model.RegistrationResultViewModel
import whiz.u.library.data.view_model.SectionDetailViewModel
import whiz.u.library.data.view_model.TUBillPaymentViewModel
import whiz.u.library.data.view_model.WithdrawalStudentRequestViewModel
import whiz.u.library.extension.convertToDateString
import whiz.u.library.utility.showApiResponseAlert
import whiz.u.library.utility.showApiResponseXAlert
import whiz.u.library.utility.saveCurrentSemester
import whiz.uspark.pro.android.presentation.about_us.AboutUsDetailActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.time_slot.AdvisingAppointmentSelectTimeSlotActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_course.course.CourseSelectionActivity
import whiz.uspark.pro.android.presentation.advisee.info.gradelist.record.GradeRecordFragment
import whiz.uspark.pro.android.presentation.advisee.info.payment.PaymentActivity
import whiz.uspark.pro.android.presentation.announcement.AnnouncementDetailActivity
import whiz.uspark.pro.android.presentation.class_schedule.ClassScheduleActivity
import whiz.uspark.pro.android.presentation.collaboration.activity.online_class.PlatformOnlineClassesSheetDialog
import whiz.uspark.pro.android.presentation.collaboration.attendance.info.AttendanceInfoActivity
import whiz.uspark.pro.android.presentation.contact_information.ContactInformationActivity
import whiz.uspark.pro.android.presentation.login.LoginActivity
import whiz.uspark.pro.android.presentation.menu.MenuFragment
import whiz.uspark.pro.android.presentation.notification_inbox.NotificationInboxActivity
import whiz.uspark.pro.android.presentation.withdrawal.WithdrawalStudentRequestSheetDialog

/**
 * One instance serves one pairing of target and type; neither can change after construction, so a
 * different target or behaviour needs a new instance.
 */
class ObserverDispatcher(
    val target: Any,
    val type: Int
) : Observer<Any?> {
    /**
     * Nothing is returned; every branch works only through side effects on target, and none of
     * them reads anything left over from an earlier call.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // Type 0 expects target to be an AdviseeMenuViewModel.
                val aMenuVM = target as AdviseeMenuViewModel
                val response = value as DataWrapper<AdvisingStatus>?
                aMenuVM.let {vm ->
                    vm.state.advisingStatusLoading.value = false
                    // The overall loading flag is not simply cleared but recomputed from
                    // loadingStatus after the advising-status flag is set to false, so other
                    // pending loads can keep the screen busy.
                    vm.state.loading.value = vm.loadingStatus
                    // The let lambda returns Unit, which is non-null, so the run branch executes
                    // only when the response itself or its data is null.
                    response?.data?.let{
                        vm.advisingStatus.value = it
                    }?:run{
                        // A fresh ApiErrorResponse stands in when neither data nor error is
                        // present, so observers of the error holder always get a non-null value in
                        // this branch.
                        vm.advisingStatusErrorResponse.value = response?.error ?: ApiErrorResponse()
                    }
                }
            }
            1 -> {
                // Type 1 drives the book-borrowing list; unlike type 0, it has no overall loading
                // flag to recompute.
                val bookListBorrowViewModel = target as BookListBorrowViewModel
                val response = value as DataWrapperX<BorrowingBookDetail>?
                bookListBorrowViewModel.let { vm ->
                    vm.state.getBookLoading.value = false
                    // A non-null data value goes to getBookResponse; otherwise the error from the
                    // same response is stored.
                    response?.data?.let { result ->
                        vm.getBookResponse.value = result
                    }?:run{
                        vm.getBookErrorResponse.value = response!!.error
                    }
                }
            }
            2 -> {
                val classActivityViewModel = target as ClassActivityViewModel
                // List is covariant, so List<Nothing> fits whatever element type the LiveData holds
                val response = value as DataWrapper<List<Nothing>>?
                classActivityViewModel.let {vm ->
                    vm.state.postLoading.value = false
                    response?.data?.let {
                        vm.posts.value = it
                    } ?: run{
                        // A null response leaves postErrorResponse set to null rather than to an
                        // error object.
                        vm.postErrorResponse.value = response?.error
                    }
                }
            }
            3 -> {
                val vm = target as CreateAdvisingAppointmentSessionViewModel
                val response = value as DataWrapper<String>?
                vm.let {
                    vm.state.createAppointmentSessionLoading.value = false
                    response?.data?.let {
                        // The session response is a plain String, stored as is.
                        vm.createAppointmentSessionResponse.value = it
                    }?:run{
                        vm.createAppointmentErrorResponse.value = response?.error
                    }
                }
            }
            4 -> {
                val vm = target as EventAttendeeInfoSummaryViewModel
                val response = value as DataWrapperX<List<Nothing>>?
                vm.let {viewModel ->
                    viewModel.state.eventFacultyAttendeeInformationLoading.value = false
                    // The whole response, holding data or error, is passed on for rendering before
                    // it is split into the data and error holders.
                    viewModel.state.viewRendering.value = response

                    response?.data?.let {data ->
                        viewModel.eventFacultyAttendeeInformationResponse.value = data
                    }?:run{
                        // In this case the error holder gets the error even when viewRendering has
                        // already received the same response.
                        viewModel.eventFacultyAttendeeInformationErrorResponse.value = response?.error
                    }
                }
            }
            5 -> {
                val vm = target as EventQRCodeScannerViewModel
                // Type 5 reuses the DataWrapperX shape with a String payload, as in type 13.
                val response = value as DataWrapperX<String>?
                vm.let {
                    it.state.addStaffLoading.value = false
                    response?.data?.let { result ->
                        it.addStaffResponse.value = result
                    }?:run {
                        it.addStaffErrorResponse.value = response!!.error
                    }
                }
            }
            6 -> {
                val instructorClassScheduleViewModel = target as InstructorClassScheduleViewModel
                val response = value as DataWrapper<EnrollmentSemester>?
                instructorClassScheduleViewModel.let { viewModel ->
                    viewModel.state.classScheduleLoading.value = false
                    viewModel.state.viewRendering.value = response
                    response?.data?.let {
                        // The semester data from the class-schedule response is stored unchanged,
                        // while viewRendering above already holds the full wrapper.
                        viewModel.classScheduleResponse.value = it
                    }?:run{
                        viewModel.classScheduleErrorResponse.value = response?.error
                    }
                }
            }
            7 -> {
                val krungsriEWalletViewModel = target as KrungsriEWalletViewModel
                val response = value as DataWrapper<BalanceResponse>?
                krungsriEWalletViewModel.let {
                    it.state.getBalanceLoading.value = false
                    // Here response is dereferenced once at the start, so the later response.error
                    // needs no further null handling.
                    response!!.data?.let {data ->
                        it.balanceResponse.value = data
                    }?:run {
                        it.balanceErrorResponse.value = response.error
                    }
                }
            }
            8 -> {
                val paymentConfirmationViewModel = target as PaymentConfirmationViewModel
                val response = value as DataWrapper<Tuition>?
                paymentConfirmationViewModel.let {
                    // Type 8 clears the generic loading flag, whereas type 9 below clears a
                    // tuition-specific one for the same Tuition payload.
                    it.state.loading.value = false
                    response?.data?.let { tuition ->
                        it.tuitionFees.value = tuition
                    }?:run{
                        it.tuitionFeesErrorResponse.value = response?.error
                    }
                }
            }

            9 -> {
                val enrolledPaymentViewModel = target as PaymentViewModel
                val response = value as DataWrapper<Tuition>?
                enrolledPaymentViewModel.let {
                    it.state.tuitionFessLoading.value = false
                    // Both the tuition and the error are wrapped with toEventWrapper before
                    // assignment, unlike type 8, which stores the raw Tuition.
                    response?.data?.let { tuition ->
                        it.tuitionFees.value = tuition.toEventWrapper()
                    }?:run{
                        it.tuitionFeesErrorResponse.value = response?.error?.toEventWrapper()
                    }
                }
            }
            10 -> {
                val registrationResultViewModel = target as RegistrationResultViewModel
                val response = value as DataWrapper<RegistrationResultResponse>?
                registrationResultViewModel.let { viewModel ->
                    viewModel.state.registrationResultLoading.value = false
                    // As in types 4 and 6, the full response is published for rendering before the
                    // data/error split.
                    viewModel.state.viewRendering.value = response

                    response?.data?.let {data ->
                        viewModel.registrationResultPaymentInfo.value = data
                    }?:run {
                        viewModel.registrationErrorResponse.value = response?.error
                    }
                }
            }
            11 -> {
                val sectionDetailViewModel = target as SectionDetailViewModel
                val response = value as DataWrapper<Section>?
                sectionDetailViewModel.let { viewModel ->
                    viewModel.state.sectionDetailLoading.value = false
                    response?.data?.let {
                        // The section detail replaces any earlier value; a response with no data
                        // sets the error holder instead.
                        viewModel.sectionDetail.value = it
                    }?:run {
                        viewModel.sectionDetailErrorResponse.value = response?.error
                    }
                }
            }
            12 -> {
                val tuBillPaymentViewModel = target as TUBillPaymentViewModel
                val response = value as DataWrapper<BillPayment>?
                tuBillPaymentViewModel.let {
                    it.state.generateQRCodeLoading.value = false
                    // The BillPayment result from QR generation goes to its own holder; the error
                    // path reads the error from the same response.
                    response?.data?.let {data ->
                        it.generateQRCodeResponse.value = data
                    }?:run{
                        it.generateQRCodeErrorResponse.value = response!!.error
                    }
                }
            }
            13 -> {
                val withdrawalStudentRequestViewModel = target as WithdrawalStudentRequestViewModel
                val response = value as DataWrapperX<String>?
                withdrawalStudentRequestViewModel.let { viewModel ->
                    viewModel.state.viewRenderingX.value = response
                    viewModel.state.rejectWithdrawalLoading.value = false
                    // Only rejectWithdrawal holders are set here; the response's data is a String.
                    response!!.data?.let {data ->
                        viewModel.rejectWithdrawalResponse.value = data
                    }?:run{
                        viewModel.rejectWithdrawalErrorResponse.value = response.error
                    }
                }
            }
            14 -> {
                val aboutUsDetailActivity = target as AboutUsDetailActivity
                // The local value shadows the parameter, now typed as a nullable String holding
                // HTML.
                val value = value as String?
                (aboutUsDetailActivity).run {
                    binding.tvDetails.text =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // On API 24 and later, the overload with a mode flag is used; for
                            // example, on API 23 the else branch calls the single-argument form
                            // instead.
                            Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT)
                        } else {
                            Html.fromHtml(value)
                        }
                }
            }
            15 -> {
                val target = target as AdvisingAppointmentSelectTimeSlotActivity
                target.run {
                    // value must be a non-null Boolean here; it is passed straight on as the
                    // swipe-refresh state.
                    binding.vAdvisingAppointmentSelectTimeSlot.setSwipeRefreshLoading(
                        value as Boolean
                    )
                }
            }
            16 -> {
                val courseSelectionActivity = target as CourseSelectionActivity
                val value = value as ApiErrorResponse?
                courseSelectionActivity.let {
                    // A null error shows nothing; only a present ApiErrorResponse opens an alert
                    // on the activity.
                    value?.let {apiErrorResponse ->
                        it.showApiResponseAlert(apiErrorResponse)
                    }
                }
            }
            // The wrapper is forwarded untouched; if refreshListener is null, the call is skipped
            // and nothing happens.
            17 -> {
                (target as GradeRecordFragment).refreshListener?.onRefresh(value as DataWrapper<*>?)
            }
            // A true value shows the loading dialog, while false and null both go to the run
            // branch and dismiss it.
            18 -> {
                (target as PaymentActivity).run {
                    (value as Boolean?)?.takeIf { it }?.run {
                        loadingDialog.show()
                    } ?: run {
                        loadingDialog.dismiss()
                    }
                }
            }
            19 -> {
                val announcementDetailActivity =
                    target as AnnouncementDetailActivity
                // As in types 16 and 24, a null error produces no alert.
                val apiErrorResponse = value as ApiErrorResponse?
                apiErrorResponse?.let {
                    announcementDetailActivity.showApiResponseAlert(
                        it
                    )
                }
            }
            20 -> {
                (target as ClassScheduleActivity).run {
                    (value as EnrollmentSemester?)?.let {
                        // The schedule is drawn only for a non-null semester; a null value leaves
                        // the current view as it is.
                        binding.vClassScheduleMain.renderSchedule(
                            it,
                            false,
                            false,
                            true
                        )
                    }
                }
            }
            // The alert is raised through the dialog's activity rather than the dialog itself.
            21 -> {
                (target as PlatformOnlineClassesSheetDialog).let {
                    (value as ApiResponseX?)?.let { response ->
                        it.activity.showApiResponseXAlert(response)
                    }
                }
            }
            22 -> {
                (target as AttendanceInfoActivity)
                    .run {
                        (value as ApiResponseX?)?.run {
                            // this@run resolves to the innermost run label, so the ApiResponseX is
                            // passed as the argument.
                            showApiResponseXAlert(this@run)
                        }
                    }
            }
            23 -> {
                (target as ContactInformationActivity).run {
                    (value as Boolean).let {
                        // Unlike type 18, value is cast to a non-nullable Boolean, and each value
                        // maps directly to show or dismiss.
                        if (it) loadingDialog.show() else loadingDialog.dismiss()
                    }
                }
            }
            24 -> {
                val loginActivity = target as LoginActivity
                val apiErrorResponse = value as ApiErrorResponse?
                apiErrorResponse?.let {
                    loginActivity.showApiResponseAlert(it)
                }
            }
            // A new menu replaces the whole list: the semester is saved, the response is kept, and
            // the adapter is told about the removal and the insertion.
            25 -> {
                (target as MenuFragment).run {
                    (value as MenuResponse?)?.let { response ->
                        saveCurrentSemester(requireContext(), response.currentSemester)

                        // This local menuItems shadows the fragment property, which is why the
                        // lines below use this.menuItems.
                        val menuItems =
                            viewModel.transformToAdapterItem(response)
                        menuResponse = response

                        // The old size must be read before clear, because the removal notice needs
                        // it.
                        val prevMenuSize = this.menuItems.size
                        // The existing list is cleared and refilled in place rather than replaced
                        // with a new object.
                        this.menuItems.apply {
                            clear()
                            addAll(menuItems)
                        }

                        val currentMenuSize = this.menuItems.size
                        adapter.apply {
                            // Example: 5 old items and 7 new ones give a removal of range (0, 5)
                            // followed by an insertion of range (0, 7).
                            notifyItemRangeRemoved(0, prevMenuSize)
                            notifyItemRangeInserted(0, currentMenuSize)
                        }
                    }
                }
            }
            26 -> {
                // Type 26 appends one page of notifications to the inbox list.
                val notificationInboxActivity = target as NotificationInboxActivity
                val notification = value as Notification?
                notification?.let {
                    val data = it
                    // The run block updates the paging counters, then yields the last existing
                    // item, or null if the list is empty.
                    val latestDateNotification = notificationInboxActivity.run {
                        totalPages = data.totalPage
                        currentPage = data.currentPage

                        notifications.lastOrNull()
                    }?.notification?.createdAt?.run {
                        // The date of the newest item already shown is formatted with these
                        // patterns before the new page is converted.
                        convertToDateString(
                            defaultPattern = "d MMM yyyy",
                            dayMonthThPattern = "d MMM ",
                            yearThPattern = "yy"
                        )
                    }
                    // The formatted date and the new page's items both go to the view model, which
                    // builds the adapter items.
                    val notificationItems =
                        notificationInboxActivity.viewModel.transformToNotificationItems(
                            latestDateNotification,
                            it.items
                        )
                    notificationInboxActivity.run {
                        // The size is taken before addAll so that the insertion starts right after
                        // the old items; for example, 20 existing and 10 new items give an
                        // insertion at 20 of count 10.
                        val notificationInitialSize = notifications.size
                        notifications.addAll(notificationItems)
                        adapter.notifyItemRangeInserted(notificationInitialSize, notificationItems.size)
                    }
                }
            }
            else -> {
                (target as WithdrawalStudentRequestSheetDialog).let {
                    (value as ApiResponseX?)?.let { response ->
                        it.requireContext().showApiResponseXAlert(response)
                    }
                }
            }
        }
    }
}
