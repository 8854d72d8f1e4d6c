/*
 * Routes each LiveData emission to one of many handlers through a single Observer type, picking
 * the handler by the integer fixed at construction and casting target to the owner that handler
 * expects. Indices 0 to 10 treat target as a view model: they unpack a data wrapper, clear a
 * loading flag, and post either the payload or its error to separate LiveData fields. Indices 11
 * to 22 and the fallback treat target as an activity, fragment or dialog: they update views, show
 * alerts or request a reload. No case keeps state between calls; each reads only value, target and
 * dispatchIndex. The index and the owner must be chosen together where the observer is registered,
 * because a mismatched non-null target or value fails at the cast with ClassCastException.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.github.kittinunf.fuel.core.Response
import whiz.u.library.data.entity.AdvisingAppointment
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiGeneralResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Member
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.ShareSectionClassGroup
import whiz.u.library.data.entity.TrueMoneyPaymentResponse
import whiz.u.library.data.entity.Tuition
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.view_model.AdviseeCurriculumViewModel
import whiz.u.library.data.view_model.AttendanceCheckingViewModel
import whiz.u.library.data.view_model.CustomGroupViewModel
import whiz.u.library.data.view_model.EventOrganizerViewModel
import whiz.u.library.data.view_model.GradeListCurriculumViewModel
import whiz.u.library.data.view_model.InstructorMenuViewModel
import whiz.u.library.data.view_model.MajorDeclarationViewModel
import whiz.u.library.data.view_model.PaymentViewModel
import whiz.u.library.data.view_model.RegQCancelQueueViewModel
import whiz.u.library.data.view_model.ScheduleListViewModel
import whiz.u.library.data.view_model.TrueMoneyPaymentViewModel
import whiz.u.library.utility.showApiResponseAlert
import whiz.u.library.utility.showApiResponseXAlert
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.AdvisingAppointmentActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_course.AdvisingCourseActivity
import whiz.uspark.pro.android.presentation.advisee.info.gradelist.curriculum.CurriculumFragment
import whiz.uspark.pro.android.presentation.advisee.info.menu.AdviseeMenuActivity
import whiz.uspark.pro.android.presentation.advisee.list.AdviseeListActivity
import whiz.uspark.pro.android.presentation.app_setting.notification_setting.NotificationSettingFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog
import whiz.uspark.pro.android.presentation.collaboration.attendance.check.AttendanceCheckingActivity
import whiz.uspark.pro.android.presentation.collaboration.member.ClassMemberFragment
import whiz.uspark.pro.android.presentation.course_search.section_detail.SectionDetailActivity
import whiz.uspark.pro.android.presentation.new_list.NewsListActivity
import whiz.uspark.pro.android.presentation.today.TimelineFragment

/**
 * Shared LiveData observer; [dispatchIndex] selects which owner [target] is and how it reacts.
 */
