/*
 * Turns a raw API response into a network-sourced wrapper and pushes it into a LiveData, with the
 * constructor's fixed caseIndex deciding how the body is read. Each branch casts the incoming
 * object to ApiResponse or ApiResponseX, checks the HTTP status in some cases, parses the body
 * with a newly built Gson into an entity type, and assigns the result to the LiveData's value.
 * DataWrapper branches carry only the response's error, while DataWrapperX branches carry the
 * whole response object. Parse failures are caught inside each branch, so observers get a wrapper
 * whose data is null or an empty list rather than an exception.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.Response
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.net.HttpURLConnection
import java.util.Date
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.entity.ClassCollaborationSemester
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventOrganizerAttendeeInfoItem
import whiz.u.library.data.entity.GradeEstimation
import whiz.u.library.data.entity.MajorDeclarationOption
import whiz.u.library.data.entity.PaymentGatewayCheckout
import whiz.u.library.data.entity.RecentTransaction
import whiz.u.library.data.entity.RegisteredCourse
import whiz.u.library.data.entity.RoomReservationListDTO
import whiz.u.library.data.entity.ShareSectionOption
import whiz.u.library.data.entity.UserSettingResponse
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

/**
 * Converts a network response into a data wrapper and posts it to the given LiveData;
 * caseIndex selects which repository call the response belongs to.
 */
