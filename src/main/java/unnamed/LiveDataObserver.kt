/*
 * Receives LiveData changes and routes each one to a handler chosen by an integer kind, casting
 * both the stored target and the incoming value to the types that handler expects. A kind, target
 * and value that don't match fail with a ClassCastException when the branch runs. Screen handlers
 * show or hide loading indicators, display API error alerts, refresh lists, close screens or
 * render content. View-model handlers mostly clear a loading flag in state, then put the wrapper's
 * data into one LiveData or its error into another; some also pass the whole wrapper to
 * state.viewRendering.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import whiz.u.library.data.entity.AdvisingInfo
import whiz.u.library.data.entity.AdvisingStatus
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.AppSettingMenuItem
import whiz.u.library.data.entity.AppVersion
import whiz.u.library.data.entity.Attendance
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.data.entity.PaymentGatewayCheckout
import whiz.u.library.data.entity.PlanComponent
import whiz.u.library.data.entity.PlannedCourse
import whiz.u.library.data.entity.Post
import whiz.u.library.data.entity.ShareSection
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.view_model.AdviseeExaminationViewModel
import whiz.u.library.data.view_model.AdvisingCourseViewModel
import whiz.u.library.data.view_model.AttendanceClassListViewModel
import whiz.u.library.data.view_model.ContactInformationViewModel
import whiz.u.library.data.view_model.CustomGroupViewModel
import whiz.u.library.data.view_model.EventOrganizerViewModel
import whiz.u.library.data.view_model.GuardianListViewModel
import whiz.u.library.data.view_model.KrungsriEWalletScanToPayViewModel
import whiz.u.library.data.view_model.ModifyPlanViewModel
import whiz.u.library.data.view_model.PaymentViewModel
import whiz.u.library.data.view_model.PlannerViewModel
import whiz.u.library.data.view_model.RegQHistoryViewModel
import whiz.u.library.data.view_model.ScheduleListViewModel
import whiz.u.library.data.view_model.StudentMenuViewModel
import whiz.u.library.data.view_model.VerticalBillPaymentViewModel
import whiz.u.library.utility.showApiResponseAlert
import whiz.u.library.utility.showApiResponseXAlert
import whiz.u.library.widget.app_setting.AppSettingAdapter
import whiz.u.library.widget.collaboration.detail.post.PostCommentAdapter
import whiz.uspark.pro.android.data.util.AppLifecycleListener
import whiz.uspark.pro.android.data.util.triggerRequiredToUpdateScreen
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.create.CreateAdvisingAppointmentSessionActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_course.AdvisingCourseActivity
import whiz.uspark.pro.android.presentation.advisee.info.menu.AdviseeMenuActivity
import whiz.uspark.pro.android.presentation.advisee.list.AdviseeListActivity
import whiz.uspark.pro.android.presentation.app_setting.notification_setting.NotificationSettingFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.create.CreatePostActivity
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog
import whiz.uspark.pro.android.presentation.collaboration.attendance.check.AttendanceCheckingActivity
import whiz.uspark.pro.android.presentation.collaboration.member.ClassMemberFragment
import whiz.uspark.pro.android.presentation.examination.InstructorExaminationActivity
import whiz.uspark.pro.android.presentation.news.NewsDetailActivity

/** Observer whose reaction to a change is selected by [kind] and applied to [target]. */
class LiveDataObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {
    /**
     * Needed because several branches cast to generic types such as List<Post> or
     * DataWrapper<...>, whose type arguments can't be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Only the numbers 0 to 26 have their own branch; any other kind falls to the else branch
        // and is handled as a NewsDetailActivity.
        when (kind) {
            // A null error response is ignored; a non-null one is shown as an alert on the
            // activity.
            26 -> with(target as InstructorExaminationActivity) {
                val response = value as ApiErrorResponse?
                if (response != null) {
                    showApiResponseAlert(response)
                }
            }
            // A null response returns early; otherwise the alert is raised through the fragment's
            // activity, not the fragment.
            25 -> with(target as ClassMemberFragment) {
                val result = value as ApiResponseX? ?: return
                activity.showApiResponseXAlert(result)

            }
            // Null compares unequal to true, so a null value dismisses the dialog just as false
            // does.
            24 -> with(target as AttendanceCheckingActivity) {
                val visibility = value as Boolean? == true

                if (visibility) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
            // A null comment list returns before anything changes, so the previous comments stay
            // on screen.
            23 -> with(target as PostDetailSheetDialog) {
                val comments = value as List<Post>? ?: return
                this.comments.clear()
                this.comments.addAll(comments)
                // Keep the first item and replace the rest with the new comments
                while (this.items.size > 1) {
                    // Rows are removed one at a time at index 1, and each removal is notified, so
                    // the adapter stays in step; with 4 items, three removals leave only the
                    // first.
                    this.items.removeAt(1)
                    binding!!.vPostDetailSheetDialog.notifyRecycleViewItemRemoved(1)
                }
                // New comment rows go in right after the kept first item, wrapped as COMMENT
                // items.
                items.addAll(1, this.comments.map {
                    PostCommentAdapter.PostCommentItem(PostCommentAdapter.PostCommentType.COMMENT, it)
                })
                // The inserted range starts at position 1; for 3 comments it covers positions 1 to
                // 3.
                binding!!.vPostDetailSheetDialog.notifyRecycleViewItemRangeInserted(
                    1, this.comments.size
                )
                // The current showKeyboard value is passed as read, so it may be null.
                binding!!.vPostDetailSheetDialog.showKeyboardMessageEdittext(
                    showKeyboard.value as Boolean?
                )
            }
            // The content of the ApiResult isn't inspected: any non-null value closes the screen
            // with RESULT_OK, and null leaves it open.
            22 -> with (target as CreatePostActivity) {
                val result = value as ApiResult? ?: return
                setResult(Activity.RESULT_OK)
                finish()
            }

            // Same handling as kind 25, for the activity fragment.
            21 -> with(target as ClassActivityFragment) {
                val result = value as ApiResponseX? ?: return
                activity.showApiResponseXAlert(result)

            }

            // A null list returns early and keeps the current rows.
            20 -> with(target as NotificationSettingFragment) {
                val items = value as List<AppSettingMenuItem>? ?: return
                // The old size has to be taken before clear(), or the removal notice would cover
                // zero rows.
                val last = this.items.size
                this.items.clear()
                this.items.addAll(items.map {
                    AppSettingAdapter.Item(notificationSetting = it)
                })
                val current = this.items.size
                // The adapter is told of a full removal and then a full insertion; with 5 old and
                // 3 new rows, positions 0 to 4 are removed and 0 to 2 inserted.
                adapter.notifyItemRangeRemoved(0, last)
                adapter.notifyItemRangeInserted(0, current)
            }

            // The nullable Boolean is handed to the view unchanged, null included.
            19 -> with(target as AdviseeListActivity) {
                val visibility = value as Boolean?
                binding.vAdviseeList.setSwipeRefreshLoading(visibility)
            }
            // The status is stored on the activity first, so the rendering below and later code
            // see the new value.
            18 -> with(target as AdviseeMenuActivity) {
                val status = value as AdvisingStatus? ?: return
                advisingStatus = status
                binding.vAdviseeMenu.run {
                    updateCurrentAdvisingStatus(advisingStatus)
                    // The submitter is built with the activity itself as its argument.
                    renderAdvisingStatus(advisee!!, advisingStatus, AdvisingStatusSubmitter(this@with))
                }
                // The menu is requested again after every non-null status change.
                viewModel.getMenu(true)
            }
            17 -> with(target as AdvisingCourseActivity) {
                val response = value as ApiErrorResponse?
                if (response != null) {
                    showApiResponseAlert(response)
                }
            }

            16 -> with(target as CreateAdvisingAppointmentSessionActivity) {
                val response = value as ApiErrorResponse?
                if (response != null) {
                    showApiResponseAlert(response)
                }
            }
            // The android field is parsed as an integer; a null or non-numeric value skips the
            // check.
            15 -> with(target as AppLifecycleListener) {
                val result = value as DataWrapper<AppVersion>? ?: return
                result.data?.android?.toIntOrNull()?.let { current ->
                    if (current > 2022072802) {
                        triggerRequiredToUpdateScreen(context)
                    }
                }
            }
            // The loading flag is cleared first, whatever the outcome.
            14 -> with(target as VerticalBillPaymentViewModel) {
                val result = value as DataWrapper<BillPayment>?

                state.generateQRCodeLoading.value = false
                // Non-null data goes to the success LiveData; otherwise result.error goes to the
                // error LiveData.
                result?.data?.let {
                    generateQRCodeResponse.value = it
                } ?: run {
                    generateQRCodeErrorResponse.value = result!!.error
                }
            }
            // The error LiveData is cast to MutableLiveData so it can be written; a null result
            // writes null as the error.
            13 -> with(target as StudentMenuViewModel) {
                val result = value as DataWrapper<MenuResponse>?
                state.menuLoading.value = false
                result?.data?.let {
                    menuResponse.value = it
                } ?: run {
                    (menuErrorResponse as MutableLiveData<ApiErrorResponse?>).value = result?.error
                }
            }
            // The whole wrapper, null included, goes to state.viewRendering before the loading
            // flag is cleared.
            12 -> with(target as ScheduleListViewModel) {
                val result = value as DataWrapper<List<Nothing>>?

                state.viewRendering.value = result

                state.plannedSectionLoading.value = false
                result?.data?.let {
                    plannedSections.value = it
                } ?: run {
                    (plannedSectionErrorResponse as MutableLiveData<ApiErrorResponse?>).value = result?.error
                }
            }
            // Same flow as kind 12, but for a DataWrapperX payload.
            11 -> with(target as RegQHistoryViewModel) {
                val result = value as DataWrapperX<List<Nothing>>?

                state.viewRendering.value = result

                state.historyLoading.value = false
                result?.data?.let {
                    queueHistoryResponse.value = it
                } ?: run {
                    queueHistoryErrorResponse.value = result!!.error
                }
            }
            // Both the data and the error are wrapped with toEventWrapper before they are posted;
            // a null result posts null as the error.
            10 -> with(target as PlannerViewModel) {
                val result = value as DataWrapper<PlanComponent>?
                state.planComponentLoading.value = false
                result?.data?.let {
                    planComponent.value = it.toEventWrapper()
                } ?: run {
                    planComponentErrorResponse.value = result?.error?.toEventWrapper()
                }
            }
            // Same event-wrapped flow as kind 10, for the gateway checkout.
            9 -> with(target as PaymentViewModel) {
                val result = value as DataWrapper<PaymentGatewayCheckout>?
                state.checkoutGatewayLoading.value = false
                result?.data?.let {
                    paymentGatewayCheckout.value = it.toEventWrapper()
                } ?: run {
                    paymentGatewayCheckoutErrorResponse.value = result?.error?.toEventWrapper()
                }
            }
            // A null result writes null to the error LiveData through the MutableLiveData cast.
            8 -> with(target as ModifyPlanViewModel) {
                val result = value as DataWrapper<PlannedCourse>?
                state.plannedCourseLoading.value = false
                result?.data?.let {
                    plannedCourse.value = it
                } ?: run {
                    (plannedCourseErrorResponse as MutableLiveData<ApiErrorResponse?>).value = result?.error
                }
            }
            // The result is dereferenced with !!, so the error branch reads result.error directly.
            7 -> with(target as KrungsriEWalletScanToPayViewModel) {
                val result = value as DataWrapper<List<Nothing>>?
                state.recentTransactionLoading.value = false
                result!!.data?.let {
                    recentTransactionsResponse.value = it
                } ?: run {
                    recentTransactionsErrorResponse.value = result.error
                }
            }
            // Here the loading flag is cleared before the wrapper is passed to viewRendering, the
            // reverse of kinds 11 and 12.
            6 -> with(target as GuardianListViewModel) {
                val result = value as DataWrapper<List<Nothing>>?
                state.guardianListLoading.value = false
                state.viewRendering.value = result

                result?.data?.let {
                    guardians.value = it
                } ?: run {
                    (guardiansErrorResponse as MutableLiveData<ApiErrorResponse?>).value = result?.error
                }
            }
            // viewRendering gets the wrapper before the edit-loading flag is cleared.
            5 -> with(target as EventOrganizerViewModel) {
                val result = value as DataWrapperX<Event>?
                state.viewRendering.value = result

                state.editEventLoading.value = false
                result!!.data?.let {
                    editEventResponse.value = it
                } ?: run {
                    editEventErrorResponse.value = result.error
                }
            }
            // Non-null data goes to the share-sections LiveData; otherwise result.error is posted.
            4 -> with(target as CustomGroupViewModel) {
                val result = value as DataWrapperX<ShareSection>?

                state.sharedClassLoading.value = false
                result!!.data?.let {
                    getShareSectionsResponse.value = it
                } ?: run {
                    getShareSectionsErrorResponse.value = result.error
                }
            }

            // The profile string is posted on success; otherwise the wrapper's error is posted.
            3 -> with(target as ContactInformationViewModel) {
                val result = value as DataWrapper<String>?

                state.profileLoading.value = false
                result!!.data?.let {
                    profile.value = it
                } ?: run {
                    profileErrorResponse.value = result.error
                }
            }

            // The error goes to the V3 error LiveData.
            2 -> with(target as AttendanceClassListViewModel) {
                val result = value as DataWrapperX<Attendance>?

                state.attendanceLoading.value = false
                result?.data?.let {
                    attendance.value = it
                } ?: run {
                    attendanceErrorResponseV3.value = result!!.error
                }
            }

            // The wrapper goes to viewRendering before the loading flag is cleared; a null result
            // writes null to the error LiveData.
            1 -> with(target as AdvisingCourseViewModel) {
                val result = value as DataWrapper<AdvisingInfo>?

                state.viewRendering.value = result

                state.advisingInformationLoading.value = false
                result?.data?.let {
                    advisingInformation.value = it
                } ?: run {
                    (advisingInformationErrorResponse as MutableLiveData<ApiErrorResponse?>).value = result?.error
                }
            }
            // The loading flag is cleared before viewRendering is updated; the error is written
            // through a MutableLiveData cast.
            0 -> with(target as AdviseeExaminationViewModel) {
                val result = value as DataWrapper<List<Nothing>>?
                state.examinationLoading.value = false
                state.viewRendering.value = result
                result?.data?.let {
                    examinations.value = it
                } ?: run {
                    (examinationErrorResponse as MutableLiveData<ApiErrorResponse?>).value = result?.error
                }
            }
            else -> with(target as NewsDetailActivity) {
                // A null detail returns without touching the view.
                val newsDetail = value as NewsDetail? ?: return
                binding.vNewsDetail.setNewsDetail(newsDetail)
            }
        }
    }
}
