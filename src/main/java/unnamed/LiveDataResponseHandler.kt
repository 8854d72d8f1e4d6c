/*
 * Turns a network reply into the value of a repository LiveData, with the constructor Int picking
 * how the reply is read. accept casts the owner to MutableLiveData and the reply to ApiResponse or
 * ApiResponseX, depending on the branch. It then sets a single DataWrapper or DataWrapperX whose
 * dataSource is always DATASOURCE.NETWORK. Most branches build a Gson with the same adapter
 * factory and date pattern to turn the body into an entity, and a parse failure there becomes null
 * data instead of an exception. Branches differ in which status codes count as success and which
 * of latestUpdatedAt, preferNetwork, localDataAvailable, statusCode and code they fill.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.github.kittinunf.fuel.core.Response
import com.google.gson.GsonBuilder

import io.reactivex.functions.Consumer

import java.util.Date

import whiz.u.library.data.entity.AdvisingAppointment
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.AppVersion
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.entity.ShareSectionClass
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventTicket
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.entity.MajorChangingStatus
import whiz.u.library.data.entity.PaymentGatewayCheckout
import whiz.u.library.data.entity.ShareSectionClassGroup
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

/**
 * Handles a network response for the repository LiveData [owner]; [kind] selects which
 * repository call the response belongs to.
 */