class LiveDataResponseConsumer2(
    val liveData: LiveData<*>,
    val caseIndex: Int
) :
    Consumer<Any> {
    /**
     * RxJava calls this for each emitted item. The body assigns MutableLiveData.value, which
     * LiveData only allows on the main thread, so the stream feeding this consumer has to deliver
     * on that thread. If the response object is the wrong class for the chosen case, the cast
     * throws ClassCastException, and nothing in this method catches it.
     */
    override fun accept(o: Any) {
        // The index is fixed at construction, so one instance always handles one kind of response.
        // Indices 0 to 22 have their own branches, and any other value, including a negative one,
        // falls to the else branch.
        when (caseIndex) {
            0 -> {
                // Generics are erased at runtime, so this cast succeeds for any MutableLiveData,
                // whatever element type it was declared with.
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponse
                // The body is posted without any status check, and latestUpdatedAt is stamped with the
                // time it arrives.
                liveData.value = DataWrapper(it.data, it.error, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }

            1 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponse
                var data: String? = null
                // HTTP_OK..HTTP_NO_CONTENT is the inclusive range 200 to 204. A status of 201 or
                // 204 counts as success, while 304 or 500 leaves data null.
                if (it.statusCode in HttpURLConnection.HTTP_OK..HttpURLConnection.HTTP_NO_CONTENT) {
                    // On success a missing body becomes an empty string. A null data therefore
                    // means a status outside 200 to 204, and an empty string means success without
                    // content.
                    data = if (it.data == null) "" else it.data
                }
                // Unlike case 0, this branch gives no latestUpdatedAt and no preferNetwork, so
                // those stay at the wrapper's defaults.
                liveData.value = DataWrapper(data, it.error, localDataAvailable = false, dataSource = DATASOURCE.NETWORK)
            }

            // Reads the body as a single JSON string value and keeps the whole ApiResponseX next
            // to it. There is no status check, and on a parse failure data is null but the wrapper
            // is still posted.
            2 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponseX
                var data: String? = null
                try {
                    val template = it.data
                    // Gson's String type accepts a JSON string literal, so a body that is a JSON
                    // object or array throws here and is caught below. The builder, with the same
                    // adapter factory and date pattern, is created again in every parsing branch,
                    // so a change to parsing settings has to be repeated in each one.
                    data = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(template, String::class.java)
                } catch (e: Exception) {
                    // This only writes the stack trace. Execution goes on with data still null,
                    // and the wrapper is posted anyway.
                    e.printStackTrace()
                }
                liveData.value = DataWrapperX(data, it, dataSource = DATASOURCE.NETWORK, latestUpdatedAt = Date(), preferNetwork = true)
            }

            // Does the same parse and post as case 2, field for field.
            3 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponseX
                var data: String? = null
                try {
                    val template = it.data
                    data = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(template, String::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                liveData.value = DataWrapperX(data, it, dataSource = DATASOURCE.NETWORK, latestUpdatedAt = Date(), preferNetwork = true)
            }

            4 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponseX
                var data: ApiResult? = null
                // Only an exact 200 counts here. A 204 leaves data null, unlike case 20, which
                // accepts the whole 200 to 204 range.
                if (it.statusCode == HttpURLConnection.HTTP_OK) {
                    data = ApiResult(true)
                }
                liveData.value = DataWrapperX(data, it, dataSource = DATASOURCE.NETWORK, latestUpdatedAt = Date())
            }

            // Parses without a status check. An error body that is a JSON object still produces a
            // ClassCollaborationSemester, because Gson ignores fields it does not know, so
            // observers may get an instance whose fields are unset.
            5 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponseX
                var data: ClassCollaborationSemester? = null
                try {
                    val template = it.data
                    data = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(template, ClassCollaborationSemester::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                liveData.value = DataWrapperX(data, it, dataSource = DATASOURCE.NETWORK, latestUpdatedAt = Date())
            }

            6 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponse
                var data: List<*>? = null
                // A missing body skips parsing, so data stays null, and the wrapper carries only
                // the response's error.
                if (it.data != null) {
                    try {
                        val template = it.data
                        // The target is a raw List, so Gson fills it with its default types. JSON
                        // objects become maps and numbers become Double, not entity instances.
                        data = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(template, List::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                liveData.value = DataWrapper(data, it.error, dataSource = DATASOURCE.NETWORK)
            }

            7 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponse
                var data: ApiResult? = null
                // Only an exact 200 produces ApiResult(true). Every other status, including 201
                // and 204, posts null data with the response's error.
                if (it.statusCode == HttpURLConnection.HTTP_OK) {
                    data = ApiResult(true)
                }
                liveData.value = DataWrapper(data, it.error, localDataAvailable = false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }

            8 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponseX
                var data: ShareSectionOption? = null
                // The body is parsed only inside the 200 to 204 range. Outside it, data is null
                // and no parse is attempted.
                if (it.statusCode in HttpURLConnection.HTTP_OK..HttpURLConnection.HTTP_NO_CONTENT) {
                    try {
                        val template = it.data
                        data = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(template, ShareSectionOption::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                liveData.value = DataWrapperX(data, it, code = it.code, dataSource = DATASOURCE.NETWORK, latestUpdatedAt = Date(), preferNetwork = true)
            }

            // Parses an Event without any status check. Unlike case 8, it does not pass
            // preferNetwork.
            9 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponseX
                var data: Event? = null
                try {
                    val template = it.data
                    data = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(template, Event::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                liveData.value = DataWrapperX(data, it, code = it.code, dataSource = DATASOURCE.NETWORK, latestUpdatedAt = Date())
            }

            // Forwards the body untouched, with no parsing and no status check. The response code
            // is passed separately as well.
            10 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponseX
                val data = it.data
                liveData.value = DataWrapperX(data, it, code = it.code, localDataAvailable = false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }

            11 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponseX
                var data: List<EventOrganizerAttendeeInfoItem?>? = null
                // Outside 200 to 204, data stays null. Inside that range, the fallback below makes
                // sure data is a non-null list.
                if (it != null && it.statusCode in HttpURLConnection.HTTP_OK..HttpURLConnection.HTTP_NO_CONTENT) {
                    try {
                        val template = it.data
                        // The body is parsed as an array and then copied, so the posted list is a
                        // mutable ArrayList. If the parse yields null, asList throws inside the
                        // try, and that exception is ignored like any other failure.
                        val res = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(template, Array<EventOrganizerAttendeeInfoItem?>::class.java)
                        data = ArrayList(res.asList())
                    } catch (ignored: Exception) {
                    }
                    // Example: status 200 with a malformed body posts an empty list, while status
                    // 500 posts null. This lets observers tell "no items" apart from "request
                    // failed".
                    if (data == null) {
                        data = listOf()
                    }
                }
                liveData.value = DataWrapperX(data, it, code = it.code, dataSource = DATASOURCE.NETWORK, latestUpdatedAt = Date(), localDataAvailable = false, preferNetwork = true)
            }

            // Follows the case 11 pattern for GradeEstimation. The difference is that it checks
            // the body for null before parsing and posts a DataWrapper that holds only the error.
            12 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponse
                var data: List<GradeEstimation?>? = null
                if (it != null && it.statusCode in HttpURLConnection.HTTP_OK..HttpURLConnection.HTTP_NO_CONTENT) {
                    try {
                        val template = it.data
                        if (template != null) {
                            val res = GsonBuilder()
                                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(template, Array<GradeEstimation?>::class.java)
                            data = ArrayList(res.asList())
                        }
                    } catch (ignored: Exception) {
                    }
                    if (data == null) {
                        data = listOf()
                    }
                }
                liveData.value = DataWrapper(data, it.error, localDataAvailable = false, dataSource = DATASOURCE.NETWORK)
            }

            // Passes the body through unparsed with preferNetwork. No latestUpdatedAt or
            // localDataAvailable is given, so those keep the wrapper's defaults.
            13 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponse
                val data = it.data
                liveData.value = DataWrapper(data, it.error, preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }

            // Same list pattern as case 12, for RecentTransaction. A 2xx status always ends as a
            // list, empty when the body is missing or does not parse.
            14 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponse
                var data: List<RecentTransaction?>? = null
                if (it != null && it.statusCode in HttpURLConnection.HTTP_OK..HttpURLConnection.HTTP_NO_CONTENT) {
                    try {
                        val template = it.data
                        if (template != null) {
                            val res = GsonBuilder()
                                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(template, Array<RecentTransaction?>::class.java)
                            data = ArrayList(res.asList())
                        }
                    } catch (ignored: Exception) {
                    }
                    if (data == null) {
                        data = listOf()
                    }
                }
                // Cases 14 and 22 are the only DataWrapper branches that forward statusCode, so
                // only their observers can read the status from the wrapper.
                liveData.value = DataWrapper(data = data, error = it.error, statusCode = it.statusCode, localDataAvailable = false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }

            // Same list pattern for MajorDeclarationOption, but read from ApiResponseX, so the
            // whole response and its code travel with the list.
            15 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponseX
                var data: List<MajorDeclarationOption?>? = null
                if (it.statusCode in HttpURLConnection.HTTP_OK..HttpURLConnection.HTTP_NO_CONTENT) {
                    try {
                        val template = it.data
                        if (template != null) {
                            val res = GsonBuilder()
                                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(template, Array<MajorDeclarationOption?>::class.java)
                            data = ArrayList(res.asList())
                        }
                    } catch (ignored: Exception) {
                    }
                    if (data == null) {
                        data = listOf()
                    }
                }
                liveData.value = DataWrapperX(data, it, code = it.code, localDataAvailable = false, dataSource = DATASOURCE.NETWORK, latestUpdatedAt = Date(), preferNetwork = true)
            }

            // Maps the body onto the Fuel library's Response class through Gson reflection. A
            // missing body skips parsing and posts null data.
            16 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponse
                var data: Response? = null
                if (it.data != null) {
                    try {
                        val template = it.data
                        data = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(template, Response::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                liveData.value = DataWrapper(data, it.error, localDataAvailable = false, dataSource = DATASOURCE.NETWORK)
            }

            // Parses a PaymentGatewayCheckout only when a body is present. There is no status
            // check, so a non-2xx response with a JSON object body can still produce an instance.
            17 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponse
                var data: PaymentGatewayCheckout? = null
                if (it.data != null) {
                    try {
                        val template = it.data
                        data = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(template, PaymentGatewayCheckout::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                liveData.value = DataWrapper(data, it.error, localDataAvailable = false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }

            // Parses a RegisteredCourse when a body is present. The status code is neither checked
            // nor forwarded, so observers only see the error to judge failure.
            18 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponse
                var data: RegisteredCourse? = null
                if (it.data != null) {
                    try {
                        val template = it.data
                        data = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(template, RegisteredCourse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // No loaded flag is passed, so it keeps the wrapper's default, even though
                // latestUpdatedAt is set.
                liveData.value = DataWrapper(data, it.error, localDataAvailable = false, latestUpdatedAt = Date(), dataSource = DATASOURCE.NETWORK)
            }

            // Forwards the body unparsed, as case 10 does, but through DataWrapper, which carries
            // only the error and not the whole response.
            19 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponse
                val data = it.data
                liveData.value = DataWrapper(data, it.error, localDataAvailable = false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }

            20 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponseX
                var data: Boolean? = null
                // A 2xx status gives true. Any other status gives null, never false, so observers
                // should test for null rather than for false.
                if (it.statusCode in HttpURLConnection.HTTP_OK..HttpURLConnection.HTTP_NO_CONTENT) {
                    data = true
                }
                liveData.value = DataWrapperX(data, it, dataSource = DATASOURCE.NETWORK, latestUpdatedAt = Date(), preferNetwork = true)
            }

            // Parses RoomReservationListDTO with no status check. As in the other parse branches,
            // a failure is printed and a wrapper with null data is posted.
            21 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponseX
                var data: RoomReservationListDTO? = null
                try {
                    val template = it.data
                    data = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(template, RoomReservationListDTO::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                liveData.value = DataWrapperX(data, it, code = it.code, localDataAvailable = false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }

            // Parses a BillPayment when a body is present and forwards statusCode, so observers
            // can judge the result by status even when data is null.
            22 -> {
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponse
                var data: BillPayment? = null
                if (it.data != null) {
                    try {
                        val template = it.data
                        data = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(template, BillPayment::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                liveData.value = DataWrapper(data, it.error, statusCode = it.statusCode, localDataAvailable = false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }

            else -> {
                // Every caseIndex not matched above ends here. A new case without its own branch
                // would have its responses cast to ApiResponse and parsed as UserSettingResponse.
                val liveData= liveData as MutableLiveData<Any?>
                val it=o as ApiResponse
                var data: UserSettingResponse? = null
                // A missing body skips parsing entirely, so data stays null. Any parse failure is
                // printed, and a wrapper with null data is still posted.
                if (it.data != null) {
                    try {
                        val template = it.data
                        data = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(template, UserSettingResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // This branch sets neither latestUpdatedAt nor loaded, so both keep the wrapper's
                // defaults.
                liveData.value = DataWrapper(data, it.error, localDataAvailable = false, dataSource = DATASOURCE.NETWORK)
            }
        }
    }
}
