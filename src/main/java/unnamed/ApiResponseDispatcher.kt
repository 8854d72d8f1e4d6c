/*
 * Turns one network reply into a wrapper object and pushes it into the LiveData or repository
 * supplied at construction. It is an RxJava Consumer, so a stream hands each reply to accept. That
 * method switches on kind: 0 through 21 each have their own branch, and any other value goes to
 * the final branch. Each branch casts the owner and the input to the types that request uses,
 * parses the body with a freshly built Gson, wraps the outcome in DataWrapper or DataWrapperX
 * tagged DATASOURCE.NETWORK, and calls setValue once. Between calls only owner and kind are kept,
 * so one instance can serve every reply of its request.
 */
package unnamed

import androidx.lifecycle.LiveData

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder

import io.reactivex.functions.Consumer

import java.util.Date

import whiz.u.library.data.entity.AdvisingSession
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.AppVersion
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Directory
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventTicket
import whiz.u.library.data.entity.MajorDeclarationOption
import whiz.u.library.data.entity.Organization
import whiz.u.library.data.entity.PaymentGatewayCheckout
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.entity.Post
import whiz.u.library.data.entity.PrivacyPolicy
import whiz.u.library.data.entity.Recipient
import whiz.u.library.data.entity.RegistrationLogDTO
import whiz.u.library.data.entity.RegistrationTimeSlot
import whiz.u.library.data.entity.Requisite
import whiz.u.library.data.entity.Section
import whiz.u.library.data.repository.impl.AppSettingRepositoryImplGetPrivacyPolicy
import whiz.u.library.data.repository.impl.DirectoryRepositoryImplGetDirectory
import whiz.u.library.data.repository.impl.EventOrganizerRepositoryImplGetEventOrganizations
import whiz.u.library.data.repository.impl.EventRepositoryImplGetRegisteredEvents
import whiz.u.library.data.repository.impl.EventRepositoryImplRedeem
import whiz.u.library.data.repository.impl.GuardianLoginRepositoryImplGetMinimumVersion
import whiz.u.library.data.repository.impl.KrungsriEWalletRepositoryImplValidateQRCode
import whiz.u.library.data.repository.impl.MajorDeclarationRepositoryImplGetMajors
import whiz.u.library.data.repository.impl.PaymentConfirmationRepositoryImplConfirmPayment
import whiz.u.library.data.repository.impl.PaymentRepositoryImplCheckoutGatewayByOrderIdV2
import whiz.u.library.data.repository.impl.PlannerRepositoryImplFavoriteSchedule
import whiz.u.library.data.repository.impl.PlannerRepositoryImplListPlannedSections
import whiz.u.library.data.repository.impl.RegistrationLogRepositoryImplGetRegistrationLog
import whiz.u.library.data.repository.impl.SectionRepositoryImplGetSectionRequisite
import whiz.u.library.data.repository.impl.StudentRepositoryImplGetRegistrationTimeSlots
import whiz.u.library.data.repository.impl.WithdrawalRepositoryImplCancelCourseWithdrawal
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

