/*
 * Routes LiveData emissions to per-screen handlers, with one Observer class serving many view
 * models, activities, fragments and sheet dialogs. The constructor's branch number picks which
 * handler runs. Each emission casts target to the class that branch expects, then casts the
 * emitted value to that handler's payload type. View-model branches mostly clear a loading flag
 * and then publish either the unwrapped data or the wrapper's error. UI branches show or hide
 * loading, render data or show alerts. A branch number and target of the wrong type make the casts
 * throw, so both must be chosen together where the observer is created.
 */
package unnamed

import android.os.Build
import android.text.Html
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.EventStaffAttendeeInfoSummary
import whiz.u.library.data.entity.EventTicket
import whiz.u.library.data.entity.ImageUrlResponse
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.entity.PlannedCourse
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.entity.Requisite
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.enumeration.getGender
import whiz.u.library.data.view_model.AdviseeMenuViewModel
import whiz.u.library.data.view_model.BookListBorrowViewModel
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.data.view_model.CreatePostViewModel
import whiz.u.library.data.view_model.EventAttendeeQRCodeScannerViewModel
import whiz.u.library.data.view_model.EventStaffAttendeeInfoSummaryViewModel
import whiz.u.library.data.view_model.InstructorClassScheduleViewModel
import whiz.u.library.data.view_model.KrungsriEWalletViewModel
import whiz.u.library.data.view_model.PaymentConfirmationViewModel
import whiz.u.library.data.view_model.PaymentViewModel
import whiz.u.library.data.view_model.PlannerViewModel
import whiz.u.library.data.view_model.RegistrationResultViewModel
import whiz.u.library.data.view_model.SectionDetailViewModel
import whiz.u.library.data.view_model.TUBillPaymentViewModel
import whiz.u.library.data.view_model.WithdrawalViewModel
import whiz.u.library.utility.clearLibraryInformation
import whiz.u.library.utility.saveInstructor
import whiz.u.library.utility.showApiResponseAlert
import whiz.u.library.utility.showApiResponseXAlert
import whiz.uspark.pro.android.data.local.clearApplicationInformation
import whiz.uspark.pro.android.presentation.about_us.AboutUsDetailActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.time_slot.AdvisingAppointmentSelectTimeSlotActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_course.course.CourseSelectionActivity
import whiz.uspark.pro.android.presentation.advisee.info.registration_result.RegistrationResultActivity
import whiz.uspark.pro.android.presentation.announcement.AnnouncementDetailActivity
import whiz.uspark.pro.android.presentation.class_schedule.ClassScheduleActivity
import whiz.uspark.pro.android.presentation.collaboration.activity.online_class.PlatformOnlineClassesSheetDialog
import whiz.uspark.pro.android.presentation.collaboration.attendance.info.AttendanceInfoActivity
import whiz.uspark.pro.android.presentation.course_search.course.CourseSearchActivity
import whiz.uspark.pro.android.presentation.login.LoginActivity
import whiz.uspark.pro.android.presentation.main.MainActivity
import whiz.uspark.pro.android.presentation.menu.MenuFragment
import whiz.uspark.pro.android.presentation.term_condition.TermAndConditionActivity
import whiz.uspark.pro.android.presentation.withdrawal.WithdrawalStudentRequestSheetDialog

/**
 * Observer shared by several screens; [branch] selects which handler runs for [target].
 */
