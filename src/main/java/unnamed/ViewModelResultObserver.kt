/*
 * Routes a single LiveData emission to one of many view models, activities, fragments or dialogs,
 * chosen by the integer index given at construction. Each branch first casts target to the class
 * that index expects, then casts the emitted value to the payload type that branch reads. View
 * model branches clear a loading flag. They then post the wrapper's data to a response field when
 * it is non-null, or otherwise post the wrapper's error to a matching error field. The other
 * branches toggle a loading dialog or refresh indicator, set update text, rebuild an advisee list,
 * or show an alert for an error value.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import whiz.u.library.data.entity.AnnouncementChannel
import whiz.u.library.data.entity.AdviseeListResponse
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EventOrganizerAttendeeInfoItem
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.entity.PlanComponent
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.entity.Student
import whiz.u.library.data.entity.Tuition
import whiz.u.library.data.entity.UserSettingResponse
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.view_model.AdviseeMenuViewModel
import whiz.u.library.data.view_model.AnnouncementListViewModel
import whiz.u.library.data.view_model.BookListBorrowViewModel
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.data.view_model.CourseSelectionViewModel
import whiz.u.library.data.view_model.EventAttendeeInfoSummaryViewModel
import whiz.u.library.data.view_model.EventQRCodeScannerViewModel
import whiz.u.library.data.view_model.InstructorClassScheduleViewModel
import whiz.u.library.data.view_model.KrungsriEWalletViewModel
import whiz.u.library.data.view_model.PaymentConfirmationViewModel
import whiz.u.library.data.view_model.PaymentViewModel
import whiz.u.library.data.view_model.PlannerViewModel
import whiz.u.library.data.view_model.SchemeViewModel
import whiz.u.library.data.view_model.StudentProfileUpdateViewModel
import whiz.u.library.data.view_model.WithdrawalStudentRequestViewModel
import whiz.u.library.utility.showApiResponseAlert
import whiz.u.library.utility.showApiResponseXAlert
import whiz.uspark.pro.android.presentation.about_us.AboutUsDetailActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.session.AdvisingAppointmentSessionsActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_course.course.CourseSelectionActivity
import whiz.uspark.pro.android.presentation.advisee.info.gradelist.record.GradeRecordFragment
import whiz.uspark.pro.android.presentation.advisee.info.payment.PaymentActivity
import whiz.uspark.pro.android.presentation.advisee.list.search.AdviseeSearchActivity
import whiz.uspark.pro.android.presentation.class_schedule.ClassScheduleActivity
import whiz.uspark.pro.android.presentation.collaboration.activity.online_class.PlatformOnlineClassesSheetDialog
import whiz.uspark.pro.android.presentation.contact_information.ContactInformationActivity
import whiz.uspark.pro.android.presentation.login.LoginViewModel
import whiz.uspark.pro.android.presentation.notification_inbox.NotificationInboxActivity
import whiz.uspark.pro.android.presentation.withdrawal.WithdrawalStudentRequestSheetDialog

/**
 * An [Observer] that updates its target view model, activity or fragment.
 * @param target the view model, activity or fragment to update.
 * @param index selects which target type and which of its state is updated.
 */