// Parses a network response and publishes it to the owning LiveData; [kind] selects the request type.
class ApiResponseDispatcher(val owner: LiveData<*>, val kind: Int) : Consumer<Any> {
    /**
     * The hard casts (as) throw ClassCastException when the owner or the input has the wrong type,
     * and that exception reaches whoever invoked accept. Branches that use as? accept any input.
     * Branches that build lists report failure in two ways: a status outside 200..204 gives null
     * data, while a 2xx reply with a missing or unreadable body gives an empty list. Branches that
     * build one object simply leave data null.
     */
    override fun accept(it: Any?) {
        // Used only by the single-object branches. A successful parse is the only thing that sets
        // it, so every other path ends with null data.
        var result: Any? = null
        when (kind) {
            0 -> {
            // This cast is unchecked because generic arguments are erased at runtime. An owner
            // holding a different element type passes here and only fails later, when an observer
            // reads the value.
            val r = owner as MutableLiveData<DataWrapperX<EnrollmentSemester>>
            // Branch 0 checks no status. It tries to parse every reply and hands the whole
            // response to error.
            val rd = it as ApiResponseX
            try {
                // The adapter factory applies to every type this Gson reads. Date fields must
                // match year-month-day, a literal T, then hour:minute:second, with no zone or
                // fraction; values in any other shape make fromJson throw.
                val gson = GsonBuilder()
                    .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                // A null or unparsable data leaves result null; error still carries the whole
                // response so callers can read its status.
                result = gson.fromJson(rd.data, EnrollmentSemester::class.java)
            } catch (e: Exception) {
                // The exception is only printed, so result stays null and the wrapper is still
                // published.
                e.printStackTrace()
            }
            val dw = DataWrapperX(
                data = result as? EnrollmentSemester, error = rd, dataSource = DATASOURCE.NETWORK
            )
            // LiveData.setValue must run on the main thread, so the stream feeding this consumer
            // has to deliver there.
            r.setValue(dw)
            }
            1 -> {
            val r = owner as MutableLiveData<DataWrapper<List<AdvisingSession>>>
            // An input that is not an ApiResponse becomes null here, which makes both list and
            // error null in the wrapper.
            val rd = it as? ApiResponse
            // Worked cases: status 204 with null data gives an empty list; status 404 gives null;
            // status 200 with malformed JSON throws inside let, the catch returns null, and the
            // elvis turns that into an empty list.
            val list = if (rd != null && rd.statusCode in 200..204) {
                val s = rd.data
                s?.let {
                    try {
                        val gson = GsonBuilder()
                            .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        // A body holding only the JSON literal null makes fromJson return null.
                        // The call to asList then throws, and the catch treats it like a parse
                        // error. The ArrayList copy makes the list mutable, unlike the array's
                        // fixed-size view.
                        ArrayList(gson.fromJson(it, Array<AdvisingSession>::class.java).asList())
                    } catch (e: Exception) {
                        null
                    }
                } ?: emptyList()
            } else null
            // latestUpdatedAt is stamped even when the request failed, so it records the time of this
            // attempt rather than the last success.
            val dw = DataWrapper(
                data = list, error = rd?.error, latestUpdatedAt = Date(), preferNetwork = true,
                dataSource = DATASOURCE.NETWORK
            )
            r.setValue(dw)
            }
            2 -> {
            // The owner is cast to that repository type, and the wrapper goes to its setValue
            // instead of a plain MutableLiveData.
            val r = owner as AppSettingRepositoryImplGetPrivacyPolicy
            val rd = it as ApiResponse
            // A null body skips parsing entirely, so data is null and only the error field carries
            // anything.
            rd.data?.let {
                try {
                    val gson = GsonBuilder()
                        .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    result = gson.fromJson(it, PrivacyPolicy::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result = result as? PrivacyPolicy
            }
            // No latestUpdatedAt or refresh is passed, so those stay at the constructor defaults,
            // unlike most other branches.
            val dw = DataWrapper(data = result as? PrivacyPolicy,
                dataSource = DATASOURCE.NETWORK,
                localDataAvailable = false,
                error = rd.error)
            // Publishes even when parsing failed. Readers must treat null data together with
            // rd.error as the failure signal.
            r.setValue(dw)
            }
            3 -> {
            // Branch 3 wraps a single string value and passes the whole response as error,
            // whatever the status.
            val r = owner as MutableLiveData<DataWrapperX<String>>
            val rd = it as ApiResponseX
            try {
                val gson = GsonBuilder()
                    .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                // data must hold a JSON string literal, for example a quoted word whose contents
                // become the value. An object or array here throws, the exception is printed, and
                // the data stays null.
                result = gson.fromJson(rd.data, String::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val dw = DataWrapperX(
                data = result as? String,
                latestUpdatedAt = Date(),
                error = rd,
                dataSource = DATASOURCE.NETWORK
            )
            r.setValue(dw)
            }
            4 -> {
            val r = owner as MutableLiveData<DataWrapperX<List<AttendanceClassMember>>>
            // Unlike branch 1, the reply is an ApiResponseX and the whole response object travels
            // as error.
            val rd = it as? ApiResponseX
            val list = if (rd != null && rd.statusCode in 200..204) {
                // No null check here. Gson returns null for a null string, so asList then throws
                // and the catch below produces null, which becomes an empty list.
                val s = rd.data
                val parsed = try {
                    val gson = GsonBuilder()
                        .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    ArrayList(gson.fromJson(s, Array<AttendanceClassMember>::class.java).asList())
                } catch (e: Exception) {
                    null
                }
                parsed ?: emptyList()
            } else null
            val dw = DataWrapperX(
                data = list, error = rd, dataSource = DATASOURCE.NETWORK, latestUpdatedAt = Date()
            )
            r.setValue(dw)
            }
            5 -> {
            // Branch 5 parses no body. It only turns the status into a result.
            val r = owner as MutableLiveData<DataWrapperX<ApiResult>>
            val rd = it as ApiResponseX
            var data: ApiResult? = null
            // Only exactly 200 counts here, not the 200..204 range used elsewhere. A 201 reply
            // therefore publishes null data, with the response still in error.
            if (rd.statusCode == 200) {
                // The data field holds an ApiResult built with true. On any other status data
                // stays null.
                data = ApiResult(true)
            }
            val dw = DataWrapperX(
                data = data,
                error = rd,
                latestUpdatedAt = Date(),
                dataSource = DATASOURCE.NETWORK
            )
            r.setValue(dw)
            }
            6 -> {
            val r = owner as MutableLiveData<DataWrapper<List<Post>>>
            // Same parsing as branch 1, but for Post lists and without the preferNetwork flag.
            val rd = it as? ApiResponse
            val list = if (rd != null && rd.statusCode in 200..204) {
                val s = rd.data
                s?.let {
                    try {
                        val gson = GsonBuilder()
                            .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        ArrayList(gson.fromJson(it, Array<Post>::class.java).asList())
                    } catch (e: Exception) {
                        null
                    }
                } ?: emptyList()
            } else null
            val dw = DataWrapper(
                data = list,
                latestUpdatedAt = Date(),
                dataSource = DATASOURCE.NETWORK,
                error = rd!!.error
            )
            r.setValue(dw)
            }
            7 -> {
            // Parses exactly as branch 6 does. Only the order of the named arguments differs.
            val r = owner as MutableLiveData<DataWrapper<List<Post>>>
            val rd = it as? ApiResponse
            val list = if (rd != null && rd.statusCode in 200..204) {
                val s = rd.data
                s?.let {
                    try {
                        val gson = GsonBuilder()
                            .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        ArrayList(gson.fromJson(it, Array<Post>::class.java).asList())
                    } catch (e: Exception) {
                        null
                    }
                } ?: emptyList()
            } else null
            val dw = DataWrapper(
                data = list,
                dataSource = DATASOURCE.NETWORK,
                latestUpdatedAt = Date(),
                error = rd!!.error
            )
            r.setValue(dw)
            }
            8 -> {
            val r = owner as DirectoryRepositoryImplGetDirectory
            // This branch takes the raw body text, so any other input type throws
            // ClassCastException.
            val rd = it as String
            // Unlike the status-checked branches there is no empty-list fallback. Malformed text,
            // or text that fails the date format, publishes null data.
            val list = try {
                val gson = GsonBuilder()
                    .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                // Text holding only the JSON literal null makes asList throw, which the catch
                // turns into null.
                ArrayList(gson.fromJson(rd, Array<Directory>::class.java).asList())
            } catch (e: Exception) {
                null
            }
            // This input is the raw body string, not a response object, so no status is checked;
            // the wrapper gets a constructed ApiResponseX and the body itself travels in code.
            val apiResponseX = ApiResponseX("500")
            val dw =
                DataWrapperX<List<Directory>>(data = list, error = apiResponseX, latestUpdatedAt = Date(), code = rd,
                        localDataAvailable = false, dataSource = DATASOURCE.NETWORK, preferNetwork = true)
            r.setValue(dw)
            }
            9 -> {
            val r = owner as EventOrganizerRepositoryImplGetEventOrganizations
            // The hard cast means rd is never null past this line, so only the status range
            // decides between a parsed list and null.
            val rd = it as ApiResponseX
            val list = if (rd != null && rd.statusCode in 200..204) {
                val s = rd.data
                val parsed = try {
                    val gson = GsonBuilder()
                        .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    ArrayList(gson.fromJson(s, Array<Organization>::class.java).asList())
                } catch (e: Exception) {
                    null
                }
                parsed ?: emptyList()
            } else null
            val dw = DataWrapperX(data = list,
                error = rd,
                code = rd.code,
                latestUpdatedAt = Date(),
                dataSource = DATASOURCE.NETWORK)
            r.setValue(dw)
            }
            10 -> {
            val r = owner as EventRepositoryImplGetRegisteredEvents
            // Organised like branch 9, parsing Event arrays. It also marks the wrapper with no
            // local data and a network preference.
            val rd = it as ApiResponseX
            val list = if (rd != null && rd.statusCode in 200..204) {
                val s = rd.data
                val parsed = try {
                    val gson = GsonBuilder()
                        .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    ArrayList(gson.fromJson(s, Array<Event>::class.java).asList())
                } catch (e: Exception) {
                    null
                }
                parsed ?: emptyList()
            } else null
            val dw = DataWrapperX(data = list,
                    error = rd,
                    code = rd.code,
                    localDataAvailable = false,
                    latestUpdatedAt = Date(),
                    dataSource = DATASOURCE.NETWORK,
                    preferNetwork = true)
            r.setValue(dw)
            }
            11 -> {
            val r = owner as EventRepositoryImplRedeem
            // Parsing runs whatever the status, so statusCode is copied into the wrapper and
            // readers can tell whether the ticket came with a success status.
            val rd = it as ApiResponse
            rd.data?.let {
                try {
                    val gson = GsonBuilder()
                        .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    // On failure the exception is only printed and result stays null.
                    result = gson.fromJson(it, EventTicket::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result = result as? EventTicket
            }
            val dw =
                DataWrapper(data = result as? EventTicket,
                        statusCode = rd.statusCode,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        dataSource = DATASOURCE.NETWORK,
                        preferNetwork = true,
                        error = rd.error)
            r.setValue(dw)
            }
            12 -> {
            // Like branch 2, this wrapper gets no latestUpdatedAt, so that field keeps its
            // constructor default.
            val r = owner as GuardianLoginRepositoryImplGetMinimumVersion
            val rd = it as ApiResponse
            rd.data?.let {
                try {
                    val gson = GsonBuilder()
                        .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    // A body that is not a valid AppVersion object leaves result null, and data is
                    // then null.
                    result = gson.fromJson(it, AppVersion::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result = result as? AppVersion
            }
            val dw =
                DataWrapper(data = result as? AppVersion,
                        dataSource = DATASOURCE.NETWORK,
                        error = rd.error,
                        localDataAvailable = false)
            r.setValue(dw)
            }
            13 -> {
            // Parses a Recipient whatever the status and copies statusCode, as branch 11 does.
            val r = owner as KrungsriEWalletRepositoryImplValidateQRCode
            val rd = it as ApiResponse
            rd.data?.let {
                try {
                    val gson = GsonBuilder()
                        .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    result = gson.fromJson(it, Recipient::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result = result as? Recipient
            }
            val dw =
                DataWrapper(data = result as? Recipient,
                        dataSource = DATASOURCE.NETWORK,
                        statusCode = rd.statusCode,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        error = rd.error)
            r.setValue(dw)
            }
            14 -> {
            val r = owner as MajorDeclarationRepositoryImplGetMajors
            val rd = it as ApiResponseX
            // With the hard cast above, rd cannot be null here, so only the status range is
            // tested.
            val list = if (rd.statusCode in 200..204) {
                val s = rd.data
                val parsed = try {
                    val gson = GsonBuilder()
                        .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    // A failed parse in a 2xx reply becomes an empty list through the elvis below,
                    // while a non-2xx reply gives null.
                    ArrayList(gson.fromJson(s, Array<MajorDeclarationOption>::class.java).asList())
                } catch (e: Exception) {
                    null
                }
                parsed ?: emptyList()
            } else null
            val dw = DataWrapperX(data = list,
                    error = rd,
                    dataSource = DATASOURCE.NETWORK,
                    code = rd.code,
                    localDataAvailable = false,
                    latestUpdatedAt = Date(),
                    preferNetwork = true)
            r.setValue(dw)
            }
            15 -> {
            val r = owner as PaymentConfirmationRepositoryImplConfirmPayment
            val rd = it as ApiResponse
            // Branch 15 parses only on a 200..204 status. Any other status skips parsing, result
            // stays null, and the wrapper carries just the error.
            if (rd.statusCode in 200..204) {
                rd.data?.let {
                    try {
                        val gson = GsonBuilder()
                            .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        // A body that is not a valid PaymentList object leaves result null, and
                        // data is then null.
                        result = gson.fromJson(it, PaymentList::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    result = result as? PaymentList
                }
            }
            val dw =
                DataWrapper(data = result as? PaymentList,
                        dataSource = DATASOURCE.NETWORK,
                        error = rd.error,
                        latestUpdatedAt = Date(),
                        preferNetwork = true)
            r.setValue(dw)
            }
            16 -> {
            // Parses a PaymentGatewayCheckout whatever the status. The wrapper has no statusCode,
            // so rd.error and a null data field are the only failure signals.
            val r = owner as PaymentRepositoryImplCheckoutGatewayByOrderIdV2
            val rd = it as ApiResponse
            rd.data?.let {
                try {
                    val gson = GsonBuilder()
                        .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    result = gson.fromJson(it, PaymentGatewayCheckout::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result = result as? PaymentGatewayCheckout
            }
            val dw =
                DataWrapper(error = rd.error,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        dataSource = DATASOURCE.NETWORK,
                        preferNetwork = true,
                        data = result as? PaymentGatewayCheckout)
            r.setValue(dw)
            }
            17 -> {
            val r = owner as PlannerRepositoryImplFavoriteSchedule
            val rd = it as ApiResponse
            // Branch 17 parses nothing. The raw data string is passed straight through as the
            // wrapper's data, and callers read the outcome from error.
            val dw = DataWrapper(error = rd.error,
                    localDataAvailable = false,
                    latestUpdatedAt = Date(),
                    dataSource = DATASOURCE.NETWORK,
                    data = rd.data)
            r.setValue(dw)
            }
            18 -> {
            val r = owner as PlannerRepositoryImplListPlannedSections
            val rd = it as? ApiResponse
            // A non-ApiResponse input makes rd null here, which sends the branch to the null-list
            // path.
            val list = if (rd != null && rd.statusCode in 200..204) {
                val s = rd.data
                s?.let {
                    try {
                        val gson = GsonBuilder()
                            .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        // This line reads s rather than the let parameter, but both hold the same
                        // non-null body.
                        ArrayList(gson.fromJson(s, Array<Section>::class.java).asList())
                    } catch (e: Exception) {
                        null
                    }
                } ?: emptyList()
            } else null
            val dw =
                DataWrapper(data = list,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        dataSource = DATASOURCE.NETWORK,
                        preferNetwork = true,
                        error = rd!!.error)
            r.setValue(dw)
            }
            19 -> {
            val r = owner as RegistrationLogRepositoryImplGetRegistrationLog
            val rd = it as ApiResponseX
            // Parses without a status check. A null body makes Gson return null, so data is simply
            // null.
            try {
                val gson = GsonBuilder()
                    .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                // A body that does not match RegistrationLogDTO throws, the exception is printed,
                // and data stays null.
                result = gson.fromJson(rd.data, RegistrationLogDTO::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val dw =
                DataWrapperX(data = result as? RegistrationLogDTO,
                        dataSource = DATASOURCE.NETWORK,
                        latestUpdatedAt = Date(),
                        error = rd,
                        localDataAvailable = false)
            r.setValue(dw)
            }
            20 -> {
            val r = owner as SectionRepositoryImplGetSectionRequisite
            // Branch 20 parses a Requisite only when the body is non-null. No localDataAvailable
            // or preferNetwork is passed, so both keep their defaults.
            val rd = it as ApiResponse
            rd.data?.let {
                try {
                    val gson = GsonBuilder()
                        .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    result = gson.fromJson(it, Requisite::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result = result as? Requisite
            }
            // As in the other single-object branches, result as? Requisite gives null when nothing
            // was parsed.
            val dw = DataWrapper(data = result as? Requisite,
                    dataSource = DATASOURCE.NETWORK,
                    latestUpdatedAt = Date(),
                    error = rd.error)
            r.setValue(dw)
            }
            21 -> {
            val r = owner as StudentRepositoryImplGetRegistrationTimeSlots
            // Parses a RegistrationTimeSlot whatever the status. The response's code is copied
            // into the wrapper beside the full response in error.
            val rd = it as ApiResponseX
            try {
                val gson = GsonBuilder()
                    .apply { registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) }
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                // A body that is not a valid RegistrationTimeSlot object leaves result null, and
                // data is then null.
                result = gson.fromJson(rd.data, RegistrationTimeSlot::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val dw =
                DataWrapperX(data = result as? RegistrationTimeSlot,
                        code = rd.code,
                        localDataAvailable = false,
                        error = rd,
                        dataSource = DATASOURCE.NETWORK,
                        latestUpdatedAt = Date(),
                        preferNetwork = true)
            r.setValue(dw)
            }
            else -> {
            // Every kind outside 0..21 reaches this branch, negative values included. The owner
            // must then be this repository type, or the cast throws.
            val r = owner as WithdrawalRepositoryImplCancelCourseWithdrawal
            val rd = it as ApiResponseX
            val dw =
                DataWrapperX(data = if (rd.statusCode in 200..204) {
                    rd.message
                } else result as? String,
                        code = rd.code,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        error = rd,
                        dataSource = DATASOURCE.NETWORK,
                        preferNetwork = true)
            // This publishes the one wrapper built for this reply. Later replies overwrite it
            // through further calls to setValue.
            r.setValue(dw)
            }
        }
    }
}
