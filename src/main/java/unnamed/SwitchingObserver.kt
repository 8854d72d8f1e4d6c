/*
 * A LiveData observer whose branch is chosen by caseIndex: it casts the shared target to one view
 * model, activity or fragment and the emitted value to the type that branch expects. Most of cases
 * 0 to 13 clear a loading flag on a view model, some publish the raw wrapper for view rendering,
 * and then set either a success or an error live data. Cases 14 to 25 and the else branch act on
 * screens directly: they rebuild lists, toggle refresh and loading indicators, show alerts, finish
 * an instructor login or render HTML terms. caseIndex and target must agree, because each branch
 * casts target with a plain cast.
 */
package unnamed

import android.os.Build
import android.text.Html

import androidx.lifecycle.Observer

import com.google.firebase.messaging.FirebaseMessaging

import java.util.Date

import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.AcademicCalendar
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.AttendanceClassMemberResponse
import whiz.u.library.data.entity.AuthenticationInformation
import whiz.u.library.data.entity.BalanceResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.ExaminationDetail
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.entity.OnlineClass
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.entity.TermAndCondition
import whiz.u.library.data.entity.TodayDateResponse
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.entity.toExamDayGroups
import whiz.u.library.data.entity.toExamMonths
import whiz.u.library.data.view_model.AboutUsDetailViewModel
import whiz.u.library.data.view_model.AdvisingAppointmentTimeSlotViewModel
import whiz.u.library.data.view_model.AttendanceCheckingViewModel
import whiz.u.library.data.view_model.CheckGraduationViewModel
import whiz.u.library.data.view_model.CurrentScheduleViewModel
import whiz.u.library.data.view_model.EventDetailViewModel
import whiz.u.library.data.view_model.EventStaffMenuViewModel
import whiz.u.library.data.view_model.InstructorMenuViewModel
import whiz.u.library.data.view_model.MainViewModel
import whiz.u.library.data.view_model.PaymentListViewModel
import whiz.u.library.data.view_model.PlanListViewModel
import whiz.u.library.data.view_model.PostDetailViewModel
import whiz.u.library.data.view_model.StudentClassScheduleViewModel
import whiz.u.library.data.view_model.TodayViewModel
import whiz.u.library.extension.makeLinkedable
import whiz.u.library.extension.toExamDetailHeaderDateFormat
import whiz.u.library.extension.toExamMonthYear
import whiz.u.library.extension.toMonthNumber
import whiz.u.library.utility.saveAuthenticationInformation
import whiz.u.library.utility.showAlert
import whiz.u.library.utility.showApiResponseAlert
import whiz.u.library.utility.showApiResponseXAlert
import whiz.u.library.utility.updateItem
import whiz.u.library.widget.exam.ExamAdapter
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.data.enum_.UserRole
import whiz.uspark.pro.android.presentation.academic_calendar.AcademicCalendarActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.time_slot.AdvisingAppointmentSelectTimeSlotActivity
import whiz.uspark.pro.android.presentation.advisee.info.exam.AdviseeExaminationActivity
import whiz.uspark.pro.android.presentation.advisee.info.log.list.AdvisingLogActivity
import whiz.uspark.pro.android.presentation.advisee.info.schedule.current.CurrentScheduleActivity
import whiz.uspark.pro.android.presentation.announcement_list.AnnouncementListActivity
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.post.ClassPostInteractionDialogFragment
import whiz.uspark.pro.android.presentation.collaboration.attendance.list.AttendanceClassListFragment
import whiz.uspark.pro.android.presentation.course_search.section.SectionSearchActivity
import whiz.uspark.pro.android.presentation.login.LoginActivity
import whiz.uspark.pro.android.presentation.menu.MenuFragment
import whiz.uspark.pro.android.presentation.term_condition.TermAndConditionActivity

/**
 * Observer shared by several screens; [caseIndex] selects which handler runs for [target].
 */
