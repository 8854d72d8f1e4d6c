/*
 * Routes each LiveData emission to one of many owners. The case number fixed at construction
 * decides what the untyped value is cast to and where it goes. Most view-model cases take a
 * DataWrapper or DataWrapperX, clear a loading flag, and sometimes publish the whole wrapper for
 * rendering. They then post the data to a response LiveData when it is non-null, or the wrapper's
 * error otherwise. Activity and fragment cases apply a Boolean, entity or error straight to the
 * screen: refresh spinners, dialogs, alerts, list paging or post-login navigation. The case number
 * and the target's real type must agree, because every branch starts with casts that throw
 * ClassCastException on a mismatch.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import st.lowlevel.storo.Storo
import whiz.u.library.data.entity.Prerequisite
import whiz.u.library.data.entity.AdvisingInfo
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.ClassCollaborationSemester
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.Instructor
import whiz.u.library.data.entity.Member
import whiz.u.library.data.entity.NewsList
import whiz.u.library.data.entity.PlanWithDraftPlan
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.view_model.AcademicCalendarViewModel
import whiz.u.library.data.view_model.AdvisingAppointmentTimeSlotViewModel
import whiz.u.library.data.view_model.AttendanceCheckingViewModel
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.data.view_model.ClassListViewModel
import whiz.u.library.data.view_model.CurrentScheduleViewModel
import whiz.u.library.data.view_model.EventListViewModel
import whiz.u.library.data.view_model.EventStaffMenuViewModel
import whiz.u.library.data.view_model.PaymentListViewModel
import whiz.u.library.data.view_model.PlanListViewModel
import whiz.u.library.data.view_model.PostDetailViewModel
import whiz.u.library.data.view_model.RoomBookingViewModel
import whiz.u.library.data.view_model.StudentExaminationViewModel
import whiz.u.library.data.view_model.TodayViewModel
import whiz.u.library.extension.toDisplayText
import whiz.u.library.utility.retrieveUserSetting
import whiz.u.library.utility.saveInstructor
import whiz.u.library.utility.showApiResponseAlert
import whiz.u.library.utility.showApiResponseXAlert
import whiz.uspark.pro.android.data.extension.navigateFromLoginScreen
import whiz.uspark.pro.android.data.extension.toLogInIntent
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.AdvisingAppointmentActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_course.AdvisingCourseActivity
import whiz.uspark.pro.android.presentation.advisee.info.exam.AdviseeExaminationActivity
import whiz.uspark.pro.android.presentation.advisee.info.menu.AdviseeMenuActivity
import whiz.uspark.pro.android.presentation.advisee.info.schedule.current.CurrentScheduleActivity
import whiz.uspark.pro.android.presentation.app_setting.general.GeneralSettingFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.post.ClassPostInteractionDialogFragment
import whiz.uspark.pro.android.presentation.collaboration.list.ClassListFragment
import whiz.uspark.pro.android.presentation.course_search.section.SectionSearchActivity
import whiz.uspark.pro.android.presentation.login.LoginActivity
import whiz.uspark.pro.android.presentation.new_list.NewsListActivity
import whiz.uspark.pro.android.presentation.term_condition.TermAndConditionViewModel

/**
 * Shared observer: [caseId] selects the handler, [target] is the owner the observed value is applied to.
 */