class ObserverDispatcher2(
    val target: Any,
    val dispatchIndex: Int,
) : Observer<Any?> {
    /**
     * Any index outside 0 to 22, negatives included, falls to the else branch. Casts to generic
     * wrappers check only the raw class, so a wrong type argument shows up later, when the payload
     * is read, rather than here.
     */
    override fun onChanged(value: Any?) {
        when (dispatchIndex) {
            0 -> {
                val vm = target as AdviseeCurriculumViewModel
                // A null wrapper passes this nullable cast. It then reaches the error branch and
                // posts a null error.
                val wrapper = value as DataWrapper<Curriculum>?
                vm.state.viewRendering.value = wrapper
                // Rendering state is set before the loading flag is cleared; case 3 uses the
                // opposite order.
                vm.state.curriculumLoading.value = false
                val curriculum = wrapper?.data
                // A wrapper holding neither data nor error posts null to the error LiveData. That
                // LiveData is declared with a read-only type and is written through a cast.
                if (curriculum != null) {
                    vm.curriculumResponse.value = curriculum
                } else {
                    (vm.curriculumErrorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
                }
            }
            1 -> {
                val vm = target as AttendanceCheckingViewModel
                val wrapper = value as DataWrapperX<String>?
                vm.state.getAttendanceChannelLoading.value = false
                // Unlike case 0, both outcomes are wrapped with toEventWrapper before posting.
                val otp = wrapper?.data
                if (otp != null) {
                    vm.attendanceOTPResponse.value = otp.toEventWrapper()
                } else {
                    // Reaching this line with a null value throws NullPointerException, so this
                    // case requires a non-null wrapper. The loading flag has already been cleared
                    // by then.
                    val errorResp = wrapper!!.error
                    vm.attendanceOTPErrorResponse.value = errorResp?.toEventWrapper()
                }
            }
            2 -> {
                val vm = target as CustomGroupViewModel
                val wrapper = value as DataWrapperX<ShareSectionClassGroup>?
                vm.state.sharedClassLoading.value = false
                // The null check happens after the loading flag is cleared. A null value therefore
                // leaves loading false and then throws NullPointerException.
                val sharedSection = wrapper!!.data
                if (sharedSection != null) {
                    vm.addClassGroupSharedSectionResponse.value = sharedSection
                } else {
                    vm.addClassGroupSharedSectionErrorResponse.value = wrapper.error
                }
            }
            3 -> {
                val vm = target as EventOrganizerViewModel
                val wrapper = value as DataWrapperX<List<Event>>?
                vm.state.organizationEventsLoading.value = false
                // The whole wrapper, including a failed one, goes to viewRendering before data and
                // error are split.
                vm.state.viewRendering.value = wrapper
                val organizationEvents = wrapper!!.data
                if (organizationEvents != null) {
                    vm.organizationEvents.value = organizationEvents
                } else {
                    vm.organizationEventsErrorResponse.value = wrapper.error
                }
            }
            4 -> {
                val vm = target as GradeListCurriculumViewModel
                val wrapper = value as DataWrapper<Curriculum>?
                vm.state.viewRendering.value = wrapper
                vm.state.curriculumLoading.value = false
                val curriculum = wrapper?.data
                if (curriculum != null) {
                    vm.curriculumResponse.value = curriculum
                } else {
                    (vm.curriculumErrorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
                }
            }
            5 -> {
                val vm = target as InstructorMenuViewModel
                // No loading flag is touched in this case. On success only the Fuel Response's
                // responseMessage, the HTTP status text, is posted, not the body.
                val wrapper = value as DataWrapper<Response>?
                val response = wrapper?.data
                if (response != null) {
                    vm.unregisterNotificationResponse.value = response.responseMessage
                } else {
                    // A null value throws NullPointerException here, because a null wrapper also
                    // has null data.
                    vm.unregisterNotificationErrorResponse.value = wrapper!!.error
                }
            }
            6 -> {
                val vm = target as MajorDeclarationViewModel
                val wrapper = value as DataWrapperX<String>?
                vm.state.submitMajorChangingLoading.value = false
                val description = wrapper?.data
                if (description != null) {
                    vm.submitMajorChangingResponse.value = description.toEventWrapper()
                } else {
                    // The error is passed to toEventWrapper without a null-safe call, unlike case
                    // 7, which skips the conversion when error is null.
                    vm.submitMajorChangingErrorResponse.value = wrapper!!.error.toEventWrapper()
                }
            }
            7 -> {
                val vm = target as PaymentViewModel
                val wrapper = value as DataWrapper<Tuition>?
                vm.state.tuitionFessLoading.value = false
                val tuition = wrapper?.data
                if (tuition != null) {
                    vm.tuitionFees.value = tuition.toEventWrapper()
                } else {
                    // A null wrapper or a null error posts null, because the safe calls
                    // short-circuit.
                    vm.tuitionFeesErrorResponse.value = wrapper?.error?.toEventWrapper()
                }
            }
            8 -> {
                val vm = target as RegQCancelQueueViewModel
                val wrapper = value as DataWrapperX<Boolean>?
                vm.state.cancelLoading.value = false
                val isCanceled = wrapper?.data
                // Only nullness is tested, not the Boolean itself. For example, data = false still
                // sets cancelSubmitted to true, and only a missing result takes the error path.
                if (isCanceled != null) {
                    vm.cancelSubmitted.value = true
                } else {
                    vm.cancelErrorResponse.value = wrapper!!.error
                }
            }
            9 -> {
                val vm = target as ScheduleListViewModel
                val wrapper = value as DataWrapper<ApiGeneralResponse>?
                vm.state.registerScheduleLoading.value = false
                val registerResponse = wrapper?.data
                if (registerResponse != null) {
                    // Only the response's description string is forwarded, not the whole
                    // ApiGeneralResponse.
                    vm.registerScheduleResponse.value = registerResponse.description
                } else {
                    (vm.registerScheduleErrorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
                }
            }
            10 -> {
                val vm = target as TrueMoneyPaymentViewModel
                val wrapper = value as DataWrapper<TrueMoneyPaymentResponse>?
                vm.state.trueMoneyPaymentLoading.value = false
                val trueMoneyPaymentResponse = wrapper?.data
                // This follows the same pattern as case 0 but without viewRendering. A null
                // wrapper posts a null error.
                if (trueMoneyPaymentResponse != null) {
                    vm.trueMoneyPaymentResponse.value = trueMoneyPaymentResponse
                } else {
                    (vm.trueMoneyPaymentErrorResponse as MutableLiveData<ApiErrorResponse?>).value = wrapper?.error
                }
            }
            11 -> {
                val _this_ = target as AdvisingAppointmentActivity
                val appointments = value as List<AdvisingAppointment>?
                if (appointments != null) {
                    _this_.binding.vAdvisingAppointment.renderAppointments(appointments)
                }
            }
            12 -> {
                val _this_ = target as AdvisingCourseActivity
                // The cast is non-nullable, so a null emission throws instead of stopping the
                // refresh indicator. Case 13 maps null to false instead.
                val isSwipeRefreshLayoutLoading = value as Boolean
                _this_.binding.vAdvisingCourse.setRefreshing(isSwipeRefreshLayoutLoading)
            }
            13 -> {
                val _this_ = target as CurriculumFragment
                // Null counts as not refreshing: null == true is false.
                val isSwipeRefreshLayoutLoading = value as Boolean?
                _this_.binding!!.srlContainer.setRefreshing(isSwipeRefreshLayoutLoading == true)
            }
            14 -> {
                val _this_ = target as AdviseeMenuActivity
                val apiErrorResponse = value as ApiErrorResponse?
                if (apiErrorResponse != null) {
                    // The alert receives an extra action built from the activity. Case 15 shows
                    // the same alert without one.
                    showApiResponseAlert(_this_, apiErrorResponse, ActivityFinishAction(_this_))
                }
            }
            15 -> {
                val _this_ = target as AdviseeListActivity
                val apiErrorResponse = value as ApiErrorResponse?
                if (apiErrorResponse != null) {
                    showApiResponseAlert(_this_, apiErrorResponse)
                }
            }
            16 -> {
                val _this_ = target as NotificationSettingFragment
                // A null emission leaves the swipe indicator in its current state.
                val isLoading = value as Boolean?
                if (isLoading != null) {
                    _this_.binding!!.vNotificationSetting.setSwipeRefreshLayout(isLoading)
                }
            }
            17 -> {
                val _this_ = target as ClassActivityFragment
                val apiErrorResponse = value as ApiErrorResponse?
                if (apiErrorResponse != null) {
                    // The alert uses the fragment's host activity rather than the fragment.
                    showApiResponseAlert(_this_.activity, apiErrorResponse)
                }
                // These two steps run on every emission, including null ones. Entries matched by
                // ItemHasOnlineClassFilter are removed before posts are requested again for
                // classGroupId.
                _this_.postItems.removeAll(ItemHasOnlineClassFilter)
                _this_.viewModel.listPostsV3(_this_.classGroupId)
            }
            18 -> {
                val _this_ = target as PostDetailSheetDialog
                val apiResponseX = value as ApiResponseX?
                if (apiResponseX != null) {
                    // As in case 22, only a non-null response triggers the alert. Unlike case 19,
                    // the context is the dialog's activity.
                    showApiResponseXAlert(_this_.activity, apiResponseX)
                }
            }
            19 -> {
                val _this_ = target as AttendanceCheckingActivity
                val apiResponseX = value as ApiResponseX?
                if (apiResponseX != null) {
                    showApiResponseXAlert(_this_, apiResponseX)
                }
            }
            20 -> {
                val _this_ = target as ClassMemberFragment
                // A null member returns from onChanged at once, leaving rootMember, searchResult
                // and the list untouched.
                val member = value as Member?
                    ?: return
                // rootMember and searchResult are both set to the same newly emitted member.
                _this_.rootMember = member
                _this_.searchResult = member
                // The filter uses whichever button is checked at emission time. Both !! operators
                // require the fragment's binding and activity to be present.
                _this_.updateItems(
                    _this_.viewModel.filterData(
                        member,
                        _this_.binding!!.vClassMember.getCheckedButtonId(),
                        _this_.activity!!,
                    )
                )
            }
            21 -> {
                val _this_ = target as SectionDetailActivity
                // Null and false both dismiss the dialog; only true shows it.
                if (value as Boolean? == true) {
                    _this_.loadingDialog.show()
                } else {
                    _this_.loadingDialog.dismiss()
                }
            }
            // A null response is ignored and no alert is shown.
            22 -> {
                val _this_ = target as NewsListActivity
                val apiResponseX = value as ApiResponseX?
                if (apiResponseX != null) {
                    showApiResponseXAlert(_this_, apiResponseX)
                }
            }
            else -> (target as TimelineFragment).binding!!.vTimeline.setRefreshing(value as Boolean)
        }
    }
}
