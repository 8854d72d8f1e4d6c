/*
 * Dispatches each value a LiveData emits to one handler picked by the fixed integer `which`,
 * casting `target` to the type that handler needs. Cases 0 to 13 act on view models: they clear a
 * loading flag, sometimes publish the whole wrapper to a rendering state, then send either the
 * data or the error of a `DataWrapper` or `DataWrapperX` into separate LiveData fields. The
 * remaining cases act on activities, fragments and dialogs, updating views or starting a follow-up
 * view-model request. No state is kept between calls, so each emission is handled on its own.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.entity.Staff
import whiz.u.library.data.entity.AppVersion
import whiz.u.library.data.entity.AttendanceClassMemberResponse
import whiz.u.library.data.entity.BorrowingBookDetail
import whiz.u.library.data.entity.Post
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.EventTicket
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.entity.PaymentGateway
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.entity.RegistrationResultResponse
import whiz.u.library.data.entity.ShareSectionClass
import whiz.u.library.data.entity.isTokenValid
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.view_model.AdvisingAppointmentTimeSlotViewModel
import whiz.u.library.data.view_model.AttendanceCheckingViewModel
import whiz.u.library.data.view_model.CheckGraduationCourseSearchViewModel
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.data.view_model.CreatePostViewModel
import whiz.u.library.data.view_model.EventDetailViewModel
import whiz.u.library.data.view_model.EventStaffManagementViewModel
import whiz.u.library.data.view_model.InstructorMenuViewModel
import whiz.u.library.data.view_model.LibraryQRCodeScannerViewModel
import whiz.u.library.data.view_model.PaymentListViewModel
import whiz.u.library.data.view_model.PaymentViewModel
import whiz.u.library.data.view_model.PostDetailViewModel
import whiz.u.library.data.view_model.RoomBookingViewModel
import whiz.u.library.data.view_model.StudentClassScheduleViewModel
import whiz.u.library.extension.toExaminationPeriod
import whiz.u.library.extension.toLocalizedSemester
import whiz.u.library.utility.clearLibraryInformation
import whiz.u.library.utility.retrieveAuthenticationInformation
import whiz.u.library.utility.showApiResponseAlert
import whiz.uspark.pro.android.data.local.clearApplicationInformation
import whiz.uspark.pro.android.data.util.triggerRequiredToUpdateScreen
import whiz.uspark.pro.android.presentation.academic_calendar.AcademicCalendarActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.time_slot.AdvisingAppointmentSelectTimeSlotActivity
import whiz.uspark.pro.android.presentation.advisee.info.exam.AdviseeExaminationActivity
import whiz.uspark.pro.android.presentation.advisee.info.log.list.AdvisingLogActivity
import whiz.uspark.pro.android.presentation.advisee.info.registration_result.RegistrationResultActivity
import whiz.uspark.pro.android.presentation.announcement_list.AnnouncementListActivity
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.post.ClassPostInteractionDialogFragment
import whiz.uspark.pro.android.presentation.collaboration.attendance.list.AttendanceClassListFragment
import whiz.uspark.pro.android.presentation.course_search.course.CourseSearchActivity
import whiz.uspark.pro.android.presentation.login.LoginActivity
import whiz.uspark.pro.android.presentation.menu.MenuFragment
import whiz.uspark.pro.android.presentation.term_condition.TermAndConditionActivity
import whiz.uspark.pro.android.presentation.withdrawal.WithdrawalStudentRequestSheetDialog
import whiz.uspark.pro.android.presentation.withdrawal.withdrawal_action.WithdrawalActionDialog

/**
 * Observer shared by several screens and view models.
 *
 * [which] selects the handler and [target] is the screen or view model it acts on;
 * any value outside the listed cases is handled by the withdrawal request sheet.
 */
