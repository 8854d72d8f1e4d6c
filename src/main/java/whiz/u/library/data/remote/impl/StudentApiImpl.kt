/*
 * Builds the student-facing requests as cold Singles that subscribe on the IO scheduler and emit
 * on the Android main thread. These cover curriculum, profile, registration slots, bank account,
 * menus, grade semesters, and the contact and bank-account updates. Read-only requests take their
 * subscriber from members of helper classes. The two updates build a new subscriber from their
 * arguments on each call. Some methods return ApiResponse and others ApiResponseX, so callers must
 * handle the type each signature declares.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiEndpointSingle
import unnamed.ContactInfoUpdate
import unnamed.FetchOnSubscribe2
import unnamed.FetchOnSubscribe3
import unnamed.InstructorMenuV2SubscribeSource
import unnamed.EndpointFetcher
import unnamed.PostRequestSubscriber
import unnamed.ReferenceDataFetcher
import unnamed.ScheduleFetcher
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.StudentBankAccountUpdating
import whiz.u.library.data.remote.StudentApi

/**
 * The suppression covers the unchecked casts to SingleOnSubscribe. getCurriculumV3, getProfile and
 * getStudentMenuV1 pass their subscriber without a cast, so its declared type already fits.
 */
@Suppress("UNCHECKED_CAST")
class StudentApiImpl : StudentApi {
    override fun getCurriculum(): Single<ApiResponse> =
        Single.create<ApiResponse>(ReferenceDataFetcher.GRADE_CURRICULUM_FETCHER as SingleOnSubscribe<ApiResponse>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getCurriculumV3(): Single<ApiResponseX> =
        Single.create<ApiResponseX>(
            ScheduleFetcher.CURRICULUM_V3
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getProfile(): Single<ApiResponse> = Single.create<ApiResponse>(
        ApiEndpointSingle.STUDENT_PROFILE
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * There is no explicit type argument here; Single.create infers ApiResponseX from the cast.
     */
    override fun getRegistrationTimeSlot(): Single<ApiResponseX> =
        Single.create(FetchOnSubscribe2.REGISTRATION_SLOTS as SingleOnSubscribe<ApiResponseX>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getStudentBankAccount(): Single<ApiResponseX> =
        Single.create<ApiResponseX>(
            ApiEndpointSingle.STUDENT_BANK_ACCOUNT as SingleOnSubscribe<ApiResponseX>
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getStudentMenu(): Single<ApiResponse> = Single.create<ApiResponse>(
        FetchOnSubscribe3.MENUS as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getStudentMenuV1(): Single<ApiResponse> = Single.create<ApiResponse>(
        InstructorMenuV2SubscribeSource.STUDENT_MENU_V1
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun listGradeSemesters(): Single<ApiResponse> =
        Single.create(EndpointFetcher.gradeBySemester as SingleOnSubscribe<ApiResponse>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The phone number and email are forwarded as given, in this order, to a new
     * ContactInfoUpdate.
     */
    override fun updateContactInformation(
        phoneNumber: String,
        email: String
    ): Single<ApiResponseX> = Single.create<ApiResponseX>(
        ContactInfoUpdate(phoneNumber, email) as SingleOnSubscribe<ApiResponseX>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * The whole StudentBankAccountUpdating object goes to PostRequestSubscriber together with the
     * fixed value 1. Nothing is read from it here.
     */
    override fun updateStudentBankAccount(
        studentBankAccountUpdating: StudentBankAccountUpdating
    ): Single<ApiResponseX> = Single.create<ApiResponseX>(
        PostRequestSubscriber(
            studentBankAccountUpdating,
            1
        ) as SingleOnSubscribe<ApiResponseX>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
