/*
 * Routes each value emitted by a LiveData to one of many screens or view models, so one Observer
 * class can serve many observation sites. The integer kind picks both the concrete type that owner
 * is cast to and the branch that handles the value, so kind and owner have to be paired at
 * construction. View-model branches (kinds 0 to 14 and 27) first clear a loading flag and then
 * send either the wrapper's data to a response LiveData or its error to an error LiveData. UI
 * branches (15 to 28 and the fallback) react directly: they navigate, finish, show alerts or
 * render views. Every branch writes LiveData values synchronously, so it must run on the main
 * thread.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import whiz.u.library.data.entity.AcademicStatus
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.Attendance
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.Instructor
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.entity.NewsList
import whiz.u.library.data.entity.Queue
import whiz.u.library.data.entity.Recipient
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.entity.Student
import whiz.u.library.data.entity.SubscribeNotificationResponse
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.view_model.AdviseeGradeRecordViewModel
import whiz.u.library.data.view_model.AdvisingLogViewModel
import whiz.u.library.data.view_model.AttendanceClassListViewModel
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.data.view_model.ContactInformationViewModel
import whiz.u.library.data.view_model.DirectoryViewModel
import whiz.u.library.data.view_model.EventOrganizerViewModel
import whiz.u.library.data.view_model.GuardianListViewModel
import whiz.u.library.data.view_model.KrungsriEWalletScanToPayViewModel
import whiz.u.library.data.view_model.NewsListViewModel
import whiz.u.library.data.view_model.PaymentViewModel
import whiz.u.library.data.view_model.PlannerViewModel
import whiz.u.library.data.view_model.RegQMainViewModel
import whiz.u.library.data.view_model.StudentMenuViewModel
import whiz.u.library.data.view_model.VerticalBillPaymentViewModel
import whiz.u.library.extension.createIntent
import whiz.u.library.extension.toExaminationPeriod
import whiz.u.library.extension.toNullableJson
import whiz.u.library.utility.localize
import whiz.u.library.utility.showApiResponseAlert
import whiz.u.library.utility.showApiResponseXAlert
import whiz.uspark.pro.android.deeplink.SchemeActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.create.CreateAdvisingAppointmentSessionActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_course.AdvisingCourseActivity
import whiz.uspark.pro.android.presentation.advisee.info.gradelist.GradeListActivity
import whiz.uspark.pro.android.presentation.advisee.info.gradelist.curriculum.CurriculumFragment
import whiz.uspark.pro.android.presentation.advisee.info.menu.AdviseeMenuActivity
import whiz.uspark.pro.android.presentation.advisee.list.AdviseeListActivity
import whiz.uspark.pro.android.presentation.app_setting.notification_setting.NotificationSettingFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.create.CreatePostActivity
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog
import whiz.uspark.pro.android.presentation.contact_information.ContactInformationActivity
import whiz.uspark.pro.android.presentation.examination.InstructorExaminationActivity
import whiz.uspark.pro.android.presentation.login.LoginViewModel
import whiz.uspark.pro.android.presentation.news.NewsDetailActivity
import whiz.uspark.pro.android.presentation.withdrawal.WithdrawalStudentRequestSheetDialog

/** Shared observer: [kind] selects what [owner] is and how an emitted value is handled. */
class ObserverDispatcher5(val owner: Any, val kind: Int) : Observer<Any?> {
    /**
     * Generic type arguments are erased, so the wrapper casts below are unchecked; a wrong kind
     * and owner pairing fails only at the owner cast, with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Each case reads value as a nullable wrapper or entity; a case that unwraps with !! or
        // casts to a non-null type throws when the LiveData emits null.
        when (kind) {
            0 -> {
                // The grade record view model also gets the whole wrapper through viewRendering,
                // before loading is turned off.
                val vm = owner as AdviseeGradeRecordViewModel
                val dw = value as DataWrapper<List<Nothing>>?
                vm.state.viewRendering.value = dw
                vm.state.gradeLoading.value = false
                val data = dw?.data
                // Exactly one target is written: for a wrapper with data null and error E,
                // gradeSemesters keeps its old value and the error LiveData becomes E; a null
                // wrapper sets the error to null.
                if (data != null) vm.gradeSemesters.value = data else (vm.gradeErrorResponse as MutableLiveData<ApiErrorResponse?>).value = dw?.error
            }
            1 -> {
                val vm = owner as AdvisingLogViewModel
                val dw = value as DataWrapper<List<Nothing>>?
                vm.state.advisingLogLoading.value = false
                // Unlike kind 0, loading is turned off before viewRendering gets the wrapper, so
                // observers see the two changes in that order.
                vm.state.viewRendering.value = dw
                val data = dw?.data
                if (data != null) vm.advisingLogs.value = data else (vm.advisingLogErrorResponse as MutableLiveData<ApiErrorResponse?>).value = dw?.error
            }
            2 -> {
                val vm = owner as AttendanceClassListViewModel
                val dw = value as DataWrapper<Attendance>?
                vm.state.attendanceLoading.value = false
                val data = dw?.data
                if (data != null) vm.attendance.value = data else (vm.attendanceErrorResponse as MutableLiveData<ApiErrorResponse?>).value = dw?.error
            }
            3 -> {
                val vm = owner as ClassActivityViewModel
                val dw = value as DataWrapper<List<Nothing>>?
                vm.state.onlineClassesLoading.value = false
                // The !! makes a non-null wrapper a precondition for this kind; a null emission
                // throws before any response is written.
                val data = dw!!.data
                if (data != null) vm.onlineClassesResponse.value = data else (vm.onlineClassesErrorResponse as MutableLiveData<Any?>).value = dw.error
            }
            4 -> {
                val vm = owner as ContactInformationViewModel
                val dw = value as DataWrapper<Instructor>?
                vm.state.getProfileLoading.value = false
                val data = dw!!.data
                // This error LiveData is writable as declared, so no cast is needed, unlike kinds
                // 0 to 3.
                if (data != null) vm.profileResponse.value = data else vm.profileErrorResponse.value = dw.error
            }
            5 -> {
                val vm = owner as DirectoryViewModel
                // Directory, event, news and queue results arrive as DataWrapperX instead of
                // DataWrapper, but the data or error split is the same.
                val dw = value as DataWrapperX<List<Nothing>>?
                vm.state.getDirectoryLoading.value = false
                val data = dw!!.data
                if (data != null) vm.directoryResponse.value = data else vm.directoryErrorResponse.value = dw.error
            }
            6 -> {
                val vm = owner as EventOrganizerViewModel
                val dw = value as DataWrapperX<Event>?
                vm.state.viewRendering.value = dw
                vm.state.createEventLoading.value = false
                val data = dw!!.data
                if (data != null) vm.createEventResponse.value = data else vm.createEventErrorResponse.value = dw.error
            }
            7 -> {
                val vm = owner as GuardianListViewModel
                val dw = value as DataWrapper<String>?
                vm.state.guardianDeclineLoading.value = false
                val data = dw?.data
                // A null wrapper gives null data and then throws at dw!!, so the loading flag is
                // already false when the exception occurs.
                if (data != null) vm.guardianDeclineResponse.value = data else vm.guardianDeclineErrorResponse.value = dw!!.error
            }
            8 -> {
                val vm = owner as KrungsriEWalletScanToPayViewModel
                val dw = value as DataWrapper<Recipient>?
                vm.state.qrCodeValidateLoading.value = false
                val data = dw!!.data
                if (data != null) vm.qrCodeValidateResponse.value = data else vm.qrCodeValidateErrorResponse.value = dw.error
            }
            9 -> {
                val vm = owner as NewsListViewModel
                val dw = value as DataWrapperX<NewsList>?
                vm.state.viewRendering.value = dw
                vm.state.newsLoading.value = false
                val data = dw!!.data
                if (data != null) vm.newsResponse.value = data else vm.newsErrorResponse.value = dw.error
            }
            10 -> {
                val vm = owner as PaymentViewModel
                val dw = value as DataWrapper<RegisterSchedule>?
                vm.state.registeredScheduleLoading.value = false
                val data = dw?.data
                // Both outcomes are wrapped with toEventWrapper; on the error side it is called
                // without a safe call, so even a missing error is wrapped and posted.
                if (data != null) vm.registeredScheduleResponse.value = data.toEventWrapper() else vm.registeredScheduleErrorResponse.value = dw?.error.toEventWrapper()
            }
            11 -> {
                val vm = owner as PlannerViewModel
                val dw = value as DataWrapper<String>?
                vm.state.updateDraftPlanLoading.value = false
                val data = dw?.data
                if (data != null) vm.updateDraftPlanResponse.value = data.toEventWrapper() else {
                    // Here the safe call leaves the error LiveData at null when the wrapper has no
                    // error, instead of posting a wrapped null.
                    vm.updateDraftPlanErrorResponse.value = dw!!.error?.toEventWrapper()
                }
            }
            12 -> {
                val vm = owner as RegQMainViewModel
                val qDw = value as DataWrapperX<Queue>?
                vm.state.queueLoading.value = false
                val data = qDw?.data
                // As in kind 7, a null queue wrapper passes the data check and then throws at
                // qDw!!.
                if (data != null) vm.queueResponse.value = data else vm.queueErrorResponse.value = qDw!!.error
            }
            13 -> {
                val vm = owner as StudentMenuViewModel
                val dw = value as DataWrapper<MenuResponse>?
                vm.state.menuLoading.value = false
                val data = dw?.data
                // Same data or error split as kind 0, writing the menu error through a
                // MutableLiveData cast.
                if (data != null) vm.menuResponse.value = data else (vm.menuErrorResponse as MutableLiveData<ApiErrorResponse?>).value = dw?.error
            }
            14 -> {
                val vm = owner as VerticalBillPaymentViewModel
                val dw = value as DataWrapper<BillPayment>?
                vm.state.generateQRCodeLoading.value = false
                val data = dw?.data
                if (data != null) vm.generateQRCodeResponse.value = data else vm.generateQRCodeErrorResponse.value = dw!!.error
            }
            15 -> {
                val activity = owner as SchemeActivity
                val advisee = value as Student?
                if (advisee != null) {
                    // The student goes to the next screen as JSON under the "advisee" key;
                    // finishing afterwards takes this entry screen off the back stack, and a null
                    // student leaves it open.
                    activity.startActivity(activity.createIntent(GradeListActivity::class.java, "advisee" to advisee.toNullableJson()))
                    activity.finish()
                }
            }
            16 -> {
                val activity = owner as CreateAdvisingAppointmentSessionActivity
                val response = value as String?
                if (response != null) {
                    // Any non-null string counts as success: the caller gets RESULT_OK and the
                    // screen closes, while null leaves it open.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            17 -> {
                val activity = owner as AdvisingCourseActivity
                val errorResponse = value as ApiErrorResponse?
                if (errorResponse != null) {
                    activity.showApiResponseAlert(errorResponse)
                }
            }
            18 -> {
                val fragment = owner as CurriculumFragment
                val curriculum = value as Curriculum?
                if (curriculum != null) fragment.binding!!.vCurriculum.renderCurriculum(curriculum)
            }
            19 -> {
                val activity = owner as AdviseeMenuActivity
                val trigger = value as Boolean?
                if (trigger != null) activity.binding.vAdviseeMenu.apply {
                    // The current status is updated before the same activity.advisingStatus is
                    // rendered with a submitter bound to this activity.
                    updateCurrentAdvisingStatus(activity.advisingStatus)
                    renderAdvisingStatus(
                        activity.advisee!!,
                        activity.advisingStatus,
                        AdvisingStatusSubmitter(activity)
                    )
                }
            }
            20 -> {
                val activity = owner as AdviseeListActivity
                val academicStatuses = value as List<AcademicStatus>?
                if (academicStatuses != null) {
                    // Labels are localized from nameEn and nameTh, with nameEn passed again as the
                    // third argument, and the listener gets the same list, so segment index i
                    // matches academicStatuses[i].
                    activity.binding.vAdviseeList.initSegment(
                        academicStatuses.map { localize(it.nameEn, it.nameTh, it.nameEn) }.toTypedArray(),
                        AcademicStatusSelectListener(activity, academicStatuses)
                    )
                    // Advisees are listed only once the segments exist, and only when a non-null
                    // status list arrived.
                    activity.viewModel.listAdvisees(false)
                }
            }
            21 -> {
                // A non-null subscription response updates the channel state of the settings
                // screen; null is ignored.
                val fragment = owner as NotificationSettingFragment
                val response = value as SubscribeNotificationResponse?
                if (response != null) fragment.updateChannelState(response)
            }
            22 -> {
                val fragment = owner as ClassActivityFragment
                // The alert is shown on the fragment's host activity, not on the fragment.
                val errorResponse = value as ApiErrorResponse?
                if (errorResponse != null) fragment.activity.showApiResponseAlert(errorResponse)
            }
            23 -> {
                val activity = owner as CreatePostActivity
                val apiResponse = value as ApiResponseX?
                if (apiResponse != null) {
                    activity.showApiResponseXAlert(apiResponse)
                }
                // These two steps run even for a null response, so the dialog is always dismissed
                // and posting re-enabled; reading dialogLazy.value creates the dialog if it was
                // never shown.
                activity.dialogLazy.value.dismiss()
                activity.binding.vCreatePost.setIsCreatePostEnabled(true)
            }
            24 -> {
                val dialogSheet = owner as PostDetailSheetDialog
                val apiResult = value as ApiResult?
                if (apiResult != null) {
                    // The listener, if set, hears of the deletion before the sheet is dismissed; a
                    // null result leaves the sheet open.
                    dialogSheet.listener?.onPostDeleteCompleted()
                    dialogSheet.dismiss()
                }
            }
            25 -> {
                val activity = owner as ContactInformationActivity
                // The cast is to a non-null type, so this kind expects only non-null errors and
                // throws on null.
                val errorResponse = value as ApiErrorResponse
                activity.showApiResponseAlert(errorResponse)
            }
            26 -> {
                val activity = owner as InstructorExaminationActivity
                val enrollmentSemester = value as EnrollmentSemester?
                if (enrollmentSemester != null) {
                    // Courses are turned into an exam period relative to the instructor's today;
                    // instructor must be non-null here.
                    activity.binding.vExam.checkExamPeriod(
                        enrollmentSemester.courses.toExaminationPeriod(activity.instructor!!.today)
                    )
                }
            }
            27 -> {
                val vm = owner as LoginViewModel
                val dw = value as DataWrapper<Instructor>?
                vm.state.profileLoading.value = false
                val data = dw?.data
                if (data != null) vm.profileResponse.value = data else (vm.profileErrorResponse as MutableLiveData<ApiErrorResponse?>).value = dw?.error
            }
            28 -> {
                val activity = owner as NewsDetailActivity
                val apiResponse = value as ApiResponseX?
                if (apiResponse != null) {
                    activity.showApiResponseXAlert(apiResponse)
                }
            }
            else -> {
                // Every kind outside 0 to 28 ends up here, so an unknown kind is treated as the
                // withdrawal request sheet.
                val dialogSheet = owner as WithdrawalStudentRequestSheetDialog
                val dw = value as DataWrapperX<*>?
                dialogSheet.binding!!.vWithdrawalStudentRequest.apply {
                    // The wrapper, possibly null, is passed through unchanged to set the
                    // last-updated text.
                    setLatestUpdatedText(dw as DataWrapperX<out Any>?)
                }
            }
        }
    }
}
