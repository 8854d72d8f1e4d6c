/*
 * Routes a LiveData emission to one of many screens or view models through a single Observer,
 * choosing the handler by the integer caseId fixed at construction. Cases 0 to 14 take a
 * DataWrapper or DataWrapperX result: they switch a loading flag off, sometimes pass the whole
 * wrapper to a view-rendering LiveData, and then post either the data or the error to the view
 * model's LiveData. Cases 15 to 26 and the fallback branch take an already unwrapped value and act
 * on an activity, fragment or dialog when that value is non-null. The object stored in target must
 * match the class its caseId casts to, and each emission must have the type that case expects.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.Attendance
import whiz.u.library.data.entity.AttendanceClassMemberResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.EventTicket
import whiz.u.library.data.entity.Instructor
import whiz.u.library.data.entity.Member
import whiz.u.library.data.entity.PaymentGatewayCheckout
import whiz.u.library.data.entity.Post
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.entity.TimelineResponse
import whiz.u.library.data.entity.WithdrawalSession
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.enumeration.getGender
import whiz.u.library.data.view_model.AdvisingAppointmentSessionViewModel
import whiz.u.library.data.view_model.AttendanceCheckingViewModel
import whiz.u.library.data.view_model.ChangePasswordViewModel
import whiz.u.library.data.view_model.CreatePostViewModel
import whiz.u.library.data.view_model.EventDetailViewModel
import whiz.u.library.data.view_model.EventStaffManagementViewModel
import whiz.u.library.data.view_model.InstructorExaminationViewModel
import whiz.u.library.data.view_model.LibraryQRCodeScannerViewModel
import whiz.u.library.data.view_model.PaymentConfirmationViewModel
import whiz.u.library.data.view_model.PaymentViewModel
import whiz.u.library.data.view_model.PostDetailViewModel
import whiz.u.library.data.view_model.RoomBookingDetailViewModel
import whiz.u.library.data.view_model.SectionViewModel
import whiz.u.library.data.view_model.TodayViewModel
import whiz.u.library.data.view_model.WithdrawalViewModel
import whiz.u.library.extension.toLocalizedSemester
import whiz.u.library.utility.clearLibraryInformation
import whiz.u.library.utility.saveInstructor
import whiz.u.library.utility.showApiResponseAlert
import whiz.u.library.widget.collaboration.detail.post.ClassPostAdapter
import whiz.uspark.pro.android.data.local.clearApplicationInformation
import whiz.uspark.pro.android.presentation.academic_calendar.AcademicCalendarActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.time_slot.AdvisingAppointmentSelectTimeSlotActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_course.course.CourseSelectionActivity
import whiz.uspark.pro.android.presentation.advisee.info.log.list.AdvisingLogActivity
import whiz.uspark.pro.android.presentation.advisee.info.registration_result.RegistrationResultActivity
import whiz.uspark.pro.android.presentation.announcement_list.AnnouncementListActivity
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.post.ClassPostInteractionDialogFragment
import whiz.uspark.pro.android.presentation.collaboration.attendance.list.AttendanceClassListFragment
import whiz.uspark.pro.android.presentation.course_search.course.CourseSearchActivity
import whiz.uspark.pro.android.presentation.login.LoginActivity
import whiz.uspark.pro.android.presentation.main.MainActivity
import whiz.uspark.pro.android.presentation.menu.MenuFragment
import whiz.uspark.pro.android.presentation.withdrawal.WithdrawalStudentRequestSheetDialog
import whiz.uspark.pro.android.presentation.withdrawal.withdrawal_action.WithdrawalActionDialog

/**
 * The target and caseId pair must agree: caseId 3 needs a CreatePostViewModel as target, and any
 * caseId outside 0 to 26 needs a WithdrawalStudentRequestSheetDialog, or the cast in the matching
 * branch throws ClassCastException on the first emission.
 */
