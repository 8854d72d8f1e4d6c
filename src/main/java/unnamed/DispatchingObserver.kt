/*
 * Routes each LiveData emission to a handler chosen by the integer kind. Kinds 0 to 27 each have
 * their own branch, and any other value falls into the else branch. Kinds 0 to 15 unwrap a
 * DataWrapper or DataWrapperX on a view model: they clear that call's loading flag, sometimes push
 * the wrapper into viewRendering, then publish either the data or the wrapper's error to the view
 * model's LiveData. The remaining kinds act directly on an activity, fragment or dialog, showing
 * alerts, updating views or replacing list contents. The kind must match the target's class, since
 * a mismatch fails at the first cast with ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import whiz.u.library.data.entity.News
import whiz.u.library.data.entity.AppSettingMenuItem
import whiz.u.library.data.entity.AdviseeListResponse
import whiz.u.library.data.entity.Book
import whiz.u.library.data.entity.Announcement
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.EventTicketTypeResponse
import whiz.u.library.data.entity.Instructor
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.entity.Post
import whiz.u.library.data.entity.Section
import whiz.u.library.data.entity.Tuition
import whiz.u.library.data.entity.WithdrawalClassMember
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.enumeration.getGender
import whiz.u.library.data.view_model.AdviseeSearchViewModel
import whiz.u.library.data.view_model.AppSettingViewModel
import whiz.u.library.data.view_model.BookListReturnViewModel
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.data.view_model.CreatePostViewModel
import whiz.u.library.data.view_model.EventAttendeeQRCodeScannerViewModel
import whiz.u.library.data.view_model.EventStaffEventListViewModel
import whiz.u.library.data.view_model.InstructorExaminationViewModel
import whiz.u.library.data.view_model.KrungsriEWalletViewModel
import whiz.u.library.data.view_model.PaymentConfirmationViewModel
import whiz.u.library.data.view_model.PaymentViewModel
import whiz.u.library.data.view_model.PostDetailViewModel
import whiz.u.library.data.view_model.RegistrationResultViewModel
import whiz.u.library.data.view_model.SectionViewModel
import whiz.u.library.data.view_model.TodayViewModel
import whiz.u.library.data.view_model.WithdrawalViewModel
import whiz.u.library.utility.clearLibraryInformation
import whiz.u.library.utility.saveInstructor
import whiz.u.library.utility.showApiResponseAlert
import whiz.uspark.pro.android.data.local.clearApplicationInformation
import whiz.uspark.pro.android.presentation.about_us.AboutUsDetailActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.time_slot.AdvisingAppointmentSelectTimeSlotActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_course.course.CourseSelectionActivity
import whiz.uspark.pro.android.presentation.advisee.info.log.list.AdvisingLogActivity
import whiz.uspark.pro.android.presentation.advisee.info.registration_result.RegistrationResultActivity
import whiz.uspark.pro.android.presentation.announcement.AnnouncementDetailActivity
import whiz.uspark.pro.android.presentation.class_schedule.ClassScheduleActivity
import whiz.uspark.pro.android.presentation.collaboration.activity.post.ClassPostInteractionDialogFragment
import whiz.uspark.pro.android.presentation.collaboration.attendance.info.AttendanceInfoActivity
import whiz.uspark.pro.android.presentation.course_search.course.CourseSearchActivity
import whiz.uspark.pro.android.presentation.login.LoginActivity
import whiz.uspark.pro.android.presentation.main.MainActivity
import whiz.uspark.pro.android.presentation.menu.MenuFragment
import whiz.uspark.pro.android.presentation.withdrawal.WithdrawalStudentRequestSheetDialog

/**
 * Observer shared by several screens and view models: [kind] selects the handler
 * and [target] is the object that handler works on.
 */