class ViewModelResultObserver(
    val target: Any,
    val index: Int
) : Observer<Any?> {

    /**
     * Casts to generic types check only the raw class at runtime, so a list with the wrong element
     * type gets through here and fails only where its elements are used. The annotation silences
     * the warnings for those casts and for the MutableLiveData<Any?> casts on error fields.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(result: Any?) {
        // The caller must pair index and target. Each branch's cast throws ClassCastException if
        // target is not the expected class, and after that cast Kotlin smart-casts target for the
        // rest of the branch. Any index outside 0 to 25, negatives included, falls to the else
        // branch.
        when (index) {
            // Case 0: a null result and a wrapper with null data both take the error path. With a
            // null wrapper, the posted error is null as well.
            0 -> {
                target as AdviseeMenuViewModel
                val dataWrapper = result as DataWrapper<*>?
                target.state.adviseeInfoLoading.value = false
                // loading takes whatever loadingStatus reports at this point, which is after
                // adviseeInfoLoading has been set to false.
                target.state.loading.value = target.loadingStatus
                val theAdviseeInfo = dataWrapper?.data as Student?
                if (theAdviseeInfo != null) {
                    target.adviseeInfo.value = theAdviseeInfo
                } else {
                    (target.adviseeInfoErrorResponse as MutableLiveData<Any?>).value = dataWrapper?.error
                }
            }
            // Case 1 posts the whole wrapper to viewRendering first, then clears the loading flag,
            // then posts either the list or the error.
            1 -> {
                target as AnnouncementListViewModel
                val viewRendering = result as DataWrapper<*>?
                target.state.viewRendering.value = viewRendering
                target.state.announcementListLoading.value = false
                val theAnnouncements = viewRendering?.data as List<AnnouncementChannel>?
                if (theAnnouncements != null) {
                    target.announcementListResponse.value = theAnnouncements
                } else {
                    (target.announcementListErrorResponse as MutableLiveData<Any?>).value = viewRendering?.error
                }
            }
            // Case 2: the error path reads the wrapper through !!, so this branch needs a non-null
            // result. A null result throws NullPointerException there instead of posting a null
            // error.
            2 -> {
                target as BookListBorrowViewModel
                val apiResult = result as DataWrapperX<*>?
                target.state.confirmBookBorrowingLoading.value = false
                val theMessage = apiResult?.data as ApiResult?
                if (theMessage != null) {
                    // Only the ApiResult's message is posted here, whereas case 3 posts the whole
                    // ApiResult.
                    target.confirmBookBorrowingResponse.value = theMessage.message
                } else {
                    target.confirmBookBorrowingErrorResponse.value = apiResult!!.error
                }
            }
            3 -> {
                target as ClassActivityViewModel
                val dataWrapper = result as DataWrapper<*>?
                target.state.deletePostLoading.value = false
                val theSuccessEditingMessage = dataWrapper?.data as ApiResult?
                if (theSuccessEditingMessage != null) {
                    target.deletePostResponse.value = theSuccessEditingMessage
                } else {
                    (target.deletePostErrorResponse as MutableLiveData<Any?>).value = dataWrapper?.error
                }
            }
            4 -> {
                target as CourseSelectionViewModel
                val viewRendering = result as DataWrapper<Any>?
                target.state.viewRendering.value = viewRendering
                target.state.courseLoading.value = false
                val theCourses = viewRendering?.data as List<Course>?
                if (theCourses != null) {
                    target.courses.value = theCourses
                } else {
                    (target.courseErrorResponse as MutableLiveData<Any?>).value = viewRendering?.error
                }
            }
            // Case 5 checks the data only as a List. The element type is asserted by an unchecked
            // cast when the list is posted.
            5 -> {
                target as EventAttendeeInfoSummaryViewModel
                val apiResult = result as DataWrapperX<*>?
                target.state.eventTicketTypeAttendeeInformationLoading.value = false
                // viewRendering is set after the loading flag is cleared but before the list or
                // error is posted.
                target.state.viewRendering.value = apiResult as DataWrapperX<Any>?
                val theTicketTypeAttendeeInformation = apiResult?.data as List<*>?
                if (theTicketTypeAttendeeInformation != null) {
                    target.eventTicketTypesResponse.value = theTicketTypeAttendeeInformation as List<EventOrganizerAttendeeInfoItem>
                } else {
                    (target.eventTicketTypesErrorResponse as MutableLiveData<Any?>).value = apiResult?.error
                }
            }
            // Case 6 follows the same rule as case 2: a null result throws at !! on the error
            // path.
            6 -> {
                target as EventQRCodeScannerViewModel
                val apiResult = result as DataWrapperX<*>?
                target.state.validateQRCodeLoading.value = false
                val theStudent = apiResult?.data as Student?
                if (theStudent != null) {
                    target.validateQRCodeResponse.value = theStudent
                } else {
                    target.validateQRCodeErrorResponse.value = apiResult!!.error
                }
            }
            7 -> {
                target as InstructorClassScheduleViewModel
                val viewRendering = result as DataWrapperX<*>?
                target.state.classScheduleLoading.value = false
                // Here viewRenderingX receives the wrapper after the loading flag is cleared, the
                // reverse of case 1's order.
                target.state.viewRenderingX.value = viewRendering
                val theEnrollmentSemester = viewRendering?.data as EnrollmentSemester?
                if (theEnrollmentSemester != null) {
                    target.classScheduleResponse.value = theEnrollmentSemester
                } else {
                    (target.classScheduleErrorResponseV3 as MutableLiveData<Any?>).value = viewRendering?.error
                }
            }
            // Case 8 also uses !! on the error path, so it needs a non-null result.
            8 -> {
                target as KrungsriEWalletViewModel
                val viewRendering = result as DataWrapper<*>?
                target.state.registerKrungsriEWalletLoading.value = false
                val theKrungsriEWalletResponse = viewRendering?.data as KrungsriEWalletResponse?
                if (theKrungsriEWalletResponse != null) {
                    target.registerKrungsriEWalletResponse.value = theKrungsriEWalletResponse
                } else {
                    target.registerKrungsriEWalletErrorResponse.value = viewRendering!!.error
                }
            }
            9 -> {
                target as PaymentConfirmationViewModel
                val viewRendering = result as DataWrapper<*>?
                target.state.loading.value = false
                val theRegisterSchedule = viewRendering?.data as RegisterSchedule?
                if (theRegisterSchedule != null) {
                    target.registeredScheduleResponse.value = theRegisterSchedule.toEventWrapper()
                } else {
                    // Unlike cases 10 and 11, toEventWrapper is called without ?. here. It must
                    // therefore be an extension with a nullable receiver, and it runs even when
                    // the wrapper or its error is null.
                    target.registeredScheduleErrorResponse.value = viewRendering?.error.toEventWrapper()
                }
            }
            // Cases 10 and 11 wrap both data and error with toEventWrapper. When the error is
            // null, ?. skips the call and null is posted.
            10 -> {
                target as PaymentViewModel
                val dataWrapper = result as DataWrapper<*>?
                target.state.tuitionFessLoading.value = false
                val theTuition = dataWrapper?.data as Tuition?
                if (theTuition != null) {
                    target.tuitionFees.value = theTuition.toEventWrapper()
                } else {
                    target.tuitionFeesErrorResponse.value = dataWrapper?.error?.toEventWrapper()
                }
            }
            11 -> {
                target as PlannerViewModel
                val dataWrapper = result as DataWrapper<*>?
                target.state.planComponentLoading.value = false
                val thePlanComponent = dataWrapper?.data as PlanComponent?
                if (thePlanComponent != null) {
                    target.planComponent.value = thePlanComponent.toEventWrapper()
                } else {
                    target.planComponentErrorResponse.value = dataWrapper?.error?.toEventWrapper()
                }
            }
            // Case 12 has the same shape as case 0, but without the extra update of state.loading.
            12 -> {
                target as SchemeViewModel
                val dataWrapper = result as DataWrapper<*>?
                target.state.adviseeInfoLoading.value = false
                val theAdviseeInfo = dataWrapper?.data as Student?
                if (theAdviseeInfo != null) {
                    target.adviseeInfo.value = theAdviseeInfo
                } else {
                    (target.adviseeInfoErrorResponse as MutableLiveData<Any?>).value = dataWrapper?.error
                }
            }
            // Case 13 likewise needs a non-null result, because the error path uses !!.
            13 -> {
                target as StudentProfileUpdateViewModel
                val apiResult = result as DataWrapperX<*>?
                target.state.updateProfileLoading.value = false
                val theSuccessMessage = apiResult?.data as String?
                if (theSuccessMessage != null) {
                    target.updateProfileResponse.value = theSuccessMessage
                } else {
                    target.updateProfileErrorResponse.value = apiResult!!.error
                }
            }
            14 -> {
                target as WithdrawalStudentRequestViewModel
                val viewRendering = result as DataWrapperX<*>?
                target.state.viewRenderingX.value = viewRendering
                target.state.approveWithdrawalLoading.value = false
                // The !! comes before data is read, so a null result throws on both paths. That
                // happens after viewRenderingX has already received the null.
                val theWithdrawalStudentResponse = viewRendering!!.data as String?
                if (theWithdrawalStudentResponse != null) {
                    target.approveWithdrawalResponse.value = theWithdrawalStudentResponse
                } else {
                    target.approveWithdrawalErrorResponse.value = viewRendering.error
                }
            }
            // Case 15 treats null as false. Only an explicit true shows the dialog; null or false
            // dismisses it.
            15 -> {
                target as AboutUsDetailActivity
                val isLoading = result as Boolean?
                target.run { if (isLoading == true) loadingDialog.show() else loadingDialog.dismiss() }
            }
            16 -> {
                target as AdvisingAppointmentSessionsActivity
                val viewRendering = result as DataWrapper<*>?
                target.binding.vAdvisingAppointmentSessions.setLastUpdateText(viewRendering)
            }
            // Case 17 ignores a null result, which leaves the shown text as it was.
            17 -> {
                target as CourseSelectionActivity
                val lastUpdate = result as DataWrapper<*>?
                if (lastUpdate != null) target.binding.vCourseSelection.showUpdatedText(lastUpdate)
            }
            18 -> {
                target as GradeRecordFragment
                val isRefreshing = result as Boolean?
                target.binding!!.srlContainer.isRefreshing = isRefreshing == true
            }
            19 -> {
                target as PaymentActivity
                // Cases 19, 21, 22 and 25 and the else branch act only on non-null values, so a
                // null emission does nothing in them.
                val error = (result as ApiErrorResponse?)
                if (error != null) target.showApiResponseAlert(error)
            }
            20 -> {
                target as AdviseeSearchActivity
                val adviseeLists = result as List<AdviseeListResponse>?
                if (adviseeLists != null) {
                    // Both lists are rebuilt only for a non-null result; an empty list clears
                    // both. Students from every response are appended in order, so responses
                    // holding 3 and 2 students give 5 entries.
                    target.allAdvisees.clear()
                    adviseeLists.map { it.students }.forEach { target.allAdvisees.addAll(it) }

                    // searchResults is reset to a copy of every advisee just loaded, replacing
                    // whatever it held before.
                    target.searchResults.clear()
                    target.searchResults.addAll(target.allAdvisees)
                }
            }
            21 -> {
                target as ClassScheduleActivity
                val error = result as ApiErrorResponse?
                if (error != null) {
                    // The empty schedule is rendered first and the alert shown after it, and both
                    // happen only when an error value arrives.
                    target.binding.vClassScheduleMain.renderEmptySchedule()
                    target.showApiResponseAlert(error)
                }
            }
            22 -> {
                target as PlatformOnlineClassesSheetDialog
                val apiErrorResponse = (result as ApiErrorResponse?)
                // The alert is raised through the dialog's activity property rather than through
                // the dialog itself.
                if (apiErrorResponse != null) target.activity.showApiResponseAlert(apiErrorResponse)
            }
            23 -> {
                target as ContactInformationActivity
                // Unlike case 15, this cast is to non-null Boolean, so a null emission throws here
                // rather than dismissing the dialog.
                val isLoading = result as Boolean
                target.run { if (isLoading) loadingDialog.show() else loadingDialog.dismiss() }
            }
            // Case 24 follows case 0's pattern for the user setting request, without the extra
            // loading update.
            24 -> {
                target as LoginViewModel
                val dataWrapper = result as DataWrapper<*>?
                target.state.userSettingLoading.value = false
                val theUserSettingResponse = dataWrapper?.data as UserSettingResponse?
                if (theUserSettingResponse != null) {
                    target.userSettingResponse.value = theUserSettingResponse
                } else {
                    (target.userSettingErrorResponse as MutableLiveData<Any?>).value = dataWrapper?.error
                }
            }
            25 -> {
                target as NotificationInboxActivity
                // Here the payload is an ApiResponseX rather than an ApiErrorResponse, so the
                // alert comes from showApiResponseXAlert.
                val response = result as ApiResponseX?
                if (response != null) target.showApiResponseXAlert(response)
            }
            else -> {
                // Every index not matched above ends up here, so a mismatched index with any other
                // target fails at this cast.
                target as WithdrawalStudentRequestSheetDialog
                val response = result as ApiResponseX?
                if (response != null) target.requireContext().showApiResponseXAlert(response)
            }
        }
    }
}
