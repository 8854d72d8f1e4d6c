/*
 * Turns each network response delivered through an RxJava Consumer callback into a DataWrapper or
 * DataWrapperX and assigns it to one LiveData target. Each instance is built with a target and a
 * fixed case number, and that number picks three things: the response class to cast to
 * (ApiResponse or ApiResponseX), the entity class the payload is parsed into with a freshly built
 * Gson, and the values placed in the wrapper's other positions. Parse exceptions are caught inside
 * every branch, so a bad payload still publishes a wrapper with null or empty data. Because the
 * result goes through LiveData.setValue, accept has to run on the main thread.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.AdvisingStatus
import whiz.u.library.data.entity.ApiGeneralResponse
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Audience
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.entity.BorrowingBookDetail
import whiz.u.library.data.entity.ClassCollaborationSemester
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventMenu
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.entity.Nationality
import whiz.u.library.data.entity.NewsList
import whiz.u.library.data.entity.PlanComponent
import whiz.u.library.data.entity.PlatformOnlineClass
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.entity.RoomReservationTimeDTO
import whiz.u.library.data.entity.TrueMoneyPaymentAuthentication
import whiz.u.library.data.entity.Tuition
import whiz.u.library.data.repository.impl.AppSettingRepositoryImplSave1
import whiz.u.library.data.repository.impl.CheckGraduationRepositoryImplSaveCheckGraduationPlan1
import whiz.u.library.data.repository.impl.EnrollmentRepositoryImplGetStudentAllClasses1
import whiz.u.library.data.repository.impl.EventOrganizerRepositoryImplListAudienceGroups1
import whiz.u.library.data.repository.impl.EventRepositoryImplListEventStaffMenus1
import whiz.u.library.data.repository.impl.EventStaffRepositoryImplGetEvents1
import whiz.u.library.data.repository.impl.GuardianRegistrationRepositoryImplListNationalities1
import whiz.u.library.data.repository.impl.KrungsriEWalletRepositoryImplChangePin1
import whiz.u.library.data.repository.impl.LibraryRepositoryImplGetBook1
import whiz.u.library.data.repository.impl.NewsRepositoryImplGetNewsList1
import whiz.u.library.data.repository.impl.PaymentConfirmationRepositoryImplGetRegisteredScheduleV21
import whiz.u.library.data.repository.impl.PaymentRepositoryImplGetBillPaymentInformationV21
import whiz.u.library.data.repository.impl.PaymentRepositoryImplGetTuitionOrderV21
import whiz.u.library.data.repository.impl.PlannerRepositoryImplGetDraftPlanComponent1
import whiz.u.library.data.repository.impl.PlannerRepositoryImplRegisterSchedule1
import whiz.u.library.data.repository.impl.ProfileRepositoryImplUpdateInstructorProfile1
import whiz.u.library.data.repository.impl.RoomBookingRepositoryImplGetRoomReservationTime1
import whiz.u.library.data.repository.impl.TrueMoneyPaymentRepositoryImplGetTrueMoneyAuthCode1
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

/**
 * Receives an API response, parses its payload and publishes the wrapped result
 * to the repository LiveData selected by [caseIndex].
 */
class ResponseConsumer4(data: LiveData<*>, caseIndex: Int): Consumer<Any> {

    /**
     * Fixed for the life of the consumer. accept matches it against 0 to 22; any other value falls
     * to the else branch, so an unknown index is not rejected but takes the status-only path at
     * the end.
     */
    val caseIndex = caseIndex
    /**
     * Declared without a concrete type; each branch casts it to the class it writes to. For the
     * MutableLiveData<...> casts, only the MutableLiveData class is checked at run time because
     * the type argument is erased, so a target with the wrong element type is not caught by the
     * cast itself.
     */
    val target = data

