/*
 * Routes each LiveData emission to one of 29 branches, chosen by the integer selector fixed at
 * construction, and casts the untyped owner to the class that branch expects. Selectors 0 to 14
 * target view models. Each of them clears a loading flag in the owner's state, then sets the
 * wrapper's data on a success LiveData, or its error on an error LiveData when the data is absent.
 * Selectors 15 to 27 and the default branch act on activities and fragments: they toggle loading
 * dialogs, rebuild lists, show alerts or close the screen. A mismatched owner and selector is not
 * caught at construction; it fails with ClassCastException on the first emission.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Instructor
import whiz.u.library.data.entity.Member
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.entity.PaymentGatewayCheckout
import whiz.u.library.data.entity.PlanComponent
import whiz.u.library.data.entity.RegisteredCourse
import whiz.u.library.data.entity.ShareSectionClassGroup
import whiz.u.library.data.entity.Student
import whiz.u.library.data.entity.TrueMoneyPaymentCode
import whiz.u.library.data.entity.WithdrawalRequestCountDTO
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.view_model.AdviseeCurriculumViewModel
import whiz.u.library.data.view_model.AttendanceCheckingViewModel
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.data.view_model.ClassMemberViewModel
import whiz.u.library.data.view_model.CustomGroupViewModel
import whiz.u.library.data.view_model.EventOrganizerViewModel
import whiz.u.library.data.view_model.GradeListCurriculumViewModel
import whiz.u.library.data.view_model.InstructorMenuViewModel
import whiz.u.library.data.view_model.ModifyPlanViewModel
import whiz.u.library.data.view_model.PaymentViewModel
import whiz.u.library.data.view_model.PlannerViewModel
import whiz.u.library.data.view_model.RegQEvaluationViewModel
import whiz.u.library.data.view_model.ScheduleListViewModel
import whiz.u.library.data.view_model.StudentMenuViewModel
import whiz.u.library.data.view_model.TrueMoneyPaymentViewModel
import whiz.u.library.utility.showApiResponseAlert
import whiz.u.library.utility.showApiResponseXAlert
import whiz.u.library.widget.class_member.ClassMemberAdapter
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.create.CreateAdvisingAppointmentSessionActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_course.AdvisingCourseActivity
import whiz.uspark.pro.android.presentation.advisee.info.gradelist.curriculum.CurriculumFragment
import whiz.uspark.pro.android.presentation.advisee.info.menu.AdviseeMenuActivity
import whiz.uspark.pro.android.presentation.advisee.list.AdviseeListActivity
import whiz.uspark.pro.android.presentation.app_setting.notification_setting.NotificationSettingFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.create.CreatePostActivity
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog
import whiz.uspark.pro.android.presentation.collaboration.attendance.check.AttendanceCheckingActivity
import whiz.uspark.pro.android.presentation.collaboration.member.ClassMemberFragment
import whiz.uspark.pro.android.presentation.course_search.section_detail.SectionDetailActivity
import whiz.uspark.pro.android.presentation.news.NewsDetailActivity
import whiz.uspark.pro.android.presentation.today.TimelineFragment

/**
 * Shared observer that routes a LiveData change to the handler chosen by [selector],
 * acting on [owner].
 */
