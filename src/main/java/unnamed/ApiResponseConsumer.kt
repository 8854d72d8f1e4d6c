/*
 * Turns raw network responses into wrapped results and posts them to a LiveData, with caseId
 * choosing both the response shape expected and the type posted. An instance binds one LiveData to
 * one caseId and is handed to RxJava as a Consumer. Each accept call casts its argument to
 * ApiResponse or ApiResponseX, reads the body with a Gson built with
 * NullStringToEmptyAdapterFactory and a date pattern, and wraps the outcome in DataWrapper or
 * DataWrapperX marked as network data. In every branch that parses, a parse exception is caught
 * and becomes null data, or an empty list in the list branches after a success status. Because the
 * value is posted with setValue, accept must run on the Android main thread.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.Response
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.AdvisingInfo
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.AttendanceClassMemberResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EventStaffAttendeeInfoSummary
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.entity.News
import whiz.u.library.data.entity.OnlineClass
import whiz.u.library.data.entity.PaymentGateway
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.entity.PlanComponent
import whiz.u.library.data.entity.PlatformOnlineClass
import whiz.u.library.data.entity.Queue
import whiz.u.library.data.entity.RoomReservationRoomDTO
import whiz.u.library.data.entity.ShareSectionClassGroup
import whiz.u.library.data.entity.TrueMoneyPaymentCode
import whiz.u.library.data.entity.WithdrawalClassMember
import whiz.u.library.data.entity.WithdrawalRequestCountDTO
import whiz.u.library.data.repository.impl.AdvisingRepositoryImplGetAdvisingInformation1
import whiz.u.library.data.repository.impl.AppSettingRepositoryImplSavePersonalInformation1
import whiz.u.library.data.repository.impl.CustomGroupRepositoryImplAddClassGroupSharedSection1
import whiz.u.library.data.repository.impl.EventOrganizerRepositoryImplUploadEventImage1
import whiz.u.library.data.repository.impl.EventStaffRepositoryImplGetStaffAttendeeInfoSummary1
import whiz.u.library.data.repository.impl.GuardianRegistrationRepositoryImplRegisterGuardian1
import whiz.u.library.data.repository.impl.KrungsriEWalletRepositoryImplCloseAccount1
import whiz.u.library.data.repository.impl.NewsRepositoryImplGetTodayNews1
import whiz.u.library.data.repository.impl.PaymentListRepositoryImplGetPaymentList1
import whiz.u.library.data.repository.impl.PaymentRepositoryImplGetPaymentGateways1
import whiz.u.library.data.repository.impl.PaymentRepositoryImplUpdateBillingAddress1
import whiz.u.library.data.repository.impl.PlannerRepositoryImplGetModifyPlanComponent1
import whiz.u.library.data.repository.impl.PlannerRepositoryImplRenamePlan1
import whiz.u.library.data.repository.impl.RegQRepositoryImplGetQueue1
import whiz.u.library.data.repository.impl.RoomBookingRepositoryImplListReservableRooms1
import whiz.u.library.data.repository.impl.StudentProfileRepositoryImplListSectionIds1
import whiz.u.library.data.repository.impl.TrueMoneyPaymentRepositoryImplGetTrueMoneyPaymentCode1
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

/**
 * Parses a network response and posts it to the repository LiveData selected by [caseId].
 */
class ApiResponseConsumer(val liveData: LiveData<*>, val caseId: Int) : Consumer<Any> {

