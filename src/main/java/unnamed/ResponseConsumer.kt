/*
 * Turns each item an RxJava stream delivers into a wrapped result and pushes it to one receiver
 * fixed at construction. The constructor stores a target and an integer kind. accept switches on
 * kind and casts both the target and the incoming item to the pair that branch expects. Kind 0
 * fails a CompletableSubject. Every other kind builds a DataWrapper or DataWrapperX and assigns it
 * to the target's value. Most branches decode response.data with a Gson built inside that branch
 * and swallow parse failures, so a null or empty result is published instead of an exception.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import io.reactivex.subjects.CompletableSubject
import java.util.Calendar
import java.util.Date
import whiz.u.library.data.entity.AdvisingInfo
import whiz.u.library.data.entity.AdvisingSession
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.AuthenticationInformation
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.ElectionDetail
import whiz.u.library.data.entity.EventTicket
import whiz.u.library.data.entity.GeneratedScheduleResponse
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.data.entity.PaymentGatewayCheckout
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.entity.Plan
import whiz.u.library.data.entity.Post
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.entity.Student
import whiz.u.library.data.entity.StudentBankAccount
import whiz.u.library.data.entity.TermAndCondition
import whiz.u.library.data.entity.TodayDateResponse
import whiz.u.library.data.entity.WithdrawalSession
import whiz.u.library.data.repository.impl.AppSettingRepositoryImplGetTermAndCondition1
import whiz.u.library.data.repository.impl.ChangePasswordRepositoryImplChangePassword1
import whiz.u.library.data.repository.impl.ElectionVotingRepositoryImplGetElectionDetail1
import whiz.u.library.data.repository.impl.EventOrganizerRepositoryImplGetEventOrganizerMenus1
import whiz.u.library.data.repository.impl.EventRepositoryImplGetTicket1
import whiz.u.library.data.repository.impl.EventRepositoryImplValidateQRCode1
import whiz.u.library.data.repository.impl.GuardianLoginRepositoryImplLogin1
import whiz.u.library.data.repository.impl.KrungsriEWalletTransferRepositoryImplTransferToAccount1
import whiz.u.library.data.repository.impl.MajorDeclarationRepositoryImplSubmitMajorChanging1
import whiz.u.library.data.repository.impl.PaymentConfirmationRepositoryImplConfirmPaymentV21
import whiz.u.library.data.repository.impl.PaymentRepositoryImplCheckoutGatewayBySemester1
import whiz.u.library.data.repository.impl.PlannerRepositoryImplGenerateSchedule1
import whiz.u.library.data.repository.impl.PlannerRepositoryImplListPlans1
import whiz.u.library.data.repository.impl.ProfileRepositoryImplListSectionIds1
import whiz.u.library.data.repository.impl.RegistrationLogRepositoryImplGetRegistrationLogDetail1
import whiz.u.library.data.repository.impl.StudentRepositoryImplGetStudentBankAccount1
import whiz.u.library.data.repository.impl.TodayRepositoryImplGetTodayDate1
import whiz.u.library.data.repository.impl.WithdrawalRepositoryImplGetWithdrawalCourses1
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

/**
 * Parses an API response and publishes it to the target selected by [kind].
 */
class ResponseConsumer: Consumer<Any> {
    /**
     * Receiver of the published result. Its expected runtime type depends entirely on kind, and it
     * is cast again on every accept call.
     */
    val target: Any
    /**
     * Selects the branch in accept. Values 0 through 23 each have their own case. Any other value,
     * negative or larger, falls to the final catch-all case.
     */
    val kind: Int