class ObserverDispatcher3<T>(private val owner: Any?, private val selector: Int) : Observer<T> {
    /**
     * LiveData calls this with an unchecked generic value, so every branch casts it to its own
     * expected type, and a wrong runtime type throws here rather than being ignored.
     */
    override fun onChanged(value: T) {
        when (selector) {
            // The elvis split works because data?.let { … } yields Unit whenever data is present,
            // so the error side is skipped. When the wrapper or its data is null, the error
            // LiveData gets wrapper?.error, which is null if the wrapper itself was null. Example:
            // data = c and error = e sets only c, while data = null and error = e sets e.
            0 -> (owner as AdviseeCurriculumViewModel).apply {
                // The whole wrapper goes to viewRenderingX first, so renderers receive success and
                // error alike before the split below.
                state.viewRenderingX.value = value as DataWrapperX<Curriculum>?
                state.curriculumLoading.value = false

                (value as DataWrapperX<Curriculum>?)?.data?.let { curriculumResponse.value = it }?:
                (curriculumErrorResponseX as MutableLiveData<ApiResponseX>).apply { this.value = (value as DataWrapperX<Curriculum>?)?.error }
            }
            1 -> (owner as AttendanceCheckingViewModel).apply {
                // Loading is cleared before either result is set, so observers of the response or
                // error already read loading as false.
                state.saveAttendanceLoading.value = false
                (value as DataWrapper<String>?)?.data?.let { saveAttendanceResponse.value = it }?:
                (saveAttendanceErrorResponse as MutableLiveData<ApiErrorResponse>).apply { this.value = (value as DataWrapper<String>?)?.error }
            }
            2 -> (owner as ClassActivityViewModel).apply {
                state.postLoading.value = false
                (value as DataWrapperX<List<Nothing>>?)?.data?.let { posts.value = it }?:
                (postErrorResponseV3 as MutableLiveData<ApiResponseX>).apply { this.value = (value as DataWrapperX<List<Nothing>>?)?.error }
            }
            3 -> (owner as ClassMemberViewModel).apply {
                // The cast here is non-null, so a null emission throws instead of reaching the
                // error side; selectors 4, 5, 10 and 11 cast the same way.
                state.withdrawalRequestCountLoading.value = false
                (value as DataWrapperX<WithdrawalRequestCountDTO>).data?.let { withdrawalRequestCountResponse.value = it }?:
                (withdrawalRequestCountErrorResponse).apply { this.value = (value as DataWrapperX<WithdrawalRequestCountDTO>).error }
            }
            4 -> (owner as CustomGroupViewModel).apply {
                state.sharedClassLoading.value = false
                (value as DataWrapperX<ShareSectionClassGroup>).data?.let{ updateClassGroupSharedSectionResponse.value = it }?:
                (updateClassGroupSharedSectionErrorResponse).apply { this.value = (value as DataWrapperX<ShareSectionClassGroup>).error }
            }
            5 -> (owner as EventOrganizerViewModel).apply {
                state.organizationsLoading.value = false
                // viewRendering receives the wrapper before organizations or the error LiveData,
                // in the same order as selectors 0 and 6.
                state.viewRendering.value = value as DataWrapperX<List<Nothing>>?

                (value as DataWrapperX<List<Nothing>>).data?.let { organizations.value = it }?:
                (organizationsErrorResponse).apply { this.value = (value as DataWrapperX<List<Nothing>>).error }
            }
            // Same handling as selector 0, applied to GradeListCurriculumViewModel's fields of the
            // same names.
            6 -> (owner as GradeListCurriculumViewModel).apply {
                state.viewRenderingX.value = value as DataWrapperX<Curriculum>?
                state.curriculumLoading.value = false

                (value as DataWrapperX<Curriculum>?)?.data?.let { curriculumResponse.value = it }?:
                (curriculumErrorResponseX as MutableLiveData<ApiResponseX>).apply { this.value = (value as DataWrapperX<Curriculum>?)?.error }
            }
            7 -> (owner as InstructorMenuViewModel).apply {
                state.profileLoading.value = false

                (value as DataWrapper<Instructor>?)?.data?.let { profileResponse.value = it }?:
                (profileErrorResponse as MutableLiveData<ApiErrorResponse>).apply { this.value = (value as DataWrapper<Instructor>?)?.error }
            }
            8 -> (owner as ModifyPlanViewModel).apply {
                state.planComponentLoading.value = false

                (value as DataWrapper<PlanComponent>?)?.data?.let { planComponent.value = it }?:
                (planComponentErrorResponse as MutableLiveData<ApiErrorResponse>).apply { this.value = (value as DataWrapper<PlanComponent>?)?.error }
            }
            // Both outcomes pass through toEventWrapper before being set; selector 10 does the
            // same, while the other view-model branches set raw values.
            9 -> (owner as PaymentViewModel).apply {
                state.checkoutGatewayLoading.value = false

                (value as DataWrapper<PaymentGatewayCheckout>?)?.data?.let { paymentGatewayCheckout.value = it.toEventWrapper() }?:
                (paymentGatewayCheckoutErrorResponse).apply { this.value = (value as DataWrapper<PaymentGatewayCheckout>?)?.error?.toEventWrapper() }
            }
            10 -> (owner as PlannerViewModel).apply {
                state.existPlanScheduleCheckingLoading.value = false

                (value as DataWrapper<Boolean>).data?.let { existPlanCheckingResponse.value = it.toEventWrapper() }?:
                (existPlanCheckingErrorResponse).apply { this.value = (value as DataWrapper<Boolean>).error?.toEventWrapper() }
            }
            11 -> (owner as RegQEvaluationViewModel).apply {
                state.evaluationLoading.value = false

                (value as DataWrapperX<Boolean>).data?.let { evaluationSubmitted.value = it }?:
                (evaluationErrorResponse).apply { this.value = (value as DataWrapperX<Boolean>).error }
            }
            12 -> (owner as ScheduleListViewModel).apply {
                state.newScheduleLoading.value = false

                (value as DataWrapper<RegisteredCourse>?)?.data?.let { confirmNewScheduleResponse.value = it }?:
                (confirmNewScheduleErrorResponse as MutableLiveData<ApiErrorResponse>).apply { this.value = (value as DataWrapper<RegisteredCourse>?)?.error }
            }
            13 -> (owner as StudentMenuViewModel).apply {
                state.profileLoading.value = false
                // The raw student wrapper reaches studentProfileViewRendering after the loading
                // flag and before the profile or error is set.
                state.studentProfileViewRendering.value = value as DataWrapper<Student>?

                (value as DataWrapper<Student>?)?.data?.let { profileResponse.value = it }?:
                (profileErrorResponse as MutableLiveData<ApiErrorResponse>).apply { this.value = (value as DataWrapper<Student>?)?.error }
            }
            14 -> (owner as TrueMoneyPaymentViewModel).apply {
                state.trueMoneyPaymentCodeLoading.value = false

                (value as DataWrapper<TrueMoneyPaymentCode>?)?.data?.let { trueMoneyPaymentCode.value = it }?:
                (trueMoneyPaymentCodeErrorResponse as MutableLiveData<ApiErrorResponse>).apply { this.value = (value as DataWrapper<TrueMoneyPaymentCode>?)?.error }
            }
            15 -> (owner as CreateAdvisingAppointmentSessionActivity).apply {
                // value == true compares the generic value with true, so false and null both
                // dismiss; selector 16 and the default branch behave the same.
                if (value == true) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
            16 -> (owner as AdvisingCourseActivity).apply {
                if (value == true) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
            17 -> (owner as CurriculumFragment).apply {
                // A null value (cleared while a load runs) is passed on as null. If no
                // refreshListener is set, the update is dropped.
                refreshListener?.onRefresh(value as DataWrapperX<Curriculum>?)
            }
            18 -> (owner as AdviseeMenuActivity).apply {
                (value as MenuResponse?)?.let {
                    // Only a non-null MenuResponse reaches here; a null one leaves menuResponse
                    // and the list untouched.
                    menuResponse = it
                    val dataList = viewModel.transformToAdapterItem(menuResponse)

                    // The old count must be read before clear(), otherwise the removal range would
                    // be zero. Example: 5 old items and 3 new ones give notifyItemRangeRemoved(0,
                    // 5), then notifyItemRangeInserted(0, 3).
                    val cachedSize = items.size
                    with(items) {
                        clear()
                        addAll(dataList)
                    }
                    val dataSize = items.size

                    menuAdapter.run {
                        notifyItemRangeRemoved(0, cachedSize)
                        notifyItemRangeInserted(0, dataSize)
                    }
                }
            }
            19 -> (owner as AdviseeListActivity).apply {
                // The nullable wrapper, including null, is passed straight to
                // setLatestUpdatedText.
                binding.vAdviseeList.setLatestUpdatedText(value as DataWrapper<Member>?)
            }
            // Unlike selector 15, a null value here is skipped, and the dialog keeps its current
            // state.
            20 -> (owner as NotificationSettingFragment).apply {
                (value as Boolean?)?.let {
                    if (it) {
                        loadingDialog.show()
                    } else {
                        loadingDialog.dismiss()
                    }
                }
            }
            // Within the inline apply and let lambdas, return exits onChanged itself, so a null
            // error shows no alert; selectors 22 to 26 rely on the same early exit.
            21 -> (owner as ClassActivityFragment).apply {
                (value as ApiResponseX? ?: return).let {
                    showApiResponseXAlert(activity, it)
                }
            }
            // Any non-null ApiResult closes the screen with RESULT_OK; its contents are not read.
            22 -> (owner as CreatePostActivity).apply {
                (value as ApiResult? ?: return).let {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            23 -> (owner as PostDetailSheetDialog).apply {
                (value as Member? ?: return).let {
                    // A null member exits early, so the previously stored member is kept.
                    member = it
                }
            }
            24 -> (owner as AttendanceCheckingActivity).apply {
                (value as ApiResponseX? ?: return).let {
                    // owner is cast again here; it is the same object as this inside apply.
                    showApiResponseXAlert(owner as AttendanceCheckingActivity, it)
                }
            }
            25 -> (owner as ClassMemberFragment).apply {
                (value as WithdrawalRequestCountDTO? ?: return ).let {
                    // Replace any existing withdrawal request header with a fresh one at the top
                    if(items.any { item -> item.withdrawalRequestCount != null }) {
                        // All items with a withdrawalRequestCount are removed, and the adapter is
                        // told of a single removal at position 0, matching the one header that the
                        // insertion below places at index 0.
                        items.removeAll { item -> item.withdrawalRequestCount != null }
                        adapter.notifyItemRemoved(0)
                    }
                    // A new header is inserted at index 0 whether or not one existed before, so
                    // each non-null count leaves the list starting with exactly one header.
                    items.add(0, ClassMemberAdapter.Item(
                        withdrawalRequestCount = it.requestCount
                    ))
                    adapter.notifyItemInserted(0)
                    // binding!! throws if the fragment's binding is null when the count arrives.
                    binding!!.vClassMember.scrollToPosition(0)
                }
            }
            26 -> (owner as SectionDetailActivity).apply {
                (value as ApiErrorResponse? ?: return).let {
                    // The activity itself, as this, is the context for the alert.
                    showApiResponseAlert(this, it)
                }
            }
            27 -> (owner as NewsDetailActivity).apply {
                // This cast is non-null, so this branch expects a Boolean on every emission,
                // whereas selector 20 skips null.
                binding.vNewsDetail.setSwipeRefreshLoading(value as Boolean)
            }

            else ->  (owner as TimelineFragment).apply {
                // Every selector outside 0 to 27, negatives included, lands here and casts owner
                // to TimelineFragment.
                if (value == true) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
        }
    }
}