class SwitchingObserver2(
    @JvmField val target: Any,
    @JvmField val which: Int
) : Observer<Any?> {
    /**
     * The generic casts below, such as `DataWrapper<String>?`, check only the outer class at
     * runtime. A wrong type argument is not caught here and only fails later, when a consumer
     * reads the data.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // `target` is cast inside each branch, not at construction. A `which` paired with the
        // wrong target type therefore throws `ClassCastException` on the first emission, not when
        // the observer is created.
        when (which) {
            0 -> {
                // Case 0 handles the result of a time-slot status update on the view model.
                val ktx = target as AdvisingAppointmentTimeSlotViewModel
                run {
                    val rangeValue = value as DataWrapper<String>?
                    ktx.state.updateStatusLoading.value = false
                    // Success is decided only by `data` being non-null. Otherwise the error is
                    // published even when it is itself null, so a null wrapper ends up as a null
                    // value on the error stream. The error field is cast to `MutableLiveData` to
                    // write it, which throws if the object is not mutable.
                    if (rangeValue?.data != null) ktx.updateStatusResponse.value = rangeValue?.data
                    else (ktx.updateStatusErrorResponse as MutableLiveData<ApiErrorResponse?>).value = rangeValue?.error
                }
            }

            1 -> {
                // Case 1 routes an attendance member list result in the same data-or-error way.
                val ktx = target as AttendanceCheckingViewModel
                run {
                    val rangeValue = value as DataWrapper<AttendanceClassMemberResponse>?
                    ktx.state.memberLoading.value = false
                    if (rangeValue?.data != null) ktx.memberResponse.value = rangeValue?.data
                    else (ktx.memberErrorResponse as MutableLiveData<ApiErrorResponse?>).value = rangeValue?.error
                }
            }

            2 -> {
                val ktx = target as CheckGraduationCourseSearchViewModel
                run {
                    // `DataWrapperX` carries an `ApiResponseX` error, not the `ApiErrorResponse`
                    // of `DataWrapper`, so its errors go to fields of that type.
                    val rangeValue = value as DataWrapperX<List<Course>>?
                    ktx.state.viewRendering.value = rangeValue
                    ktx.state.courseLoading.value = false
                    if (rangeValue?.data != null) ktx.courses.value = rangeValue?.data
                    else (ktx.courseErrorResponse as MutableLiveData<ApiResponseX?>).value = rangeValue?.error
                }
            }

            3 -> {
                val ktx = target as ClassActivityViewModel
                run {
                    // Case 3 publishes class posts or their error into the V3 error field.
                    val rangeValue = value as DataWrapperX<List<Post>>?
                    ktx.state.postLoading.value = false
                    if (rangeValue?.data != null) ktx.posts.value = rangeValue?.data
                    else (ktx.postErrorResponseV3 as MutableLiveData<ApiResponseX?>).value = rangeValue?.error
                }
            }

            4 -> {
                val ktx = target as CreatePostViewModel
                run {
                    // Unlike the other view-model cases, this one touches no loading flag. It only
                    // splits the edit-post result.
                    val rangeValue = value as DataWrapper<ApiResult>?
                    if (rangeValue?.data != null) ktx.editPostResponse.value = rangeValue?.data
                    else (ktx.editPostErrorResponse as MutableLiveData<ApiErrorResponse?>).value = rangeValue?.error
                }
            }

            5 -> {
                val ktx = target as EventDetailViewModel
                run {
                    val rangeValue = value as DataWrapperX<EventTicket>?
                    ktx.state.viewRenderingX.value = rangeValue
                    ktx.state.purchaseTicketLoading.value = false
                    // The ticket purchase result follows the same data-or-error split after the
                    // rendering state is set.
                    if (rangeValue?.data != null) ktx.eventTicketPurchaseResponse.value =
                        rangeValue?.data
                    else (ktx.eventTicketPurchaseErrorResponse as MutableLiveData<ApiResponseX?>).value = rangeValue?.error
                }
            }

            6 -> {
                val ktx = target as EventStaffManagementViewModel
                run {
                    val rangeValue = value as DataWrapperX<List<Staff>>?
                    ktx.state.listStaffsLoading.value = false
                    ktx.state.viewRenderingX.value = rangeValue
                    if (rangeValue?.data != null) ktx.staffs.value = rangeValue?.data
                    else ktx.staffsErrorResponse.value = rangeValue!!.error
                }
            }

            7 -> {
                val ktx = target as InstructorMenuViewModel
                run {
                    val rangeValue = value as DataWrapper<MenuResponse>?
                    ktx.state.menuLoading.value = false
                    // `viewRendering` takes the `DataWrapper` itself, while cases 5, 6 and 13 use
                    // `viewRenderingX` for `DataWrapperX` values.
                    ktx.state.viewRendering.value = rangeValue
                    if (rangeValue?.data != null) ktx.menuResponse.value = rangeValue?.data
                    else (ktx.menuErrorResponse as MutableLiveData<ApiErrorResponse?>).value = rangeValue?.error
                }
            }

            8 -> {
                val ktx = target as LibraryQRCodeScannerViewModel
                run {
                    val rangeValue = value as DataWrapperX<BorrowingBookDetail>?
                    ktx.state.getBookLoading.value = false
                    if (rangeValue?.data != null) ktx.borrowingBookDetailResponse.value =
                        rangeValue?.data
                    else ktx.borrowingBookDetailErrorResponse.value = rangeValue!!.error
                }
            }

            9 -> {
                val ktx = target as PaymentListViewModel
                run {
                    val rangeValue = value as DataWrapper<RegisterSchedule>?
                    ktx.state.registeredScheduleLoading.value = false
                    if (rangeValue?.data != null) ktx.registeredScheduleResponse.value =
                        rangeValue?.data?.toEventWrapper()
                    else ktx.registeredScheduleErrorResponse.value =
                        rangeValue?.error.toEventWrapper()
                }
            }

            10 -> {
                val ktx = target as PaymentViewModel
                run {
                    val rangeValue = value as DataWrapper<List<PaymentGateway>>?
                    ktx.state.paymentGatewaysLoading.value = false
                    if (rangeValue?.data != null) ktx.paymentGateways.value =
                        rangeValue?.data?.toEventWrapper()
                    else ktx.paymentGatewayErrorResponse.value = rangeValue?.error?.toEventWrapper()
                }
            }

            11 -> {
                val ktx = target as PostDetailViewModel
                run {
                    val rangeValue = value as DataWrapper<List<Post>>?
                    ktx.state.commentLoading.value = false
                    if (rangeValue?.data != null) ktx.comments.value = rangeValue?.data
                    else (ktx.commentErrorResponse as MutableLiveData<ApiErrorResponse?>).value = rangeValue?.error
                }
            }

            12 -> {
                val ktx = target as RoomBookingViewModel
                run {
                    val rangeValue = value as DataWrapperX<String>?
                    ktx.state.reserveRoomLoading.value = false
                    if (rangeValue?.data != null) ktx.reserveRoomResponse.value =
                        rangeValue?.data?.toEventWrapper()
                    else ktx.reserveRoomErrorResponse.value = rangeValue!!.error?.toEventWrapper()
                }
            }

            13 -> {
                val ktx = target as StudentClassScheduleViewModel
                run {
                    val rangeValue = value as DataWrapperX<EnrollmentSemester>?
                    ktx.state.scheduleLoading.value = false
                    // Both the loading flag and the rendering state are set before the semester
                    // data or error is published.
                    ktx.state.viewRenderingX.value = rangeValue
                    if (rangeValue?.data != null) ktx.allClassResponse.value = rangeValue?.data
                    else (ktx.allClassErrorResponse as MutableLiveData<ApiResponseX?>).value = rangeValue?.error
                }
            }

            14 -> {
                val ktx = target as AcademicCalendarActivity
                run {
                    // The cast is to non-null `Boolean`, so a null emission throws
                    // `NullPointerException` here and in case 22.
                    val rangeValue = value as Boolean
                    ktx.binding.vAcademicCalendar.setSwipeRefreshLayout(rangeValue)
                }
            }

            15 -> {
                val ktx = target as AdvisingAppointmentSelectTimeSlotActivity
                run {
                    // Any non-null string triggers a fresh slot listing, whatever its content. The
                    // activity's current `appointmentId` and `sessionId` are passed along, and
                    // null does nothing.
                    val rangeValue = value as String?
                    if (rangeValue != null) ktx.timeSlotViewModel.listSlots(
                        ktx.appointmentId,
                        ktx.sessionId
                    )
                }
            }

            16 -> {
                val ktx = target as AdviseeExaminationActivity
                run {
                    val rangeValue = value as List<EnrollmentCourse>?
                    if (rangeValue != null) {
                        val examPeriodState =
                            rangeValue.toExaminationPeriod(ktx.instructor!!.today)
                        ktx.binding.vAdviseeExamination.checkExamPeriod(examPeriodState)
                    }
                }
            }

            17 -> {
                val ktx = target as AdvisingLogActivity
                run {
                    // Unlike cases 14 and 22, the cast allows null, and null is passed through to
                    // the view as it is.
                    val rangeValue = value as Boolean?
                    ktx.binding.vAdvisingLog.setSwipeRefreshLayout(rangeValue)
                }
            }

            18 -> {
                val ktx = target as RegistrationResultActivity
                run {
                    val rangeValue = value as RegistrationResultResponse?
                    if (rangeValue != null) {
                        // The response is stored on the activity before rendering, so later
                        // actions on that screen can read it.
                        ktx.registrationResult = rangeValue
                        // The registration response is mapped into an `EnrollmentSemester`, so the
                        // payment status and schedule rendering can reuse the semester-based API.
                        val semester = EnrollmentSemester(
                            hasExamConflict = rangeValue.hasExamConflicted,
                            isPaid = rangeValue.isPaid,
                            _courses = rangeValue.courses,
                            isPaymentAllowed = rangeValue.isPaymentAllowed,
                            isPaymentPending = rangeValue.isPaymentPending
                        )
                        // Payment status is computed from the semester just built, and only its
                        // `status` is passed to the view.
                        val paymentStatus = ktx.viewModel.getPaymentStatus(semester)

                        // The three callback objects are built from the activity on each emission.
                        // The examination and payment ones hold `ktx`, and the middle action is a
                        // shared no-op.
                        ktx.binding.vRegistrationResult.renderSchedule(
                            semester, rangeValue.semester.toLocalizedSemester(),
                            paymentStatus.status, false,
                            ExaminationNavigationCallback(ktx),
                            EnrollmentSemesterNoOpAction,
                            PaymentNavigationLambda(ktx)
                        )
                    }
                }
            }

            19 -> {
                val ktx = target as AnnouncementListActivity
                run {
                    // The wrapper is passed whole, including null, and the view decides what to
                    // show from it.
                    val rangeValue = value as DataWrapper<*>?
                    ktx.binding.vAnnouncementList.showLatestUpdatedTime(rangeValue)
                }
            }

            20 -> {
                val ktx = target as ClassActivityFragment
                run {
                    val rangeValue = value as ApiResult?
                    if (rangeValue != null) ktx.viewModel.listPostsV3(ktx.classGroupId)
                }
            }

            21 -> {
                val ktx = target as ClassPostInteractionDialogFragment
                run {
                    val rangeValue = value as List<ShareSectionClass>?
                    if (rangeValue != null) ktx.binding!!.vClassPostInteraction.renderSharedSection(
                        rangeValue
                    )
                }
            }

            22 -> {
                val ktx = target as AttendanceClassListFragment
                run {
                    val rangeValue = value as Boolean
                    // `binding!!` throws if the fragment's binding has been cleared when a value
                    // arrives.
                    ktx.binding!!.vAttendance.setSwipeRefreshLayout(rangeValue)
                }
            }

            23 -> {
                val ktx = target as CourseSearchActivity
                run {
                    val rangeValue = value as List<Course>?
                    if (rangeValue != null) ktx.binding.vCourseSearch.setRecyclerViewContent(
                        rangeValue,
                        ktx.selectedCourseIds.toList(),
                        CourseSearchFunction(ktx)
                    )
                }
            }

            24 -> {
                val ktx = target as LoginActivity
                run {
                    val rangeValue = value as AppVersion?
                    if (rangeValue != null) {
                        // The Android version string from the response is checked first. The login
                        // path runs only when that check passes, and otherwise only the update
                        // screen is triggered.
                        if (ktx.viewModel.checkAppVersion(rangeValue.android)) {
                            // Click listeners are attached only after a version check has passed,
                            // so before that, tapping these views does nothing from here.
                            ktx.binding.tvApplyNow.setOnClickListener(ClickListener2(ktx, 1))
                            ktx.binding.cvLogin.setOnClickListener(DialogOrLoginClickListener(ktx, 1))
                            // The stored authentication data is read from the activity on each
                            // emission.
                            val authenticationInformation = retrieveAuthenticationInformation(ktx)

                            // `accessToken` is read with `!!` only after `isTokenValid` has
                            // accepted the information, so that extension is called on a nullable
                            // receiver.
                            if (authenticationInformation.isTokenValid()) {
                                ktx.setViewsVisible(false)
                                // The token goes to the library before `getUserSetting` runs, so
                                // that request is made with the stored token.
                                USparkLibrary.setToken(authenticationInformation!!.accessToken)
                                ktx.viewModel.getUserSetting()
                            } else {
                                // On an invalid token, both the application's and the library's
                                // stored information are cleared before the login views are shown.
                                clearApplicationInformation(ktx)
                                clearLibraryInformation(ktx)
                                ktx.setViewsVisible(true)
                            }
                        } else {
                            // An unsupported version blocks login: the update screen is triggered
                            // and no listeners are attached.
                            triggerRequiredToUpdateScreen(ktx)
                        }
                    }
                }
            }

            25 -> {
                val ktx = target as MenuFragment
                run {
                    val rangeValue = value as ApiErrorResponse?
                    if (rangeValue != null) ktx.activity.showApiResponseAlert(rangeValue)
                }
            }

            26 -> {
                val ktx = target as TermAndConditionActivity
                run {
                    val rangeValue = value as Boolean?
                    when (rangeValue) {
                        true -> {
                            ktx.loadingDialog.show()
                        }

                        else -> {
                            ktx.loadingDialog.dismiss()
                        }
                    }
                }
            }

            else -> {
                val ktx = target as WithdrawalStudentRequestSheetDialog
                run {
                    val rangeValue = value as String?
                    if (rangeValue != null) {
                        (ktx.childFragmentManager.findFragmentByTag("WITHDRAWAL_ACTION_DIALOG") as? WithdrawalActionDialog)?.dismiss()
                        // The withdrawal requests are listed again for the dialog's
                        // `classGroupId`, whatever non-null string was emitted.
                        ktx.viewModel.listWithdrawalStudentRequest(ktx.classGroupId)
                        // The listener is optional, and when it is null only the dismissal and
                        // reload take place.
                        ktx.withdrawalStudentRequestListener?.onRequestActionClicked()
                    }
                }
            }
        }
    }
}
