/*
 * Routes each LiveData emission to one handler chosen by the caseId fixed at construction, so one
 * observer class serves many screens and view models. Each branch casts owner to the type it
 * expects, so a caseId paired with the wrong owner fails with a ClassCastException on the first
 * emission. The view-model branches share one shape: clear a loading flag on state, then publish
 * the wrapper's data to a success LiveData, or its error to an error LiveData when data is null.
 * The UI branches show error alerts, toggle a loading dialog or swipe-refresh indicator, or
 * rebuild lists. Any caseId other than 0 to 26 falls to the last branch.
 */
package unnamed

import androidx.lifecycle.Observer
import whiz.u.library.data.entity.AcademicStatus
import whiz.u.library.data.entity.AdviseeListResponse
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.AppVersion
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.entity.Post
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.ElectionDetail
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.ExaminationDetail
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.data.entity.PlannedCourse
import whiz.u.library.data.entity.QueueRemaining
import whiz.u.library.data.entity.RegistrationTimeSlot
import whiz.u.library.data.entity.Student
import whiz.u.library.data.entity.Tuition
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.entity.toExamDayGroups
import whiz.u.library.data.entity.toExamMonths
import whiz.u.library.data.view_model.AdviseeListViewModel
import whiz.u.library.data.view_model.AdvisingLogViewModel
import whiz.u.library.data.view_model.AttendanceInfoViewModel
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.data.view_model.CourseSearchViewModel
import whiz.u.library.data.view_model.ElectionVotingViewModel
import whiz.u.library.data.view_model.EventOrganizerViewModel
import whiz.u.library.data.view_model.GuardianListViewModel
import whiz.u.library.data.view_model.KrungsriEWalletTransferViewModel
import whiz.u.library.data.view_model.NewsViewModel
import whiz.u.library.data.view_model.PaymentViewModel
import whiz.u.library.data.view_model.PlannerViewModel
import whiz.u.library.data.view_model.RegQMainViewModel
import whiz.u.library.data.view_model.StudentMenuViewModel
import whiz.u.library.data.view_model.VerticalBillPaymentViewModel
import whiz.u.library.extension.toExamDetailHeaderDateFormat
import whiz.u.library.extension.toExamMonthYear
import whiz.u.library.utility.showApiResponseAlert
import whiz.u.library.utility.updateItem
import whiz.u.library.widget.exam.ExamAdapter
import whiz.uspark.pro.android.deeplink.SchemeActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.session.AdvisingAppointmentSessionsActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_course.AdvisingCourseActivity
import whiz.uspark.pro.android.presentation.advisee.info.gradelist.record.GradeRecordFragment
import whiz.uspark.pro.android.presentation.advisee.info.menu.AdviseeMenuActivity
import whiz.uspark.pro.android.presentation.advisee.list.AdviseeListActivity
import whiz.uspark.pro.android.presentation.app_setting.notification_setting.NotificationSettingFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment
import whiz.uspark.pro.android.presentation.contact_information.ContactInformationActivity
import whiz.uspark.pro.android.presentation.examination.InstructorExaminationActivity
import whiz.uspark.pro.android.presentation.login.LoginViewModel
import whiz.uspark.pro.android.presentation.notification_inbox.NotificationInboxActivity
import whiz.uspark.pro.android.presentation.withdrawal.WithdrawalStudentRequestSheetDialog

/**
 * Shared LiveData observer; [caseId] selects which owner's handling runs on each change.
 */