class ResultObserver(
        val target: Any,
        val branch: Int
) : Observer<Any?> {

    /**
     * Runs on every emission. The value may be null, and most branches read it through nullable
     * casts. Each branch writes only to LiveData or views owned by its own target.
     */
    override fun onChanged(value: Any?) {
        // Branches 0 to 26 are matched explicitly. Any other number, including negatives or 27 and
        // above, falls into the final else branch.
        when(branch) {
            // Handles a menu result. In this and the other wrapper branches, the data-or-error
            // choice uses `?.let { } ?: run { }`. The let block ends in an assignment, which
            // yields Unit and is never null. So run executes only when the result or its data is
            // null, which means exactly one of the data or error LiveData is written per emission.
            0 -> (target as AdviseeMenuViewModel).let { vm ->
                (value as DataWrapper<*>?).let { result ->
                    vm.state.menuLoading.value = false
                    // The overall loading flag is copied from vm.loadingStatus instead of being
                    // forced to false like menuLoading just above.
                    vm.state.loading.value = vm.loadingStatus
                    (result?.data as MenuResponse?)?.let { data ->
                        vm.menu.value = data
                    }?: run {
                        (vm.menuErrorResponse as MutableLiveData<ApiErrorResponse?>).value = result?.error
                    }
                }
            }
            // Handles the borrowed-books list. The list is cast to List<Nothing>? so that it can
            // be assigned to the view model's LiveData without naming an element type.
            1 -> (target as BookListBorrowViewModel).let { vm ->
                (value as DataWrapperX<Any>?).let { result ->
                    vm.state.borrowBooksLoading.value = false
                    // The whole wrapper, including a null one, goes to viewRendering before data
                    // or error is published.
                    vm.state.viewRendering.value = result
                    (result?.data as List<Nothing>?)?.let { data ->
                        vm.borrowBooks.value = data
                    }?: run {
                        // Here the wrapper must be non-null whenever its data is null, because
                        // `!!` throws on a null result.
                        vm.borrowBooksErrorResponse.value = result!!.error
                    }
                }
            }
            // Handles a delete-post result. The error LiveData is recast to MutableLiveData<Any?>
            // so that the wrapper's error can be posted whatever its declared type.
            2 -> (target as ClassActivityViewModel).let { vm ->
                (value as DataWrapperX<*>?).let { result ->
                    vm.state.deletePostLoading.value = false
                    (result?.data as ApiResult?)?.let { data ->
                        vm.deletePostResponse.value = data
                    }?: run {
                        (vm.deletePostErrorResponse as MutableLiveData<Any?>).value = result?.error
                    }
                }
            }
            // Handles a create-post result. Unlike most branches, it clears no loading flag in the
            // view model's state.
            3 -> (target as CreatePostViewModel).let { vm ->
                (value as DataWrapper<*>?).let { result ->
                    (result?.data as ApiResult?)?.let { data ->
                        vm.createPostResponse.value = data
                    }?: run {
                        (vm.createPostErrorResponse as MutableLiveData<ApiErrorResponse?>).value = result?.error
                    }
                }
            }
            // Handles a QR redeem result. The rendering state is updated first, then the redeem
            // loading flag is cleared, then the ticket or error is published.
            4 -> (target as EventAttendeeQRCodeScannerViewModel).let { vm ->
                (value as DataWrapper<*>?).let { result ->
                    vm.state.viewRendering.value = result as DataWrapper<Any>?
                    vm.state.redeemQRCodeLoading.value = false
                    (result?.data as EventTicket?)?.let { data ->
                        vm.redeemResponse.value = data
                    }?: run {
                        (vm.redeemErrorResponse as MutableLiveData<ApiErrorResponse?>).value = result?.error
                    }
                }
            }
            // Handles an attendee summary. It follows the same order as branch 4, but works on the
            // other wrapper type, DataWrapperX.
            5 -> (target as EventStaffAttendeeInfoSummaryViewModel).let { vm ->
                (value as DataWrapperX<*>?).let { result ->
                    vm.state.viewRendering.value = result as DataWrapperX<Any>?
                    vm.state.eventStaffAttendeeInfoSummaryLoading.value = false
                    (result?.data as EventStaffAttendeeInfoSummary?)?.let { data->
                        vm.eventStaffAttendeeInfoSummaryResponse.value = data
                    }?: run {
                        (vm.eventStaffAttendeeInfoSummaryErrorResponse as MutableLiveData<Any?>).value = result?.error
                    }
                }
            }
            // Handles an instructor class schedule, delivered as an EnrollmentSemester.
            6 -> (target as InstructorClassScheduleViewModel).let { vm ->
                (value as DataWrapper<*>?).let { result ->
                    vm.state.classScheduleLoading.value = false
                    // The rendering state receives the wrapper even when it is null.
                    vm.state.viewRendering.value = result
                    (result?.data as EnrollmentSemester?)?.let { data ->
                        vm.classScheduleResponse.value = data
                    }?: run {
                        // A null result reaching this error path throws because of `!!`.
                        vm.classScheduleErrorResponse.value = result!!.error
                    }
                }
            }
            // Handles a close-account result. The wrapper is dereferenced with `!!` before its
            // data is read, so a null emission throws before any data or error is set.
            7 -> (target as KrungsriEWalletViewModel).let { vm ->
                (value as DataWrapper<*>?).let { result ->
                    vm.state.closeAccountLoading.value = false
                    (result!!.data as KrungsriEWalletResponse?)?.let { data ->
                        vm.closeAccountResponse.value = data
                    }?: run {
                        // Smart-cast after the earlier `!!` lets result.error be read without
                        // another null check.
                        vm.closeAccountErrorResponse.value = result.error
                    }
                }
            }
            // Handles payment confirmation. Both success and error are wrapped with toEventWrapper
            // before being posted.
            8 -> (target as PaymentConfirmationViewModel).let { vm ->
                (value as DataWrapper<*>?).let { result ->
                    vm.state.loading.value = false
                    (result?.data as PaymentList?)?.let { data ->
                        vm.confirmPaymentResponse.value = data.toEventWrapper()
                    }?: run {
                        // Because `?.` comes before error and not before toEventWrapper, the
                        // extension is still called when error is null. It therefore accepts a
                        // nullable receiver.
                        vm.confirmPaymentErrorResponse.value = result?.error.toEventWrapper()
                    }
                }
            }
            // Handles the registered schedule for payment. It uses the same wrapping pattern as
            // branch 8.
            9 -> (target as PaymentViewModel).let { vm ->
                (value as DataWrapper<*>?).let { result ->
                    vm.state.registeredScheduleLoading.value = false
                    (result?.data as RegisterSchedule?)?.let { data ->
                        vm.registeredScheduleResponse.value = data.toEventWrapper()
                    }?: run {
                        // As in branch 8, toEventWrapper runs even on a null error.
                        vm.registeredScheduleErrorResponse.value = result?.error.toEventWrapper()
                    }
                }
            }
            // Handles planned courses. Successful data is wrapped with toEventWrapper.
            10 -> (target as PlannerViewModel).let { vm ->
                (value as DataWrapper<*>?).let { result ->
                    vm.state.plannedCourseLoading.value = false
                    (result?.data as PlannedCourse?)?.let { data ->
                        vm.plannedCourse.value = data.toEventWrapper()
                    }?: run {
                        // Unlike branches 8 and 9, this uses `?.toEventWrapper()`, so a null error
                        // posts null instead of a wrapped value.
                        vm.plannedCourseErrorResponse.value = result?.error?.toEventWrapper()
                    }
                }
            }
            // Handles the registration result. The value is cast to a non-null DataWrapper<Any>,
            // so a null emission throws here.
            11 -> (target as RegistrationResultViewModel).let { vm ->
                (value as DataWrapper<Any>).let { result ->
                    if (result.dataSource == DATASOURCE.NETWORK) {
                        // The loading flag is cleared only for network-sourced results. Any other
                        // dataSource leaves the flag as it was.
                        vm.state.registrationResultLoading.value = false
                    }
                    // The rendering state is updated for every source, unlike the loading flag
                    // above.
                    vm.state.viewRendering.value = result
                    (result.data as EnrollmentSemester?)?.let { data ->
                        vm.registrationResult.value = data
                    }?: run {
                        // An error is posted whenever data is null, regardless of dataSource.
                        vm.registrationErrorResponse.value = result.error
                    }
                }
            }
            // Handles course requisites for section details.
            12 -> (target as SectionDetailViewModel).let { vm ->
                (value as DataWrapper<*>?).let { result ->
                    vm.state.requisiteLoading.value = false
                    (result?.data as Requisite?)?.let { data ->
                        vm.requisiteResponse.value = data
                    }?: run {
                        (vm.requisiteErrorResponse as MutableLiveData<ApiErrorResponse?>).value = result?.error
                    }
                }
            }
            // Handles QR bill generation. The loading flag is cleared before the outcome is
            // published.
            13 -> (target as TUBillPaymentViewModel).let { vm ->
                (value as DataWrapper<*>?).let { result ->
                    vm.state.generateQRCodeLoading.value = false
                    (result?.data as BillPayment?)?.let { data ->
                        vm.generateQRCodeResponse.value = data
                    }?: run {
                        // A null wrapper on this path throws because of `!!`.
                        vm.generateQRCodeErrorResponse.value = result!!.error
                    }
                }
            }
            // Handles a withdrawal status update whose success payload is a String.
            14 -> (target as WithdrawalViewModel).let { vm ->
                (value as DataWrapperX<*>?).let { result ->
                    vm.state.withdrawCourseLoading.value = false
                    (result!!.data as String?)?.let { data ->
                        vm.updateWithdrawalStatusResponse.value = data
                    }?: run {
                        // result is already known to be non-null from the `!!` on the data read
                        // above.
                        vm.updateWithdrawalStatusErrorResponse.value = result.error
                    }
                }
            }
            // Renders HTML text into the details view for an about-us screen.
            15 -> (target as AboutUsDetailActivity).let { activity ->
                (value as String?).let { details ->
                    activity.binding.tvDetails.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Html.FROM_HTML_MODE_COMPACT and this two-argument overload exist only
                        // from API 24 (Build.VERSION_CODES.N), hence the version check.
                        Html.fromHtml(details, Html.FROM_HTML_MODE_COMPACT)
                    }else{
                        // The single-argument overload is the only one available below API 24.
                        Html.fromHtml(details)
                    }
                }
            }
            // Toggles a loading dialog for time-slot selection.
            16 -> (target as AdvisingAppointmentSelectTimeSlotActivity).let { activity ->
                (value as Boolean?).let { loading ->
                    if (loading == true) {
                        // Only an exact true shows the dialog.
                        activity.loadingDialog.show()
                    }else{
                        // Both false and null dismiss the dialog.
                        activity.loadingDialog.dismiss()
                    }
                }
            }
            // Shows an alert for a course-selection error. Null emissions are ignored.
            17 -> (target as CourseSelectionActivity).let { activity ->
                (value as ApiErrorResponse?) ?.let { errorResponse ->
                    activity.showApiResponseAlert(errorResponse)
                }
            }
            // The nullable Boolean is passed straight to the view, which decides how to treat
            // null.
            18 -> (target as RegistrationResultActivity).let { activity ->
                (value as Boolean?).let { loading ->
                    activity.binding.vRegistrationResult.showSwipeRefreshing(loading)
                }
            }
            // Toggles a loading dialog for announcement details, with the same rule as branch 16:
            // true shows it, while false or null dismisses it.
            19 -> (target as AnnouncementDetailActivity).let { activity ->
                (value as Boolean?).let { loading ->
                    if (loading == true) {
                        activity.loadingDialog.show()
                    } else {
                        activity.loadingDialog.dismiss()
                    }
                }
            }
            // Passes the whole wrapper, possibly null, to the view that sets the last-updated
            // text.
            20 -> (target as ClassScheduleActivity).let { activity ->
                (value as DataWrapper<*>?).let { result ->
                   activity.binding.vClassScheduleMain.setLatestUpdatedText(result)
                }
            }
            // The sheet's binding is dereferenced with `!!`, so it must still exist when an
            // emission arrives.
            21 -> (target as PlatformOnlineClassesSheetDialog).let { sheet ->
                (value as Boolean?).let { loading ->
                    sheet.binding!!.vPlatformOnlineClasses.setSwipeRefreshLoading(loading)
                }
            }
            // A null list is skipped, which leaves whatever the view last rendered.
            22 -> (target as AttendanceInfoActivity).let { activity ->
                (value as List<Nothing>?) ?.let { data ->
                    activity.binding.vAttendanceInfo.renderData(data)
                }
            }
            // Forwards the loading state, null included, to the course search view's refresh
            // indicator.
            23 -> (target as CourseSearchActivity).let { activity ->
                (value as Boolean?).let { loading ->
                    activity.binding.vCourseSearch.setSwipeRefreshLayoutLoading(loading)
                }
            }
            // Handles a login error. The alert runs only for a non-null error, while the views are
            // re-enabled on every emission.
            24 -> (target as LoginActivity).let { activity ->
                (value as ApiErrorResponse?) ?.let { errorResponse ->
                    if (errorResponse.statusCode == 401) {
                        // A 401 status wipes the stored library and application information before
                        // the alert is shown.
                        clearLibraryInformation(activity)
                        // Both stores are cleared, so no saved information survives a 401
                        // response.
                        clearApplicationInformation(activity)
                    }
                    // The alert is shown for every non-null error, not only for 401.
                    activity.showApiResponseAlert(errorResponse)
                }
                // This sits outside the let, so views become visible again even when the emitted
                // error is null.
                activity.setViewsVisible(true)
            }
            // Applies a new profile image URL. The order is: update the instructor object, persist
            // it, notify the hosting MainActivity, then re-render the menu.
            25 -> (target as MenuFragment).let { fragment ->
                (value as ImageUrlResponse?) ?.let { data ->
                    fragment.instructor!!.let { instructor ->
                        instructor.profileImageUrl = data.url
                        // Saving happens before any UI update, so the stored instructor already
                        // has the new URL when the views refresh.
                        saveInstructor(fragment.requireContext(), instructor)
                        (fragment.activity as MainActivity?).also { activity ->
                            activity?.updateImage(
                                    data.url,
                                    getGender(instructor.gender).type
                            )
                        }
                        // The gender passed here is read again from fragment.instructor, with an
                        // elvis fallback, rather than from the local instructor used for
                        // MainActivity.
                        fragment.binding!!.vMenu.renderInstructorProfileImage(
                                data.url,
                                getGender(fragment.instructor?.gender ?: "").type
                        )
                    }
                }
            }
            // Shows an alert for a terms-and-conditions error. Null emissions are ignored.
            26 -> (target as TermAndConditionActivity).let { activity ->
                (value as ApiErrorResponse?) ?.let { errorResponse ->
                    activity.showApiResponseAlert(errorResponse)
                }
            }
            else -> (target as WithdrawalStudentRequestSheetDialog).let { dialog ->
                (value as ApiResponseX?) ?.let { errorResponse ->
                    dialog.requireContext().showApiResponseXAlert(errorResponse)
                }
            }
        }
    }
}