class DispatchingObserver<T>(
    val target: Any,
    val kind: Int
) : Observer<T> {

    /**
     * Casts to generic types such as List<Post> check only the outer class at runtime, so a list
     * holding other element types passes here and fails later where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(it: T?) {
        // Nothing checks kind against the target beyond the casts in each branch; a value outside
        // 0 to 27 is handled as the withdrawal dialog.
        when (kind) {

            // AdviseeSearchViewModel
            0 -> {
                // A null wrapper is tolerated here: wrapped?.data yields null, so the error branch
                // runs and posts a null error.
                val vm = target as AdviseeSearchViewModel
                // The data casts below use as, so non-null data of another type throws
                // ClassCastException instead of reaching the error branch.
                val wrapped = it as DataWrapper<*>?
                vm.state.adviseeLoading.value = false
                (wrapped
                    ?.data as List<AdviseeListResponse>?)
                    ?.let {
                        // The Elvis fallback runs only when the data is null, because each let
                        // block ends in an assignment or setValue and so returns Unit, not null.
                        vm.adviseeResponse.value = it
                    }
                    ?: kotlin.run { (vm.adviseeErrorResponse as MutableLiveData<Any?>).value = wrapped?.error }
            }

            // AppSettingViewModel
            1 -> {
                // Kind 1 first stores the whole wrapper in viewRendering, then clears the loading
                // flag, and only then picks data or error.
                val vm = target as AppSettingViewModel
                val wrapped = it as DataWrapper<*>?
                vm.state.viewRendering.value = wrapped
                // The next step dereferences wrapped with !!, so this branch needs a non-null
                // emission; a null one throws NullPointerException after both flags are already
                // set.
                vm.state.appSettingLoading.value = false
                (wrapped!!
                    .data as List<AppSettingMenuItem>?)
                    ?.let {
                        vm.notificationSettingsResponse.setValue(it)
                    }
                    ?: vm.notificationSettingsErrorResponse.setValue(wrapped.error)

            }

            // BookListReturnViewModel
            2 -> {
                // Kind 2 reads a DataWrapperX and exposes the same object to viewRendering with
                // its type widened to Any.
                val vm = target as BookListReturnViewModel
                val responseV3 = it as DataWrapperX<*>?
                vm.state.returnBooksLoading.value = false
                // Set before the data check, so the rendering state sees the wrapper even when it
                // carries only an error.
                vm.state.viewRendering.value = responseV3 as DataWrapperX<Any>?
                (responseV3
                    ?.data as List<*>?)
                    ?.let {
                        // A non-null list is published as books; otherwise the fallback uses
                        // responseV3!!, so a null wrapper throws here while a wrapper with null
                        // data posts its error.
                        vm.returnBooks.setValue(it as List<Book>)
                    }
                    ?: vm.returnBooksErrorResponse.setValue(responseV3!!.error)
            }

            // ClassActivityViewModel
            3 -> {
                val vm = target as ClassActivityViewModel
                val wrapped = it as DataWrapperX<*>?
                vm.state.postLoading.value = false
                (wrapped
                    ?.data as List<*>?)
                    ?.let {
                        // The error LiveData is cast to MutableLiveData<Any?> so the untyped error
                        // can be written to it.
                        vm.posts.value = it as List<Post>
                    }
                    ?: run { (vm.postErrorResponseV3 as MutableLiveData<Any?>).value = wrapped?.error }
            }

            // CreatePostViewModel
            4 -> {
                // Kind 4 touches no loading flag; it only publishes the edit result or the error.
                val vm = target as CreatePostViewModel
                val wrapped = it as DataWrapperX<*>?
                (wrapped?.data as ApiResult?)
                    ?.let {
                        // The data must be an ApiResult or null; null sends the wrapper's error,
                        // or null if the wrapper itself is null.
                        vm.editPostResponse.value = it
                    }
                    ?: run { (vm.editPostErrorResponseV3 as MutableLiveData<Any?>).value = wrapped?.error }

            }

            // EventAttendeeQRCodeScannerViewModel
            5 -> {
                val vm = target as EventAttendeeQRCodeScannerViewModel
                val wrapped = it as DataWrapperX<*>?
                vm.state.validateQRCodeLoading.value = false
                // A null wrapper or null data both lead to the error branch with whatever error is
                // available.
                val result = wrapped?.data as EventTicketTypeResponse?
                result?.let { vm.validationResponse.value = it }
                    ?: run { vm.validationErrorResponse.value = wrapped?.error }
            }

            // EventStaffEventListViewModel
            6 -> {
                val vm = target as EventStaffEventListViewModel
                val wrapped = it as DataWrapperX<*>?
                vm.state.eventStaffsLoading.value = false
                // viewRendering receives the wrapper before the event list or error is published,
                // so observers of it run first.
                vm.state.viewRendering.value = wrapped as DataWrapperX<Any>?
                (wrapped
                    ?.data as List<*>?)
                    ?.let {
                        vm.eventStaffsResponse.value = it as List<Event>
                    }
                    ?: (vm.eventStaffsErrorResponse as MutableLiveData<Any?>).setValue(wrapped?.error)
            }

            // InstructorExaminationViewModel
            7 -> {
                // Kind 7 follows the kind 1 order but tolerates a null wrapper through the safe
                // calls.
                val vm = target as InstructorExaminationViewModel
                val wrapped = it as DataWrapper<*>?
                vm.state.examLoading.value = false
                vm.state.viewRendering.value = wrapped
                (wrapped
                    ?.data as EnrollmentSemester?)
                    ?.let {
                        vm.examSchedule.setValue(it)
                    }
                    ?: (vm.examScheduleErrorResponse as MutableLiveData<Any?>).setValue(wrapped?.error)
            }

            // KrungsriEWalletViewModel
            8 -> {
                // Kind 8 dereferences the wrapper with !! below, so a null emission throws after
                // the loading flag is cleared.
                val vm = target as KrungsriEWalletViewModel
                val wrapped = it as DataWrapper<*>?
                vm.state.getHistoryUrlLoading.value = false
                (wrapped!!
                    .data as KrungsriEWalletResponse?)
                    ?.let {
                        vm.getHistoryUrlResponse.setValue(it)
                    }
                    ?: vm.getHistoryUrlErrorResponse.setValue(wrapped.error)
            }

            // PaymentConfirmationViewModel
            9 -> {
                val vm = target as PaymentConfirmationViewModel
                val wrapped = it as DataWrapper<*>?
                vm.state.loading.value = false
                (wrapped
                    ?.data as Tuition?)
                    ?.let {
                        // Tuition data is published directly; a missing value sends the error,
                        // possibly null.
                        vm.tuitionFees.value = it
                    }
                    ?: run { (vm.tuitionFeesErrorResponse as MutableLiveData<Any?>).setValue(wrapped?.error) }
            }

            // PaymentViewModel
            10 -> {
                val vm = target as PaymentViewModel
                val wrapped = it as DataWrapperX<*>?
                vm.state.checkoutGatewayLoading.setValue(false)
                (wrapped
                    ?.data as String?)
                    ?.let {
                        // Both the string result and the error are passed through toEventWrapper
                        // before being published.
                        vm.updateBillingAddressResponse.value = it.toEventWrapper()
                    }
                    ?: run {
                        vm.updateBillingAddressErrorResponse
                            .setValue(
                                wrapped?.error?.toEventWrapper()
                            )
                    }
            }

            // PostDetailViewModel
            11 -> {
                // Comments are published as a List<Post>; the element type is not checked by this
                // cast.
                val vm = target as PostDetailViewModel
                val wrapped = it as DataWrapperX<*>?
                vm.state.commentLoading.value = false
                (wrapped
                    ?.data as List<*>?)
                    ?.let {
                        vm.comments.value = it as List<Post>
                    }
                    ?: run {
                        (vm.commentErrorResponseV3 as MutableLiveData<Any?>).value = wrapped?.error
                    }
            }

            // RegistrationResultViewModel
            12 -> {
                // Kind 12 casts to a non-null DataWrapper, so a null emission throws
                // ClassCastException here.
                val vm = target as RegistrationResultViewModel
                val wrapped = it as DataWrapper<*>
                // The loading flag is cleared only for NETWORK data; for example, an emission
                // whose dataSource is any other DATASOURCE value leaves the spinner on while its
                // data is still shown.
                when (wrapped.dataSource) {
                    DATASOURCE.NETWORK -> {
                        vm.state.registrationResultLoading.value = false
                    }
                    else -> {
                        // no-op
                    }
                }

                // viewRendering gets every emission regardless of source, before the result or
                // error is published.
                vm.state.viewRendering.value = wrapped as DataWrapper<Any>
                (wrapped
                    .data as EnrollmentSemester?)
                    ?.let {
                        vm.registrationResult.value = it
                    }
                    ?: vm.registrationErrorResponse.setValue(wrapped.error)
            }

            // SectionViewModel
            13 -> {
                // Sections follow the same null-tolerant pattern as kind 0.
                val vm = target as SectionViewModel
                val wrapped = it as DataWrapper<*>?
                vm.state.sectionLoading.value = false
                (wrapped
                    ?.data as List<Section>?)
                    ?.let {
                        vm.sections.value = it
                    }
                    ?: (vm.sectionErrorResponse as MutableLiveData<Any?>).setValue(wrapped?.error)

            }

            // TodayViewModel
            14 -> {
                // Kind 14 dereferences the wrapper with !! below, so a null emission throws after
                // both loading values are set.
                val vm = target as TodayViewModel
                val wrapped = it as DataWrapperX<*>?
                vm.state.newsLoading.value = false
                // newsLoading is cleared first; the shared loading flag then takes
                // vm.getLoadingStatus() instead of a fixed false.
                vm.state.loading.value = vm.getLoadingStatus()
                (wrapped!!
                    .data as List<News>?)
                    ?.let {
                        // The news list and the error are each passed through toEventWrapper
                        // before publishing.
                        vm.newsResponse.value = it.toEventWrapper()
                    }
                    ?: run {
                        vm.newsErrorResponse.value = wrapped.error?.toEventWrapper()
                    }
            }

            // WithdrawalViewModel
            15 -> {
                // Kind 15 clears its flag with setValue, then requires a non-null wrapper because
                // of the !! below.
                val vm = target as WithdrawalViewModel
                val wrapped = it as DataWrapperX<*>?
                vm.state.cancelCourseWithdrawalLoading.setValue(false)
                (wrapped!!
                    .data as String?)
                    ?.let {
                        // The string result is published as is; a null data value sends the
                        // wrapper's error instead.
                        vm.cancelCourseWithdrawalResponse.setValue(it)
                    }
                    ?: vm.cancelCourseWithdrawalErrorResponse.setValue(wrapped.error)
            }

            // AboutUsDetailActivity
            16 -> {
                // Kinds 16 and 19 receive an ApiErrorResponse directly; a null emission shows
                // nothing.
                val self = target as AboutUsDetailActivity
                val errorResponse = it as ApiErrorResponse?
                errorResponse
                    ?.let {
                        self.showApiResponseAlert(it)
                    }
            }

            // AdvisingAppointmentSelectTimeSlotActivity
            17 -> {
                // The wrapper, possibly null, is handed straight to the view, which decides what
                // last-update text to show.
                val self = this.target as AdvisingAppointmentSelectTimeSlotActivity
                val lastRefresh = it as DataWrapper<*>?
                self.binding.vAdvisingAppointmentSelectTimeSlot.setLastUpdateText(lastRefresh)
            }

            // CourseSelectionActivity
            18 -> {
                // The course list is updated in place and the view is refreshed only after the
                // flags and contents are in place.
                val self = this.target as CourseSelectionActivity
                val list = it as List<Course>?
                list?.let {
                    // Each course's flag is recomputed from the flagged id set; for example, with
                    // flagged ids {A} and courses [A, B], A becomes flagged and B unflagged.
                    for (c in list) c.isFlagged = self.flaggedCourseIdsDelegate.value.contains(c.id)
                    // The shared courses list keeps its identity: it is cleared and refilled
                    // rather than replaced.
                    self.courses.apply {
                        clear()
                        addAll(list)
                    }
                    // Called last so the view reads the fully updated and flagged list.
                    self.refreshCourses()
                }
            }

            // AdvisingLogActivity
            19 -> {
                val self = target as AdvisingLogActivity
                val errorResponse = it as ApiErrorResponse?
                errorResponse
                    ?.let {
                        self.showApiResponseAlert(it)
                    }
            }

            // RegistrationResultActivity
            20 -> {
                val self = target as RegistrationResultActivity
                // Unlike kinds 16 and 19, this cast is non-null, so a null emission throws
                // ClassCastException.
                val errorResponse = it as ApiErrorResponse
                self.showApiResponseAlert(errorResponse)
            }

            // AnnouncementDetailActivity
            21 -> {
                val self = target as AnnouncementDetailActivity
                val announcement = it as Announcement?
                announcement?.let {
                    // A null announcement leaves the current view content untouched.
                    self.binding.vAnnouncementDetail.renderAnnouncement(announcement)
                }
            }

            // ClassScheduleActivity
            22 -> {
                val self = target as ClassScheduleActivity
                // The Boolean cast is non-null, so a null emission throws; kind 24 behaves the
                // same.
                val isLoading = it as Boolean
                self.binding.vClassScheduleMain.run {
                    setSwipeRefreshLayout(isLoading)
                }
            }

            // ClassPostInteractionDialogFragment
            23 -> {
                val self = target as ClassPostInteractionDialogFragment
                // The list cast is non-null, so a null emission throws before userIds is changed.
                val users = it as List<*>
                // userIds is replaced in place before the member request below, which is issued
                // with the class group id and true.
                self.userIds.run {
                    clear()
                    addAll(users as List<String>)
                }
                self.viewModel.getClassMemberV3(self.classGroupId, true)
            }

            // AttendanceInfoActivity
            24 -> {
                val self = target as AttendanceInfoActivity
                val loading = it as Boolean
                // The loading value drives only the swipe-refresh indicator.
                self.binding.vAttendanceInfo.setSwipeRefreshLayout(loading)
            }

            // CourseSearchActivity
            25 -> {
                val self = target as CourseSearchActivity
                // The wrapper, possibly null, is passed on to set the activity subtitle.
                val initiativeAttendance = it as DataWrapper<*>?
                self.binding.vCourseSearch.setActivitySubtitle(initiativeAttendance)
            }

            // LoginActivity
            26 -> {
                val self = target as LoginActivity
                val errorResponse = it as ApiErrorResponse?
                errorResponse?.let {
                    // On a login error the views are shown again and the alert appears before both
                    // stored library and application information are cleared; a null emission does
                    // nothing.
                    self.setViewsVisible(true)
                    self.showApiResponseAlert(it)
                    clearLibraryInformation(self)
                    clearApplicationInformation(self)
                }
            }

            // MenuFragment
            27 -> {
                val self = target as MenuFragment
                val newUrl = it as String?
                newUrl?.let {
                    // Requires a loaded instructor; instructor!! throws NullPointerException if it
                    // is null.
                    val savedInstructor: Instructor = self.instructor!!
                    savedInstructor.profileImageUrl = ""
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // to a context.
                    val context: Context = self.requireContext()
                    // The changed instructor is saved before the activity and menu views are
                    // updated, so both render from the saved state.
                    saveInstructor(context, savedInstructor)
                    (self.activity as MainActivity?)?.updateImage(
                        imageUrl = "",
                        gender = getGender(savedInstructor.gender).type
                    )
                    // binding!! assumes the fragment's view binding still exists when the URL
                    // arrives.
                    self
                        .binding!!
                        .vMenu
                        .renderInstructorProfileImage(
                            url = "",
                            gender = getGender(self.instructor?.gender ?: "").type
                        )
                }
            }

            // WithdrawalStudentRequestSheetDialog
            else -> {
                // Catches every kind not listed above, so the target must be the withdrawal dialog
                // for any such value.
                val self = target as WithdrawalStudentRequestSheetDialog
                val members = it as List<*>?
                members?.let {
                    // The old size is captured before clearing so the removal notice covers
                    // exactly the rows that were shown.
                    val oldItemCount = self.classMembers.size
                    self.classMembers.clear()
                    // Removal is reported before new items are added; for example, 3 old members
                    // and 5 new ones give a removal of 3 followed by an insertion of 5.
                    self.binding!!.vWithdrawalStudentRequest.notifyItemRangeRemoved(oldItemCount)

                    self.classMembers.addAll(members as List<WithdrawalClassMember>)
                    val newItemCount = self.classMembers.size
                    // The inserted count is read after addAll, so it equals the new list size.
                    self.binding!!.vWithdrawalStudentRequest.notifyItemRangeInserted(newItemCount)
                }
            }
        }
    }
}