class LiveDataResponseHandler(private val owner: LiveData<*>, private val kind: Int) : Consumer<Any> {
    /**
     * As an RxJava Consumer, accept sets the value once per emitted reply. Setting LiveData.value
     * has to happen on the main thread or LiveData throws, so the stream feeding this handler must
     * deliver there. A failed cast below is not caught and leaves accept as an exception to the
     * caller.
     */
    @Throws(Exception::class)
    override fun accept(data: Any) {
        // The repository LiveData objects expose a public setter for their value
        @Suppress("UNCHECKED_CAST")
        val target = owner as MutableLiveData<Any?>
        // Kinds 0, 5, 6, 8, 9, 10, 13, 15 and 21 cast to ApiResponseX, wrap in DataWrapperX and
        // pass the whole reply as error. Every other kind, including any number outside 0 to 22,
        // casts to ApiResponse and passes its error field on. Handing a reply of the other type to
        // a kind throws ClassCastException at its cast.
        when (this.kind) {
            0 -> {
                // The cast also smart-casts data, so the with block below reads its fields as
                // ApiResponseX members.
                data as ApiResponseX
                with(data) {
                    // No status check here: any reply, success or not, has its body read as
                    // EnrollmentSemester. The whole reply goes into error, so its status can still
                    // be read from there.
                    target.value = DataWrapperX(
                        data = try {
                            // A new Gson is built for each reply. The pattern reads Date fields
                            // written as year-month-day, a literal T, then hours, minutes and
                            // seconds, with no zone part.
                            GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                                .fromJson(this.data, EnrollmentSemester::class.java)
                        } catch (e: Exception) {
                            // A body Gson can't map to EnrollmentSemester is logged and becomes
                            // null data, so observers see null data next to the error instead of
                            // an exception.
                            e.printStackTrace()
                            null
                        },
                        error = data,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            1 -> {
                data as ApiResponse
                with(data) {
                    // Only statuses 200 through 204 count as success. For example, 200 gives a
                    // list and 404 gives null data, so observers can tell a failed call from an
                    // empty result.
                    target.value = DataWrapper(
                        data = if (statusCode in 200..204) {
                            // The elvis after let covers both a null body and a parse failure:
                            // each falls back to an empty list, so a 2xx reply never yields null
                            // data here.
                            this.data?.let {
                                try {
                                    // Gson reads the body into an AdvisingAppointment array, which
                                    // asList wraps and ArrayList copies into a list that can be
                                    // changed.
                                    ArrayList(
                                        GsonBuilder()
                                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                            .create()
                                            .fromJson(it, Array<AdvisingAppointment>::class.java)
                                            .asList()
                                    )
                                } catch (e: Exception) {
                                    // Unlike most branches, this catch does not print the stack
                                    // trace, so a bad body shows up only as an empty list.
                                    null
                                }
                            } ?: listOf()
                        } else {
                            null
                        },
                        error = error,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            2 -> {
                data as ApiResponse
                with(data) {
                    target.value = DataWrapper(
                        data = this.data?.let {
                            try {
                                GsonBuilder()
                                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                    .create()
                                    .fromJson(it, AppVersion::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        },
                        error = error,
                        localDataAvailable = false,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            // Kind 3 does no parsing and no status check: the body goes out as it came, stamped
            // with the time of receipt in latestUpdatedAt.
            3 -> {
                data as ApiResponse
                with(data) {
                    target.value = DataWrapper(
                        data = this.data,
                        error = error,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            // Success here means exactly 200, so 201 to 204 give null data, unlike kinds 1, 5, 8
            // and 21, which take the whole 200..204 range. The body is never read; ApiResult(true)
            // alone stands for success.
            4 -> {
                data as ApiResponse
                with(data) {
                    target.value = DataWrapper(
                        data = if (this.statusCode == 200) ApiResult(true) else null,
                        error = error,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            // Kind 5 works on data directly without with, so data.statusCode and data.data are
            // written out in full.
            5 -> {
                data as ApiResponseX
                target.value = DataWrapperX(
                    data = if (data.statusCode in 200..204) {
                        // The elvis is attached to the try expression, so on a 2xx status a parse
                        // failure gives an empty list. A null from Gson also gives an empty list,
                        // because asList on it throws inside the try. A status outside 200..204,
                        // such as 500, still gives null.
                        try {
                            ArrayList(
                                GsonBuilder()
                                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                    .create()
                                    .fromJson(data.data, Array<ShareSectionClass>::class.java)
                                    .asList()
                            )
                        } catch (e: Exception) {
                            null
                        } ?: listOf()
                    } else {
                        null
                    },
                    error = data,
                    latestUpdatedAt = Date(),
                    dataSource = DATASOURCE.NETWORK
                )
            }
            6 -> {
                data as ApiResponseX
                with(data) {
                    // Only a non-null body is parsed, and it is read as a raw List, so Gson picks
                    // the element types itself: JSON objects come back as maps and numbers as
                    // Double.
                    val seenByUsers = this.data?.let {
                        try {
                            GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                                .fromJson(it, List::class.java)
                        } catch (e: Exception) {
                            // A body that is not a JSON array fails here, is logged, and leaves
                            // the list null.
                            e.printStackTrace()
                            null
                        }
                    }
                    // localDataAvailable is true only when the list parsed. A null body or a parse
                    // failure gives false.
                    target.value = DataWrapperX(
                        data = seenByUsers,
                        error = data,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            // Like kind 4, only status 200 gives ApiResult(true). The difference is that
            // preferNetwork is not set.
            7 -> {
                data as ApiResponse
                with(data) {
                    target.value = DataWrapper(
                        data = if (this.statusCode == 200) ApiResult(true) else null,
                        error = error,
                        latestUpdatedAt = Date(),
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            8 -> {
                data as ApiResponseX
                with(data) {
                    // A parse failure on a 2xx status gives null here, with no empty fallback as
                    // in kinds 1 and 5. code is filled from code rather than error.
                    target.value = DataWrapperX(
                        data = if (statusCode in 200..204) {
                            try {
                                GsonBuilder()
                                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                    .create()
                                    .fromJson(this.data, ShareSectionClassGroup::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            null
                        },
                        error = data,
                        code = code,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            // Kinds 9 and 10 read the body as Event or EventTicket whatever the status, and both
            // pass code on. Only kind 10 sets preferNetwork.
            9 -> {
                data as ApiResponseX
                with(data) {
                    target.value = DataWrapperX(
                        data = try {
                            GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                                .fromJson(this.data, Event::class.java)
                        } catch (e: Exception) {
                            // A failed read leaves data null, while code and error still come
                            // through, so observers can branch on code.
                            e.printStackTrace()
                            null
                        },
                        error = data,
                        code = code,
                        latestUpdatedAt = Date(),
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            10 -> {
                data as ApiResponseX
                with(data) {
                    target.value = DataWrapperX(
                        data = try {
                            GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                                .fromJson(this.data, EventTicket::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        },
                        error = data,
                        code = code,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            // statusCode is passed on as well, so the status stays readable when the body is
            // null or does not parse.
            11 -> {
                // Response here is the Fuel core Response class imported at the top, built by Gson
                // from the body. Kind 16 and the else branch read the body the same way.
                data as ApiResponse
                with(data) {
                    target.value = DataWrapper(
                        data = this.data?.let {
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
                        },
                        error = error,
                        statusCode = statusCode,
                        localDataAvailable = false,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            // Kind 12 passes the body through unparsed like kind 3, but sets neither preferNetwork
            // nor localDataAvailable.
            12 -> {
                data as ApiResponse
                with(data) {
                    target.value = DataWrapper(
                        data = this.data,
                        error = error,
                        latestUpdatedAt = Date(),
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            // Kind 13 repeats kind 0: it reads EnrollmentSemester with no status check, passes the
            // whole reply as error and sets no timestamp.
            13 -> {
                data as ApiResponseX
                with(data) {
                    target.value = DataWrapperX(
                        data = try {
                            GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                                .fromJson(this.data, EnrollmentSemester::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        },
                        error = data,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            // Like kind 11, the status travels in statusCode alongside the parsed body.
            14 -> {
                data as ApiResponse
                with(data) {
                    target.value = DataWrapper(
                        data = this.data?.let {
                            // The body is parsed only when it is non-null. For a null body and for
                            // a body Gson can't read alike, data is null, and observers fall back
                            // to statusCode and error.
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
                        },
                        error = error,
                        statusCode = statusCode,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            // Kind 15 reads MajorChangingStatus without a status check and carries code. It also
            // sets localDataAvailable to false, stamps latestUpdatedAt and sets preferNetwork.
            15 -> {
                data as ApiResponseX
                with(data) {
                    target.value = DataWrapperX(
                        data = try {
                            GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                                .fromJson(this.data, MajorChangingStatus::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        },
                        error = data,
                        code = code,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            // Kind 16 matches the else branch line for line, so it gives the same result as any
            // kind number not listed.
            16 -> {
                data as ApiResponse
                with(data) {
                    target.value = DataWrapper(
                        data = this.data?.let {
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
                        },
                        error = error,
                        localDataAvailable = false,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            // Kinds 17, 18 and 22 share one shape: the body is read as PaymentGatewayCheckout or
            // BillPayment, with a timestamp, localDataAvailable false and preferNetwork true.
            17 -> {
                data as ApiResponse
                with(data) {
                    target.value = DataWrapper(
                        data = this.data?.let {
                            try {
                                GsonBuilder()
                                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                    .create()
                                    .fromJson(it, PaymentGatewayCheckout::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        },
                        error = error,
                        latestUpdatedAt = Date(),
                        localDataAvailable = false,
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            // The BillPayment read is parsed only for a non-null body; unlike kind 22, the status
            // code is not copied into the wrapper.
            18 -> {
                data as ApiResponse
                with(data) {
                    target.value = DataWrapper(
                        data = this.data?.let {
                            try {
                                GsonBuilder()
                                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                    .create()
                                    .fromJson(it, BillPayment::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        },
                        error = error,
                        latestUpdatedAt = Date(),
                        localDataAvailable = false,
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            // Kinds 19 and 20 are identical passthroughs like kind 3, with the same flags and the
            // same lack of a status check.
            19 -> {
                data as ApiResponse
                with(data) {
                    target.value = DataWrapper(
                        data = this.data,
                        error = error,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            20 -> {
                data as ApiResponse
                with(data) {
                    target.value = DataWrapper(
                        data = this.data,
                        error = error,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            21 -> {
                data as ApiResponseX
                with(data) {
                    target.value = DataWrapperX(
                        data = if (data.statusCode in 200..204) {
                            true
                        } else {
                            null
                        },
                        error = data,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            // Same parsing as kind 18, plus the status in statusCode.
            22 -> {
                data as ApiResponse
                with(data) {
                    target.value = DataWrapper(
                        data = this.data?.let {
                            try {
                                GsonBuilder()
                                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                    .create()
                                    .fromJson(it, BillPayment::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        },
                        error = error,
                        statusCode = statusCode,
                        localDataAvailable = false,
                        latestUpdatedAt = Date(),
                        preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
            else -> {
                // The fallback for every other kind, negative numbers and anything above 22
                // included, expects an ApiResponse, reads its body as Fuel's Response and sets no
                // timestamp.
                data as ApiResponse
                with(data) {
                    target.value = DataWrapper(
                        data = this.data?.let {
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
                        },
                        error = error,
                        localDataAvailable = false,
                        dataSource = DATASOURCE.NETWORK
                    )
                }
            }
        }
    }
}