    /**
     * Both fields are read-only after this point, so one instance always publishes to the same
     * target with the same decoding rules.
     */
    constructor(target: Any, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * Runs once per emitted item. The casts come first in every branch, so a mismatched kind,
     * target or item throws ClassCastException out of accept before anything is published. The
     * generic arguments of the MutableLiveData casts are unchecked and only fail later, when a
     * reader uses the value. Branches that assign to a MutableLiveData go through
     * LiveData.setValue, which must be called on the main thread.
     */
    override fun accept(it: Any) {
        // Branches are independent and none falls through. Each branch that decodes builds its own
        // Gson, so nothing carries over from one call to the next.
        when(kind) {
            // Error path. The item must be a Throwable, and it is forwarded to the subject, which
            // terminates it. RxJava does not show a later error to observers of an
            // already-terminated subject; it hands that error to RxJavaPlugins.onError instead.
            0 -> {
                val liveData = target as CompletableSubject
                val e = it as Throwable

                liveData.onError(e)
            }
            // Success is decided on exactly 200. A 201 or 204 therefore gives null data, even
            // though other branches accept 200..204. The response error is passed through whatever
            // the status.
            1 -> {
                val liveData = target as MutableLiveData<DataWrapper<ApiResult>>
                var response = it as ApiResponse

                val data = DataWrapper<ApiResult>(
                    if (response.statusCode == 200) ApiResult(true) else null,
                    response?.error,
                    latestUpdatedAt = Date(),
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK
                )
                liveData.value = data
            }
            // List decoding that keeps null and empty apart. A status outside 200..204 leaves res
            // null. A status inside that range always ends with a list, which is empty when data
            // is null or cannot be parsed. For example, a 404 publishes null, while a 200 with
            // malformed JSON publishes an empty list.
            2 -> {
                val liveData = target as MutableLiveData<DataWrapper<List<AdvisingSession>?>>
                var response = it as ApiResponse

                var res: List<AdvisingSession>? = null

                if (response != null) {
                    // The range is inclusive, so 204 counts as success and 205 does not.
                    if (response.statusCode in 200..204) {
                        var json = response.data

                        if (json != null) {
                            try {
                                // The adapter factory and date pattern must be set before create,
                                // because the built Gson cannot be reconfigured. This instance is
                                // used for one parse and then dropped.
                                val gson = GsonBuilder()
                                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                    .create()

                                // The payload is turned into a string, parsed as a JSON array,
                                // then copied into an ArrayList. Any exception here is swallowed
                                // without logging, unlike the single-object branches, which print
                                // the stack trace.
                                res = ArrayList(gson.fromJson(json.toString(), Array<AdvisingSession>::class.java).asList())
                            } catch (e: Exception) {}
                        }

                        // This fallback is reached only inside the success range, so it never
                        // turns a failed status into an empty list.
                        if (res == null) {
                            res = emptyList()
                        }
                    }
                }

                // No latestUpdatedAt is passed, so the wrapper keeps its own default. Most other branches
                // stamp the current time.
                val data = DataWrapper<List<AdvisingSession>?>(
                    res,
                    response?.error,
                    preferNetwork = false,
                    dataSource = DATASOURCE.NETWORK
                )

                liveData.value = data
            }
            // Single-object decode. Parsing is attempted whenever data is non-null, whatever the
            // status, so res is null only when data is null or the parse throws.
            3 -> {
                val liveData = target as AppSettingRepositoryImplGetTermAndCondition1
                var response = it as ApiResponse

                var res: TermAndCondition? = null

                var json = response.data

                if (json != null) {
                    try {
                        val gson = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()

                        res = gson.fromJson(json.toString(), TermAndCondition::class.java)
                    } catch (e: Exception) {
                        // A failure only prints the stack trace. The wrapper below is still
                        // published, carrying null data.
                        e.printStackTrace()
                    }
                }

                val data = DataWrapper<TermAndCondition>(
                    res,
                    response?.error,
                    localDataAvailable = false,
                    dataSource = DATASOURCE.NETWORK
                )
                // Published through this target's own value property, because the target is cast
                // to its concrete class rather than to MutableLiveData.
                liveData.value = data
            }
            // Nothing is decoded. Data goes into the wrapper as the String payload along with the
            // raw statusCode, so callers decide success from the status rather than from a parsed
            // object.
            4 -> {
                val liveData = target as ChangePasswordRepositoryImplChangePassword1
                var response = it as ApiResponse

                // Calendar.getInstance().time gives the current instant, the same stamp the other
                // branches take with Date().
                val data = DataWrapper<String>(
                    response?.data,
                    response?.error,
                    response.statusCode,
                    localDataAvailable = false,
                    latestUpdatedAt = Calendar.getInstance().time,
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK
                )
                liveData.value = data
            }
            // No parsing. Data goes straight into the wrapper, and the whole response object is
            // passed as the error argument, so a reader gets both the payload and the response.
            5 -> {
                val liveData = target as MutableLiveData<DataWrapperX<String>>
                val response = it as ApiResponseX

                val data = DataWrapperX<String>(
                    response.data,
                    error = response,
                    latestUpdatedAt = Date(),
                    dataSource = DATASOURCE.NETWORK
                )

                liveData.value = data
            }
            // Same list rule as kind 2, except data is not checked for null before toString.
            // Whatever Gson makes of that string either parses or throws into the catch. On a
            // 200..204 status, the fallback still makes a failed parse an empty list.
            6 -> {
                val liveData = target as MutableLiveData<DataWrapperX<List<Post>?>>
                var response = it as ApiResponseX

                var res: List<Post>? = null

                if (response != null) {
                    if (response.statusCode in 200..204) {
                        var json = response.data

                        try {
                            val gson = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()

                            // The ArrayList copy gives the result a list independent of the array
                            // Gson returned.
                            res = ArrayList(gson.fromJson(json.toString(), Array<Post>::class.java).asList())
                        } catch (e: Exception) {}

                        if (res == null) {
                            res = emptyList()
                        }
                    }
                }

                // The response object itself is passed as the error argument, as in kind 5,
                // instead of an extracted error field.
                val data = DataWrapperX<List<Post>?>(
                    res,
                    response,
                    latestUpdatedAt = Date(),
                    dataSource = DATASOURCE.NETWORK
                )

                liveData.value = data
            }
            // Decodes and publishes exactly as kind 6 does. The two kinds differ only in the
            // target they are paired with.
            7 -> {
                val liveData = target as MutableLiveData<DataWrapperX<List<Post>?>>
                var response = it as ApiResponseX

                var res: List<Post>? = null

                if (response != null) {
                    if (response.statusCode in 200..204) {
                        var json = response.data

                        try {
                            val gson = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()

                            res = ArrayList(gson.fromJson(json.toString(), Array<Post>::class.java).asList())
                        } catch (e: Exception) {}

                        if (res == null) {
                            res = emptyList()
                        }
                    }
                }

                val data = DataWrapperX<List<Post>?>(
                    res,
                    response,
                    latestUpdatedAt = Date(),
                    dataSource = DATASOURCE.NETWORK
                )

                liveData.value = data
            }
            // Same single-object rule as kind 3. This result also carries the current time and
            // preferNetwork set to true.
            8 -> {
                val liveData = target as MutableLiveData<DataWrapper<AdvisingInfo>>
                var response = it as ApiResponse

                var res: AdvisingInfo? = null

                var json = response.data

                if (json != null) {
                    try {
                        val gson = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()

                        res = gson.fromJson(json.toString(), AdvisingInfo::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val data = DataWrapper<AdvisingInfo>(
                    res,
                    response?.error,
                    localDataAvailable = false,
                    latestUpdatedAt = Date(),
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK
                )
                liveData.value = data
            }
            // Data is turned into a string with no null check, so decoding always runs. Any
            // exception leaves res null. The response is passed both as the error and through its
            // code.
            9 -> {
                val liveData = target as ElectionVotingRepositoryImplGetElectionDetail1
                val response = it as ApiResponseX

                val json = response.data

                var res: ElectionDetail? = null

                try {
                    val gson = GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()
                    res = gson.fromJson(json.toString(), ElectionDetail::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // code comes from response.code, a separate field from the statusCode that the
                // list branches test.
                val data = DataWrapperX<ElectionDetail>(
                    res,
                    error = response,
                    code = response.code,
                    localDataAvailable = false,
                    latestUpdatedAt = Date(),
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK
                )

                liveData.value = data
            }
            // Status-gated list decode like kind 6, producing MenuItem elements. A status outside
            // 200..204 publishes null data, while code still carries response.code.
            10 -> {
                val liveData = target as EventOrganizerRepositoryImplGetEventOrganizerMenus1
                var response = it as ApiResponseX

                var res: List<MenuItem>? = null

                if (response != null) {
                    if (response.statusCode in 200..204) {
                        var json = response.data

                        try {
                            val gson = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()

                            // The status check sits in the enclosing if, so this parse never runs
                            // for an error status.
                            res = ArrayList(gson.fromJson(json.toString(), Array<MenuItem>::class.java).asList())
                        } catch (e: Exception) {}

                        if (res == null) {
                            res = emptyList()
                        }
                    }
                }

                val data = DataWrapperX<List<MenuItem>>(
                    res,
                    response,
                    code = response.code,
                    latestUpdatedAt = Date(),
                    dataSource = DATASOURCE.NETWORK
                )

                liveData.value = data
            }
            // Parsed whatever the status. A failure leaves res null; it is printed but not
            // rethrown.
            11 -> {
                val liveData = target as EventRepositoryImplGetTicket1
                var response = it as ApiResponseX

                var res: EventTicket? = null

                var json = response.data

                try {
                    val gson = GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()

                    res = gson.fromJson(json.toString(), EventTicket::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val data = DataWrapperX<EventTicket>(
                    res,
                    error = response,
                    code = response.code,
                    latestUpdatedAt = Date(),
                    dataSource = DATASOURCE.NETWORK
                )

                liveData.value = data
            }
            // Single-object decode with a null check on data and no status check, producing a
            // Student.
            12 -> {
                val liveData = target as EventRepositoryImplValidateQRCode1
                var response = it as ApiResponseX

                var res: Student? = null

                if (response != null) {
                    var json = response.data

                    if (json != null) {
                        try {
                            val gson = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()

                            res = gson.fromJson(json.toString(), Student::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                val data = DataWrapperX<Student>(
                    res,
                    error = response,
                    code = response.code,
                    localDataAvailable = false,
                    latestUpdatedAt = Date(),
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK
                )
                liveData.value = data
            }
            // Besides the parsed object, the raw statusCode is forwarded. A caller can then tell a
            // non-success status from a failed parse on 200, since both give null data.
            13 -> {
                val liveData = target as GuardianLoginRepositoryImplLogin1
                var response = it as ApiResponse

                var res: AuthenticationInformation? = null

                var json = response.data

                if (json != null) {
                    try {
                        val gson = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()

                        res = gson.fromJson(json.toString(), AuthenticationInformation::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val data = DataWrapper<AuthenticationInformation>(
                    res,
                    error = response?.error,
                    statusCode = response.statusCode,
                    localDataAvailable = false,
                    latestUpdatedAt = Date(),
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK
                )
                liveData.value = data
            }
            // The status is not checked, so any parseable data becomes the result, including a
            // body that arrives with an error status.
            14 -> {
                val liveData = target as KrungsriEWalletTransferRepositoryImplTransferToAccount1
                var response = it as ApiResponse

                var res: KrungsriEWalletResponse? = null

                var json = response.data

                if (json != null) {
                    try {
                        val gson = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()

                        res = gson.fromJson(json.toString(), KrungsriEWalletResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val data = DataWrapper<KrungsriEWalletResponse>(
                    res,
                    error = response?.error,
                    localDataAvailable = false,
                    latestUpdatedAt = Date(),
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK
                )
                liveData.value = data
            }
            // No JSON parsing. The result is the response message, taken only for statuses
            // 200..204. For example, a 400 publishes null data, with the response still supplied
            // as the error.
            15 -> {
                val liveData = target as MajorDeclarationRepositoryImplSubmitMajorChanging1
                var response = it as ApiResponseX

                var res: String? = null

                // A 200 response whose message is null still publishes null, so readers cannot
                // rely on data alone to detect success.
                if (response.statusCode in 200..204) {
                    res = response.message
                }

                val data = DataWrapperX<String>(
                    res,
                    response!!,
                    code = response.code,
                    localDataAvailable = false,
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK,
                    latestUpdatedAt = Date()
                )

                liveData.value = data
            }
            // Parsing is gated on 200..204, so an error body is never decoded. For example, a 500
            // with data publishes null.
            16 -> {
                val liveData = target as PaymentConfirmationRepositoryImplConfirmPaymentV21
                var response = it as ApiResponse

                var res: PaymentList? = null

                // The status is checked before data is touched, the reverse of the ungated
                // branches such as kind 17.
                if (response.statusCode in 200..204) {
                    var json = response.data

                    if (json != null) {
                        try {
                            val gson = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()

                            res = gson.fromJson(json.toString(), PaymentList::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                val data = DataWrapper<PaymentList>(
                    res,
                    response?.error,
                    latestUpdatedAt = Date(),
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK
                )

                liveData.value = data
            }
            // Decoded whenever data is non-null, with no status gate, into the checkout object.
            17 -> {
                val liveData = target as PaymentRepositoryImplCheckoutGatewayBySemester1
                var response = it as ApiResponse

                var res: PaymentGatewayCheckout? = null

                var json = response.data

                if (json != null) {
                    try {
                        val gson = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()

                        res = gson.fromJson(json.toString(), PaymentGatewayCheckout::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val data = DataWrapper<PaymentGatewayCheckout>(
                    res,
                    response?.error,
                    localDataAvailable = false,
                    latestUpdatedAt = Date(),
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK
                )
                liveData.value = data
            }
            // Same ungated, null-checked decode as kind 17. This branch passes no preferNetwork,
            // so that argument keeps the wrapper's default.
            18 -> {
                val liveData = target as PlannerRepositoryImplGenerateSchedule1
                var response = it as ApiResponse

                var res: GeneratedScheduleResponse? = null

                var json = response.data

                if (json != null) {
                    try {
                        val gson = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()

                        res = gson.fromJson(json.toString(), GeneratedScheduleResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val data = DataWrapper<GeneratedScheduleResponse>(
                    res,
                    error = response?.error,
                    localDataAvailable = false,
                    latestUpdatedAt = Date(),
                    dataSource = DATASOURCE.NETWORK
                )
                liveData.value = data
            }
            // List rule of kind 2. A status outside 200..204 gives null; otherwise the result is a
            // list that is empty when data is null or unparsable.
            19 -> {
                val liveData = target as PlannerRepositoryImplListPlans1
                var response = it as ApiResponse

                var res: List<Plan>? = null

                if (response != null) {
                    if (response.statusCode in 200..204) {
                        var json = response.data

                        if (json != null) {
                            try {
                                val gson = GsonBuilder()
                                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                    .create()

                                res = ArrayList(gson.fromJson(json.toString(), Array<Plan>::class.java).asList())
                            } catch (e: Exception) {}
                        }

                        if (res == null) {
                            res = emptyList()
                        }
                    }
                }

                val data = DataWrapper<List<Plan>>(
                    res,
                    response?.error,
                    localDataAvailable = false,
                    latestUpdatedAt = Date(),
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK
                )

                liveData.value = data
            }
            // List rule of kind 2 applied to numeric ids. Each element must be a JSON integer. For
            // example, on a 200 status, [3, 7] gives a two-element list, while [3, "x"] makes Gson
            // throw and the list falls back to empty.
            20 -> {
                val liveData = target as ProfileRepositoryImplListSectionIds1
                var response = it as ApiResponse

                var res: List<Long>? = null

                if (response != null) {
                    if (response.statusCode in 200..204) {
                        var json = response.data

                        if (json != null) {
                            try {
                                val gson = GsonBuilder()
                                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                    .create()

                                // Array<Long> gives boxed Long elements, which are then copied
                                // into the List<Long> result.
                                res = ArrayList(gson.fromJson(json.toString(), Array<Long>::class.java).asList())
                            } catch (e: Exception) {}
                        }

                        if (res == null) {
                            res = emptyList()
                        }
                    }
                }

                // Neither latestUpdatedAt nor success is passed, so both keep the wrapper's defaults.
                val data = DataWrapper<List<Long>>(
                    res,
                    response?.error,
                    localDataAvailable = false,
                    dataSource = DATASOURCE.NETWORK
                )

                liveData.value = data
            }
            // Ungated decode with no null check, like kind 9, but no code field is passed to the
            // wrapper.
            21 -> {
                val liveData = target as RegistrationLogRepositoryImplGetRegistrationLogDetail1
                var response = it as ApiResponseX

                var res: RegisterSchedule? = null

                var json = response.data

                try {
                    val gson = GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()

                    res = gson.fromJson(json.toString(), RegisterSchedule::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val data = DataWrapperX<RegisterSchedule>(
                    res,
                    error = response,
                    localDataAvailable = false,
                    latestUpdatedAt = Date(),
                    dataSource = DATASOURCE.NETWORK
                )
                liveData.value = data
            }
            // Same ungated decode with no null check. Here code is taken from the response.
            22 -> {
                val liveData = target as StudentRepositoryImplGetStudentBankAccount1
                var response = it as ApiResponseX

                var res: StudentBankAccount? = null

                var json = response.data

                try {
                    val gson = GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()

                    res = gson.fromJson(json.toString(), StudentBankAccount::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Success and localDataAvailable are left at the wrapper defaults.
                val data = DataWrapperX<StudentBankAccount>(
                    res,
                    error = response,
                    code = response.code,
                    latestUpdatedAt = Date(),
                    dataSource = DATASOURCE.NETWORK
                )
                liveData.value = data
            }
            // Null-checked decode with no status gate. The error comes from response.error, and
            // any parse failure is printed, not rethrown.
            23 -> {
                val liveData = target as TodayRepositoryImplGetTodayDate1
                var response = it as ApiResponse

                var res: TodayDateResponse? = null

                var json = response.data

                if (json != null) {
                    try {
                        val gson = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()

                        res = gson.fromJson(json.toString(), TodayDateResponse::class.java)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                // Neither localDataAvailable nor the status is passed. A failed parse publishes null with
                // success true.
                val data = DataWrapper<TodayDateResponse>(
                    res,
                    response?.error,
                    latestUpdatedAt = Date(),
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK
                )
                liveData.value = data
            }
            else -> {
                // Catches every kind not matched above, for example 24 or -1. Such an instance
                // still casts its target to this class and throws if the target is anything else.
                val liveData = target as WithdrawalRepositoryImplGetWithdrawalCourses1
                var response = it as ApiResponseX

                var res: WithdrawalSession? = null

                var json = response.data

                try {
                    val gson = GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()

                    // Decoded with no status or null check, as in kinds 9, 21 and 22. A failure
                    // publishes null data.
                    res = gson.fromJson(json.toString(), WithdrawalSession::class.java)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                val data = DataWrapperX<WithdrawalSession>(
                    res,
                    error = response,
                    code = response.code,
                    localDataAvailable = false,
                    latestUpdatedAt = Date(),
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK
                )

                // Assignment is the last step of the branch. Nothing follows the when, so accept
                // returns right after publishing.
                liveData.value = data
            }
        }
    }
}
