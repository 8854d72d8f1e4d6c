/*
 * Turns each network response this consumer receives into a wrapper object and sets it as the
 * value of one LiveData. The constructor fixes both the target LiveData and an integer, and inside
 * accept that integer decides how the response is cast and whether its body text is parsed with
 * Gson into a model. It also decides which extra values fill the remaining wrapper arguments.
 * Every branch casts liveData to the type its case expects, so caseIndex and liveData must be
 * chosen as a matching pair or the cast throws ClassCastException. Parse exceptions are caught in
 * every parsing branch, printed, and replaced by a null payload, and every wrapper is tagged with
 * DATASOURCE.NETWORK.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.Response
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.AnnouncementChannel
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.Attendance
import whiz.u.library.data.entity.BorrowingBookDetail
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.entity.OnlineClass
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.entity.PaymentReceipt
import whiz.u.library.data.entity.PlannedCourse
import whiz.u.library.data.entity.QueueRemaining
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.entity.ShareSection
import whiz.u.library.data.entity.TrueMoneyPaymentResponse
import whiz.u.library.data.repository.impl.AnnouncementRepositoryImplGetTodayAnnouncement1
import whiz.u.library.data.repository.impl.CustomGroupRepositoryImplGetShareSections1
import whiz.u.library.data.repository.impl.EnrollmentRepositoryImplGetStudentScheduleByWeek1
import whiz.u.library.data.repository.impl.EventRepositoryImplCreate1
import whiz.u.library.data.repository.impl.GuardianRepositoryImplDeclineGuardian1
import whiz.u.library.data.repository.impl.KrungsriEWalletRepositoryImplGetHistoryUrl1
import whiz.u.library.data.repository.impl.LibraryRepositoryImplValidateQRCode1
import whiz.u.library.data.repository.impl.NotificationRepositoryImplLogout1
import whiz.u.library.data.repository.impl.PaymentListRepositoryImplGetSemestersPaymentList1
import whiz.u.library.data.repository.impl.PaymentRepositoryImplGetPaymentReceiptByOrderId1
import whiz.u.library.data.repository.impl.PlannerRepositoryImplCheckSchedule1
import whiz.u.library.data.repository.impl.PlannerRepositoryImplGetPlannedCourse1
import whiz.u.library.data.repository.impl.PlannerRepositoryImplUnfavoriteSchedule1
import whiz.u.library.data.repository.impl.RegQRepositoryImplGetQueuePending1
import whiz.u.library.data.repository.impl.RoomBookingRepositoryImplReserveRoom1
import whiz.u.library.data.repository.impl.StudentRepositoryImplUpdateStudentBankAccount1
import whiz.u.library.data.repository.impl.TrueMoneyPaymentRepositoryImplMakeTrueMoneyPayment1
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

/**
 * Wraps an API response and publishes it to the repository LiveData selected by [caseIndex].
 */