class SwitchingObserver(
    val target: Any,
    val caseIndex: Int,
) : Observer<Any?> {
    /**
     * Generic type arguments are erased at runtime, so each as? cast on a wrapper checks only the
     * wrapper class, not its payload type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Any index outside 0 to 25 falls to the else branch, which expects a
        // TermAndConditionActivity target.
        when (caseIndex) {
            // A null or non-wrapper value also takes the error branch. There v?.error is null, so
            // the error live data is set to null.
            0 -> {
                val targ = target as AboutUsDetailViewModel
                val v = value as? DataWrapper<TermAndCondition>
                targ.state.termsAndConditionLoading.value = false
                // The let lambda returns Unit, so the run branch runs only when the wrapper or its
                // data is null, never after a successful assignment.
                v?.data?.let { d -> targ.termsAndCondition.value = d.termAndCondition } ?: run {
                    targ.termsAndConditionErrorResponse.value = v?.error
                }
            }
            1 -> {
                val targ = target as AdvisingAppointmentTimeSlotViewModel
                val v = value as? DataWrapper<String>
                targ.state.bookLoading.value = false
                v?.data?.let { d -> targ.bookResponse.value = d } ?: run {
                    targ.bookErrorResponse.value = v?.error
                }
            }
            2 -> {
                val targ = target as AttendanceCheckingViewModel
                val v = value as? DataWrapperX<AttendanceClassMemberResponse>
                targ.state.memberLoading.value = false
                v?.data?.let { d -> targ.memberResponse.value = d } ?: run {
                    targ.memberErrorResponseV3.value = v!!.error
                }
            }
            3 -> {
                val targ = target as CheckGraduationViewModel
                val v = value as? DataWrapperX<String>
                targ.state.saveCheckGraduationPlanLoading.value = false
                // The wrapper goes to viewRendering before the success or error live data is set,
                // so anything rendering from it already sees the final result.
                targ.state.viewRendering.value = v
                v?.data?.let { d -> targ.saveCheckGraduationPlanResponse.value = d.toEventWrapper() } ?: run {
                    targ.saveCheckGraduationPlanErrorResponse.value = v?.error?.toEventWrapper()
                }
            }
            4 -> {
                val targ = target as CurrentScheduleViewModel
                val v = value as? DataWrapperX<EnrollmentSemester>
                targ.state.scheduleLoading.value = false
                // Same order as case 3: loading is cleared, the wrapper is published for
                // rendering, then the schedule or its error is set.
                targ.state.viewRenderingX.value = v
                v?.data?.let { d -> targ.schedule.value = d } ?: run {
                    targ.scheduleErrorResponseX.value = v?.error
                }
            }
            5 -> {
                val targ = target as EventDetailViewModel
                val v = value as? DataWrapperX<Event>
                // Unlike case 4, the wrapper is published before the loading flag is cleared.
                // LiveData setValue notifies active observers synchronously, so rendering
                // observers run while eventDetailLoading is still true.
                targ.state.viewRenderingX.value = v
                targ.state.eventDetailLoading.value = false
                v?.data?.let { d -> targ.eventDetail.value = d } ?: run {
                    targ.eventDetailErrorResponse.value = v?.error
                }
            }
            6 -> {
                val targ = target as EventStaffMenuViewModel
                // Element type is taken from the view model's live data
                val v = value as? DataWrapperX<List<Nothing>>
                // The erased List<Nothing> type lets the data be assigned to the live data
                // whatever the list's element type is.
                targ.state.eventStaffMenusLoading.value = false
                v?.data?.let { d -> targ.eventStaffMenus.value = d } ?: run {
                    targ.eventStaffMenuErrorResponse.value = v?.error
                }
            }
            7 -> {
                val targ = target as InstructorMenuViewModel
                val v = value as? DataWrapper<MenuResponse>
                targ.state.menuLoading.value = false
                // The wrapper is published even when data is null, so the rendering state can tell
                // a failed load from a successful one.
                targ.state.viewRendering.value = v
                v?.data?.let { d -> targ.menuResponse.value = d } ?: run {
                    targ.menuErrorResponse.value = v?.error
                }
            }
            8 -> {
                val targ = target as MainViewModel
                val v = value as? DataWrapper<BalanceResponse>
                targ.state.getBalanceLoading.value = false
                v?.data?.let { d -> targ.getBalanceResponse.value = d } ?: run {
                    targ.getBalanceErrorResponse.value = v!!.error
                }
            }
            9 -> {
                val targ = target as PaymentListViewModel
                val v = value as? DataWrapper<RegisterSchedule>
                targ.state.registeredScheduleLoading.value = false
                v?.data?.let { d -> targ.registeredScheduleResponse.value = d.toEventWrapper() } ?: run {
                    // toEventWrapper is called on a nullable receiver here, so the error live data
                    // receives a wrapper even when error is null.
                    targ.registeredScheduleErrorResponse.value = v?.error.toEventWrapper()
                }
            }
            10 -> {
                val targ = target as PlanListViewModel
                val v = value as? DataWrapper<String>
                targ.state.deletePlanLoading.value = false
                v?.data?.let { d -> targ.deleteDraftResponse.value = d } ?: run {
                    targ.deleteDraftErrorResponse.value = v!!.error
                }
            }
            11 -> {
                val targ = target as PostDetailViewModel
                // Unlike case 10, this case and case 2 use the DataWrapperX form and write to V3
                // error fields.
                val v = value as? DataWrapperX<ApiResult>
                targ.state.deletePostLoading.value = false
                v?.data?.let { d -> targ.deletePostResponse.value = d } ?: run {
                    targ.deletePostErrorResponseV3.value = v?.error
                }
            }
            12 -> {
                val targ = target as StudentClassScheduleViewModel
                val v = value as? DataWrapper<EnrollmentSemester>
                targ.state.scheduleLoading.value = false
                targ.state.viewRendering.value = v
                v?.data?.let { d -> targ.schedule.value = d } ?: run {
                    targ.scheduleErrorResponse.value = v?.error
                }
            }
            13 -> {
                val targ = target as TodayViewModel
                val v = value as? DataWrapper<TodayDateResponse>
                // Unlike the other view model cases, this one has no loading flag to clear. Both
                // the success and error values are wrapped with toEventWrapper.
                v?.data?.let { d -> targ.todayDateResponse.value = d.toEventWrapper() } ?: run {
                    targ.todayDateErrorResponse.value = v?.error?.toEventWrapper()
                }
            }
            // A null value leaves the calendar and its items untouched.
            14 -> {
                val targ = target as AcademicCalendarActivity
                val v = value as? List<AcademicCalendar>
                v?.let {
                    // items is cleared and refilled in place, so the list showCalendars receives
                    // is the same instance the activity keeps.
                    targ.items.clear()
                    val calendars = targ.viewModel.transformCalendar(it)
                    targ.items.addAll(calendars)
                    val now = Date()
                    val currentMonth = now.toMonthNumber()
                    // Position of the first calendar entry from the current month onward, or -1
                    var index = -1
                    // The search moves forward month by month, up to 12, and never wraps to
                    // earlier months. Example: the current month is 10 and entries exist only for
                    // months 1, 3 and 11. Month 10 gives -1, month 11 gives index 2, and the loop
                    // stops. If the current month is 12 and no December entry exists, index stays
                    // -1.
                    var month = currentMonth
                    while (index == -1 && month <= 12) {
                        index = targ.items.indexOfFirst {
                            it.calendar?.month == month
                        }
                        month++
                    }
                    // index may be -1 when no entry falls from the current month through month 12.
                    targ.binding.vAcademicCalendar.showCalendars(index, targ.items)
                }
            }
            15 -> {
                val targ = target as AdvisingAppointmentSelectTimeSlotActivity
                // Only an ApiErrorResponse triggers an alert. Any other value or null is ignored.
                val v = value as? ApiErrorResponse
                v?.let { targ.showApiResponseAlert(it) }
            }
            16 -> {
                val targ = target as AdviseeExaminationActivity
                val v = value as List<ExaminationDetail>
                val new = mutableListOf<ExamAdapter.ExamItem>()
                // Each month group first adds a header item that carries all of that month's
                // exams. Then, for each day, it adds a title item followed by one item per exam.
                // Example: one month with two exams on the same day yields four items: month
                // header, day title, exam, exam.
                v.toExamMonths().forEach { (key, value) ->
                    val headerDate = key.toExamMonthYear()
                    new.add(
                        ExamAdapter.ExamItem(
                            monthYear = headerDate,
                            exams = value
                        )
                    )
                    value.toExamDayGroups().forEach { (detailHeaderDate, details) ->
                        val header = ExamAdapter.ExamItem(title = detailHeaderDate.toExamDetailHeaderDateFormat())
                        val items = details.map { d -> ExamAdapter.ExamItem(examDetail = d) }
                        new.add(header)
                        new.addAll(items)
                    }
                }
                // The adapter is given the previous examItems and the newly built list together,
                // so updateItem can work from both.
                targ.adapter.updateItem(targ.examItems, new)
                // The empty state is hidden exactly when the incoming exam list has at least one
                // entry, even if grouping yields fewer rows.
                targ.binding.vAdviseeExamination.setEmptyStateGone(v.isNotEmpty())
            }
            17 -> {
                val targ = target as AdvisingLogActivity
                val v = value as? Boolean
                // Only an explicit true shows the dialog. False, null or a non-Boolean value
                // dismisses it.
                when {
                    v == true -> targ.loadingDialog.show()
                    else -> targ.loadingDialog.dismiss()
                }
            }
            18 -> {
                val targ = target as CurrentScheduleActivity
                val v = value as? EnrollmentSemester
                v?.let {
                    // The schedule is rendered only for a non-null EnrollmentSemester, with three
                    // fixed flags passed to renderSchedule.
                    targ.binding.vClassScheduleMain.renderSchedule(it, false, true, true)
                }
            }
            19 -> {
                val targ = target as AnnouncementListActivity
                val v = value as Boolean
                targ.binding.vAnnouncementList.setRefreshing(v)
            }
            20 -> {
                val targ = target as ClassActivityFragment
                val v = value as? OnlineClass
                // A null onlineClassUrl is stored as an empty string, so generatedUrl is never set
                // to null here.
                v?.let { targ.generatedUrl = it.onlineClassUrl.orEmpty() }
            }
            21 -> {
                val targ = target as ClassPostInteractionDialogFragment
                val v = value as? ApiResponseX
                // The alert is shown on the fragment's host activity rather than on the fragment
                // itself.
                v?.let { targ.activity.showApiResponseXAlert(it) }
            }
            22 -> {
                val targ = target as AttendanceClassListFragment
                val v = value as? ApiResponseX
                // Same handling as case 21, for the attendance list fragment.
                v?.let { targ.activity.showApiResponseXAlert(it) }
            }
            23 -> {
                val targ = target as SectionSearchActivity
                val v = value as? Boolean
                // A null or non-Boolean value is passed through unchanged as null.
                targ.binding.vSectionSearch.setSwipeRefreshLayoutLoading(v)
            }
            24 -> {
                val targ = target as LoginActivity
                val v = value as? AuthenticationInformation
                v?.let {
                    val token = v.accessToken
                    // Only users whose role equals the instructor role continue. Every other role
                    // is shown the wrong-role message and nothing is stored.
                    when (it.role == UserRole.INSTRUCTOR.role) {
                        true -> {
                            // The library token is set before the information is saved and before
                            // the user setting request, so that request runs with the new token.
                            USparkLibrary.setToken(token)
                            saveAuthenticationInformation(targ, v)
                            // Push token registration completes asynchronously and is handled by
                            // CallbackAdapter3.
                            FirebaseMessaging
                                .getInstance()
                                .token
                                .addOnSuccessListener(CallbackAdapter3(targ))

                            // This is called right after the token listener is registered, without
                            // waiting for the push token to arrive.
                            targ.viewModel.getUserSetting()
                        }
                        false -> {
                            val wrongRole = targ.resources.getString(R.string.login_wrong_role)
                            targ.showAlert(wrongRole)
                        }
                    }
                }
            }
            25 -> {
                val targ = target as MenuFragment
                val v = value as? Boolean
                // As in case 23, a null or non-Boolean value is passed on as null.
                targ.binding!!.vMenu.setSwipeRefreshLayout(v)
            }
            else -> {
                val targ = target as TermAndConditionActivity
                // This is the app's own TermAndCondition type, distinct from the library entity
                // imported above and used in case 0.
                val v = value as? whiz.uspark.pro.android.data.entity.TermAndCondition
                v?.let {
                    val data = it.termAndCondition
                    targ.binding.tvTermsAndCondition.text = when {
                        // From API level N the flagged fromHtml overload is used, with legacy
                        // mode. Older devices fall back to the single-argument form.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                            Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY)
                        }
                        else -> {
                            Html.fromHtml(data);
                        }
                    }
                    // Links are made clickable only after the parsed HTML has been set, so they
                    // apply to the final text.
                    targ.binding.tvTermsAndCondition.makeLinkedable()
                }
            }
        }
    }
}
