/*
 * Handles a network ApiResponse for one of two repositories chosen by type. The JSON string in
 * data is parsed with Gson, and a successful parse is saved into the repository's local source
 * under id. A network-sourced DataWrapper is then posted to the LiveData. Type 0 handles Member
 * data through ClassMemberRepositoryImpl, and any other type handles an EnrollmentSemester through
 * InstructorRepositoryImpl. Because setValue is used, accept must run on the main thread.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import kotlin.collections.toMutableList
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.Member
import whiz.u.library.data.repository.impl.ClassMemberRepositoryImpl
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.isBetweenExaminationPeriod

class RepositoryResultConsumer2(private val target: LiveData<*>, private val repository: Any,
                                private val id: Long, private val type: Int) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        // target, repository and t are cast without checks, so objects that do not match the type
        // throw ClassCastException.
        when (type) {
            0 -> {
                val liveData = target as MutableLiveData<DataWrapper<Member>>
                val reference = repository as ClassMemberRepositoryImpl
                val wrapping = t as ApiResponse
                val data = wrapping.data
                var e: Member? = null
                // A new Gson is built on each call, with NullStringToEmptyAdapterFactory
                // registered and dates read as yyyy-MM-dd'T'HH:mm:ss, with no zone or fractional
                // seconds.
                if (data != null) {
                    try {
                        // A parse failure is only logged and leaves e null, so the wrapper reports
                        // localDataAvailable false instead of throwing.
                        e = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(data, Member::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // Only a parsed Member is stored. With null data or a failed parse,
                // saveClassMembers is not called.
                if (e != null)
                    reference.localSource.saveClassMembers(id, e)
                // For example, null data with an error set gives DataWrapper(data = null, error =
                // that error, localDataAvailable = false).
                val w =
                    DataWrapper(data = e, error = wrapping.error,
                        localDataAvailable = e != null, dataSource = DATASOURCE.NETWORK)
                liveData.setValue(w)
            }
            else -> {
                val liveData = target as MutableLiveData<DataWrapper<EnrollmentSemester>>
                val reference = repository as InstructorRepositoryImpl
                val wrapping = t as ApiResponse
                val data = wrapping.data
                var schedule: EnrollmentSemester? = null
                if (data != null) {
                    try {
                        schedule = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                            .fromJson(data, EnrollmentSemester::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                if (schedule != null) {
                    // The threshold passed to saveScheduleByTerm is 1 when
                    // isBetweenExaminationPeriod(courses, 5, 1) is true for the current Date, and
                    // 5 otherwise.
                    val threshold = if (Date().isBetweenExaminationPeriod(schedule.courses.toMutableList(), 5, 1)) 1L else 5L
                    reference.localSource.saveScheduleByTerm(schedule, id, threshold)
                }
                // This is emitted even when parsing failed, with null data, preferNetwork true and the
                // stored last sync time.
                liveData.setValue(DataWrapper(data = schedule, error = wrapping.error,
                        latestUpdatedAt = reference.localSource.getLatestCurrentSemesterTime(), preferNetwork = true,
                        dataSource = DATASOURCE.NETWORK))
            }
        }
    }
}
