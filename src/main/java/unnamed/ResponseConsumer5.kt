/*
 * Turns one network ApiResponse into a DataWrapper set on a LiveData, using one of two paths fixed
 * by whichever constructor built the object. Each path parses the JSON body with Gson, with
 * NullStringToEmptyAdapterFactory registered and dates read as yyyy-MM-dd'T'HH:mm:ss. A parsed
 * result is saved to the repository's localSource under termId, and then the LiveData value is set
 * and tagged NETWORK. The fields are typed loosely and cast back inside accept, so each
 * constructor must keep severity paired with what it stores in the other fields.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.Date
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl
import whiz.u.library.data.repository.impl.GuardianRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

/**
 * Handles a current schedule response (severity 0) or a grade semester list response (severity 1).
 */
class ResponseConsumer5 : Consumer<ApiResponse> {
    private val flag: Boolean
    private val termId: Long
    /**
     * Holds a different LiveData type on each path; accept casts it according to severity.
     */
    private val liveData: Any
    /**
     * Holds the repository on path 0 and the cached semester list on path 1.
     */
    private val payload: Any?
    private val severity: Int
    /**
     * Holds the cached semester on path 0 and the repository on path 1, the reverse of payload's
     * roles.
     */
    private val context: Any?

    constructor(
        liveData: MutableLiveData<DataWrapper<EnrollmentSemester>>,
        repository: AdviseeRepositoryImpl,
        termId: Long,
        cachedSemester: EnrollmentSemester?,
        flag: Boolean
    ) {
        severity = 0
        this.liveData = liveData
        payload = repository
        this.termId = termId
        context = cachedSemester
        this.flag = flag
    }

    /**
     * Path 1 constructor: payload and context swap roles compared with the first constructor, and
     * accept relies on that layout.
     */
    constructor(
        liveData: MutableLiveData<DataWrapper<List<AcademicRecordSemester>>>,
        cachedSemesters: List<AcademicRecordSemester>?,
        flag: Boolean,
        repository: GuardianRepositoryImpl,
        termId: Long
    ) {
        severity = 1
        this.liveData = liveData
        payload = cachedSemesters
        this.flag = flag
        context = repository
        this.termId = termId
    }

    /**
     * Any severity other than 0 falls to the grade branch. Only the two constructors set severity,
     * to 0 or 1.
     */
    override fun accept(response: ApiResponse) {
        when (severity) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val scheduleLiveData = liveData as MutableLiveData<DataWrapper<EnrollmentSemester>>
                val repository = payload as AdviseeRepositoryImpl
                // Only its presence matters: it becomes the DataWrapper flag saying a cached value
                // existed.
                val cachedSemester = context as EnrollmentSemester?
                var semester: EnrollmentSemester? = null
                val data = response.data
                if (data != null) {
                    try {
                        semester = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                            .fromJson(data, EnrollmentSemester::class.java)
                    } catch (e: Exception) {
                        // A parse failure is printed and leaves semester null. Nothing is saved,
                        // but the LiveData still receives a wrapper with null data and the
                        // response error.
                        e.printStackTrace()
                    }
                }
                if (semester != null) {
                    repository.localSource.saveCurrentSchedule(termId, semester)
                }
                val error = response.error
                // Read after any save, for the same termId. This path passes null in place of a
                // status code.
                val latestGradeTime = repository.localSource.getLatestGradeTime(termId)
                scheduleLiveData.value = DataWrapper(
                    semester, error, null, cachedSemester != null, latestGradeTime,
                    flag, DATASOURCE.NETWORK
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val semestersLiveData = liveData as MutableLiveData<DataWrapper<List<AcademicRecordSemester>>>
                @Suppress("UNCHECKED_CAST")
                val cachedSemesters = payload as List<AcademicRecordSemester>?
                val repository = context as GuardianRepositoryImpl
                var semesters: List<AcademicRecordSemester>? = null
                // Only statuses 200 through 204 are parsed. Any other status, for example 404,
                // publishes null semesters with that status code and the response error.
                if (response.statusCode in 200..204) {
                    val data = response.data
                    if (data != null) {
                        try {
                            val parsed: Array<AcademicRecordSemester> = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                .fromJson(data, Array<AcademicRecordSemester>::class.java)
                            // The parsed array is copied into an ArrayList before it is saved and
                            // published.
                            semesters = ArrayList(parsed.asList())
                        } catch (e: Exception) {
                            // unparseable data leaves semesters null and skips saving
                        }
                    } else {
                        // A successful status with missing data is saved and published as an
                        // empty list.
                        semesters = emptyList()
                    }
                }
                if (semesters != null) {
                    repository.localSource.saveGradeSemesters(termId, semesters)
                }
                // Unlike path 0, this path passes the status code and the current time instead of
                // a stored grade time.
                semestersLiveData.value = DataWrapper(
                    semesters, response.error, response.statusCode, cachedSemesters != null,
                    Date(), flag, DATASOURCE.NETWORK
                )
            }
        }
    }
}
