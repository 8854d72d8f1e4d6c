/*
 * Routes each LiveData emission to one of thirty handlers, chosen by the integer type fixed at
 * construction, and casts the untyped target and value to the types that handler expects. Types 0
 * to 15 act on view models: they unwrap a DataWrapper or DataWrapperX result, clear a loading
 * flag, and publish either the data to a success LiveData or the error to an error LiveData. Types
 * 16 to 28 act on screens: they show alerts, toggle loading indicators, render data or close an
 * activity. Any other type falls to the last branch, which treats the target as a
 * HighlightFragment. No state is shared between emissions beyond the two constructor values.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.AdvisingAppointment
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.GeneratedScheduleResponse
import whiz.u.library.data.entity.ImageUrlResponse
import whiz.u.library.data.entity.MajorChangingStatus
import whiz.u.library.data.entity.Member
import whiz.u.library.data.entity.PaymentReceipt
import whiz.u.library.data.entity.Plan
import whiz.u.library.data.entity.Section
import whiz.u.library.data.entity.ShareSectionClassGroup
import whiz.u.library.data.entity.TrueMoneyPaymentAuthentication
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.view_model.AcademicRecordSemesterViewModel
import whiz.u.library.data.view_model.AdvisingAppointmentViewModel
import whiz.u.library.data.view_model.AttendanceCheckingViewModel
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.data.view_model.ClassMemberViewModel
import whiz.u.library.data.view_model.CustomGroupViewModel
import whiz.u.library.data.view_model.EventOrganizerViewModel
import whiz.u.library.data.view_model.GradeEstimationViewModel
import whiz.u.library.data.view_model.InstructorMenuViewModel
import whiz.u.library.data.view_model.MajorDeclarationViewModel
import whiz.u.library.data.view_model.PaymentViewModel
import whiz.u.library.data.view_model.PlanListViewModel
import whiz.u.library.data.view_model.RefundInfoViewModel
import whiz.u.library.data.view_model.ScheduleListViewModel
import whiz.u.library.data.view_model.StudentMenuViewModel
import whiz.u.library.data.view_model.TrueMoneyPaymentViewModel
import whiz.u.library.extension.toNullableJson
import whiz.u.library.utility.retrieveUserSetting
import whiz.u.library.utility.saveAppSetting
import whiz.u.library.utility.saveUserSetting
import whiz.u.library.utility.showApiResponseAlert
import whiz.u.library.utility.showApiResponseXAlert
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.AdvisingAppointmentActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_course.AdvisingCourseActivity
import whiz.uspark.pro.android.presentation.advisee.info.gradelist.curriculum.CurriculumFragment
import whiz.uspark.pro.android.presentation.advisee.info.menu.AdviseeMenuActivity
import whiz.uspark.pro.android.presentation.advisee.list.AdviseeListActivity
import whiz.uspark.pro.android.presentation.app_setting.general.GeneralSettingFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog
import whiz.uspark.pro.android.presentation.collaboration.attendance.check.AttendanceCheckingActivity
import whiz.uspark.pro.android.presentation.collaboration.member.ClassMemberFragment
import whiz.uspark.pro.android.presentation.course_search.section_detail.SectionDetailActivity
import whiz.uspark.pro.android.presentation.login.LoginActivity
import whiz.uspark.pro.android.presentation.new_list.NewsListActivity
import whiz.uspark.pro.android.presentation.today.HighlightFragment

/**
 * Observer shared by several screens; [type] selects which kind of [target]
 * the emitted value is handled for.
 */
