/*
 * Sends LiveData updates to a screen or view model chosen by an integer case, so one Observer
 * class can serve many subscriptions. The constructor fixes both the receiver and the case.
 * onChanged casts the incoming value to the type that case expects, then acts on the cast
 * receiver. Most view model cases follow one pattern: clear a loading flag, sometimes forward the
 * whole wrapper to viewRendering, then post either the payload or the wrapper's error. Screen
 * cases update views, alerts or dialogs directly, and a receiver or value of the wrong type for
 * its case fails with a ClassCastException at the cast.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.AttendanceClassMemberResponse
import whiz.u.library.data.entity.ClassCollaborationSemester
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.Member
import whiz.u.library.data.entity.RoomReservationListDTO
import whiz.u.library.data.entity.ShareSectionOption
import whiz.u.library.data.entity.StudentBankAccount
import whiz.u.library.data.entity.TrueMoneyPaymentVerification
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.view_model.AcademicCalendarViewModel
import whiz.u.library.data.view_model.AdvisingAppointmentTimeSlotViewModel
import whiz.u.library.data.view_model.AttendanceCheckingViewModel
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.data.view_model.ClassMemberViewModel
import whiz.u.library.data.view_model.CustomGroupViewModel
import whiz.u.library.data.view_model.EventOrganizerViewModel
import whiz.u.library.data.view_model.GradeEstimationViewModel
import whiz.u.library.data.view_model.InstructorMenuViewModel
import whiz.u.library.data.view_model.PaymentListViewModel
import whiz.u.library.data.view_model.PlanListViewModel
import whiz.u.library.data.view_model.RefundInfoViewModel
import whiz.u.library.data.view_model.RoomReservationViewModel
import whiz.u.library.data.view_model.StudentExaminationViewModel
import whiz.u.library.data.view_model.TrueMoneyPaymentViewModel
import whiz.u.library.extension.toLocalizedYear
import whiz.u.library.utility.showApiResponseAlert
import whiz.u.library.utility.showApiResponseXAlert
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.data.entity.TermAndCondition
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.AdvisingAppointmentActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_course.AdvisingCourseActivity
import whiz.uspark.pro.android.presentation.advisee.info.exam.AdviseeExaminationActivity
import whiz.uspark.pro.android.presentation.advisee.info.menu.AdviseeMenuActivity
import whiz.uspark.pro.android.presentation.advisee.info.schedule.current.CurrentScheduleActivity
import whiz.uspark.pro.android.presentation.app_setting.general.GeneralSettingFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment
import whiz.uspark.pro.android.presentation.collaboration.attendance.check.AttendanceCheckingActivity
import whiz.uspark.pro.android.presentation.collaboration.list.ClassListFragment
import whiz.uspark.pro.android.presentation.course_search.section.SectionSearchActivity
import whiz.uspark.pro.android.presentation.login.LoginActivity
import whiz.uspark.pro.android.presentation.new_list.NewsListActivity
import whiz.uspark.pro.android.presentation.term_condition.TermAndConditionViewModel

/** Shared observer; [caseId] selects which screen or view model [target] is and how the value is handled. */
class ObserverDispatcher4(
    val target: Any,
    val caseId: Int
) : Observer<Any?> {

    /**
     * Type arguments are erased at runtime, so casts to generic wrappers and to
     * MutableLiveData<Any?> check only the raw class. A payload of the wrong element type would
     * only fail later, where it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: Any?) {
        // Cases 0 to 26 are matched explicitly. Every other value, including negatives, falls to
        // the final branch and treats the receiver as the terms-and-conditions view model.
        when (caseId) {
            0 -> {
                // Each view model case resets its loading flag first, so the spinner stops whether
                // the result carries data, an error or nothing at all.
                val vm = target as AcademicCalendarViewModel
                val res = data as DataWrapper<*>?
                vm.state.academicCalendarLoading.value = false
                // The whole wrapper goes to viewRendering, not just the list, so the view can
                // react to its data and error together. Only some cases take this step.
                vm.state.viewRendering.value = res as DataWrapper<Any>?
                val calendars = res?.data as List<*>?
                if (calendars != null) {
                    (vm.academicCalendarResponse as MutableLiveData<Any?>).value = calendars
                } else {
                    // This branch runs both when the wrapper has no data and when the wrapper
                    // itself is null. In the second case the error LiveData is set to null rather
                    // than left unchanged.
                    vm.academicCalendarErrorResponse.value = res?.let { it.error }
                }
            }
            1 -> {
                val vm = target as AdvisingAppointmentTimeSlotViewModel
                val res = data as DataWrapper<Any>?
                vm.state.slotsLoading.value = false
                vm.state.viewRendering.value = res
                // The list is cast only as List<*>, so element types are not checked. The exposed
                // LiveData is cast to MutableLiveData so the value can be set from here.
                val slots = res?.data as List<*>?
                if (slots != null) {
                    (vm.slots as MutableLiveData<Any?>).value = slots
                } else {
                    vm.slotsErrorResponse.value = res?.let { it.error }
                }
            }
            2 -> {
                val vm = target as AttendanceCheckingViewModel
                val res = data as DataWrapper<String?>?
                vm.state.saveAttendanceLoading.value = false
                // A non-null message means the save succeeded. A null message sends the error
                // instead, even when the error field is also null.
                val message = res?.data
                if (message != null) {
                    vm.saveAttendanceResponse.value = message
                } else {
                    vm.saveAttendanceErrorResponse.value = res?.let { it.error }
                }
            }
            3 -> {
                val vm = target as ClassActivityViewModel
                // This wrapper is cast as non-null, so a null value throws here rather than
                // reaching the error branch as in the nullable cases.
                val res = data as DataWrapperX<*>
                vm.state.onlineClassesLoading.value = false
                val classes = res.data as List<*>?
                if (classes != null) {
                    (vm.onlineClassesResponse as MutableLiveData<Any?>).value = classes
                } else {
                    vm.onlineClassesErrorResponse.value = res.error
                }
            }
            4 -> {
                val vm = target as ClassMemberViewModel
                val res = data as DataWrapper<Member?>?
                vm.state.classMemberLoading.value = false
                // The search flag is cleared along with the loading flag, so a finished lookup no
                // longer counts as an active search, whether it succeeded or not.
                vm.searchActive = false
                val member = res?.data
                if (member != null) {
                    vm.member.value = member
                } else {
                    vm.memberErrorResponse.value = res?.let { it.error }
                }
            }
            5 -> {
                val vm = target as CustomGroupViewModel
                // This is a non-null cast again. A present option is posted as it is; otherwise
                // the error field is posted, and it may itself be null.
                val res = data as DataWrapperX<ShareSectionOption?>
                vm.state.sharedClassLoading.value = false
                val option = res.data
                if (option != null) {
                    vm.getShareSectionsOptionResponse.value = option
                } else {
                    vm.getShareSectionsOptionErrorResponse.value = res.error
                }
            }
            6 -> {
                val vm = target as EventOrganizerViewModel
                val res = data as DataWrapperX<*>?
                vm.state.getAudiencesLoading.value = false
                // This case has the same pattern as case 0 but uses the DataWrapperX type. The
                // wrapper is re-cast to DataWrapperX<Any> only to match the viewRendering type.
                vm.state.viewRendering.value = res as DataWrapperX<Any>?
                val audiences = res?.data as List<*>?
                if (audiences != null) {
                    (vm.getAudiencesResponse as MutableLiveData<Any?>).value = audiences
                } else {
                    vm.getAudiencesErrorResponse.value = res?.let { it.error }
                }
            }
            7 -> {
                val vm = target as GradeEstimationViewModel
                val res = data as DataWrapper<*>?
                vm.state.gradeEstimationLoading.value = false
                vm.state.viewRendering.value = res
                // An empty list still counts as data and is posted. Only a null payload or a null
                // wrapper reaches the error branch.
                val estimations = res?.data as List<*>?
                if (estimations != null) {
                    (vm.gradeEstimations as MutableLiveData<Any?>).value = estimations
                } else {
                    vm.gradeEstimationError.value = res?.let { it.error }
                }
            }
            8 -> {
                val vm = target as InstructorMenuViewModel
                val res = data as DataWrapper<String?>?
                vm.state.deleteProfileImageLoading.value = false
                val message = res?.data
                if (message != null) {
                    // The deletion reports success through a message string, which is posted
                    // unchanged.
                    vm.deleteProfileImageResponse.value = message
                } else {
                    vm.deleteProfileImageErrorResponse.value = res?.let { it.error }
                }
            }
            9 -> {
                val vm = target as PaymentListViewModel
                val res = data as DataWrapper<*>?
                vm.state.paymentListLoading.value = false
                // This case has the same pattern as case 0, with the payment receipts list as the
                // payload and its own loading flag and error LiveData.
                vm.state.viewRendering.value = res as DataWrapper<Any>?
                val receipts = res?.data as List<*>?
                if (receipts != null) {
                    (vm.paymentListReceipt as MutableLiveData<Any?>).value = receipts
                } else {
                    vm.paymentListErrorResponse.value = res?.let { it.error }
                }
            }
            10 -> {
                val vm = target as PlanListViewModel
                // The wrapper is cast as non-null here, so a null value throws at this cast
                // instead of reaching the error branch.
                val res = data as DataWrapper<EnrollmentSemester?>
                vm.state.registrationLoading.value = false
                val enrollment = res.data
                if (enrollment != null) {
                    // Success and failure are both wrapped by toEventWrapper before posting,
                    // unlike most other cases, which post raw values.
                    vm.registrationResult.value = enrollment.toEventWrapper()
                } else {
                    // If the error is null, registrationError receives null instead of a wrapped
                    // value.
                    vm.registrationError.value = res.error?.toEventWrapper()
                }
            }
            11 -> {
                val vm = target as RefundInfoViewModel
                val res = data as DataWrapperX<StudentBankAccount?>?
                vm.state.studentBankAccountLoading.value = false
                val account = res?.data
                if (account != null) {
                    // The account object is posted as it is. A null wrapper or null account sends
                    // the wrapper's error, or null when there is no wrapper.
                    vm.studentBankAccountResponse.value = account
                } else {
                    vm.studentBankAccountErrorResponse.value = res?.let { it.error }
                }
            }
            12 -> {
                val vm = target as RoomReservationViewModel
                val res = data as DataWrapperX<RoomReservationListDTO?>?
                vm.state.roomReservationLoading.value = false
                vm.state.viewRendering.value = res as DataWrapperX<Any>?
                val reservations = res?.data
                if (reservations != null) {
                    // As in case 10, both outcomes go through toEventWrapper. A null wrapper or
                    // null error posts null to the error LiveData.
                    vm.roomReservationResponse.value = reservations.toEventWrapper()
                } else {
                    vm.roomReservationErrorResponse.value = res?.error?.toEventWrapper()
                }
            }
            13 -> {
                val vm = target as StudentExaminationViewModel
                val res = data as DataWrapper<EnrollmentSemester?>?
                vm.state.scheduleLoading.value = false
                val enrollment = res?.data
                if (enrollment != null) {
                    // Only the enrollment's courses reach examinations; the rest of the enrollment
                    // object is not kept.
                    vm.examinations.value = enrollment.courses
                } else {
                    vm.examinationErrorResponse.value = res?.let { it.error }
                }
            }
            14 -> {
                val vm = target as TrueMoneyPaymentViewModel
                val res = data as DataWrapper<TrueMoneyPaymentVerification?>?
                vm.state.trueMoneyAuthLoading.value = false
                val verification = res?.data
                if (verification != null) {
                    // The verification object is posted whole; the access-token LiveData receives
                    // it without extracting any field.
                    vm.trueMoneyAccessToken.value = verification
                } else {
                    vm.trueMoneyAccessTokenErrorResponse.value = res?.let { it.error }
                }
            }
            15 -> {
                // Screen cases do no loading-flag work. The wrapper, possibly null, goes straight
                // to the view's last-update text.
                val activity = target as AdvisingAppointmentActivity
                val res = data as DataWrapper<*>?
                activity.binding.vAdvisingAppointment.setLastUpdateText(res)
            }
            16 -> {
                val activity = target as AdvisingCourseActivity
                // A null pair is ignored. Otherwise the Long and String pair is passed to the view
                // as one flagged course.
                val pair = data as Pair<Long, String>?
                if (pair != null) {
                    activity.binding.vAdvisingCourse.submitFlaggedCourse(pair)
                }
            }
            17 -> {
                val activity = target as AdviseeExaminationActivity
                val res = data as DataWrapper<*>?
                val term = activity.termLazy.value
                // The update text is set only when both the lazily read term and the lazily read
                // year are non-zero. If either is 0, the value is ignored.
                if (term != 0 && activity.yearLazy.value != 0) {
                    activity.binding.vAdviseeExamination.setLatestUpdatedText(res)
                }
            }
            18 -> {
                val activity = target as AdviseeMenuActivity
                val res = data as ApiErrorResponse?
                if (res != null) {
                    // Any error triggers a fresh getMenu(false) call on the view model. A null
                    // value does nothing.
                    activity.viewModel.getMenu(false)
                }
            }
            19 -> {
                val activity = target as CurrentScheduleActivity
                // This case works like case 15, applied to the current schedule view's
                // latest-update text.
                val res = data as DataWrapper<*>?
                activity.binding.vClassScheduleMain.setLatestUpdatedText(res)
            }
            20 -> {
                val fragment = target as GeneralSettingFragment
                val res = data as ApiErrorResponse?
                if (res != null) {
                    // An alert is shown for each non-null error, using the fragment's context. The
                    // !! cannot fail after the null check.
                    fragment.requireContext().showApiResponseAlert(res!!)
                }
            }
            21 -> {
                val fragment = target as ClassActivityFragment
                val res = data as ApiResponseX?
                if (res != null) {
                    fragment.activity.showApiResponseXAlert(res)
                    // A 404 status removes the posts matched by HasPostFilter2 from the fragment's
                    // list before the refresh.
                    if (res!!.statusCode == 404) {
                        fragment.postItems.removeAll(HasPostFilter2)
                    }
                    // The list is redrawn and the post count is checked after every non-null
                    // response, whether or not any posts were removed.
                    fragment.binding!!.vClassActivity.run {
                        refreshRecyclerView(fragment.postItems)
                        checkPostAmount()
                    }
                }
            }
            22 -> {
                val activity = target as AttendanceCheckingActivity
                val res = data as AttendanceClassMemberResponse?
                if (res != null) {
                    val classAttendanceId = activity.classAttendanceId
                    // A blank attendance id gives an empty title. Otherwise the name and code are
                    // combined: a name of "Physics" and a code of "PHY101" give "Physics
                    // (PHY101)".
                    val title = if (classAttendanceId.isBlank()) {
                        ""
                    } else {
                        "${activity.courseNameLazy.value} (${activity.courseCodeLazy.value})"
                    }
                    // The activity's member list is cleared and then refilled, so a repeated
                    // delivery of the same response does not duplicate students.
                    activity.attendanceMembers.run {
                        clear()
                        addAll(res.students)
                    }
                    // The view receives the title and the full response, while the activity keeps
                    // its own copy of the students.
                    activity.binding.vAttendanceChecking.renderAttendanceMembers(title, res!!)
                }
            }
            23 -> {
                val fragment = target as ClassListFragment
                val res = data as ClassCollaborationSemester?
                if (res != null) {
                    fragment.binding!!.vClassList.run {
                        // The header date comes from the fragment's instructor, which must be
                        // non-null at this point.
                        val currentDate = fragment.instructor!!.today
                        // The header string is filled with the semester and the year converted by
                        // toLocalizedYear. It is then passed with the logo to
                        // initMainDateHeaderData before the class groups are rendered.
                        val title = resources.getString(
                            R.string.class_list_header_title,
                            res.semester,
                            res.year.toLocalizedYear()
                        )
                        initMainDateHeaderData(
                            currentDate,
                            R.drawable.ic_university_small_logo,
                            title
                        )
                        renderData(res.classGroups)
                    }
                }
            }
            24 -> {
                val activity = target as SectionSearchActivity
                val res = data as ApiErrorResponse?
                if (res != null) {
                    // The error alert is shown on the activity itself, and null errors are
                    // skipped.
                    activity.showApiResponseAlert(res!!)
                }
            }
            25 -> {
                val activity = target as LoginActivity
                // Only true shows the dialog; false and null both dismiss it.
                val isLoading = data as Boolean?
                if (isLoading == true) {
                    activity.loadingDialog.show()
                } else {
                    activity.loadingDialog.dismiss()
                }
            }
            26 -> {
                val activity = target as NewsListActivity
                // The wrapper, possibly null, goes to the news list view's update text with no
                // other handling.
                val res = data as DataWrapperX<*>?
                activity.binding.vNewsList.setLatestTextUpdated(res)
            }
            else -> {
                // This default branch has the same pattern as the other view model cases: it posts
                // the terms object when present, or else the wrapper's error, which is null when
                // the wrapper is null.
                val vm = target as TermAndConditionViewModel
                val res = data as DataWrapper<TermAndCondition?>?
                vm.state.termAndConditionLoading.value = false
                val term = res?.data
                if (term != null) {
                    vm.termAndConditionResponse.value = term
                } else {
                    vm.errorResponse.value = res?.let { it.error }
                }
            }
        }
    }
}