    /**
     * Called once per emitted response. Each branch casts response before doing anything else, so
     * a value of another class throws ClassCastException out of accept and the target keeps its
     * previous value. The Date() passed in most wrappers is the moment of publication, not a time
     * read from the response.
     */
    override fun accept(response: Any?) {
        // Success status codes are treated as 200..204 throughout.
        when (caseIndex) {
            // Case 0 parses one AdvisingStatus object. Null data skips Gson entirely, and a parse
            // exception is only printed; in both cases null data is published beside whatever
            // response.error holds. The status code is never consulted, so a refused call whose
            // body still parses publishes that parsed object.
            0 -> {
                target as MutableLiveData<DataWrapper<AdvisingStatus>>
                response as ApiResponse
                var dataResponse: AdvisingStatus? = null
                if (response.data != null)
                    try {
                        // A new Gson is built on every response. setDateFormat applies this
                        // pattern to java.util.Date fields of the entity, and because the pattern
                        // has no zone, those values are read in the JVM's default time zone.
                        val gsonObject = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                        dataResponse =
                            gsonObject?.fromJson(response.data, AdvisingStatus::class.java)
                    } catch (e: Exception) {
                        // printStackTrace only writes to standard error. dataResponse keeps its
                        // null, so the wrapper below is still published.
                        e.printStackTrace()
                    }
                // Here the third and fourth positions are null and the sixth is true. Other cases
                // put statusCode, response.code, false or null in those slots, so these values
                // differ per endpoint and should be copied from the matching case when a new one
                // is added.
                target.value = DataWrapper(
                    dataResponse, response.error,
                    null, null, Date(), true, DATASOURCE.NETWORK
                )
            }
            // Case 1 passes response.data straight through with no Gson step, so the raw body text
            // reaches observers whatever the status.
            1 -> {
                target as MutableLiveData<DataWrapper<String>>
                response as ApiResponse
                target.value = DataWrapper(response.data, response.error,
                    null, null, Date(), true, DATASOURCE.NETWORK)
            }
            // Same pass-through as case 1, but the fourth argument is false and there is no
            // timestamp in the fifth.
            2 -> {
                target as AppSettingRepositoryImplSave1
                response as ApiResponse
                target.value = DataWrapper(
                    response.data, response.error,
                    null, false, null, null, DATASOURCE.NETWORK
                )
            }
            // In case 3 the status alone decides the payload. Status 200 publishes
            // response.message and status 400 publishes null, while the whole ApiResponseX goes
            // into the second slot in both cases for callers that need its details.
            3 -> {
                target as CheckGraduationRepositoryImplSaveCheckGraduationPlan1
                response as ApiResponseX
                target.value = DataWrapperX(
                    if (response.statusCode in 200..204) response.message else null,
                    response, null, null, Date(), null, DATASOURCE.NETWORK
                )
            }
            // Same null-guarded single-object parse as case 0, with the result typed as
            // ClassCollaborationSemester.
            4 -> {
                target as MutableLiveData<DataWrapper<ClassCollaborationSemester>>
                response as ApiResponse
                var dataResponse: ClassCollaborationSemester? = null
                if (response.data != null)
                    try {
                        val gsonObject = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                        dataResponse = gsonObject?.fromJson(response.data, ClassCollaborationSemester::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                target.value = DataWrapper(dataResponse, response.error,
                    null, null, Date(), true, DATASOURCE.NETWORK)
            }
            // Case 5 accepts a nullable response and has three outcomes. A missing response or a
            // status outside the success range gives null. A successful response with null data
            // gives an empty list. Any other response gives a parsed copy. The sixth slot is null
            // here, not true.
            5 -> {
                target as MutableLiveData<DataWrapper<List<PlatformOnlineClass>>>
                response as ApiResponse?
                val dataResponse = if (response == null || response.statusCode !in 200..204) null
                else if (response.data == null) emptyList<PlatformOnlineClass>()
                else response.data?.run {
                    try {
                        val gsonObject = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                        // Parsing into an array class and calling asList gives a fixed-size view
                        // backed by that array. Wrapping it in ArrayList makes an independent list
                        // that can be resized.
                        val objects = gsonObject.fromJson(this, Array<PlatformOnlineClass>::class.java)
                            .asList()
                        ArrayList(objects)
                    } catch (e: Exception) {
                        // The error is logged and the list is published as null, so observers
                        // can tell malformed data from an empty result.
                        e.printStackTrace()
                        null
                    }
                }
                target.value = DataWrapper(dataResponse, response!!.error,
                    null, null, Date(), null, DATASOURCE.NETWORK)
            }
            // Unlike the object cases, the parse here runs inside the status test, and the whole
            // ApiResponseX is passed in the second slot whatever the outcome.
            6 -> {
                target as MutableLiveData<DataWrapperX<String>>
                response as ApiResponseX
                var dataResponse: String? = null
                try {
                    val gsonObject = GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()
                    // The payload must be a JSON string literal, not an object. An object body
                    // throws here, and null data is published while the full response is still
                    // passed along; so is a refusal (its null payload would read as "").
                    if (response.statusCode in 200..204) dataResponse = gsonObject.fromJson(response.data, String::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                target.value = DataWrapperX(dataResponse, response, null, null, Date(), true, DATASOURCE.NETWORK)
            }
            // Case 7 parses with neither a null check nor a status check. A null payload is handed
            // to Gson, which yields null for it. A non-success body that happens to fit
            // EnrollmentSemester is published as data. Unlike its neighbours, this case passes no
            // timestamp.
            7 -> {
                target as EnrollmentRepositoryImplGetStudentAllClasses1
                response as ApiResponseX
                var dataResponse: EnrollmentSemester? = null
                try {
                    val gsonObject = GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()
                    dataResponse = gsonObject?.fromJson(response.data, EnrollmentSemester::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                target.value = DataWrapperX(dataResponse, response, null, null, null, null, DATASOURCE.NETWORK)
            }
            // Case 8 traced: status 500 gives null. Status 200 with null data skips run, and the
            // elvis gives an empty list. Status 200 with malformed data makes the catch return
            // null, which the elvis also turns into an empty list. So, unlike case 5, a parse
            // failure here looks the same as an empty result.
            8 -> {
                target as EventOrganizerRepositoryImplListAudienceGroups1
                response as ApiResponseX
                val dataResponse = when {
                    response.statusCode !in 200..204 -> null
                    else -> response.data?.run {
                        try {
                            val gsonObject = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                            val objects = gsonObject.fromJson(this, Array<Audience>::class.java)
                                .asList()
                            ArrayList(objects)
                        } catch (e: Exception) {
                            // No stack trace is printed here; this null flows into the elvis below
                            // and becomes an empty list.
                            null
                        }
                    } ?: emptyList<Audience>()
                }
                // The third slot takes response.code, a field separate from the statusCode tested
                // above.
                target.value = DataWrapperX(dataResponse, response, response.code, null, Date(), null, DATASOURCE.NETWORK)
            }
            // Case 9 follows the null-guarded object pattern of case 0 but passes statusCode and
            // false in the third and fourth slots.
            9 -> {
                target as EventRepositoryImplListEventStaffMenus1
                response as ApiResponse
                var dataResponse: EventMenu? = null
                if (response.data != null)
                    try {
                        val gsonObject = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                        dataResponse = gsonObject?.fromJson(response.data, EventMenu::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                target.value = DataWrapper(dataResponse, response.error,
                    response.statusCode, false, Date(), true, DATASOURCE.NETWORK)
            }
            // Case 10 applies case 8's rules to Event lists: null on a non-success status, and an
            // empty list for missing or unparseable data.
            10 -> {
                target as EventStaffRepositoryImplGetEvents1
                response as ApiResponseX
                val dataResponse = when {
                    response.statusCode !in 200..204 -> null
                    else -> response.data?.run {
                        try {
                            val gsonObject = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                            val objects = gsonObject.fromJson(this, Array<Event>::class.java)
                                .asList()
                            ArrayList(objects)
                        } catch (e: Exception) {
                            null
                        }
                    } ?: emptyList<Event>()
                }
                target.value = DataWrapperX(dataResponse, response, response.code, null, Date(), null, DATASOURCE.NETWORK)
            }
            // Case 11 applies case 8's list rules to a nullable ApiResponse. A null response or a
            // non-success status gives null data, and missing or malformed data gives an empty
            // list.
            11 -> {
                target as GuardianRegistrationRepositoryImplListNationalities1
                response as ApiResponse?
                val dataResponse = when {
                    response == null || response.statusCode !in 200..204 -> null
                    else -> response.data?.run {
                        try {
                            val gsonObject = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                            val objects = gsonObject.fromJson(this, Array<Nationality>::class.java)
                                .asList()
                            ArrayList(objects)
                        } catch (e: Exception) {
                            null
                        }
                    } ?: emptyList<Nationality>()
                }
                target.value = DataWrapper(dataResponse,
                    response!!.error, response.statusCode, false, Date(), true, DATASOURCE.NETWORK)
            }
            // Case 12 has the same shape as case 9, with statusCode and false in the third and
            // fourth slots, and the result typed as KrungsriEWalletResponse.
            12 -> {
                target as KrungsriEWalletRepositoryImplChangePin1
                response as ApiResponse
                var dataResponse: KrungsriEWalletResponse? = null
                if (response.data != null)
                    try {
                        val gsonObject = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                        dataResponse = gsonObject?.fromJson(response.data, KrungsriEWalletResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                target.value = DataWrapper(dataResponse, response.error,
                    response.statusCode, false, Date(), true, DATASOURCE.NETWORK)
            }
            // Case 13 parses unconditionally like case 7, so a non-success status with a matching
            // body still yields a BorrowingBookDetail. Unlike case 7, its wrapper carries
            // response.code, false, a timestamp and true.
            13 -> {
                target as LibraryRepositoryImplGetBook1
                response as ApiResponseX
                var dataResponse: BorrowingBookDetail? = null
                try {
                    val gsonObject = GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()
                    dataResponse = gsonObject?.fromJson(response.data, BorrowingBookDetail::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                target.value = DataWrapperX(dataResponse, response, response.code, false, Date(), true, DATASOURCE.NETWORK)
            }
            // Case 14 uses case 13's pattern for NewsList but passes null rather than false in the
            // fourth slot.
            14 -> {
                target as NewsRepositoryImplGetNewsList1
                response as ApiResponseX
                var dataResponse: NewsList? = null
                try {
                    val gsonObject = GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()
                    dataResponse = gsonObject?.fromJson(response.data, NewsList::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                target.value = DataWrapperX(dataResponse, response, response.code, null, Date(), true, DATASOURCE.NETWORK)
            }
            // Case 15 is identical in shape to case 0, including the null third and fourth slots,
            // with the result typed as RegisterSchedule.
            15 -> {
                target as PaymentConfirmationRepositoryImplGetRegisteredScheduleV21
                response as ApiResponse
                var dataResponse: RegisterSchedule? = null
                if (response.data != null)
                    try {
                        val gsonObject = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                        dataResponse = gsonObject?.fromJson(response.data, RegisterSchedule::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                target.value = DataWrapper(dataResponse, response.error,
                    null, null, Date(), true, DATASOURCE.NETWORK)
            }
            // Cases 16 to 18 differ from case 0 only in the entity class and in passing false as
            // the fourth argument.
            16 -> {
                target as PaymentRepositoryImplGetBillPaymentInformationV21
                response as ApiResponse
                var dataResponse: BillPayment? = null
                if (response.data != null)
                    try {
                        val gsonObject = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                        dataResponse = gsonObject?.fromJson(response.data, BillPayment::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                target.value = DataWrapper(dataResponse, response.error,
                    null, false, Date(), true, DATASOURCE.NETWORK)
            }
            17 -> {
                target as PaymentRepositoryImplGetTuitionOrderV21
                response as ApiResponse
                var dataResponse: Tuition? = null
                if (response.data != null)
                    try {
                        val gsonObject = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                        dataResponse = gsonObject?.fromJson(response.data, Tuition::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                target.value = DataWrapper(dataResponse, response.error,
                    null, false, Date(), true, DATASOURCE.NETWORK)
            }
            18 -> {
                target as PlannerRepositoryImplGetDraftPlanComponent1
                response as ApiResponse
                var dataResponse: PlanComponent? = null
                if (response.data != null)
                    try {
                        val gsonObject = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                        dataResponse = gsonObject?.fromJson(response.data, PlanComponent::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                target.value = DataWrapper(dataResponse, response.error,
                    null, false, Date(), true, DATASOURCE.NETWORK)
            }
            // Case 19 parses the body into ApiGeneralResponse. Unlike cases 16 to 18, it leaves
            // the sixth slot null.
            19 -> {
                target as PlannerRepositoryImplRegisterSchedule1
                response as ApiResponse
                var dataResponse: ApiGeneralResponse? = null
                if (response.data != null)
                    try {
                        val gsonObject = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                        dataResponse = gsonObject?.fromJson(response.data, ApiGeneralResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                target.value = DataWrapper(dataResponse, response.error,
                    null, false, Date(), null, DATASOURCE.NETWORK)
            }
            // Case 20 is the same raw pass-through as case 2, with no parse, no status check and
            // no timestamp.
            20 -> {
                target as ProfileRepositoryImplUpdateInstructorProfile1
                response as ApiResponse
                target.value = DataWrapper(response.data, response.error,
                    null, false, null, null, DATASOURCE.NETWORK)
            }
            // Case 21 parses unconditionally like case 13 and fills the same slots, with
            // response.code, false, a timestamp and true.
            21 -> {
                target as RoomBookingRepositoryImplGetRoomReservationTime1
                response as ApiResponseX
                var dataResponse: RoomReservationTimeDTO? = null
                try {
                    val gsonObject = GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()
                    dataResponse = gsonObject?.fromJson(response.data, RoomReservationTimeDTO::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                target.value = DataWrapperX(dataResponse, response, response.code, false, Date(), true, DATASOURCE.NETWORK)
            }
            // Case 22 mirrors case 9: a null-guarded parse, statusCode third and false fourth.
            22 -> {
                target as TrueMoneyPaymentRepositoryImplGetTrueMoneyAuthCode1
                response as ApiResponse
                var dataResponse: TrueMoneyPaymentAuthentication? = null
                if (response.data != null)
                    try {
                        val gsonObject = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                        dataResponse = gsonObject?.fromJson(response.data, TrueMoneyPaymentAuthentication::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                target.value = DataWrapper(dataResponse, response.error,
                    response.statusCode, false, Date(), true, DATASOURCE.NETWORK)
            }
            else -> {
                // Reached for any index outside 0 to 22. The body is never read; statusCode alone
                // decides whether the first argument is the empty string or null. Status 201 gives
                // the empty string and status 404 gives null, and the full response and
                // response.code are passed along in both cases.
                target as MutableLiveData<DataWrapperX<String>>
                response as ApiResponseX
                target.value = DataWrapperX(
                    if (response.statusCode in 200..204) "" else null,
                    response, response.code, false, Date(), true, DATASOURCE.NETWORK
                )
            }
        }
    }
}