class SwitchObserver (
    val target: Any?,
    val type: Int
) : Observer<Any?> {
    /**
     * The target must be the class the type maps to, or the cast throws ClassCastException. Casts
     * to generic types such as List<Plan> are unchecked, so a list with the wrong element type is
     * not caught at that cast.
     */
    override fun onChanged(value: Any?) {
        // Each branch casts target and value on its own, so a type number and the observed
        // LiveData must be paired consistently wherever the observer is created.
        when (type) {
            // The null check on the wrapper skips the whole branch for a null emission, so the
            // loading flag and viewRendering are left unchanged.
            0 -> {
                (target as AcademicRecordSemesterViewModel).let { target ->
                    (value as DataWrapper<Any>?)?.let { value ->
                        target.state.academicRecordSemesterLoading.value = false
                        // viewRendering receives the whole wrapper before its data is inspected,
                        // so it is updated on both success and failure.
                        target.state.viewRendering.value = value
                        (value.data as List<AcademicRecordSemester>?)?.let {
                            // The success path leaves the error LiveData untouched, so an earlier
                            // error value stays in place.
                            target.academicRecordSemesters.value = it
                        } ?: run {
                            // This runs whenever data is null, whatever the error holds, so an
                            // error of null can be published.
                            target.academicRecordErrorResponse.value = value.error
                        }
                    }
                }
            }
            // Unlike type 0, a null emission is not skipped: the flag is cleared, viewRendering
            // becomes null and the error LiveData receives null.
            1 -> {
                (target as AdvisingAppointmentViewModel).let { target ->
                    (value as DataWrapper<Any>?).let {
                        // The flag is cleared before the outcome is known, so it drops for both
                        // success and failure.
                        target.state.appointmentsLoading.value = false
                        target.state.viewRendering.value = it
                        (it?.data as List<AdvisingAppointment>?)?.let { data ->
                            target.appointments.value = data
                        } ?: run {
                            (target.appointmentsErrorResponse as MutableLiveData<ApiErrorResponse?>).value = it?.error
                        }
                    }
                }
            }
            // The success payload is a String. The error path dereferences the wrapper with !!, so
            // a null emission throws NullPointerException after the flag has been cleared.
            2 -> {
                (target as AttendanceCheckingViewModel).let { target ->
                    (value as DataWrapperX<*>?).let {
                        target.state.saveAttendanceLoading.value = false
                        (it?.data as String?)?.let { data ->
                            target.saveAttendanceResponse.value = data
                        } ?: run { target.saveAttendanceErrorResponseV3.value = it!!.error }
                    }
                }
            }
            // The flag cleared here is postLoading, while the success value goes to classMember,
            // typed as Member.
            3 -> {
                (target as ClassActivityViewModel).let { target ->
                    (value as DataWrapper<*>?).let {
                        target.state.postLoading.value = false
                        (it?.data as Member?)?.let { data ->
                            target.classMember.value = data
                        } ?: run {
                            (target.classMemberErrorResponseV3 as MutableLiveData<ApiErrorResponse?>).value = it?.error
                        }
                    }
                }
            }
            // Besides clearing the loading flag, every emission resets searchActive to false,
            // whether the result succeeded or failed.
            4 -> {
                (target as ClassMemberViewModel).let { target ->
                    (value as DataWrapperX<*>?).let {
                        // Cleared first, so observers of the flag see loading end before member or
                        // the error is set.
                        target.state.classMemberLoading.value = false
                        target.searchActive = false
                        (it?.data as Member?)?.let { data ->
                            target.member.value = data
                        } ?: run { target.classMemberErrorResponseV3.value = it!!.error }
                    }
                }
            }
            // The wrapper is dereferenced with !! before its data is read, so a null emission
            // throws right after the flag is cleared.
            5 -> {
                (target as CustomGroupViewModel).let { target ->
                    (value as DataWrapperX<*>?).let {
                        target.state.sharedClassLoading.value = false
                        (it!!.data as ShareSectionClassGroup?)?.let { data ->
                            target.deleteSectionFromClassGroupResponse.value = data
                        } ?: run {
                            // it is non-null here because the !! above has already passed.
                            target.deleteSectionFromClassGroupErrorResponse.value = it.error
                        }
                    }
                }
            }
            // viewRendering is set before the loading flag and before the !! dereference, so a
            // null emission still reaches viewRendering as null before the throw.
            6 -> {
                (target as EventOrganizerViewModel).let { target ->
                    (value as DataWrapperX<*>?).let {
                        target.state.viewRendering.value = it as DataWrapperX<Any>?
                        target.state.uploadImageLoading.value = false
                        (it!!.data as ApiResponseX?)?.let { data ->
                            target.uploadImageResponse.value = data
                        } ?: run { target.uploadImageErrorResponse.value = it.error }
                    }
                }
            }
            // Success is decided by the status code, not by whether data is present.
            7 -> {
                (target as GradeEstimationViewModel).let { target ->
                    (value as DataWrapper<*>?).let {
                        target.state.gradeEstimationUpdateLoading.value = false
                        // Example: statusCode 200 publishes an empty string as a completion
                        // signal; 404, or a null wrapper whose status reads as null, publishes the
                        // error, which is null in the null-wrapper case.
                        if (it?.statusCode == 200) { target.updateResult.value = "" }
                        else {
                            (target.updateErrorResponse as MutableLiveData<ApiErrorResponse?>).value = it?.error
                        }
                    }
                }
            }
            // The success payload is an ImageUrlResponse; a null wrapper publishes a null error.
            8 -> {
                (target as InstructorMenuViewModel).let { target ->
                    (value as DataWrapper<*>?).let {
                        target.state.saveProfileImageLoading.value = false
                        (it?.data as ImageUrlResponse?)?.let { data ->
                            target.saveProfileImageResponse.value = data
                        } ?: run {
                            (target.saveProfileImageErrorResponse as MutableLiveData<ApiErrorResponse?>).value = it?.error
                        }
                    }
                }
            }
            // Both outcomes are wrapped with toEventWrapper before they are published.
            9 -> {
                (target as MajorDeclarationViewModel).let { target ->
                    (value as DataWrapperX<Any>?).let {
                        // The flag is cleared and viewRendering set before the payload is checked.
                        target.state.getMajorChangingStatusLoading.value = false
                        target.state.viewRendering.value = it
                        (it?.data as MajorChangingStatus?)?.let { data ->
                            target.majorChangingStatusResponse.value = data.toEventWrapper()
                        } ?: run {
                            // The !! here makes a null emission throw, after both state values
                            // have been updated.
                            target.majorChangingStatusErrorResponse.value = it!!.error.toEventWrapper()
                        }
                    }
                }
            }
            // The receipt list is wrapped with toEventWrapper, as in type 9, but the error path is
            // null-safe here.
            10 -> {
                (target as PaymentViewModel).let { target ->
                    (value as DataWrapper<*>?).let {
                        target.state.paymentReceiptLoading.value = false
                        (it?.data as List<PaymentReceipt>?)?.let { data ->
                            target.paymentReceipt.value = data.toEventWrapper()
                        } ?: run {
                            // A null wrapper or a null error publishes null rather than a wrapped
                            // value.
                            target.paymentReceiptErrorResponse.value = it?.error?.toEventWrapper()
                        }
                    }
                }
            }
            // The same flow as type 0, except that a null emission is not skipped: viewRendering
            // receives null and the error LiveData receives null.
            11 -> {
                (target as PlanListViewModel).let { target ->
                    (value as DataWrapper<Any>?).let {
                        // viewRendering is assigned before planLoading is cleared, the reverse of
                        // the order in type 0.
                        target.state.viewRendering.value = it
                        target.state.planLoading.value = false
                        (it?.data as List<Plan>?)?.let { data ->
                            target.plans.value = data
                        } ?: run {
                            (target.planErrorResponse as MutableLiveData<ApiErrorResponse?>).value = it?.error
                        }
                    }
                }
            }
            // The success payload is a String; a null emission throws at the !! on the error path.
            12 -> {
                (target as RefundInfoViewModel).let { target ->
                    (value as DataWrapperX<*>?).let {
                        target.state.updateStudentBankAccountLoading.value = false
                        (it?.data as String?)?.let { data ->
                            target.studentBankAccountUpdatingResponse.value = data
                        } ?: run { target.studentBankAccountUpdatingErrorResponse.value = it!!.error }
                    }
                }
            }
            // The success payload is a GeneratedScheduleResponse; a null wrapper clears the flag
            // and publishes a null error.
            13 -> {
                (target as ScheduleListViewModel).let { target ->
                    (value as DataWrapper<*>?).let {
                        target.state.generateScheduleLoading.value = false
                        (it?.data as GeneratedScheduleResponse?)?.let { data ->
                            target.generatedScheduleResponse.value = data
                        } ?: run {
                            (target.generatedScheduleErrorResponse as MutableLiveData<ApiErrorResponse?>).value = it?.error
                        }
                    }
                }
            }
            // The success payload is a String, handled with the same null-safe error path as type
            // 13.
            14 -> {
                (target as StudentMenuViewModel).let { target ->
                    (value as DataWrapper<*>?).let {
                        target.state.deleteProfileImageLoading.value = false
                        (it?.data as String?)?.let { data ->
                            target.deleteProfileImageResponse.value = data
                        } ?: run {
                            (target.deleteProfileImageErrorResponse as MutableLiveData<ApiErrorResponse?>).value = it?.error
                        }
                    }
                }
            }
            // The success payload is a TrueMoneyPaymentAuthentication, published as
            // trueMoneyAuthCode.
            15 -> {
                (target as TrueMoneyPaymentViewModel).let { target ->
                    (value as DataWrapper<*>?).let {
                        target.state.trueMoneyLoading.value = false
                        (it?.data as TrueMoneyPaymentAuthentication?)?.let { data ->
                            target.trueMoneyAuthCode.value = data
                        } ?: run {
                            (target.trueMoneyAuthCodeErrorResponse as MutableLiveData<ApiErrorResponse?>).value = it?.error
                        }
                    }
                }
            }
            // The value here is an ApiErrorResponse rather than a wrapper; null emissions show
            // nothing.
            16 -> {
                (target as AdvisingAppointmentActivity).let { target ->
                    (value as ApiErrorResponse?)?.let { value ->
                        showApiResponseAlert(
                            target,
                            value
                        )
                    }
                }
            }
            // The emitted Long is passed as a course id to deleteFlaggedCourse on the activity's
            // view; null is ignored.
            17 -> {
                (target as AdvisingCourseActivity).let { target ->
                    (value as Long?)?.let { courseId ->
                        target.binding.vAdvisingCourse.deleteFlaggedCourse(
                            courseId
                        )
                    }
                }
            }
            // target.activity is passed as it stands, with no check of whether the fragment is
            // attached.
            18 -> {
                (target as CurriculumFragment).let { target ->
                    (value as ApiResponseX?)?.let { value: ApiResponseX ->
                        showApiResponseXAlert(target.activity, value)
                    }
                }
            }
            // Same handling as type 16, using this activity as the alert's host.
            19 -> {
                (target as AdviseeMenuActivity).let { target ->
                    (value as ApiErrorResponse?)?.let { value ->
                        showApiResponseAlert(target, value)
                    }
                }
            }
            // Same alert handling as types 16 and 19.
            20 -> {
                (target as AdviseeListActivity).let { target ->
                    (value as ApiErrorResponse?)?.let { value: ApiErrorResponse ->
                        showApiResponseAlert(target, value)
                    }
                }
            }
            // Any non-null String triggers the save sequence and is then passed on as the language
            // setting.
            21 -> {
                (target as GeneralSettingFragment).let { target ->
                    (value as String?)?.let {
                        // The app setting is saved before the user setting is rebuilt from it.
                        // requireContext throws if the fragment is not attached to a context.
                        saveAppSetting(target.requireContext(), target.appSetting)
                        // If no user setting is retrieved, this chain yields null and the
                        // user-setting save is skipped. The app setting is still saved and the
                        // listener still notified.
                        retrieveUserSetting(target.requireContext())?.let { userSetting ->
                            userSetting.copy(target.appSetting.toNullableJson())
                        }?.let {
                            // Saves a copy of the stored user setting built from the app setting's
                            // JSON, so the user setting reflects the app setting just saved.
                            saveUserSetting(target.requireContext(), it)
                        }
                        // With no listener set, the language change is saved but nobody is
                        // notified.
                        target.listener?.setLanguageSetting(it)
                    }
                }
            }
            // The alert is shown first, then the post count is rechecked.
            22 -> {
                (target as ClassActivityFragment).let { target ->
                    (value as ApiResponseX?)?.let { value: ApiResponseX ->
                        showApiResponseXAlert(target.activity, value)
                        // binding!! throws if the fragment's binding is null when the emission
                        // arrives.
                        target.binding!!.vClassActivity.checkPostAmount()
                    }
                }
            }
            // A null emission counts as not shown and dismisses the dialog.
            23 -> {
                (target as PostDetailSheetDialog).let { target ->
                    (value as Boolean?).let { isShown ->
                        if (isShown == true)
                            // loadingDialog is read through .value, so nothing happens if it holds
                            // no dialog yet.
                            target.loadingDialog.value?.show()
                        else
                            target.loadingDialog.value?.dismiss()
                    }
                }
            }
            // Any non-null String closes the screen; its content is not read.
            24 -> {
                (target as AttendanceCheckingActivity).let { target ->
                    (value as String?)?.let {
                        // RESULT_OK is set before finish so the calling screen receives it.
                        target.setResult(Activity.RESULT_OK)
                        // Example: emitting an empty string still finishes the activity, because
                        // only null is skipped.
                        target.finish()
                    }
                }
            }
            // The value is cast to a non-null Boolean, so a null emission throws.
            25 -> {
                (target as ClassMemberFragment).let { target ->
                    target.binding!!.vClassMember.setSwipeRefreshLayout(value as Boolean)
                }
            }
            // A null section renders nothing and leaves the current view unchanged.
            26 -> {
                (target as SectionDetailActivity).let { target ->
                    (value as Section?).let { section: Section? ->
                        section?.let {
                            // The activity's prerequisiteText is passed along with the section.
                            target.binding.vSectionDetail.renderSectionDetail(
                                it,
                                prerequisiteText = target.prerequisiteText
                            )
                        }
                    }
                }
            }
            // The !! makes a null emission throw. Otherwise firstLaunch is the inverse of the
            // value: true gives firstLaunch false and shows the dialog, and false gives
            // firstLaunch true and dismisses it.
            27 -> {
                (target as LoginActivity).let { target ->
                    (value as Boolean?).let { value: Boolean? ->
                        target.firstLaunch = !value!!
                        // value is smart-cast to non-null after the !! above, so it can be used
                        // directly as the condition.
                        if (value) { target.loadingDialog.show() }
                        else { target.loadingDialog.dismiss() }
                    }
                }
            }
            // As in type 25, the non-null Boolean cast throws on a null emission.
            28 -> {
                (target as NewsListActivity).let { target ->
                    target.binding.vNewsList.setLoading(value as Boolean)
                }
            }
            else -> {
                (target as HighlightFragment).let { target ->
                    (value as Boolean?)?.let { value: Boolean ->
                        target.binding.vHighlight.setRefreshing(value)
                    }
                }
            }
        }
    }
}