class SwitchingLiveDataObserver(val owner: Any, val caseId: Int) : Observer<Any?> {
    /**
     * The emitted value arrives untyped; each branch casts it to the payload type its LiveData
     * source carries.
     */
    override fun onChanged(it: Any?) {
        // caseId never changes after construction, so every emission to one instance takes the
        // same branch.
        when(caseId) {
            0 -> {
                with(owner as AdviseeListViewModel) {
                    // Generic casts are unchecked at runtime, so only the wrapper class is
                    // verified here; a wrong element type would fail later, where the list is
                    // read.
                    val response = it as DataWrapper<List<AcademicStatus>>?
                    state.academicStatusLoading.value = false
                    (response?.data)?.let { academicStatuses.value = it }
                        ?: run { academicStatusErrorResponse.value = response?.error }
                }
            }
            // Same pattern, but only the error's status code is published, not the whole error
            // object.
            1 -> {
                with(owner as AdvisingLogViewModel) {
                    val response = it as DataWrapper<ApiResult>?
                    state.createAdvisingLogLoading.value = false
                    (response?.data)?.let { createAdvisingLogResponse.value = it }
                        ?: run { createAdvisingLogErrorCode.value = response?.error?.statusCode }
                }
            }
            // The payload uses DataWrapperX rather than DataWrapper, and its error goes to the V3
            // error LiveData.
            2 -> {
                with(owner as AttendanceInfoViewModel) {
                    val response = it as DataWrapperX<List<AttendanceClassMember>>?
                    state.attendanceInfoLoading.value = false
                    (response?.data)?.let { members.value = it }
                        ?: run { membersErrorResponseV3.value = response!!.error }
                }
            }
            // This branch has no loading flag to clear; it only splits data from error.
            3 -> {
                with(owner as ClassActivityViewModel) {
                    val response = it as DataWrapperX<List<Post>>
                    (response.data)?.let { posts.value = it }
                        ?: run { postErrorResponseV3.value = response.error }
                }
            }
            // Here the loading flag on state is named courseDetail.
            4 -> {
                with(owner as CourseSearchViewModel) {
                    val response = it as DataWrapper<PlannedCourse>?
                    state.courseDetail.value = false
                    (response?.data)?.let { plannedCourse.value = it }
                        ?: run { plannedCourseErrorResponse.value = response?.error }
                }
            }
            // Both the data and the error are wrapped with toEventWrapper before publishing, so
            // consumers of these LiveData receive wrapped values.
            5 -> {
                with(owner as ElectionVotingViewModel) {
                    val response = it as DataWrapperX<ElectionDetail>?
                    state.isLoading.value = false
                    (response?.data)
                        ?.let { data -> electionDetailDataResponse.value = data.toEventWrapper() }
                        ?: run { electionDetailError.value = response!!.error.toEventWrapper() }
                }
            }
            6 -> {
                with(owner as EventOrganizerViewModel) {
                    // viewRendering receives the whole wrapper, including a null one, before the
                    // loading flag is cleared and before the data or error LiveData is set.
                    val response = it as DataWrapperX<Event>?
                    state.viewRendering.value = response
                    state.eventDetailLoading.value = false
                    (response?.data)?.let { eventDetailResponse.value = it }
                        ?: run { eventDetailErrorResponse.value = response?.error }
                }
            }
            // The payload is a plain String on success.
            7 -> {
                with(owner as GuardianListViewModel) {
                    val response = it as DataWrapper<String>?
                    state.guardianPairLoading.value = false
                    (response?.data)?.let { guardianPairResponse.value = it }
                        ?: run { guardianPairErrorResponse.value = response?.error }
                }
            }
            // Handles the result of an e-wallet transfer.
            8 -> {
                with(owner as KrungsriEWalletTransferViewModel) {
                    val response = it as DataWrapper<KrungsriEWalletResponse>?
                    state.transferLoading.value = false
                    (response?.data)?.let { transferResponse.value = it }
                        ?: run { transferErrorResponse.value = response!!.error }
                }
            }
            // The wrapper is dereferenced directly, so this branch expects a non-null emission.
            9 -> {
                with(owner as NewsViewModel) {
                    val response = it as DataWrapperX<NewsDetail>?
                    state.newsLoading.value = false
                    (response!!.data)?.let { newsDetailResponse.value = it }
                        ?: run { newsDetailErrorResponse.value = response.error }
                }
            }
            // Tuition data and errors are both published wrapped by toEventWrapper.
            10 -> {
                with(owner as PaymentViewModel) {
                    val response = it as DataWrapper<Tuition>
                    // Emissions without latestUpdatedAt are ignored completely, and the loading
                    // flag stays as it was.
                    if (response.latestUpdatedAt != null) {
                        state.tuitionFessLoading.value = false
                        (response?.data)
                            ?.let { data -> tuitionFees.value = data.toEventWrapper() }
                            ?: run { tuitionFeesErrorResponse.value = response?.error?.toEventWrapper() }
                    }
                }
            }
            // A successful draft save publishes the returned String wrapped by toEventWrapper.
            11 -> {
                with(owner as PlannerViewModel) {
                    val response = it as DataWrapper<String>?
                    state.saveDraftPlanLoading.value = false
                    (response?.data)
                        ?.let { saveDraftPlanResponse.value = it.toEventWrapper() }
                        ?: run { saveDraftPlanErrorResponse.value = response!!.error?.toEventWrapper() }
                }
            }
            12 -> {
                with(owner as RegQMainViewModel) {
                    val response = it as DataWrapperX<QueueRemaining>?
                    state.queueRemainingLoading.value = false
                    // There are no parentheses around the data access, but it behaves the same way
                    // as in the other branches.
                    response?.data?.let { queueRemainingResponse.value = it }
                        ?: run { queueRemainingErrorResponse.value = response!!.error }
                }
            }
            // Clears the registration time-slot loading flag and publishes the slot or its error.
            13 -> {
                with(owner as StudentMenuViewModel) {
                    val response = it as DataWrapperX<RegistrationTimeSlot>?
                    state.registrationTimeSlotLoading.value = false
                    (response?.data)?.let { registrationTimeSlotResponse.value = it }
                        ?: run { registrationTimeSlotErrorResponse.value = response!!.error }
                }
            }
            // Publishes a generated QR-code bill payment or the error from that request.
            14 -> {
                with(owner as VerticalBillPaymentViewModel) {
                    val response = it as DataWrapper<BillPayment>?
                    state.generateQRCodeLoading.value = false
                    (response?.data)?.let { generateQRCodeResponse.value = it }
                        ?: run { generateQRCodeErrorResponse.value = response?.error }
                }
            }
            15 -> {
                with(owner as SchemeActivity) {
                    // Only an explicit true shows the dialog; both false and null dismiss it.
                    val isLoading = it as Boolean?
                    if (isLoading == true) loadingDialog.show() else loadingDialog.dismiss()
                }
            }
            16 -> {
                with(owner as AdvisingAppointmentSessionsActivity) {
                    // A null error is ignored, so clearing the source LiveData to null shows
                    // nothing.
                    val response = it as ApiErrorResponse?
                    if (response != null) showApiResponseAlert(response)
                }
            }
            // Shows the same kind of alert as case 16, for a different activity.
            17 -> {
                with(owner as AdvisingCourseActivity) {
                    val response = it as ApiErrorResponse?
                    if (response != null) showApiResponseAlert(response)
                }
            }
            18 -> {
                with(owner as GradeRecordFragment) {
                    // The fragment shows the alert through its host activity.
                    val response = it as ApiErrorResponse?
                    response?.let { activity.showApiResponseAlert(it) }
                }
            }
            19 -> {
                with(owner as AdviseeMenuActivity) {
                    // A null student is ignored, and the previous advisee and view stay as they
                    // were.
                    val response = it as Student?
                    response?.let {
                        // The advisee must be assigned before initView, which runs after it.
                        advisee = it
                        initView()
                    }
                }
            }
            20 -> {
                with(owner as AdviseeListActivity) {
                    // A null list leaves the current advisee lists and the view unchanged.
                    val response = it as List<AdviseeListResponse>?
                    response?.let {
                        // Clearing first makes each emission replace the list rather than append
                        // to it.
                        advisees.clear()
                        // The grouped responses are flattened, so two groups holding 3 and 2
                        // students give 5 advisees.
                        response.forEach { advisees.addAll(it.students) }
                        // Resetting the filtered list to a full copy discards any filter that was
                        // applied before this emission.
                        filteredAdvisees.clear()
                        filteredAdvisees.addAll(advisees)
                        // Runs only after both lists are filled, so the update sees the new
                        // contents.
                        updateList()
                    }
                }
            }
            21 -> {
                with(owner as NotificationSettingFragment) {
                    // The alert uses requireContext(), so the fragment must be attached when this
                    // emission arrives.
                    val response = it as ApiErrorResponse?
                    response?.let { requireContext().showApiResponseAlert(response) }
                }
            }
            22 -> {
                with(owner as ClassActivityFragment) {
                    // The value is cast to a non-null Boolean and drives the swipe-refresh
                    // indicator directly.
                    val isLoading = it as Boolean
                    binding!!.vClassActivity.setSwipeRefreshLayout(isLoading)
                }
            }
            23 -> {
                with(owner as ContactInformationActivity) {
                    // initView runs on every emission, including a null one, before any alert is
                    // shown.
                    val response = it as ApiErrorResponse?
                    initView()
                    if (response != null) showApiResponseAlert(response)
                }
            }
            24 -> {
                with(owner as InstructorExaminationActivity) {
                    // Flattens the exams into one adapter list: a month item, then for each day a
                    // date title followed by that day's exams.
                    val examination = it as List<ExaminationDetail>
                    // Rebuilt from scratch on each emission, so earlier items are never kept.
                    val items = mutableListOf<ExamAdapter.ExamItem>()

                    // Each month item also carries that month's exams as days.
                    examination.toExamMonths().forEach { (month, days) ->
                        items.add(ExamAdapter.ExamItem(monthYear = month.toExamMonthYear(), exams = days))
                        // Worked example: one month with two days holding 2 and 1 exams gives 1 +
                        // (1 + 2) + (1 + 1) = 6 items.
                        days.toExamDayGroups().forEach { (day, exams) ->
                            items.add(ExamAdapter.ExamItem(title = day.toExamDetailHeaderDateFormat()))
                            items.addAll(exams.map { ExamAdapter.ExamItem(examDetail = it) })
                        }
                    }

                    // Passes the adapter's current examItems together with the new list to the
                    // updateItem helper.
                    adapter.updateItem(examItems, items)
                    binding.vExam.apply {
                        // Passing true when exams exist hides the empty state; an empty list
                        // leaves it shown.
                        setEmptyStateGone(examination.isNotEmpty())
                    }
                }
            }
            25 -> {
                // Publishes the app's minimum version or the error from that request, after
                // clearing its loading flag.
                with (owner as LoginViewModel) {
                    val response = it as DataWrapper<AppVersion>?
                    state.minimumVersionLoading.value = false
                    (response?.data)?.let { minimumVersionResponse.value = it }
                        ?: run { minimumVersionErrorResponse.value = response?.error }
                }
            }
            26 -> {
                with(owner as NotificationInboxActivity) {
                    val isLoading = it as Boolean
                    // Mirrors case 22 for the notification inbox's swipe refresh.
                    binding.vNotificationInbox.setSwipeRefreshLayout(isLoading)
                }
            }
            else -> {
                // Catches every unmatched caseId, so an unexpected id reaches this cast and fails
                // unless the owner is this dialog.
                with(owner as WithdrawalStudentRequestSheetDialog) {
                    val isLoading = it as Boolean
                    // The method on this view is named setSwipeRefreshLoading, not
                    // setSwipeRefreshLayout as in the other swipe-refresh branches.
                    binding!!.vWithdrawalStudentRequest.setSwipeRefreshLoading(isLoading)
                }
            }
        }
    }
}