class ResultObserver2(
    val target: Any,
    val caseId: Int
) : Observer<Any?> {

    // List element types are erased here; List<Nothing> fits any List<T> target.
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Each branch casts value to a nullable type, so a null emission gets past the cast, while
        // a value of the wrong type throws ClassCastException.
        when (caseId) {
            // A null wrapper or a wrapper without data takes the else path, which then posts a
            // null error.
            0 -> {
                val viewModel = target as AdvisingAppointmentSessionViewModel
                val sessionsResult = value as DataWrapper<List<Nothing>>?
                viewModel.state.sessionLoading.value = false
                // The whole wrapper goes to viewRendering before the split into data and error, so
                // the rendering state sees failures as well as successes.
                viewModel.state.viewRendering.value = sessionsResult
                val sessions = sessionsResult?.data
                // Data takes priority: when data is non-null the error field is never read, even
                // if it is set.
                if (sessions != null) {
                    viewModel.sessions.value = sessions
                } else {
                    (viewModel.sessionsErrorResponse as MutableLiveData<ApiErrorResponse?>).value = sessionsResult?.error
                }
            }
            1 -> {
                val viewModel = target as AttendanceCheckingViewModel
                val memberResult = value as DataWrapperX<AttendanceClassMemberResponse>?
                viewModel.state.memberLoading.value = false
                val member = memberResult?.data
                if (member != null) {
                    viewModel.memberResponse.value = member
                } else {
                    // The !! makes a non-null wrapper a precondition here, unlike case 0; a null
                    // emission throws NullPointerException instead of posting a null error.
                    viewModel.memberErrorResponseV3.value = memberResult!!.error
                }
            }
            2 -> {
                val viewModel = target as ChangePasswordViewModel
                val changePasswordResult = value as DataWrapper<String>?
                viewModel.state.changePasswordLoading.value = false
                val response = changePasswordResult?.data
                if (response != null) {
                    viewModel.response.value = response
                } else {
                    (viewModel.errorResponse as MutableLiveData<ApiErrorResponse?>).value = changePasswordResult?.error
                }
            }
            3 -> {
                val viewModel = target as CreatePostViewModel
                // No loading flag is reset in this branch; only the response or the error LiveData
                // is written.
                val createPostResult = value as DataWrapperX<ApiResult>?
                val response = createPostResult?.data
                if (response != null) {
                    viewModel.createPostResponse.value = response
                } else {
                    (viewModel.createPostErrorResponseV3 as MutableLiveData<ApiResponseX?>).value = createPostResult?.error
                }
            }
            // viewRenderingX gets the wrapper before eventTicketsLoading is cleared, so observers
            // of both see the result before loading ends.
            4 -> {
                val viewModel = target as EventDetailViewModel
                val tickets = value as DataWrapperX<EventTicket>?
                viewModel.state.viewRenderingX.value = tickets
                viewModel.state.eventTicketsLoading.value = false
                val ticket = tickets?.data
                if (ticket != null) {
                    viewModel.eventTickets.value = ticket
                } else {
                    (viewModel.eventTicketErrorResponse as MutableLiveData<ApiResponseX?>).value = tickets?.error
                }
            }
            5 -> {
                val viewModel = target as EventStaffManagementViewModel
                val result = value as DataWrapperX<String>?
                viewModel.state.deleteStaffLoading.value = false
                viewModel.state.viewRenderingX.value = result
                val response = result?.data
                if (response != null) {
                    viewModel.deleteStaffResponse.value = response
                } else {
                    // As in case 1, the !! means a null emission throws here instead of reaching
                    // the error LiveData.
                    viewModel.deleteStaffErrorResponse.value = result!!.error
                }
            }
            6 -> {
                val viewModel = target as InstructorExaminationViewModel
                val examSchedule = value as DataWrapper<EnrollmentSemester>?
                viewModel.state.examLoading.value = false
                viewModel.state.viewRendering.value = examSchedule
                val schedule = examSchedule?.data
                if (schedule != null) {
                    viewModel.examSchedule.value = schedule
                } else {
                    (viewModel.examScheduleErrorResponse as MutableLiveData<ApiErrorResponse?>).value = examSchedule?.error
                }
            }
            // Only the message of the ApiResult is posted on success, not the ApiResult itself.
            7 -> {
                val viewModel = target as LibraryQRCodeScannerViewModel
                val response = value as DataWrapperX<ApiResult>?
                viewModel.state.confirmBookBorrowingLoading.value = false
                val result = response?.data
                if (result != null) {
                    viewModel.confirmBookBorrowingResponse.value = result.message
                } else {
                    // A null emission throws NullPointerException at this !! rather than posting
                    // an error.
                    viewModel.confirmBookBorrowingErrorResponse.value = response!!.error
                }
            }
            // Success and failure are both wrapped with toEventWrapper before posting, unlike the
            // plain assignments in cases 0 to 7.
            8 -> {
                val viewModel = target as PaymentConfirmationViewModel
                val registerScheduleResult = value as DataWrapper<RegisterSchedule>?
                viewModel.state.loading.value = false
                val registerSchedule = registerScheduleResult?.data
                if (registerSchedule != null) {
                    viewModel.registeredScheduleResponse.value = registerSchedule.toEventWrapper()
                } else {
                    // toEventWrapper is called here without a safe call, so it runs on a nullable
                    // receiver and the error LiveData is written even when the error is null; case
                    // 9 below uses ?. and posts null in that situation.
                    viewModel.registeredScheduleErrorResponse.value = registerScheduleResult?.error.toEventWrapper()
                }
            }
            9 -> {
                val viewModel = target as PaymentViewModel
                val checkoutResult = value as DataWrapper<PaymentGatewayCheckout>?
                viewModel.state.checkoutGatewayLoading.value = false
                val checkout = checkoutResult?.data
                if (checkout != null) {
                    viewModel.paymentGatewayCheckout.value = checkout.toEventWrapper()
                } else {
                    // With the safe call, a missing error posts null, not a wrapped null.
                    viewModel.paymentGatewayCheckoutErrorResponse.value = checkoutResult?.error?.toEventWrapper()
                }
            }
            10 -> {
                val viewModel = target as PostDetailViewModel
                val classMemberResult = value as DataWrapper<Member>?
                viewModel.state.classMemberLoading.value = false
                val classMember = classMemberResult?.data
                if (classMember != null) {
                    viewModel.classMember.value = classMember
                } else {
                    (viewModel.classMemberErrorResponse as MutableLiveData<ApiErrorResponse?>).value = classMemberResult?.error
                }
            }
            // Success needs data to be exactly true. For example, data == false and data == null
            // both go to the error branch, and an error of null then posts null.
            11 -> {
                val viewModel = target as RoomBookingDetailViewModel
                val cancelResult = value as DataWrapperX<Boolean>?
                viewModel.state.cancelReservationLoading.value = false
                val isSuccessful = cancelResult?.data
                if (isSuccessful == true) {
                    // The !! cannot fail here, because isSuccessful == true already implies that
                    // cancelResult is non-null.
                    viewModel.cancelReservationResponse.value = cancelResult!!.data.toEventWrapper()
                } else {
                    // If the emission itself is null, this !! throws NullPointerException.
                    viewModel.cancelReservationErrorResponse.value = cancelResult!!.error?.toEventWrapper()
                }
            }
            // This branch has the same shape as case 0 but without a viewRendering update, so only
            // prerequisiteLoading and the result LiveData change.
            12 -> {
                val viewModel = target as SectionViewModel
                val prerequisiteResult = value as DataWrapper<List<Nothing>>?
                viewModel.state.prerequisiteLoading.value = false
                val prerequisites = prerequisiteResult?.data
                if (prerequisites != null) {
                    viewModel.prerequisites.value = prerequisites
                } else {
                    (viewModel.prerequisiteErrorResponse as MutableLiveData<ApiErrorResponse?>).value = prerequisiteResult?.error
                }
            }
            13 -> {
                val viewModel = target as TodayViewModel
                val timelineResult = value as DataWrapperX<TimelineResponse>?
                viewModel.state.timelineLoading.value = false
                val timeline = timelineResult?.data
                if (timeline != null) {
                    // The timeline is wrapped with toEventWrapper, and a missing error becomes a
                    // null post through the safe call.
                    viewModel.timelineResponse.value = timeline.toEventWrapper()
                } else {
                    viewModel.timelineErrorResponse.value = timelineResult?.error?.toEventWrapper()
                }
            }
            14 -> {
                val viewModel = target as WithdrawalViewModel
                val withdrawalResult = value as DataWrapperX<WithdrawalSession>?
                viewModel.state.viewRendering.value = withdrawalResult
                viewModel.state.getWithdrawalCoursesLoading.value = false
                // A null emission passes the cast but throws NullPointerException at this !!,
                // after viewRendering has already been set to null and the loading flag cleared.
                val sessionData = withdrawalResult!!.data
                if (sessionData != null) {
                    viewModel.getWithdrawalCoursesResponse.value = sessionData
                } else {
                    viewModel.getWithdrawalCoursesErrorResponse.value = withdrawalResult.error
                }
            }
            // The wrapper is passed on unchanged, even when it is null, so showLatestUpdatedTime
            // has to accept a null result.
            15 -> {
                val activity = target as AcademicCalendarActivity
                val lastUpdate = value as DataWrapper<ApiResult>?
                activity.binding.run {
                    vAcademicCalendar.showLatestUpdatedTime(lastUpdate)
                }
            }
            // A null list is ignored; a non-null list, even an empty one, replaces the adapter's
            // slots.
            16 -> {
                val activity = target as AdvisingAppointmentSelectTimeSlotActivity
                val advisingSlots = value as List<Nothing>?
                advisingSlots?.run slots@{
                    activity.binding.run {
                        vAdvisingAppointmentSelectTimeSlot.setAdapterAdvisingSlots(this@slots)
                    }
                }
            }
            // Any non-null ApiResult counts as success, whatever it contains: the activity returns
            // RESULT_OK to its caller and closes.
            17 -> {
                val activity = target as CourseSelectionActivity
                val bookResponse = value as ApiResult?
                bookResponse?.run {
                    activity.run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
            // This branch has the same pattern as case 16: a null list leaves the log view
            // unchanged.
            18 -> {
                val activity = target as AdvisingLogActivity
                val logs = value as List<Nothing>?
                logs?.run logs@{
                    activity.binding.run {
                        vAdvisingLog.renderAdvisingLogs(this@logs)
                    }
                }
            }
            19 -> {
                val activity = target as RegistrationResultActivity
                val enrollmentSemester = value as EnrollmentSemester?
                enrollmentSemester?.run semester@{
                    // The payment status is worked out before the semester is stored on the
                    // activity, and its status value is passed to renderSchedule below.
                    val paymentStatus = activity.viewModel.getPaymentStatus(this)
                    activity.enrollmentSemester = this
                    activity.binding.run {
                        vRegistrationResult.renderSchedule(
                            this@semester,
                            this@semester.semester.toLocalizedSemester(),
                            paymentStatus.status,
                            false,
                            NavigateToExaminationAction(activity),
                            IgnoreScheduleConsumer,
                            NavigateToPaymentAction(activity)
                        )
                    }
                }
            }
            // Only non-null error responses raise an alert; null emissions are ignored.
            20 -> {
                val activity = target as AnnouncementListActivity
                val response = value as ApiErrorResponse?
                response?.run {
                    activity.showApiResponseAlert(this)
                }
            }
            // The existing list is edited in place rather than replaced, so postItems must be a
            // mutable list that the view reads through refreshRecyclerView.
            21 -> {
                val target = target as ClassActivityFragment
                val posts = value as List<Post>?
                posts?.run {
                    val items = target.postItems
                    // Entries that HasPostFilter selects are removed first, so that reloading does
                    // not duplicate posts already in the list. Other entries keep their positions,
                    // and the new posts are appended after them in emission order.
                    CollectionUtil.removeAll(items, HasPostFilter)
                    forEach {
                        items.add(ClassPostAdapter.Item(it))
                    }
                    // binding!! means the fragment's view must still exist when the emission
                    // arrives, or the branch throws.
                    target.binding!!.run {
                        vClassActivity.run {
                            refreshRecyclerView(items)
                            checkPostAmount()
                            scrollToTopPost()
                        }
                    }
                }
            }
            // The member is rendered together with the fragment's userIds, so those ids need to be
            // set before the first emission.
            22 -> {
                val target = target as ClassPostInteractionDialogFragment
                val member = value as Member?
                member?.run member@{
                    target.binding!!.run {
                        vClassPostInteraction.renderMember(this@member, target.userIds)
                    }
                }
            }
            // The fragment is passed into each of the three action objects, so clicks in the class
            // list call back into this fragment.
            23 -> {
                val target = target as AttendanceClassListFragment
                val attendance = value as Attendance?
                attendance?.run attendance@{
                    target.binding!!.run {
                        vAttendance.initClassList(
                            this@attendance,
                            target.color,
                            AttendanceOpenAction(target),
                            AttendanceClassClickAction(target),
                            AttendanceItemActionHandler(target)
                        )
                    }
                }
            }
            // This branch behaves like case 20: a non-null error shows an alert and a null one is
            // ignored.
            24 -> {
                val activity = target as CourseSearchActivity
                val response = value as ApiErrorResponse?
                response?.run {
                    activity.showApiResponseAlert(this)
                }
            }
            // On a login error the views are made visible again before the alert, and both stores
            // of library and application information are then cleared for the activity's context.
            25 -> {
                val activity = target as LoginActivity
                val response = value as ApiErrorResponse?
                response?.run response@{
                    activity.run {
                        setViewsVisible(true)
                        showApiResponseAlert(this@response)
                        clearLibraryInformation(activity)
                        clearApplicationInformation(activity)
                    }
                }
            }
            // The instructor is persisted first and then kept on the fragment, and only after that
            // is the profile drawn.
            26 -> {
                val target = target as MenuFragment
                val instructor = value as Instructor?
                instructor?.run instructor@{
                    saveInstructor(target.requireContext(), this)
                    // This assignment has to come before the rendering calls, because their gender
                    // argument is read back through target.instructor.
                    target.instructor = this
                    target.binding!!.run {
                        vMenu.run {
                            renderInstructorProfileImage(
                                this@instructor.profileImageUrl,
                                target.instructor?.gender.orEmpty().getGender().type
                            )
                            (target.activity as MainActivity?)?.also {
                                it.updateImage(
                                    this@instructor.profileImageUrl,
                                    target.instructor?.gender.orEmpty().getGender().type
                                )
                            }
                            updateInstructor(this@instructor)
                        }
                    }
                }
            }
            else -> {
                // Every caseId not matched above lands here, including negative values and values
                // above 26.
                val target = target as WithdrawalStudentRequestSheetDialog
                val message = value as String?
                message?.run {
                    // The action dialog is looked up by its tag among this sheet's child fragments
                    // and is dismissed only if it is a WithdrawalActionDialog.
                    val withdrawalCourseDialog = target.childFragmentManager
                        .findFragmentByTag("WITHDRAWAL_ACTION_DIALOG")
                    if (withdrawalCourseDialog is WithdrawalActionDialog) {
                        withdrawalCourseDialog.dismiss()
                    }
                    target.viewModel.run {
                        // The request list is reloaded for the sheet's classGroupId so that the
                        // list reflects the action that produced this message.
                        listWithdrawalStudentRequest(target.classGroupId)
                    }
                    // The listener is optional; when it is null, no one is notified and the reload
                    // above still runs.
                    target.withdrawalStudentRequestListener?.onRequestActionClicked()
                }
            }
        }
    }
}
