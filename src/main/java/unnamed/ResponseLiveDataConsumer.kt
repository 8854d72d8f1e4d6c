/*
 * Turns one network response into a data wrapper and publishes it on a LiveData each time accept
 * is called, with the branch fixed by caseIndex at construction. Each branch casts the shared
 * liveData to the MutableLiveData type it expects and casts t to ApiResponse or ApiResponseX. Most
 * branches then parse data with a Gson set to the yyyy-MM-dd'T'HH:mm:ss date pattern, and every
 * branch sets value with DATASOURCE.NETWORK. Parse exceptions are caught and become a null value,
 * but cast failures are not caught and leave accept without publishing anything. Only the two
 * constructor fields persist, so one instance can handle any number of emissions.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder

import io.reactivex.functions.Consumer

import java.util.Calendar
import java.util.Date

import whiz.u.library.data.entity.AdvisingSlot
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.AppSettingMenuItem
import whiz.u.library.data.entity.AttendanceClassMemberResponse
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.entity.CheckGraduationDTO
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventOrganizerAttendeeInfoSummary
import whiz.u.library.data.entity.EventTicketTypeResponse
import whiz.u.library.data.entity.ImageUrlResponse
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.entity.OnlineClass
import whiz.u.library.data.entity.PlanWithDraftPlan
import whiz.u.library.data.entity.PlannedCourse
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.entity.Student
import whiz.u.library.data.entity.TrueMoneyPaymentVerification
import whiz.u.library.data.entity.Tuition
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

// Parses a network response and publishes it as a wrapper on the given LiveData; caseIndex selects the repository call.
class ResponseLiveDataConsumer(val liveData: LiveData<*>, val caseIndex: Int) : Consumer<Any?> {

    /**
     * The call sets LiveData.value, which must run on the main thread, so the upstream Rx chain
     * has to deliver here on that thread. Each successful call publishes exactly one new wrapper.
     * The caller must pair caseIndex with a liveData of the matching element type. The generic
     * part of each cast is unchecked, so a mismatch surfaces only later, when an observer reads
     * the value.
     */
    override fun accept(t: Any?) {
        when(caseIndex) {
            0 -> {//AdviseeRepositoryImpl
                // Only the MutableLiveData part of this cast is checked at runtime. The
                // DataWrapper<Student?> argument is erased.
                val liveData = this.liveData as MutableLiveData<DataWrapper<Student?>>
                // The cast is to a non-null type, so a null t throws here and nothing is
                // published.
                val apiResponse: ApiResponse = t as ApiResponse

                var studentInfo: Student? = null
                apiResponse.data?.let {
                    try {
                        // The status code is not checked. A body that fails to parse leaves
                        // studentInfo null while error still comes from the response.
                        studentInfo = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(it, Student::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                val error = apiResponse.error
                val date = Date()
                val datasource = DATASOURCE.NETWORK

                // This runs even when parsing failed, so observers always get a fresh latestUpdatedAt.
                liveData.value = DataWrapper(studentInfo, error, latestUpdatedAt = date, localDataAvailable = true, dataSource = datasource)
            }
            1 -> {//AdvisingAppointmentRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapper<List<AdvisingSlot>?>>
                // Unlike most branches, this cast allows null. A null t gives a null slot list and
                // a null error, and is still published with the current date.
                t as ApiResponse?

                val slot = t?.takeIf { it.statusCode in 200..204 }?.let outer@{ response ->
                    response.data?.let {
                        // On a 200..204 status, a missing body becomes an empty list through the
                        // elvis below. A parse failure or any other status gives null.
                        // Observers can therefore tell "nothing returned" from "request failed".
                        try {
                            // Gson yields an array, and asList().toMutableList() copies it into a
                            // mutable list matching the declared List type.
                            GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(it, Array<AdvisingSlot>::class.java).asList().toMutableList()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // Returning from the outer lambda skips the elvis below. A plain null
                            // from the inner lambda would instead fall through to emptyList(), so
                            // a status of 200 with malformed data would look like an empty result.
                            return@outer null
                        }
                    } ?: emptyList()
                }

                val error = t?.error
                val date = Date()
                val datasource = DATASOURCE.NETWORK

                liveData.value = DataWrapper(slot, error = error, latestUpdatedAt = date, localDataAvailable = true, dataSource = datasource)
            }
            2 -> {//AppSettingRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapper<List<AppSettingMenuItem>?>>
                t as ApiResponse

                // Here the catch simply yields null from the inner let, so the elvis turns it into
                // emptyList(). For example, status 200 with malformed data publishes an empty
                // list, the same as status 200 with no data, while status 500 publishes null.
                val studentInfo = t?.takeIf { it.statusCode in 200..204 }?.let { response ->
                    response.data?.let {
                        try {
                            GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(it, Array<AppSettingMenuItem>::class.java).asList().toMutableList()
                        } catch (ex: Exception) {
                            // No stack trace is printed in this branch, so parse failures leave no
                            // log.
                            null
                        }
                    } ?: emptyList()
                }

                val error = t.error
                // Calendar.getInstance().time gives the current instant, the same as Date() in the
                // other branches.
                val date = Calendar.getInstance().time
                val datasource = DATASOURCE.NETWORK

                // preferNetwork is passed explicitly as false here.
                liveData.value = DataWrapper(studentInfo, error, preferNetwork = false, latestUpdatedAt = date, localDataAvailable = true, dataSource = datasource)
            }
            3 -> {//AttendanceRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapper<AttendanceClassMemberResponse?>>
                t as ApiResponse
                var studentInfo: AttendanceClassMemberResponse? = null
                // Parsing runs whenever data is non-null, whatever the status code, so a non-2xx
                // response with a parsable body still yields a value.
                t.data?.let {
                    try {
                        studentInfo = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(it, AttendanceClassMemberResponse::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                val error = t.error
                val date = Date()
                val datasource = DATASOURCE.NETWORK

                liveData.value = DataWrapper(studentInfo, error, latestUpdatedAt = date, preferNetwork = false, dataSource = datasource, localDataAvailable = true)
            }
            4 -> {//CheckGraduationRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapperX<CheckGraduationDTO?>>
                t as ApiResponseX

                var studentInfo: CheckGraduationDTO? = null
                // A status outside 200..204 skips parsing and leaves the value null. The whole
                // response t is handed to DataWrapperX, so observers read the failure from it.
                if (t.statusCode in 200..204) {
                    val responseValue = t.data
                    try {
                        studentInfo = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(responseValue, CheckGraduationDTO::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                val date = Date()
                val datasource = DATASOURCE.NETWORK
                // DataWrapperX takes the response object itself as its second argument instead of
                // a separate error value.
                liveData.value = DataWrapperX(studentInfo, t, latestUpdatedAt = date, localDataAvailable = true, dataSource = datasource)
            }
            5 -> {//ClassCollaborationRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapper<List<OnlineClass?>?>>
                t as ApiResponse

                // The shape is the same as the settings branch: a parse failure falls through to
                // emptyList() and is not logged, and only a status outside 200..204 gives null.
                val res = t?.takeIf { it.statusCode in 200..204 }?.let { response ->
                    response.data?.let {
                        try {
                            GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(it, Array<OnlineClass>::class.java).asList().toMutableList()
                        } catch (ex: Exception) {
                            null
                        }
                    } ?: emptyList()
                }

                val error = t.error
                val datasource = DATASOURCE.NETWORK
                val date = Date()
                liveData.value = DataWrapper(res, error, latestUpdatedAt = date, localDataAvailable = true, dataSource = datasource)
            }
            6 -> {//ClassCollaborationRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapper<Any?>>
                t as ApiResponse

                // data is published unparsed, so observers receive whatever type ApiResponse.data
                // holds.
                val studentInfo = t.data

                val error = t.error
                val datasource = DATASOURCE.NETWORK
                val date = Date()
                // localDataAvailable and preferNetwork are left to the DataWrapper defaults here.
                liveData.value = DataWrapper(studentInfo, error, latestUpdatedAt = date, dataSource = datasource)
            }
            7 -> {//ElectionVotingRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapperX<Boolean?>>
                t as ApiResponseX

                // Only an exact 200 counts as true. For example, 204 gives false even though other
                // branches treat it as success. The value is never null.
                val studentInfo: Boolean? = (t.statusCode == 200)

                val code = t.code
                // The error flag is fixed at false. A failure is visible only through the Boolean
                // value or code.
                val error = false
                val date = Date()
                val datasource = DATASOURCE.NETWORK
                // The false held in error is what is passed as preferNetwork. The response t and
                // its code go along unchanged.
                liveData.value = DataWrapperX(studentInfo, t, code = code, preferNetwork = error, latestUpdatedAt = date, localDataAvailable = true, dataSource = datasource)
            }
            8 -> {//EventOrganizerRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapperX<List<Event?>?>>
                t as ApiResponseX

                // A 2xx status with missing data gives an empty list, while unparsable data and
                // other statuses give null. A parse failure is logged.
                val events = t?.takeIf { it.statusCode in 200..204 }?.let outer@{ response ->
                    response.data?.let {
                        try {
                            GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(it, Array<Event>::class.java).asList().toMutableList()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // The outer return keeps a parse failure null rather than letting the
                            // elvis below turn it into an empty list.
                            return@outer null
                        }
                    } ?: emptyList()
                }

                // code is copied from t. localDataAvailable is not passed, so the DataWrapperX
                // default applies.
                val code = t.code
                val date = Date()
                val datasource = DATASOURCE.NETWORK
                liveData.value = DataWrapperX(events, t, code = code, latestUpdatedAt = date, dataSource = datasource)
            }
            9 -> {//EventRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapperX<EventOrganizerAttendeeInfoSummary?>>
                t as ApiResponseX

                var studentInfo: EventOrganizerAttendeeInfoSummary? = null
                // This parses whenever data is present, whatever the status. The error flag below
                // stays false, so success must be judged from the value or code.
                t.data?.let {
                    try {
                        studentInfo = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(it, EventOrganizerAttendeeInfoSummary::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                val error = false
                val code = t.code
                val date = Date()
                val datasource = DATASOURCE.NETWORK
                liveData.value = DataWrapperX(studentInfo, t, code = code, preferNetwork = error, latestUpdatedAt = date, localDataAvailable = true, dataSource = datasource)
            }
            10 -> {//EventRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapperX<EventTicketTypeResponse?>>
                t as ApiResponseX

                var studentInfo: EventTicketTypeResponse? = null
                // This branch matches the attendee summary branch: it parses regardless of status,
                // logs failures and leaves the value null on failure.
                t.data?.let {
                    try {
                        studentInfo = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(it, EventTicketTypeResponse::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                // The same false is passed as preferNetwork. Success must be read from the value,
                // code or t.
                val error = false
                val code = t.code
                val date = Date()
                val datasource = DATASOURCE.NETWORK
                liveData.value = DataWrapperX(studentInfo, t, code = code, preferNetwork = error, latestUpdatedAt = date, localDataAvailable = true, dataSource = datasource)
            }
            11 -> {//GuardianQRCodeScannerRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapper<Any?>>
                t as ApiResponse

                // The body is passed through unparsed, and statusCode is forwarded so observers
                // can branch on the raw code.
                val body = t.data
                val error = t.error
                val responseCode = t.statusCode
                val date = Date()
                val datasource = DATASOURCE.NETWORK

                // This is the only ApiResponse branch that passes statusCode by name. The payment
                // verification branch passes it by position.
                liveData.value = DataWrapper(data = body, error = error, statusCode = responseCode, preferNetwork = false, latestUpdatedAt = date, localDataAvailable = true, dataSource = datasource)
            }
            12 -> {//InstructorRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapper<ApiResult?>>
                t as ApiResponse

                // Only statusCode 200 yields ApiResult(isSuccess = true). For example, 201 or 204
                // yields null, the same as a failure. The safe call has no effect after the
                // non-null cast above.
                val studentInfo = if (t?.statusCode == 200) ApiResult(isSuccess = true) else null

                val error = t.error
                val date = Date()
                val datasource = DATASOURCE.NETWORK

                liveData.value = DataWrapper(studentInfo, error, latestUpdatedAt = date, localDataAvailable = true, dataSource = datasource)
            }
            13 -> {//KrungsriEWalletTransferRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapper<KrungsriEWalletResponse?>>
                t as ApiResponse

                var studentInfo: KrungsriEWalletResponse? = null
                // Parsing ignores the status code, and a failure is logged and leaves the value
                // null while error still comes from t.
                t.data?.let {
                    try {
                        studentInfo = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(it, KrungsriEWalletResponse::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                val error = t.error
                val date = Date()
                val datasource = DATASOURCE.NETWORK

                liveData.value = DataWrapper(studentInfo, error, preferNetwork = false, latestUpdatedAt = date, localDataAvailable = true, dataSource = datasource)
            }
            14 -> {//PaymentConfirmationRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapper<RegisterSchedule?>>
                t as ApiResponse

                var studentInfo: RegisterSchedule? = null
                // The status code is not consulted, so the value depends only on whether data
                // parses into RegisterSchedule.
                t.data?.let {
                    try {
                        studentInfo = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(it, RegisterSchedule::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                // error comes straight from the response. Parsing success does not affect it.
                val error = t.error
                val datasource = DATASOURCE.NETWORK
                val date = Date()
                liveData.value = DataWrapper(studentInfo, error, latestUpdatedAt = date, localDataAvailable = true, dataSource = datasource)
            }
            15 -> {//PaymentRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapper<BillPayment?>>
                t as ApiResponse

                var studentInfo: BillPayment? = null
                // Parsing follows the same pattern: no status check, logged failure, null on
                // error.
                t.data?.let {
                    try {
                        studentInfo = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(it, BillPayment::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                val error = t.error
                val date = Date()
                val datasource = DATASOURCE.NETWORK

                liveData.value = DataWrapper(studentInfo, error, preferNetwork = false, latestUpdatedAt = date, localDataAvailable = true, dataSource = datasource)
            }
            16 -> {//PaymentRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapper<Tuition?>>
                t as ApiResponse

                var studentInfo: Tuition? = null
                // Parsing works the same as in the bill branch. Only the target type differs.
                t.data?.let {
                    try {
                        studentInfo = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(it, Tuition::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                val error = t.error
                val date = Date()
                val datasource = DATASOURCE.NETWORK

                liveData.value = DataWrapper(studentInfo, error, preferNetwork = false, latestUpdatedAt = date, localDataAvailable = true, dataSource = datasource)
            }
            17 -> {//PlannerRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapper<PlannedCourse?>>
                t as ApiResponse

                var studentInfo: PlannedCourse? = null
                t.data?.let {
                    try {
                        studentInfo = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(it, PlannedCourse::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                val error = t.error
                // preferNetwork is forced to false. localDataAvailable is left to the DataWrapper
                // default, unlike the neighbouring cases.
                val needRefresh = false
                val date = Date()
                val datasource = DATASOURCE.NETWORK

                liveData.value = DataWrapper(studentInfo, error, preferNetwork = needRefresh, latestUpdatedAt = date, dataSource = datasource)
            }
            18 -> {//PlannerRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapper<PlanWithDraftPlan?>>
                t as ApiResponse

                var studentInfo: PlanWithDraftPlan? = null
                // data is parsed whatever the status, with the same logging and null-on-failure
                // rules.
                t.data?.let {
                    try {
                        studentInfo = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(it, PlanWithDraftPlan::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                val error = t.error
                val date = Date()
                val datasource = DATASOURCE.NETWORK

                liveData.value = DataWrapper(studentInfo, error, preferNetwork = false, latestUpdatedAt = date, localDataAvailable = true, dataSource = datasource)
            }
            19 -> {//ProfileRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapper<ImageUrlResponse?>>
                t as ApiResponse

                // The elvis covers both missing data and a failed parse. For example, status 200
                // with no data gives ImageUrlResponse(""), status 200 with malformed data also
                // gives ImageUrlResponse(""), and status 404 with no data gives null.
                val res = t.data?.let {
                    try {
                        GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(it, ImageUrlResponse::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        null
                    }
                } ?: if (t.statusCode == 200) ImageUrlResponse("") else null

                val error = t.error
                val datasource = DATASOURCE.NETWORK

                // latestUpdatedAt and localDataAvailable are not passed, so the DataWrapper defaults
                // apply.
                liveData.value = DataWrapper(data = res, error = error, preferNetwork = false, dataSource = datasource)
            }
            20 -> {//RoomBookingDetailRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapperX<Boolean?>>
                t as ApiResponseX

                // Only an exact 200 is true, so 201 through 204 publish false.
                val status = t.statusCode == 200

                val code = t.code
                val date = Date()
                val datasource = DATASOURCE.NETWORK

                // The error flag is always false. The outcome is carried by the Boolean value,
                // code and the response t.
                liveData.value = DataWrapperX(status, t, code = code, preferNetwork = false, dataSource = datasource, latestUpdatedAt = date, localDataAvailable = true)
            }
            21 -> {//TrueMoneyPaymentRepositoryImpl
                val liveData = this.liveData as MutableLiveData<DataWrapper<TrueMoneyPaymentVerification?>>
                t as ApiResponse

                var studentInfo: TrueMoneyPaymentVerification? = null
                t.data?.let {
                    try {
                        studentInfo = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(it, TrueMoneyPaymentVerification::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                val error = t.error
                // responseCode is passed positionally as the third DataWrapper argument, alongside
                // the parsed value and error.
                val responseCode = t.statusCode
                val date = Date()
                val datasource = DATASOURCE.NETWORK

                liveData.value = DataWrapper(studentInfo, error, responseCode, preferNetwork = false, latestUpdatedAt = date, localDataAvailable = true, dataSource = datasource)
            }
            else -> {//WithdrawalRepositoryImpl
                // Every caseIndex outside 0..21, including negative values, lands in this branch,
                // so an unmatched index is cast as DataWrapperX<String?>.
                val liveData = this.liveData as MutableLiveData<DataWrapperX<String?>>
                t as ApiResponseX

                // The server message is kept only for a status in 200..204. Any other status
                // publishes null, and the details stay in t.
                val responseMsg = t.takeIf { it.statusCode in 200..204 }?.message

                val date = Date()
                val datasource = DATASOURCE.NETWORK

                // The full response t and its code travel with the message, so observers can still
                // read the failure text from t.
                liveData.value = DataWrapperX(responseMsg, t, code = t.code, preferNetwork = false, dataSource = datasource, latestUpdatedAt = date, localDataAvailable = true)
            }
        }
    }

}