class DispatchingObserver3(val target: Any, val caseId: Int) : Observer<Any?> {
  /**
   * The suppression covers the casts to MutableLiveData<Any?> and to wrappers with concrete type
   * arguments, which cannot be checked at runtime.
   */
  @Suppress("UNCHECKED_CAST")
  override fun onChanged(it: Any?) {
    // Any caseId outside 0 to 25, such as 26 or -1, falls through to the last branch and treats
    // target as a TermAndConditionViewModel.
    when (caseId) {
      // Success or failure is decided by the data alone. A non-null list goes to
      // academicCalendarResponse; a null wrapper or null data posts the wrapper's error, which may
      // itself be null.
      0 -> {
        // These bare casts smart-cast target and it for the rest of the branch. Data of another
        // class than expected throws at the later data cast instead of taking the error path.
        target as AcademicCalendarViewModel
        it as DataWrapper<*>?
        target.state.academicCalendarLoading.apply { value = false; }
        // The whole wrapper, null included, goes to viewRendering, so the view sees both the
        // success and the error outcome.
        target.state.viewRendering.apply { value = it as DataWrapper<*>?; }
        (it?.data as List<*>?)?.let {
          (target.academicCalendarResponse as MutableLiveData<Any?>).apply { value = it; }
        } ?: run {
          ((target as AcademicCalendarViewModel).academicCalendarErrorResponse as MutableLiveData<Any?>).apply { value = (it as DataWrapper<*>?)?.error; }
        }
      }
      1 -> {
        target as AdvisingAppointmentTimeSlotViewModel
        // Casting to DataWrapper<Any>? lets the wrapper be assigned to viewRendering without a
        // second cast.
        it as DataWrapper<Any>?
        target.state.viewRendering.apply { value = it; }
        // Here viewRendering is written before the loading flag is cleared, the reverse of case 0.
        // Observers of the two flags therefore see the changes in a different order.
        target.state.sessionsLoading.apply { value = false; }
        (it?.data as List<*>?)?.let {
          (target.sessions as MutableLiveData<Any?>).apply { value = it; }
        } ?: kotlin.run {
          (target.sessionsErrorResponse as MutableLiveData<Any?>).apply { value = it?.error; }
        }
      }
      // The error path dereferences the wrapper with !!. A null emission throws instead of posting
      // an error; only a non-null wrapper whose data is null reaches
      // saveAttendanceErrorResponseV3.
      2 -> {
        target as AttendanceCheckingViewModel
        it as DataWrapperX<*>?
        target.state.saveAttendanceLoading.apply { value = false; }
        (it?.data as String?)?.let {
          target.saveAttendanceResponse.apply { value = it; }
        } ?: run {
          (target as AttendanceCheckingViewModel).saveAttendanceErrorResponseV3.apply { value = it!!.error; }
        }
      }
      // The postLoading flag is the one cleared, and the result is a single Member rather than a
      // list.
      3 -> {
        target as ClassActivityViewModel
        it as DataWrapperX<*>?
        target.state.postLoading.apply { value = false; }
        (it?.data as Member?)?.let {
          target.classMember.apply { value = it; }
        } ?: run {
          ((target as ClassActivityViewModel).classMemberErrorResponseV3 as MutableLiveData<Any?>).apply { value = it?.error; }
        }
      }
      4 -> {
        target as ClassListViewModel
        it as DataWrapper<*>?
        target.state.classCollaborationSemesterLoading.apply { value = false; }
        (it?.data as ClassCollaborationSemester?)?.let {
          target.classCollaborationSemester.apply { value = it; }
        } ?: run {
          ((target as ClassListViewModel).classCollaborationSemesterErrorResponse as MutableLiveData<Any?>).apply { value = it?.error; }
        }
      }
      5 -> {
        target as CurrentScheduleViewModel
        // DataWrapperX<Any>? matches viewRenderingX, the X-variant rendering field this view model
        // uses.
        it as DataWrapperX<Any>?
        target.state.scheduleLoading.apply { value = false; }
        target.state.viewRenderingX.apply { value = it; }
        (it?.data as EnrollmentSemester?)?.let {
          target.allClassResponse.apply { value = it; }
        } ?: kotlin.run {
          (target.allClassErrorResponse as MutableLiveData<Any?>).apply { value = it?.error; }
        }
      }
      6 -> {
        target as EventListViewModel
        it as DataWrapperX<*>?
        target.state.viewRendering.apply { value = it as DataWrapperX<Any>?; }
        target.state.eventsLoading.apply { value = false; }
        (it?.data as List<*>?)?.let {
          (target.events as MutableLiveData<Any?>).apply { value = it; }
        } ?: run {
          ((target as EventListViewModel).eventsErrorResponse as MutableLiveData<Any?>).apply { value = it?.error; }
        }
      }
      7 -> {
        target as EventStaffMenuViewModel
        it as DataWrapperX<*>?
        target.state.eventOrganizerLoading.apply { value = false; }
        target.state.viewRendering.apply { value = it as DataWrapperX<Any>?; }
        (it?.data as List<*>?)?.let {
          (target.eventOrganizers as MutableLiveData<Any?>).apply { value = it; }
        } ?: run {
          ((target as EventStaffMenuViewModel).eventOrganizersErrorResponse as MutableLiveData<Any?>).apply { value = it?.error; }
        }
      }
      8 -> {
        // Named locals replace smart casts here. The error branch's wrapper!! still makes a null
        // emission throw.
        val vm = target as PaymentListViewModel
        val wrapper = it as DataWrapper<Any>?
        vm.state.paymentListLoading.apply { value = false; }
        vm.state.viewRendering.apply { value = wrapper; }
        (wrapper?.data as List<*>?)?.let {
          (vm.paymentListReceipt as MutableLiveData<Any?>).apply { value = it; }
        } ?: run {
          vm.paymentListErrorResponse.apply { value = wrapper!!.error; }
        }
      }
      // Same flow as case 8, but the success value is a single PlanWithDraftPlan and a null
      // wrapper posts a null error rather than throwing.
      9 -> {
        val vm = target as PlanListViewModel
        val wrapper = it as DataWrapper<Any>?
        vm.state.viewRendering.apply { value = wrapper; }
        vm.state.planLoading.apply { value = false; }
        (wrapper?.data as PlanWithDraftPlan?)?.let {
          vm.planWithDraftPlanResponse.apply { value = it; }
        } ?: run {
          (vm.planWithDraftPlanErrorResponse as MutableLiveData<Any?>).apply { value = wrapper?.error; }
        }
      }
      10 -> {
        target as PostDetailViewModel
        it as DataWrapper<*>?
        target.state.deletePostLoading.apply { value = false; }
        (it?.data as ApiResult?)?.let {
          target.deletePostResponse.apply { value = it; }
        } ?: run {
          ((target as PostDetailViewModel).deletePostErrorResponse as MutableLiveData<Any?>).apply { value = it?.error; }
        }
      }
      11 -> {
        // Both outcomes are wrapped with toEventWrapper before posting. A null error stays null
        // through ?., but a null wrapper throws at wrapper!!.
        val vm = target as RoomBookingViewModel
        val wrapper = it as DataWrapperX<*>?
        vm.state.reservationPurposesLoading.apply { value = false; }
        (wrapper?.data as List<*>?)?.let {
          (vm.purposesResponse as MutableLiveData<Any?>).apply { value = it.toEventWrapper(); }
        } ?: run {
          vm.purposesErrorResponse.apply { value = wrapper!!.error?.toEventWrapper(); }
        }
      }
      12 -> {
        target as StudentExaminationViewModel
        it as DataWrapper<*>?
        target.state.scheduleLoading.apply { value = false; }
        target.state.viewRendering.apply { value = it as DataWrapper<Any>?; }
        (it?.data as List<*>?)?.let {
          (target.examinations as MutableLiveData<Any?>).apply { value = it; }
        } ?: kotlin.run {
          (target.examinationErrorResponse as MutableLiveData<Any?>).apply { value = it?.error; }
        }
      }
      13 -> {
        // The it!! on the data read means a null emission throws before either branch runs.
        // eventLoading is cleared before the combined flag is recomputed, so the recomputation
        // happens after this request's own flag has changed.
        target as TodayViewModel
        it as DataWrapperX<*>?
        target.state.eventLoading.apply { value = false; }
        // The combined loading flag is recomputed from target.getLoadingStatus() rather than simply
        // set to false as the other branches do.
        target.state.loading.apply { value = target.getLoadingStatus(); }
        (it!!.data as List<*>?)?.let {
          (target.eventResponse as MutableLiveData<Any?>).apply { value = it.toEventWrapper(); }
        } ?: run {
          (target as TodayViewModel).eventErrorResponse.apply { value = (it as DataWrapperX<*>).error?.toEventWrapper(); }
        }
      }
      // Boolean cases cast to a non-null Boolean, so a null emission throws. True starts the
      // refresh indicator and false stops it.
      14 -> {
        target as AdvisingAppointmentActivity
        it as Boolean
        // with(target) lets binding and the other members below resolve on the activity.
        with(target) {
          binding.vAdvisingAppointment.setSwipeRefreshLoading(it)
        }
      }
      15 -> {
        target as AdvisingCourseActivity
        // A null AdvisingInfo is ignored and the view keeps its previous content.
        it as AdvisingInfo?
        with(target) {
          if (it != null) {
            binding.vAdvisingCourse.updateAdvisingInfo(it)
          }
        }
      }
      16 -> {
        target as AdviseeExaminationActivity
        it as Boolean
        with(target) {
          binding.vAdviseeExamination.setSwipeRefreshLoading(it)
        }
      }
      17 -> {
        target as AdviseeMenuActivity
        // Only a non-null error shows an alert, so clearing the source to null produces no dialog.
        it as ApiErrorResponse?
        with(target) {
          if (it != null) {
            showApiResponseAlert(it)
          }
        }
      }
      18 -> {
        target as CurrentScheduleActivity
        it as Boolean
        with(target) {
          binding.vClassScheduleMain.setSwipeRefreshLayout(it)
        }
      }
      19 -> {
        target as GeneralSettingFragment
        it as Boolean
        with(target) {
          // True shows the loading dialog and false dismisses it, so every emission changes the
          // dialog state.
          if (it) loadingDialog.show()
            else loadingDialog.dismiss()
        }
      }
      20 -> {
        target as ClassActivityFragment
        // The string's content is never read: any non-null value triggers the reload for the
        // fragment's classGroupId.
        it as String?
        with(target) {
          if (it != null) {
            // The generated URL is cleared before the class list is requested again.
            generatedUrl = ""
            viewModel.listOnlineClassesV3(classGroupId)
          }
        }
      }
      21 -> {
        // A null response is ignored; a non-null one is shown as an alert through the hosting
        // activity.
        target as ClassPostInteractionDialogFragment
        it as ApiResponseX?
        with(target) {
          if (it != null) {
            activity.showApiResponseXAlert(it)
          }
        }
      }
      22 -> {
        target as ClassListFragment
        it as Boolean
        with(target) {
          // Requires the fragment's view binding to be present; a null binding throws.
          binding!!.vClassList.setSwipeRefreshLayout(it)
        }
      }
      23 -> {
        // The prerequisite list is turned into text with the activity passed in, then set on the
        // section search view.
        target as SectionSearchActivity
        it as List<Prerequisite>?
        with(target) {
          if (it != null) {
            binding.vSectionSearch.setPrerequisiteText(it.toDisplayText(target))
          }
        }
      }
      24 -> {
        target as LoginActivity
        // A null Instructor does nothing. A non-null one is saved before the user setting is read.
        it as Instructor?
        with(target) {
          if (it != null) {
            saveInstructor(target, it)
            // With a stored setting, the Storo cache is cleared and navigation continues with the
            // deep-link authority and parameter. If retrieveUserSetting gives null, the login
            // intent is started instead.
            retrieveUserSetting(target)?.let { setting ->
              Storo.clear()
              target.navigateFromLoginScreen(setting, deepLinkAuthority, deepLinkParameter)
            } ?: startActivity(toLogInIntent())
            // finish() runs on both paths, so the login screen is always closed once an Instructor
            // arrives.
            finish()
          }
        }
      }
      25 -> {
        target as NewsListActivity
        it as NewsList?
        with(target) {
          if (it != null) {
            // The list is initialised with a click handler bound to this activity, or extended by a
            // next page; a null NewsList is ignored.
            totalPage = it.totalPage
            // totalPage is stored before the list call. The third argument is page > 1, so page 1
            // passes false and page 2 passes true.
            binding.vNewsList.initList(it, NewsDetailClickHandler(target), page > 1)
          }
        }
      }
      else -> {
        // The default branch follows the same data-or-error pattern, posting an ApiResult on
        // success and otherwise the wrapper's error to errorResponse.
        target as TermAndConditionViewModel
        it as DataWrapper<*>?
        target.state.acceptTermAndConditionLoading.apply { value = false; }
        (it?.data as ApiResult?)?.let {
          target.acceptTermAndConditionResponse.apply { value = it; }
        } ?: run {
          ((target as TermAndConditionViewModel).errorResponse as MutableLiveData<Any?>).apply { value = it?.error; }
        }
      }
    }
  }
}
