/*
 * Routes each value emitted by a LiveData to one of twenty-seven handlers, chosen by the caseIndex
 * fixed at construction, with target cast to the view model, activity, fragment or dialog that
 * case expects. Most view-model cases follow one sequence: clear a loading flag in the view
 * model's state, then publish the wrapper's data to a response LiveData if it is non-null,
 * otherwise publish the wrapper's error to the matching error LiveData. The remaining cases push
 * the value into a view, toggle a loading dialog, show an alert or save edited contact details.
 * The caseIndex and the target type must agree, or the first emission fails with a
 * ClassCastException.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import whiz.u.library.data.entity.Announcement
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.AuthenticationInformation
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.EventOrganizerAttendeeInfoSummary
import whiz.u.library.data.entity.EventTicket
import whiz.u.library.data.entity.ImageUrlResponse
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.entity.PlanComponent
import whiz.u.library.data.entity.RegistrationLogDTO
import whiz.u.library.data.entity.RegistrationResultResponse
import whiz.u.library.data.entity.Student
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.view_model.AdviseeMenuViewModel
import whiz.u.library.data.view_model.AnnouncementDetailViewModel
import whiz.u.library.data.view_model.BillPaymentViewModel
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.data.view_model.CourseSelectionViewModel
import whiz.u.library.data.view_model.EventAttendeeInfoSummaryViewModel
import whiz.u.library.data.view_model.EventQRCodeScannerViewModel
import whiz.u.library.data.view_model.InstructorClassScheduleViewModel
import whiz.u.library.data.view_model.KrungsriEWalletViewModel
import whiz.u.library.data.view_model.PaymentConfirmationViewModel
import whiz.u.library.data.view_model.PaymentViewModel
import whiz.u.library.data.view_model.PlannerViewModel
import whiz.u.library.data.view_model.RegistrationLogViewModel
import whiz.u.library.data.view_model.StudentMenuViewModel
import whiz.u.library.data.view_model.WithdrawalStudentRequestViewModel
import whiz.u.library.utility.showAlert
import whiz.u.library.utility.showApiResponseAlert
import whiz.u.library.utility.saveInstructor
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.deeplink.SchemeViewModel
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.session.AdvisingAppointmentSessionsActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_course.course.CourseSelectionActivity
import whiz.uspark.pro.android.presentation.advisee.info.gradelist.record.GradeRecordFragment
import whiz.uspark.pro.android.presentation.advisee.info.payment.PaymentActivity
import whiz.uspark.pro.android.presentation.advisee.list.search.AdviseeSearchActivity
import whiz.uspark.pro.android.presentation.collaboration.activity.online_class.PlatformOnlineClassesSheetDialog
import whiz.uspark.pro.android.presentation.contact_information.ContactInformationActivity
import whiz.uspark.pro.android.presentation.examination.InstructorExaminationActivity
import whiz.uspark.pro.android.presentation.login.LoginViewModel
import whiz.uspark.pro.android.presentation.notification_inbox.NotificationInboxActivity
import whiz.uspark.pro.android.presentation.withdrawal.WithdrawalStudentRequestSheetDialog

// Shared observer; caseIndex selects which screen or view model handles the emitted value.
@Suppress("UNCHECKED_CAST")
class DispatchingObserver2(private val target: Any, private val caseIndex: Int) : Observer<Any?> {
    /**
     * The value arrives typed Any?, so each branch casts it unchecked to the type its case
     * expects, which is why the class suppresses UNCHECKED_CAST. Type arguments are erased at
     * runtime, so a wrong element type passes these casts and only surfaces where the data is
     * later read.
     */
    override fun onChanged(value: Any?) {
            // Every branch ends in return, so exactly one handler runs per emission; any caseIndex
            // outside 0 to 25, negative values included, falls through to the else branch.
            when (caseIndex) {
                0 -> {
                    val viewModel = target as AdviseeMenuViewModel
                    // The cast is nullable, so a null emission is accepted and takes the error
                    // path below, posting null as the error.
                    val wrapper = value as DataWrapper<ApiResult>?
                    viewModel.state.submitAdvisingStatusLoading.value = false
                    // Only the presence of data matters here: success posts true rather than the
                    // ApiResult itself. For example, a wrapper with data null and error E posts E
                    // through the cast to MutableLiveData, which requires the error property to be
                    // backed by a MutableLiveData instance.
                    if (wrapper?.data != null) {
                        viewModel.submitAdvisingStatusResponse.value = true
                    } else {
                        (viewModel.submitAdvisingStatusErrorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
                    }
                    return
                }
                1 -> {
                    val viewModel = target as AnnouncementDetailViewModel
                    val wrapper = value as DataWrapper<Announcement>?
                    viewModel.state.announcementLoading.value = false
                    val data = wrapper?.data
                    if (data != null) {
                        viewModel.announcement.value = data
                    } else {
                        (viewModel.announcementErrorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
                    }
                    return
                }
                2 -> {
                    val viewModel = target as BillPaymentViewModel
                    val wrapper = value as DataWrapper<BillPayment>?
                    viewModel.state.billPaymentInformationLoading.value = false
                    val data = wrapper?.data
                    if (data != null) {
                        viewModel.billPaymentInformationResponse.value = data
                    } else {
                        (viewModel.billPaymentInformationErrorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
                    }
                    return
                }
                3 -> {
                    val viewModel = target as ClassActivityViewModel
                    // List<Nothing> is a cast target only; erasure lets any list through, and it
                    // is stored in posts unchanged.
                    val wrapper = value as DataWrapper<List<Nothing>>?
                    viewModel.state.postLoading.value = false
                    val data = wrapper?.data
                    if (data != null) {
                        viewModel.posts.value = data
                    } else {
                        (viewModel.postErrorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
                    }
                    return
                }
                4 -> {
                    val viewModel = target as CourseSelectionViewModel
                    val wrapper = value as DataWrapper<ApiResult>?
                    viewModel.state.submitFlagCourseLoading.value = false
                    val data = wrapper?.data
                    if (data != null) {
                        viewModel.submitFlaggedCourseResponse.value = data
                    } else {
                        (viewModel.submitFlaggedCourseErrorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
                    }
                    return
                }
                5 -> {
                    val viewModel = target as EventAttendeeInfoSummaryViewModel
                    val wrapper = value as DataWrapperX<EventOrganizerAttendeeInfoSummary>?
                    viewModel.state.eventAttendeeInfoSummaryLoading.value = false
                    // The whole wrapper goes to the rendering state before the data check, so that
                    // state receives success, failure and null emissions alike.
                    viewModel.state.viewRendering.value = wrapper
                    val data = wrapper?.data
                    if (data != null) {
                        // On failure the error is written through a cast to MutableLiveData<Any?>,
                        // unlike the ApiErrorResponse-typed error fields of the other cases.
                        viewModel.eventAttendeeInfoSummary.value = data
                    } else {
                        (viewModel.eventAttendeeInfoSummaryErrorResponse as MutableLiveData<Any?>).value = wrapper?.error
                    }
                    return
                }
                6 -> {
                    val viewModel = target as EventQRCodeScannerViewModel
                    val wrapper = value as DataWrapper<EventTicket>?
                    viewModel.state.viewRendering.value = wrapper
                    viewModel.state.redeemQRCodeLoading.value = false
                    val data = wrapper?.data
                    if (data != null) {
                        viewModel.redeemTicketResponse.value = data
                    } else {
                        (viewModel.redeemTicketErrorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
                    }
                    return
                }
                7 -> {
                    val viewModel = target as InstructorClassScheduleViewModel
                    val wrapper = value as DataWrapperX<EnrollmentSemester>?
                    viewModel.state.classScheduleLoading.value = false
                    // This case feeds the DataWrapperX variant of the rendering state,
                    // viewRenderingX, before splitting into success and error.
                    viewModel.state.viewRenderingX.value = wrapper
                    val data = wrapper?.data
                    if (data != null) {
                        viewModel.classScheduleResponse.value = data
                    } else {
                        viewModel.classScheduleErrorResponseV3.value = wrapper!!.error
                    }
                    return
                }
                8 -> {
                    val viewModel = target as KrungsriEWalletViewModel
                    // This cast is non-nullable, so this case expects every emission to be a
                    // wrapper; its error is assigned directly without a MutableLiveData cast.
                    val wrapper = value as DataWrapper<KrungsriEWalletResponse>
                    viewModel.state.changePinLoading.value = false
                    val data = wrapper.data
                    if (data != null) {
                        viewModel.changePinResponse.value = data
                    } else {
                        viewModel.changePinErrorResponse.value = wrapper.error
                    }
                    return
                }
                9 -> {
                    val viewModel = target as PaymentConfirmationViewModel
                    val wrapper = value as DataWrapper<PaymentList>?
                    viewModel.state.loading.value = false
                    val data = wrapper?.data
                    if (data != null) {
                        // Success and error are both wrapped with toEventWrapper before posting,
                        // rather than posted raw as in the earlier cases.
                        viewModel.confirmPaymentResponse.value = data.toEventWrapper()
                    } else {
                        // The parentheses make toEventWrapper run on the nullable error itself, so
                        // even a null error, or a null wrapper, is posted as a wrapped value.
                        viewModel.confirmPaymentErrorResponse.value = (wrapper?.error).toEventWrapper()
                    }
                    return
                }
                10 -> {
                    val viewModel = target as PaymentViewModel
                    val wrapper = value as DataWrapper<List<Nothing>>?
                    viewModel.state.paymentReceiptLoading.value = false
                    val data = wrapper?.data
                    if (data != null) {
                        viewModel.paymentReceipt.value = data.toEventWrapper()
                    } else {
                        // With ?. a null error skips the wrap and null itself is posted, unlike
                        // case 9 where null is wrapped.
                        viewModel.paymentReceiptErrorResponse.value = wrapper?.error?.toEventWrapper()
                    }
                    return
                }
                11 -> {
                    val viewModel = target as PlannerViewModel
                    val wrapper = value as DataWrapper<PlanComponent>?
                    viewModel.state.planComponentLoading.value = false
                    val data = wrapper?.data
                    if (data != null) {
                        // Same wrapping rule as case 10: data is wrapped, and the error is wrapped
                        // only when present.
                        viewModel.planComponent.value = data.toEventWrapper()
                    } else {
                        viewModel.planComponentErrorResponse.value = wrapper?.error?.toEventWrapper()
                    }
                    return
                }
                12 -> {
                    val viewModel = target as RegistrationLogViewModel
                    // The non-nullable cast means this case expects a wrapper on every emission.
                    val wrapper = value as DataWrapperX<RegistrationLogDTO>
                    // The re-cast to DataWrapperX<Any> only adjusts the compile-time type for
                    // viewRenderingX; erasure means it cannot fail at runtime once the previous
                    // cast succeeded.
                    viewModel.state.viewRenderingX.value = wrapper as DataWrapperX<Any>
                    viewModel.state.registrationLogLoading.value = false
                    val data = wrapper.data
                    if (data != null) {
                        viewModel.registrationLogResponse.value = data.toEventWrapper()
                    } else {
                        viewModel.registrationLogErrorResponse.value = wrapper.error?.toEventWrapper()
                    }
                    return
                }
                13 -> {
                    val viewModel = target as StudentMenuViewModel
                    val wrapper = value as DataWrapper<ImageUrlResponse>?
                    viewModel.state.saveProfileImageLoading.value = false
                    val data = wrapper?.data
                    if (data != null) {
                        // Same sequence as case 0, publishing the saved profile image response on
                        // success.
                        viewModel.saveProfileImageResponse.value = data
                    } else {
                        (viewModel.saveProfileImageErrorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
                    }
                    return
                }
                14 -> {
                    val viewModel = target as WithdrawalStudentRequestViewModel
                    val wrapper = value as DataWrapperX<List<Nothing>>
                    // Like case 12, the rendering state is updated before the loading flag is
                    // cleared and before the result is split.
                    viewModel.state.viewRenderingX.value = wrapper
                    viewModel.state.withdrawalStudentRequestLoading.value = false
                    val data = wrapper.data
                    if (data != null) {
                        viewModel.withdrawalStudentRequestResponse.value = data
                    } else {
                        viewModel.withdrawalStudentRequestErrorResponse.value = wrapper.error
                    }
                    return
                }
                15 -> {
                    val viewModel = target as SchemeViewModel
                    val wrapper = value as DataWrapper<Student>?
                    viewModel.state.adviseeInfoLoading.value = false
                    val data = wrapper?.data
                    if (data != null) {
                        // Same sequence as case 0, publishing the advisee Student on success.
                        viewModel.adviseeInfo.value = data
                    } else {
                        (viewModel.adviseeInfoErrorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
                    }
                    return
                }
                16 -> {
                    val activity = target as AdvisingAppointmentSessionsActivity
                    // The Boolean is passed straight to the swipe-refresh indicator; the cast is
                    // non-nullable, so this case expects a Boolean on every emission.
                    activity.binding.vAdvisingAppointmentSessions.setSwipeRefreshLoading(value as kotlin.Boolean)
                    return
                }
                17 -> {
                    val activity = target as CourseSelectionActivity
                    // Comparing a nullable Boolean to true treats null and false alike: true shows
                    // the loading dialog, while false or null both dismiss it.
                    if (value as kotlin.Boolean? == true) {
                        activity.loadingDialog.show()
                    } else {
                        activity.loadingDialog.dismiss()
                    }
                    return
                }
                18 -> {
                    val fragment = target as GradeRecordFragment
                    val list = value as List<Nothing>?
                    if (list != null) {
                        // The fragment's nullable binding is asserted non-null, so emissions are
                        // expected only while the fragment's view exists.
                        fragment.binding!!.vGradeListSemester.renderData(list)
                    }
                    return
                }
                19 -> {
                    val activity = target as PaymentActivity
                    // Only whether a result arrived matters; its content is never read, and any
                    // non-null result re-initialises the screen.
                    if (value as RegistrationResultResponse? != null) {
                        activity.initView()
                    }
                    return
                }
                20 -> {
                    val activity = target as AdviseeSearchActivity
                    val response = value as ApiErrorResponse?
                    if (response != null) {
                        activity.showApiResponseAlert(response)
                    }
                    return
                }
                21 -> {
                    val dialog = target as PlatformOnlineClassesSheetDialog
                    val list = value as List<Nothing>?
                    if (list != null) {
                        dialog.binding!!.vPlatformOnlineClasses.renderOnlineClasses(list)
                    }
                    return
                }
                22 -> {
                    val activity = target as ContactInformationActivity
                    // The emitted value is ignored; any emission triggers the save. If
                    // no instructor is held, nothing is saved and no alert is shown.
                    val instructor = activity.instructor
                    if (instructor != null) {
                        // The edited email and phone held by the activity are copied onto the
                        // instructor object first, so the save below persists the new contact
                        // details.
                        instructor.personalEmail = activity.personalEmail
                        instructor.personalPhone = activity.personalPhone
                        saveInstructor(activity, instructor)
                        val string = activity.getString(R.string.general_alertmessage_savesuccessfully)
                        // The activity finishes only from the alert's positive action, after the
                        // user acknowledges the success message, not immediately after saving.
                        activity.showAlert(string, positiveAction = { activity.finish() })
                    }
                    return
                }
                23 -> {
                    val activity = target as InstructorExaminationActivity
                    // The wrapper, null included, is handed to the view unchanged; the view
                    // decides what subtitle a null or failed wrapper produces.
                    activity.binding.vExam.setSubTitle(value as DataWrapper<*>?)
                    return
                }
                24 -> {
                    val viewModel = target as LoginViewModel
                    val wrapper = value as DataWrapper<AuthenticationInformation>?
                    viewModel.state.loginLoading.value = false
                    val data = wrapper?.data
                    if (data != null) {
                        viewModel.loginResponse.value = data
                    } else {
                        (viewModel.loginErrorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
                    }
                    return
                }
                25 -> {
                    val activity = target as NotificationInboxActivity
                    // The whole wrapper, null included, is passed to the view, which derives the
                    // last-updated time from it.
                    activity.binding.vNotificationInbox.setNotificationLastUpdatedTime(value as DataWrapperX<*>?)
                    return
                }
                else -> {
                    // Every unmatched caseIndex lands here, so this branch assumes the target is
                    // the withdrawal sheet dialog.
                    val dialog = target as WithdrawalStudentRequestSheetDialog
                    // Same rule as case 17: only true shows the loading dialog; false or null
                    // dismiss it.
                    if (value as kotlin.Boolean? == true) {
                        dialog.loadingDialog.show()
                    } else {
                        dialog.loadingDialog.dismiss()
                    }
                    return
                }
            }
    }
}