    /**
     * Runs once per emitted response. The branch chosen by caseId fixes both casts, the one on any
     * and the one on liveData, so the pair given to the constructor must match the stream. For
     * example, caseId 3 with an ApiResponse throws ClassCastException before anything is posted.
     * Casts to a concrete repository class are checked at runtime. Casts to MutableLiveData with a
     * type argument only check MutableLiveData, so a wrong element type surfaces later, when
     * observers read the value.
     */
    override fun accept(any: Any) {
        // Any caseId outside 0 to 22, negative values included, falls to the else branch. That
        // branch expects an ApiResponseX and a list of WithdrawalClassMember.
        when (caseId) {

            // Case 0 parses the body into ApiResult. A null body skips Gson through the safe call,
            // so data is null and only error carries the outcome.
            0 -> (liveData as MutableLiveData<DataWrapper<ApiResult>>).run {
                val response = any as ApiResponse
                val data = response.data?.let {
                    // The try wraps only the parse. Malformed JSON makes Gson throw, and the catch
                    // turns that into null data instead of letting the exception leave accept and
                    // reach the RxJava stream.
                    try {
                        // A fresh Gson is built on each call with the same two settings used by
                        // every parsing branch below. Date fields in the body are read with this
                        // pattern.
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(it, ApiResult::class.java)
                    } catch (e: Exception) {
                        // The trace goes to standard error only. Nothing about the failure reaches
                        // the posted wrapper except the null data.
                        e.printStackTrace()
                        null
                    }
                } as ApiResult?
                setValue(
                    DataWrapper(
                        data = data,
                        error = response.error,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }

            // Case 1 does the same parse as case 0, but into AdvisingInfo. This wrapper sets
            // localDataAvailable false and leaves latestUpdatedAt at DataWrapper's default rather
            // than stamping the time the response arrived.
            1 -> (liveData as AdvisingRepositoryImplGetAdvisingInformation1).run {
                val response = any as ApiResponse
                val data = response.data?.let {
                    try {
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(it, AdvisingInfo::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } as AdvisingInfo?
                setValue(
                    DataWrapper(
                        data = data,
                        error = response.error,
                        localDataAvailable = false,
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }

            // Case 2 parses the body into Fuel's Response class. The wrapper also leaves
            // preferNetwork and latestUpdatedAt at DataWrapper's defaults.
            2 -> (liveData as AppSettingRepositoryImplSavePersonalInformation1).run {
                val response = any as ApiResponse
                val data = response.data?.let {
                    try {
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(it, Response::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } as Response?
                setValue(
                    DataWrapper(
                        data = data,
                        error = response.error,
                        localDataAvailable = false,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }

            // Case 3 reads an ApiResponseX. There is no null guard before fromJson, so a missing
            // body is left to Gson and the catch. The whole ApiResponseX object is posted as
            // error, not a separate error field.
            3 -> (liveData as MutableLiveData<DataWrapperX<AttendanceClassMemberResponse>>).run{
                val response = any as ApiResponseX
                // data ends up null both when parsing throws and when Gson yields no object.
                // Observers can only tell these cases apart through the response posted as error.
                val data = try{
                    GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()
                        .fromJson(response.data, AttendanceClassMemberResponse::class.java)
                }catch (e: Exception){
                    e.printStackTrace()
                    null
                } as AttendanceClassMemberResponse?

                setValue(
                    DataWrapperX(
                        data = data,
                        error =response,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }

            // Case 4 ignores the body. Success means statusCode exactly 200: a 200 posts
            // ApiResult(true), while 201 or 204 post null data, the same as a failure.
            4 -> (liveData as MutableLiveData<DataWrapper<ApiResult>>).run {
                val response = any as ApiResponse
                val data = if (response.statusCode == 200) ApiResult(true) else null

                setValue(
                    DataWrapper(
                        data = data,
                        error = response.error,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }

            // Case 5 parses an OnlineClass with a null-body guard. Here preferNetwork is left at
            // DataWrapper's default.
            5 -> (liveData as MutableLiveData<DataWrapper<OnlineClass>>).run {
                val response = any as ApiResponse
                val data = response.data?.let {
                    try {
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(it, OnlineClass::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } as OnlineClass?
                setValue(
                    DataWrapper(
                        data = data,
                        error = response.error,
                        latestUpdatedAt = Date(),
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }

            // Case 6 returns a list and has three outcomes. A status outside 200..204 posts null.
            // A status inside that range with a readable body posts the parsed list. A status
            // inside that range whose body fails to parse posts an empty list. For example, 500
            // gives null, but 200 with malformed JSON gives an empty list.
            6 -> (liveData as MutableLiveData<DataWrapperX<List<PlatformOnlineClass>>>).run {
                val response = any as ApiResponseX
                var data: List<PlatformOnlineClass>? = null
                // The range is inclusive, so 204 is parsed and 205 is not.
                if (response != null && response.statusCode in 200..204) {
                    try {
                        // Gson reads a JSON array into an array of the element type, which is then
                        // viewed as a list and copied into a mutable list. If Gson returns null,
                        // the asList call throws into the empty catch. No trace is printed in this
                        // branch.
                        data = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(response.data, Array<PlatformOnlineClass>::class.java).asList().toMutableList()
                    } catch (e: Exception) {
                    }
                    // This check is reached only after a success status. The empty list therefore
                    // means the request succeeded but the body was unreadable, which keeps it
                    // distinct from the null posted for other statuses.
                    if (data == null) {
                        data = emptyList()
                    }
                }
                // The ApiResponseX itself goes out as error, so observers still get the status and
                // raw fields alongside the list.
                setValue(
                    DataWrapperX(
                        data = data,
                        error = response,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }

            // Case 7 works like case 3, with WithdrawalRequestCountDTO. Having no status gate, it
            // also hands an error body to Gson, and whatever object Gson builds from the matching
            // fields is posted as data.
            7 -> (liveData as MutableLiveData<DataWrapperX<WithdrawalRequestCountDTO>>).run {
                val response = any as ApiResponseX
                val data = try{
                    GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()
                        .fromJson(response.data, WithdrawalRequestCountDTO::class.java)
                }catch (e: Exception){
                    e.printStackTrace()
                    null
                } as WithdrawalRequestCountDTO?

                setValue(
                    DataWrapperX(
                        data = data,
                        error =response,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }

            8 -> (liveData as CustomGroupRepositoryImplAddClassGroupSharedSection1).run{
                val response = any as ApiResponseX
                // Only statuses 200..204 are parsed, and any other status posts null data. The
                // HTTP code is forwarded in code, so observers can tell a rejected
                // request from a body that failed to parse.
                val data = if (response.statusCode in 200..204) {
                    // This try sits inside the success branch. Its null result and the else null
                    // both reach data as ShareSectionClassGroup?.
                    try {
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(response.data, ShareSectionClassGroup::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    } as ShareSectionClassGroup? } else null

                // Here error carries the whole response and code repeats response.code, so
                // observers of this case can read the status from either.
                setValue(
                    DataWrapperX(
                        data = data,
                        error =response,
                        code = response.code,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }

            9 -> (liveData as EventOrganizerRepositoryImplUploadEventImage1).run {
                val response = any as ApiResponseX
                // The data is the response read back from its JSON (its toString() is not JSON, and
                // read as such it always failed). If it cannot be read, the trace is printed and
                // data is null, while the original response is still posted as error with its code.
                val data = try{
                    // Serializing with a plain Gson and reading back with the configured one
                    // produces a second ApiResponseX instance. It is posted as data, while error
                    // still holds the object that arrived.
                    GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()
                        .fromJson(Gson().toJson(response), ApiResponseX::class.java)
                }catch (e: Exception){
                    e.printStackTrace()
                    null
                }

                // preferNetwork is left at its default in this branch.
                setValue(
                    DataWrapperX(
                        data = data,
                        error =response,
                        code = response.code,
                        latestUpdatedAt = Date(),
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }

            // Same handling as the other single-object ApiResponseX branches, with the HTTP code
            // forwarded in code.
            10 -> (liveData as EventStaffRepositoryImplGetStaffAttendeeInfoSummary1).run {
                val response = any as ApiResponseX
                // As in case 3, there is no status gate, so the body of a failed request is still
                // parsed.
                val data = try{
                    GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()
                        .fromJson(response.data, EventStaffAttendeeInfoSummary::class.java)
                }catch (e: Exception){
                    e.printStackTrace()
                    null
                } as EventStaffAttendeeInfoSummary?

                setValue(
                    DataWrapperX(
                        data = data,
                        error =response,
                        code = response.code,
                        latestUpdatedAt = Date(),
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }
            // Case 11 does no parsing. response.data is posted as it arrived, with statusCode
            // alongside, so the observer must interpret the body itself.
            11 -> (liveData as GuardianRegistrationRepositoryImplRegisterGuardian1).run {
                val response = any as ApiResponse
                setValue(
                    DataWrapper(
                        data = response.data,
                        error = response.error,
                        statusCode = response.statusCode,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }
            
            // Case 12 parses a single object with a null-body guard and no status gate, and
            // forwards statusCode the same way case 22 does.
            12 -> (liveData as KrungsriEWalletRepositoryImplCloseAccount1).run {
                val response = any as ApiResponse
                val data = response.data?.let {
                    try {
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(it, KrungsriEWalletResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } as KrungsriEWalletResponse?
                setValue(
                    DataWrapper(
                        data = data,
                        error = response.error,
                        statusCode = response.statusCode,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }

            // Case 13 keeps case 6's three outcomes for a list of News and also forwards
            // response.code.
            13 -> (liveData as NewsRepositoryImplGetTodayNews1).run {
                val response = any as ApiResponseX
                var data: List<News>? = null
                if (response != null && response.statusCode in 200..204) {
                    try {
                        data = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(response.data, Array<News>::class.java).asList().toMutableList()
                    } catch (e: Exception) {
                    }
                    if (data == null) {
                        data = emptyList()
                    }
                }
                setValue(
                    DataWrapperX(
                        data = data,
                        error = response,
                        code = response.code,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }

            // Case 14 reads an ApiResponse. The range check gates parsing and the let skips Gson
            // for a null body, so a 200 with no body posts an empty list rather than null.
            14 -> (liveData as PaymentListRepositoryImplGetPaymentList1).run {
                val response = any as ApiResponse
                var data: List<PaymentList>? = null
                if (response != null && response.statusCode in 200..204) {
                    response.data?.let {
                        try {
                            data = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                                .fromJson(it, Array<PaymentList>::class.java).asList().toMutableList()
                        } catch (e: Exception) {
                        }
                    }
                    // Like case 6, null here can only follow a success status: either no body, or
                    // a parse that threw.
                    if (data == null) {
                        data = emptyList()
                    }
                }
                setValue(
                    DataWrapper(
                        data = data,
                        error = response.error,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }

            // Case 15 handles a list of PaymentGateway the same way case 14 does, but also sets
            // preferNetwork true.
            15 -> (liveData as PaymentRepositoryImplGetPaymentGateways1).run {
                val response = any as ApiResponse
                var data: List<PaymentGateway>? = null
                if (response != null && response.statusCode in 200..204) {
                    response.data?.let {
                        try {
                            data = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                                .fromJson(it, Array<PaymentGateway>::class.java).asList().toMutableList()
                        } catch (e: Exception) {
                        }
                    }
                    if (data == null) {
                        data = emptyList()
                    }
                }
                setValue(
                    DataWrapper(
                        data = data,
                        error = response.error,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }
            
            // Case 16 posts the response's message as data without parsing anything, whatever the
            // status. The full response goes out as error.
            16 -> (liveData as PaymentRepositoryImplUpdateBillingAddress1).run {
                val response = any as ApiResponseX
                setValue(
                    DataWrapperX(
                        data = response.message,
                        error = response,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }

            // Case 17 parses a single PlanComponent with a null-body guard and no status gate.
            // error comes from the response's own error field.
            17 -> (liveData as PlannerRepositoryImplGetModifyPlanComponent1).run {
                val response = any as ApiResponse
                val data = response.data?.let {
                    try {
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(it, PlanComponent::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } as PlanComponent?
                setValue(
                    DataWrapper(
                        data = data,
                        error = response.error,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }

            // Case 18 posts a fixed data value that never depends on the response, so only error
            // can tell success from failure.
            18 -> (liveData as PlannerRepositoryImplRenamePlan1).run {
                val response = any as ApiResponse
                setValue(
                    DataWrapper(
                        data = "",
                        error = response.error,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }
            
            // Unlike cases 3, 7 and 10, case 19 guards a null data with let on an ApiResponseX. It
            // has no status gate.
            19 -> (liveData as RegQRepositoryImplGetQueue1).run {
                val response = any as ApiResponseX
                val data = response.data?.let {
                    try {
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(it, Queue::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } as Queue?
                setValue(
                    DataWrapperX(
                        data = data,
                        error = response,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }

            // Case 20 tests the status range directly and forwards code and localDataAvailable
            // false. Otherwise it keeps case 6's three outcomes for reservable rooms.
            20 -> (liveData as RoomBookingRepositoryImplListReservableRooms1).run {
                val response = any as ApiResponseX
                var data: List<RoomReservationRoomDTO>? = null
                if (response.statusCode in 200..204) {
                    try {
                        data = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(response.data, Array<RoomReservationRoomDTO>::class.java).asList().toMutableList()
                    } catch (e: Exception) {
                    }
                    if (data == null) {
                        data = emptyList()
                    }
                }
                setValue(
                    DataWrapperX(
                        data = data,
                        error = response,
                        code = response.code,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }

            // Case 21 reads a JSON array of numbers into Long values, handled as in case 14. A
            // body of [3, 7] becomes a list holding 3 and 7. A non-numeric element throws into the
            // catch and leaves an empty list after a success status.
            21 -> (liveData as StudentProfileRepositoryImplListSectionIds1).run {
                val response = any as ApiResponse
                var data: List<Long>? = null
                if (response != null && response.statusCode in 200..204) {
                    response.data?.let {
                        try {
                            data = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                                .fromJson(it, Array<Long>::class.java).asList().toMutableList()
                        } catch (e: Exception) {
                        }
                    }
                    if (data == null) {
                        data = emptyList()
                    }
                }
                // This wrapper leaves latestUpdatedAt and preferNetwork at DataWrapper's defaults.
                setValue(
                    DataWrapper(
                        data = data,
                        error = response.error,
                        localDataAvailable = false,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }
            
            // The status code travels in statusCode, so a failed parse, which gives null
            // data, can still be told apart from an HTTP error.
            22 -> (liveData as TrueMoneyPaymentRepositoryImplGetTrueMoneyPaymentCode1).run {
                val response = any as ApiResponse
                // A null body skips the parse, so data is null while statusCode still shows what
                // the server answered.
                val data = response.data?.let {
                    try {
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(it, TrueMoneyPaymentCode::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } as TrueMoneyPaymentCode?
                setValue(
                    DataWrapper(
                        data = data,
                        error = response.error,
                        statusCode = response.statusCode,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }

            else -> (liveData as MutableLiveData<DataWrapperX<List<WithdrawalClassMember>>>).run {
                // Every unlisted caseId lands here, so the stream must carry ApiResponseX and the
                // LiveData must hold a list of WithdrawalClassMember. The list handling matches
                // case 6.
                val response = any as ApiResponseX
                var data: List<WithdrawalClassMember>? = null
                if (response != null && response.statusCode in 200..204) {
                    try {
                        data = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(response.data, Array<WithdrawalClassMember>::class.java).asList().toMutableList()
                    } catch (e: Exception) { }
                    // As in the other list branches, the empty list marks a success status whose
                    // body could not be read. Any other status keeps data null.
                    if (data == null) {
                        data = emptyList()
                    }
                }
                setValue(
                    DataWrapperX(
                        data = data,
                        error = response,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                )
            }
        }
    }
}