class ResponseDispatchConsumer(val liveData: LiveData<*>, val caseIndex: Int) : Consumer<Any> {
    /**
     * Called with each response item. Depending on the case, o is cast to ApiResponse or
     * ApiResponseX, so an item of the other type throws ClassCastException out of accept. Because
     * it assigns LiveData.value, it must run on the main thread, which LiveData's setValue
     * enforces.
     */
    override fun accept(o: Any) {
        // Cases 0 to 21 are matched exactly. Any other value, including negative ones, falls to
        // the else branch and is treated as the TrueMoney payment case.
        when (caseIndex) {
            // Passes the body string through unparsed together with the error. The third, fifth
            // and sixth arguments stay null and the fourth is false.
            0 -> {
                (liveData as MutableLiveData<DataWrapper<String>>).value =
                    DataWrapper(
                        (o as ApiResponse).data,
                        o.error,
                        null,
                        false,
                        null,
                        null,
                        DATASOURCE.NETWORK
                    )
            }
            // Builds a list payload rather than a single model. The 2xx check runs before any
            // parsing, so the body is only read for statuses 200 to 204.
            1 -> {
                (liveData as AnnouncementRepositoryImplGetTodayAnnouncement1).value =
                    DataWrapper(
                        if ((o as ApiResponse).statusCode in 200..204) {
                            // A 2xx response with no body or a blank body publishes an empty list,
                            // while a body that fails to parse publishes null. Observers can then
                            // tell a successful empty result (empty list) from a failure (null).
                            (o.data?.takeIf { it.isNotBlank() } ?: "[]").let {
                                // The parsed Array is copied into a new ArrayList, so observers
                                // receive a resizable list rather than the fixed-size view that
                                // asList returns.
                                try {
                                    // A new GsonBuilder is assembled on every call, with
                                    // NullStringToEmptyAdapterFactory registered and the date
                                    // pattern set. Every parsing branch below repeats this same
                                    // setup, so a change to it has to be made in each branch.
                                    GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                        .fromJson(it, Array<AnnouncementChannel>::class.java).asList()
                                        .let { ArrayList(it) }
                                } catch (e: Exception) {
                                    // Parse errors print a stack trace, like the single-object
                                    // cases.
                                    e.printStackTrace()
                                    null
                                }
                            }
                        } else {
                            // Non-2xx statuses skip parsing entirely. For example, a 401 publishes
                            // a null payload without data ever being read.
                            null
                        },
                        o.error,
                        null,
                        false,
                        null,
                        null,
                        DATASOURCE.NETWORK
                    )
            }
            // Same payload and error as case 0, but the fifth and sixth arguments are the current
            // time and true. The Date is taken when accept runs, not when the request was sent.
            2 -> {
                (liveData as MutableLiveData<DataWrapper<*>>).value =
                    DataWrapper(
                        (o as ApiResponse).data,
                        o.error,
                        null,
                        false,
                        Date(),
                        true,
                        DATASOURCE.NETWORK
                    )
            }
            // ApiResponseX branch. Unlike the ApiResponse cases, the second argument is the whole
            // response object rather than only its error field.
            3 -> {
                (liveData as MutableLiveData<DataWrapperX<*>>).value =
                    DataWrapperX(
                        (o as ApiResponseX).data.let {
                            // The Attendance parse runs whatever the status code is, so only the
                            // parse outcome decides between a model and null.
                            try {
                                GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                    .fromJson<Attendance>(
                                        it,
                                        Attendance::class.java
                                    )
                            } catch (e: java.lang.Exception) {
                                // Catching java.lang.Exception also covers Gson's runtime syntax
                                // exceptions, so a malformed body ends up as a null payload
                                // instead of leaving accept with an exception.
                                e.printStackTrace()
                                null
                            }
                        },
                        o,
                        null,
                        null,
                        Date(),
                        true,
                        DATASOURCE.NETWORK
                    )
            }
            // Publishes ApiResult(true) only for a status of exactly 200, and the body is never
            // read. For example, 201 or 204 publishes null, whereas other cases accept the range
            // 200 to 204.
            4 -> {
                (liveData as MutableLiveData<DataWrapper<*>>).value =
                    DataWrapper(
                        (o as ApiResponse).let { if (it.statusCode == 200) ApiResult(true) else null },
                        o.error,
                        null,
                        null,
                        Date(),
                        true,
                        DATASOURCE.NETWORK
                    )
            }
            // The ?.let skips parsing when data is null. A missing body and an unparsable body
            // therefore both publish null as the OnlineClass payload.
            5 -> {
                (liveData as MutableLiveData<DataWrapper<*>>).value =
                    DataWrapper(
                        (o as ApiResponse).data?.let {
                            try {
                                GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                    .fromJson<OnlineClass>(
                                        it,
                                        OnlineClass::class.java
                                    )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                null
                            }
                        },
                        o.error,
                        null,
                        null,
                        Date(),
                        true,
                        DATASOURCE.NETWORK
                    )
            }
            // The parse result is stored in likedBy first, so the same value can fill both the
            // payload and the fourth argument.
            6 -> {
                // If data is null, the ?.let skips parsing and likedBy is null, which makes the
                // fourth argument false.
                val likedBy = (o as ApiResponseX).data?.let {
                    try {
                        // With the raw List class, Gson chooses element types itself: JSON objects
                        // come back as maps and numbers as Double, so readers of this payload must
                        // cast the elements.
                        GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                            .fromJson(
                                it,
                                List::class.java
                            )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                (liveData as MutableLiveData<DataWrapperX<*>>).value =
                    DataWrapperX(
                        likedBy,
                        o,
                        null,
                        likedBy != null,
                        null,
                        null,
                        DATASOURCE.NETWORK
                    )
            }
            // Parses into ShareSection only for statuses 200 to 204. For example, a 404 skips
            // parsing and publishes null. o.code fills the third argument alongside the whole
            // response.
            7 -> {
                (liveData as CustomGroupRepositoryImplGetShareSections1).value =
                    DataWrapperX(
                        if ((o as ApiResponseX).statusCode in 200..204) {
                            o.data.let {
                                try {
                                    GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                        .fromJson<ShareSection>(
                                            it,
                                            ShareSection::class.java
                                        )
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            }
                        } else {
                            // The non-2xx branch still passes the full response and its code, so
                            // the failure details remain available even though the payload is
                            // null.
                            null
                        },
                        o,
                        o.code,
                        null,
                        Date(),
                        true,
                        DATASOURCE.NETWORK
                    )
            }
            // The EnrollmentSemester parse ignores the status code. The third to sixth arguments
            // all stay null, so this wrapper carries no timestamp.
            8 -> {
                (liveData as EnrollmentRepositoryImplGetStudentScheduleByWeek1).value =
                    DataWrapperX(
                        (o as ApiResponseX).data.let {
                            try {
                                GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                    .fromJson<EnrollmentSemester>(
                                        it,
                                        EnrollmentSemester::class.java
                                    )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                null
                            }
                        },
                        o,
                        null,
                        null,
                        null,
                        null,
                        DATASOURCE.NETWORK
                    )
            }
            // Raw body as in case 0, but the numeric statusCode goes in the third argument, and
            // the current time and true fill the fifth and sixth.
            9 -> {
                (liveData as EventRepositoryImplCreate1).value =
                    DataWrapper(
                        (o as ApiResponse).data,
                        o.error,
                        o.statusCode,
                        false,
                        Date(),
                        true,
                        DATASOURCE.NETWORK
                    )
            }
            // Same argument layout as case 0; only the LiveData type being cast differs.
            10 -> {
                (liveData as GuardianRepositoryImplDeclineGuardian1).value =
                    DataWrapper(
                        (o as ApiResponse).data,
                        o.error,
                        null,
                        false,
                        null,
                        null,
                        DATASOURCE.NETWORK
                    )
            }
            // Parses into KrungsriEWalletResponse when data is non-null. statusCode is kept in the
            // third argument, so the HTTP result is still carried when the payload is null.
            11 -> {
                (liveData as KrungsriEWalletRepositoryImplGetHistoryUrl1).value =
                    DataWrapper(
                        (o as ApiResponse).data?.let {
                            try {
                                GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                    .fromJson<KrungsriEWalletResponse>(
                                        it,
                                        KrungsriEWalletResponse::class.java
                                    )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                null
                            }
                        },
                        o.error,
                        o.statusCode,
                        false,
                        Date(),
                        true,
                        DATASOURCE.NETWORK
                    )
            }
            // Parses into BorrowingBookDetail when data is non-null. The whole response goes
            // second, o.code third and false fourth, followed by the current time and true.
            12 -> {
                (liveData as LibraryRepositoryImplValidateQRCode1).value =
                    DataWrapperX(
                        (o as ApiResponseX).data?.let {
                            try {
                                GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                    .fromJson<BorrowingBookDetail>(
                                        it,
                                        BorrowingBookDetail::class.java
                                    )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                null
                            }
                        },
                        o,
                        o.code,
                        false,
                        Date(),
                        true,
                        DATASOURCE.NETWORK
                    )
            }
            // A status of exactly 200 publishes an empty string, and any other status, 204
            // included, publishes null.
            13 -> {
                // The body is parsed but only the status code decides the published value.
                (o as ApiResponse).data?.let {
                    // The parsed Response is discarded. A parse failure still prints a stack trace
                    // but cannot change what is published.
                    try {
                        GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                            .fromJson<Response>(
                                it,
                                Response::class.java
                            )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                (liveData as NotificationRepositoryImplLogout1).value =
                    DataWrapper(
                        if (o.statusCode == 200) "" else null,
                        o.error,
                        null,
                        false,
                        null,
                        null,
                        DATASOURCE.NETWORK
                    )
            }
            // Same rule as case 1: a 2xx response with a missing or blank body gives an empty list,
            // and an unreadable body or other statuses give null. Here the sixth argument stays null.
            14 -> {
                (liveData as PaymentListRepositoryImplGetSemestersPaymentList1).value =
                    DataWrapper(
                        if ((o as ApiResponse).statusCode in 200..204) {
                            (o.data?.takeIf { it.isNotBlank() } ?: "[]").let {
                                try {
                                    GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                        .fromJson(it, Array<PaymentList>::class.java).asList()
                                        .let { ArrayList(it) }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            }
                        } else {
                            null
                        },
                        o.error,
                        null,
                        false,
                        Date(),
                        null,
                        DATASOURCE.NETWORK
                    )
            }
            // Same list rule as case 1, with PaymentReceipt elements. For example, a 200 with an
            // empty body publishes an empty list. Unlike case 14, the sixth argument here is true.
            15 -> {
                (liveData as PaymentRepositoryImplGetPaymentReceiptByOrderId1).value =
                    DataWrapper(
                        if ((o as ApiResponse).statusCode in 200..204) {
                            (o.data?.takeIf { it.isNotBlank() } ?: "[]").let {
                                try {
                                    GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                        .fromJson(it, Array<PaymentReceipt>::class.java).asList()
                                        .let { ArrayList(it) }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            }
                        } else {
                            null
                        },
                        o.error,
                        null,
                        false,
                        Date(),
                        true,
                        DATASOURCE.NETWORK
                    )
            }
            // Parses into RegisterSchedule without checking the status code, and a null body skips
            // parsing. The current time is fifth and the sixth argument stays null.
            16 -> {
                (liveData as PlannerRepositoryImplCheckSchedule1).value =
                    DataWrapper(
                        (o as ApiResponse).data?.let {
                            try {
                                GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                    .fromJson<RegisterSchedule>(
                                        it,
                                        RegisterSchedule::class.java
                                    )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                null
                            }
                        },
                        o.error,
                        null,
                        false,
                        Date(),
                        null,
                        DATASOURCE.NETWORK
                    )
            }
            // Same shape as case 16, with a PlannedCourse payload instead.
            17 -> {
                (liveData as PlannerRepositoryImplGetPlannedCourse1).value =
                    DataWrapper(
                        (o as ApiResponse).data?.let {
                            try {
                                GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                    .fromJson<PlannedCourse>(
                                        it,
                                        PlannedCourse::class.java
                                    )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                null
                            }
                        },
                        o.error,
                        null,
                        false,
                        Date(),
                        null,
                        DATASOURCE.NETWORK
                    )
            }
            // Raw body as in case 0, but the current time goes in the fifth argument. The sixth
            // stays null, unlike case 2.
            18 -> {
                (liveData as PlannerRepositoryImplUnfavoriteSchedule1).value =
                    DataWrapper(
                        (o as ApiResponse).data,
                        o.error,
                        null,
                        false,
                        Date(),
                        null,
                        DATASOURCE.NETWORK
                    )
            }
            // Parses into QueueRemaining, giving null when data is null or unreadable. The whole
            // response goes second, then the current time and true.
            19 -> {
                (liveData as RegQRepositoryImplGetQueuePending1).value =
                    DataWrapperX(
                        (o as ApiResponseX).data?.let {
                            try {
                                GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                    .fromJson<QueueRemaining>(
                                        it,
                                        QueueRemaining::class.java
                                    )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                null
                            }
                        },
                        o,
                        null,
                        null,
                        Date(),
                        true,
                        DATASOURCE.NETWORK
                    )
            }
            // No body parsing here: the payload is the response's message text for statuses 200 to
            // 204. For example, 201 publishes o.message and 400 publishes null.
            20 -> {
                (liveData as RoomBookingRepositoryImplReserveRoom1).value =
                    DataWrapperX(
                        (o as ApiResponseX).statusCode.let {
                            if (it in 200..204) {
                                o.message
                            } else {
                                null
                            }
                        },
                        o,
                        o.code,
                        false,
                        Date(),
                        true,
                        DATASOURCE.NETWORK
                    )
            }
            // Passes data through unparsed, with the whole response and o.code. The fourth and
            // sixth arguments stay null and the fifth is the current time.
            21 -> {
                (liveData as StudentRepositoryImplUpdateStudentBankAccount1).value =
                    DataWrapperX(
                        (o as ApiResponseX).data,
                        o,
                        o.code,
                        null,
                        Date(),
                        null,
                        DATASOURCE.NETWORK
                    )
            }
            else -> {
                (liveData as TrueMoneyPaymentRepositoryImplMakeTrueMoneyPayment1).value =
                    DataWrapper(
                        (o as ApiResponse).data?.let {
                            // Parses into TrueMoneyPaymentResponse when data is non-null.
                            // statusCode goes third, then false, the current time and true, so the
                            // HTTP status is still carried when the payload is null.
                            try {
                                GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                    .fromJson<TrueMoneyPaymentResponse>(
                                        it,
                                        TrueMoneyPaymentResponse::class.java
                                    )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                null
                            }
                        },
                        o.error,
                        o.statusCode,
                        false,
                        Date(),
                        true,
                        DATASOURCE.NETWORK
                    )
            }
        }
    }
}
