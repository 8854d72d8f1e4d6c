/*
 * Adapts one Observer class to many LiveData sources. The constructor pairs a target object with
 * an integer kind, and each onChanged call casts both the target and the emitted value to the
 * types that kind expects. Most kinds unpack a DataWrapper or DataWrapperX response, clear a
 * loading flag on the view model's state, and then publish either the data or the wrapper's error
 * to one of two separate LiveData fields. The other kinds act on a screen directly: they show or
 * dismiss a loading dialog, set a refresh indicator, show an API error alert, or rebuild a list
 * view. Nothing is kept between calls, and a target whose class does not match its kind fails with
 * a ClassCastException on the first emission.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import whiz.u.library.data.entity.AdviseeListResponse
import whiz.u.library.data.entity.AdvisingInfo
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.AuthenticationInformation
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EventTicketTypeResponse
import whiz.u.library.data.entity.Instructor
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.entity.PaymentGatewayCheckout
import whiz.u.library.data.entity.QueueRemaining
import whiz.u.library.data.entity.SubscribeNotificationResponse
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.view_model.AdviseeListViewModel
import whiz.u.library.data.view_model.AdvisingViewModel
import whiz.u.library.data.view_model.AttendanceInfoViewModel
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.data.view_model.CourseSearchViewModel
import whiz.u.library.data.view_model.ElectionVotingViewModel
import whiz.u.library.data.view_model.EventQRCodeScannerViewModel
import whiz.u.library.data.view_model.GuardianListViewModel
import whiz.u.library.data.view_model.KrungsriEWalletTransferViewModel
import whiz.u.library.data.view_model.PaymentViewModel
import whiz.u.library.data.view_model.PlannerViewModel
import whiz.u.library.data.view_model.RegQQueueViewModel
import whiz.u.library.data.view_model.StudentMenuViewModel
import whiz.u.library.data.view_model.VerticalBillPaymentViewModel
import whiz.u.library.utility.showApiResponseAlert
import whiz.u.library.utility.saveInstructor
import whiz.uspark.pro.android.deeplink.SchemeActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.session.AdvisingAppointmentSessionsActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_course.course.CourseSelectionActivity
import whiz.uspark.pro.android.presentation.advisee.info.menu.AdviseeMenuActivity
import whiz.uspark.pro.android.presentation.advisee.list.search.AdviseeSearchActivity
import whiz.uspark.pro.android.presentation.app_setting.notification_setting.NotificationSettingFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment
import whiz.uspark.pro.android.presentation.contact_information.ContactInformationActivity
import whiz.uspark.pro.android.presentation.examination.InstructorExaminationActivity
import whiz.uspark.pro.android.presentation.login.LoginViewModel
import whiz.uspark.pro.android.presentation.notification_inbox.NotificationInboxActivity
import whiz.uspark.pro.android.presentation.withdrawal.WithdrawalStudentRequestSheetDialog

/** Forwards LiveData changes to the screen or view model selected by [kind]. */
class SwitchObserver2(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    // List<Nothing> casts only check for List and fit any list-typed receiver.
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Kind selects both the cast applied to target and the cast applied to value. Generic
        // arguments of DataWrapper and List are erased, so a wrong element type is not caught here
        // and only fails later, where the elements are read.
        when (kind) {
        0 -> {
            val viewModel = target as AdviseeListViewModel
            // A null wrapper is allowed here: loading still clears, viewRendering receives null,
            // and the error field below is set to null.
            val wrapper = value as DataWrapper<Any>?
            viewModel.state.adviseeLoading.value = false
            viewModel.state.viewRendering.value = wrapper
            val data = wrapper?.data as List<AdviseeListResponse>?
            if (data != null) {
                viewModel.adviseeListResponse.value = data
                // Each student in each response gets that response's batch. For example, a
                // response with batch B that holds three students leaves all three with batch B.
                // The !! read holds because data was non-null just above.
                viewModel.adviseeListResponse.value!!.forEach { response ->
                    response.students.forEach {
                        it.batch = response.batch
                    }
                }
            } else {
                (viewModel.adviseeListErrorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
            }
        }
        1 -> {
            val viewModel = target as AdvisingViewModel
            val wrapper = value as DataWrapper<Any>?
            if (wrapper != null) {
                viewModel.state.viewRendering.value = wrapper
                viewModel.state.advisingLoading.value = false
                val data = wrapper.data as AdvisingInfo?
                if (data != null) {
                    viewModel.advisingInfo.value = data
                } else {
                    viewModel.advisingInfoErrorResponse.value = wrapper.error
                }
            }
        }
        2 -> {
            val viewModel = target as AttendanceInfoViewModel
            val wrapper = value as DataWrapper<*>?
            viewModel.state.attendanceInfoLoading.value = false
            // A null wrapper and null data both reach the error branch. With a null wrapper, the
            // error field is set to null rather than left unchanged.
            val data = wrapper?.data as List<Nothing>?
            if (data != null) {
                viewModel.members.value = data
            } else {
                (viewModel.memberErrorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
            }
        }
        3 -> {
            val viewModel = target as ClassActivityViewModel
            val wrapper = value as DataWrapper<*>?
            viewModel.state.postLoading.value = false
            val data = wrapper?.data as List<Nothing>?
            if (data != null) {
                viewModel.posts.value = data
            } else {
                (viewModel.postErrorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
            }
        }
        4 -> {
            val viewModel = target as CourseSearchViewModel
            val wrapper = value as DataWrapper<*>?
            viewModel.state.viewRendering.value = wrapper
            viewModel.state.courseLoading.value = false
            val data = wrapper?.data as List<Nothing>?
            if (data != null) {
                viewModel.courses.value = data
            } else {
                (viewModel.coursesErrorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
            }
        }
        5 -> {
            val viewModel = target as ElectionVotingViewModel
            val wrapper = value as DataWrapperX<*>?
            viewModel.state.isLoading.value = false
            // Success means data is exactly Boolean true, so false, null or any non-Boolean data
            // counts as failure. The published success value is therefore always true, and the
            // failure path needs a non-null wrapper because of the !! below.
            val isSuccess = wrapper?.data == true
            if (isSuccess) {
                viewModel.voteCandidateResultDataResponse.value =
                    isSuccess.toEventWrapper()
            } else {
                viewModel.voteCandidateResultError.value = wrapper!!.error.toEventWrapper()
            }
        }
        6 -> {
            val viewModel = target as EventQRCodeScannerViewModel
            val wrapper = value as DataWrapperX<*>?
            viewModel.state.viewRenderingX.value = wrapper as DataWrapperX<Any>?
            viewModel.state.validateQRCodeLoading.value = false
            val data = wrapper?.data as EventTicketTypeResponse?
            if (data != null) {
                viewModel.ticketValidationResponse.value = data
            } else {
                // A null wrapper throws from the !! here, so this kind expects a wrapper on every
                // emission. Kinds 7, 8, 10, 11 and 13 follow the same rule.
                viewModel.ticketValidationErrorResponse.value = wrapper!!.error
            }
        }
        7 -> {
            val viewModel = target as GuardianListViewModel
            val wrapper = value as DataWrapper<*>?
            viewModel.state.guardianUnpairLoading.value = false
            // Non-null String data is the success signal, and its content is passed on unchanged.
            val data = wrapper?.data as String?
            if (data != null) {
                viewModel.guardianUnpairResponse.value = data
            } else {
                viewModel.guardianUnpairErrorResponse.value = wrapper!!.error
            }
        }
        8 -> {
            val viewModel = target as KrungsriEWalletTransferViewModel
            val wrapper = value as DataWrapper<*>?
            viewModel.state.transferLoading.value = false
            val data = wrapper?.data as KrungsriEWalletResponse?
            if (data != null) {
                viewModel.transferResponse.value = data
            } else {
                viewModel.transferErrorResponse.value = wrapper!!.error
            }
        }
        9 -> {
            val viewModel = target as PaymentViewModel
            val wrapper = value as DataWrapper<*>?
            viewModel.state.checkoutGatewayLoading.value = false
            val data = wrapper?.data as PaymentGatewayCheckout?
            if (data != null) {
                // Both outcomes are wrapped with toEventWrapper. A null wrapper or a null error
                // reaches the error field as null through the safe calls.
                viewModel.paymentGatewayCheckout.value = data.toEventWrapper()
            } else {
                viewModel.paymentGatewayCheckoutErrorResponse.value =
                    wrapper?.error?.toEventWrapper()
            }
        }
        10 -> {
            val viewModel = target as PlannerViewModel
            val wrapper = value as DataWrapper<*>?
            viewModel.state.deletePlanLoading.value = false
            val data = wrapper?.data as String?
            if (data != null) {
                viewModel.deleteDraftResponse.value = data.toEventWrapper()
            } else {
                // The wrapper is asserted non-null, but a null error still yields null because of
                // the safe call before toEventWrapper.
                viewModel.deleteDraftErrorResponse.value = wrapper!!.error?.toEventWrapper()
            }
        }
        11 -> {
            val viewModel = target as RegQQueueViewModel
            val wrapper = value as DataWrapperX<*>?
            val data = wrapper?.data as QueueRemaining?
            if (data != null) {
                viewModel.queueRemainingResponse.value = data
            } else {
                viewModel.queueRemainingErrorResponse.value = wrapper!!.error
            }
        }
        12 -> {
            val viewModel = target as StudentMenuViewModel
            val wrapper = value as DataWrapper<*>?
            val data = wrapper?.data as String?
            if (data != null) {
                viewModel.notificationResponse.value = data
            } else {
                (viewModel.errorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
            }
        }
        13 -> {
            val viewModel = target as VerticalBillPaymentViewModel
            val wrapper = value as DataWrapper<*>?
            viewModel.state.generateQRCodeLoading.value = false
            val data = wrapper?.data as BillPayment?
            if (data != null) {
                viewModel.generateQRCodeResponse.value = data
            } else {
                viewModel.generateQRCodeErrorResponse.value = wrapper!!.error
            }
        }
        14 -> {
            val activity = target as SchemeActivity
            // A null emission shows nothing; only a non-null response raises the alert on this
            // activity.
            val response = value as ApiErrorResponse?
            if (response != null) {
                showApiResponseAlert(activity, response)
            }
        }
        15 -> {
            val activity = target as AdvisingAppointmentSessionsActivity
            val list = value as List<Nothing>?
            if (list != null) {
                // The refresh callback asks for the sessions of the same appointmentId again, and
                // the selection and create handlers each receive the activity. A null list leaves
                // the view as it was.
                activity.binding.vAdvisingAppointmentSessions.init(
                    activity.sessionsTitle,
                    list,
                    { activity.sessionViewModel.listSessions(activity.appointmentId) },
                    AdvisingSessionSelectedHandler(activity),
                    OpenCreateAppointmentAction(activity)
                )
            }
        }
        16 -> {
            val activity = target as CourseSelectionActivity
            // The nullable Boolean is passed through as it is, so how null is treated is left to
            // setSwipeRefreshLayout.
            activity.binding.vCourseSelection.setSwipeRefreshLayout(value as Boolean?)
        }
        17 -> {
            val activity = target as AdviseeMenuActivity
            // Both null and false dismiss the dialog; only true shows it.
            if ((value as Boolean?) == true) {
                activity.loadingDialog.show()
            } else {
                activity.loadingDialog.dismiss()
            }
        }
        18 -> {
            val activity = target as AdviseeSearchActivity
            // Same rule as kind 17: anything other than true dismisses the dialog.
            if ((value as Boolean?) == true) {
                activity.loadingDialog.show()
            } else {
                activity.loadingDialog.dismiss()
            }
        }
        19 -> {
            val fragment = target as NotificationSettingFragment
            // The cast is non-null, so a null emission throws. A response without errorResponse is
            // ignored. On error, the alert is shown first, and then onSubscribeNotificationFailed
            // receives the whole response.
            val response = value as SubscribeNotificationResponse
            val errorResponse = response.errorResponse
            if (errorResponse != null) {
                showApiResponseAlert(fragment.requireContext(), errorResponse)
                fragment.onSubscribeNotificationFailed(response)
            }
        }
        20 -> {
            val fragment = target as ClassActivityFragment
            // value must be a non-null Boolean here. If loadingDialog is null, both show and
            // dismiss are skipped through the safe calls.
            val isLoading = value as Boolean
            if (isLoading) {
                fragment.loadingDialog?.show()
            } else {
                fragment.loadingDialog?.dismiss()
            }
        }
        21 -> {
            val activity = target as ContactInformationActivity
            val instructor = value as Instructor
            // The instructor is saved, with the activity as context, before initView runs.
            saveInstructor(activity, instructor)
            activity.initView()
        }
        22 -> {
            val activity = target as InstructorExaminationActivity
            // As with kind 16, a null Boolean is handed straight to setRefreshing.
            activity.binding.vExam.setRefreshing(value as Boolean?)
        }
        23 -> {
            val viewModel = target as LoginViewModel
            val wrapper = value as DataWrapper<*>?
            viewModel.state.loginLoading.value = false
            val data = wrapper?.data as AuthenticationInformation?
            if (data != null) {
                viewModel.loginResponse.value = data
            } else {
                (viewModel.loginErrorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
            }
        }
        24 -> {
            val activity = target as NotificationInboxActivity
            // The cast is non-null, so a null emission throws here, unlike the kinds that accept a
            // nullable Boolean.
            val isLoading = value as Boolean
            activity.binding.vNotificationInbox.setPagingLoadingVisibility(isLoading)
        }
        else -> {
            // Every kind not matched above, including negative numbers and values above 24, is
            // treated as this dialog. Any such kind fails here with a ClassCastException unless
            // its target is a WithdrawalStudentRequestSheetDialog.
            val dialog = target as WithdrawalStudentRequestSheetDialog
            // Only true shows the loading dialog; null and false dismiss it.
            if ((value as Boolean?) == true) {
                dialog.loadingDialog.show()
            } else {
                dialog.loadingDialog.dismiss()
            }
        }
        }
    }

}
