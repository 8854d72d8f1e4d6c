/*
 * Consumes one network response and publishes it to a LiveData, branching on index. Index 0 parses
 * an ApiResponseX into Staff objects saved per event id through EventRepositoryImpl; any other
 * index parses an ApiResponse into EnrollmentCourse objects saved as current examinations through
 * GuardianRepositoryImpl. owner, extra and the response's type must match the index, because each
 * branch casts them without checks. Both branches publish with dataSource NETWORK.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import kotlin.jvm.internal.Ref
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.entity.Staff
import whiz.u.library.data.repository.impl.EventRepositoryImpl
import whiz.u.library.data.repository.impl.GuardianRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.isBetweenExaminationPeriod

class ListResultConsumer(
    /* index=0 Staffs' consumer, otherwise current examinations' consumer */
    private val target: MutableLiveData<Any?>,
    private val extra: Any?,
    private val owner: Any,
    private val id: Long,
    private val index: Int
) : Consumer<Any> {
    override fun accept(any: Any?) {
        when (index) {
            0 -> {
                val xApiResponse = any as ApiResponseX?
                val staffs = xApiResponse?.run {
                    val statusCode = statusCode
                    // A 2xx status gives a list, empty when data is null; a parse failure or any
                    // other status gives null.
                    if (statusCode in 200..204) {
                        val gson = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                        val parsed = try {
                            // fromJson gives null for null data, which becomes an empty list
                            // below; an exception exits the run block with null instead.
                            gson.fromJson(data, Array<Staff>::class.java)?.let { ArrayList(it.asList()) }
                        } catch (e: Exception) {
                            return@run null
                        }
                        parsed ?: emptyList()
                    } else null
                }
                // This cast runs after parsing, so a wrong owner type fails only once the response
                // has been parsed.
                val repository = owner as EventRepositoryImpl
                // Only a non-null list is saved, keyed by the event id.
                staffs?.let { repository.localSource.saveStaffs(eventId = id, staffs = it) }
                // The whole ApiResponseX is passed as error, and latestUpdatedAt is stamped with
                // the current time.
                target.value = DataWrapperX(
                    data = staffs,
                    error = xApiResponse,
                    code = xApiResponse!!.code,
                    localDataAvailable = extra != null,
                    latestUpdatedAt = Date(),
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK
                )
            }
            else -> {
                val guardianRepository = owner as GuardianRepositoryImpl
                // Only the element of this Ref is read, to decide localDataAvailable.
                val currentExaminations = extra as Ref.ObjectRef<*>
                val apiResponse = any as ApiResponse?
                val courses = apiResponse?.run {
                    val statusCode = statusCode
                    if (statusCode in 200..204) {
                        val parsed = data?.run {
                            val gson = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                            try {
                                ArrayList(
                                    gson.fromJson(
                                        this,
                                        Array<EnrollmentCourse>::class.java
                                    ).asList()
                                )
                            } catch (e: Exception) {
                                null
                            }
                        }
                        // Null data gives an empty list; a parse exception leaves parsed null, so
                        // courses is null and nothing is saved.
                        if (data == null) emptyList<EnrollmentCourse>() else parsed
                    } else null
                }
                courses?.let {
                    // The interval saved with the courses is 1 when the current date falls within
                    // the period that isBetweenExaminationPeriod checks, otherwise 5.
                    val interval = when (
                        Date().isBetweenExaminationPeriod(it.toMutableList(), 5, 1)
                    ) {
                        true -> 1L
                        false -> 5L
                    }
                    guardianRepository.localSource.saveCurrentExaminations(id, it, interval)
                }
                // Published even when courses is null, so observers see the error together with
                // the missing data.
                target.value = DataWrapper(
                    data = courses,
                    error = apiResponse!!.error,
                    localDataAvailable = currentExaminations.element != null,
                    dataSource = DATASOURCE.NETWORK
                )
            }
        }
    }
}
