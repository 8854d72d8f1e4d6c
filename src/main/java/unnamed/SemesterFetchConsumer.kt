/*
 * One RxJava consumer serves two fetches, selected by id: an academic calendar list and the
 * current enrollment semester. Each branch parses the response JSON with Gson, using the same date
 * pattern and null-string adapter factory, and saves a parsed result to its repository's local
 * source. It then sets a network-sourced DataWrapper on the live data even when parsing failed.
 * Setting LiveData.value requires the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder

import io.reactivex.functions.Consumer

import java.util.Date

import whiz.u.library.data.entity.AcademicCalendar
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.repository.impl.AcademicCalendarRepositoryImpl
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.isBetweenExaminationPeriod

/**
 * The constructor is private, so only the two public constructors fix id together with the
 * matching liveData and repository types; accept casts both back by id.
 */
class SemesterFetchConsumer private constructor(
    private val id: Int,
    private val liveData: Any,
    private val cacheDataUsed: Boolean,
    private val repository: Any
) : Consumer<ApiResponse?> {

    constructor(
        liveData: MutableLiveData<DataWrapper<List<AcademicCalendar>>>,
        cacheDataUsed: Boolean,
        repository: AcademicCalendarRepositoryImpl
    ) : this(0, liveData, cacheDataUsed, repository)

    constructor(
        liveData: MutableLiveData<DataWrapper<EnrollmentSemester>>,
        repository: InstructorRepositoryImpl,
        cacheDataUsed: Boolean
    ) : this(1, liveData, cacheDataUsed, repository)

    @Suppress("UNCHECKED_CAST")
    override fun accept(apiResponse: ApiResponse?) {
        // Only 0 selects the calendar branch; any other id takes the semester branch.
        when (id) {
            0 -> {
                val calendarLiveData = liveData as MutableLiveData<DataWrapper<List<AcademicCalendar>>>
                val calendarRepository = repository as AcademicCalendarRepositoryImpl
                var calendars: List<AcademicCalendar>? = null
                // For calendars, a missing response, a status outside 200..204 or unparseable data
                // leaves calendars null, and then nothing is cached. A 2xx response with missing
                // data caches an empty list.
                if (apiResponse != null && apiResponse.statusCode in 200..204) {
                    val data = apiResponse.data
                    if (data != null) {
                        try {
                            // The calendars are copied into an ArrayList, so the cache receives a
                            // mutable list rather than the array-backed view.
                            calendars = ArrayList(
                                GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                    .fromJson(data, Array<AcademicCalendar>::class.java).asList()
                            )
                        } catch (e: Exception) {
                            // Unparseable data leaves calendars null below.
                            e.printStackTrace()
                        }
                    } else {
                        calendars = emptyList()
                    }
                }
                if (calendars != null) {
                    calendarRepository.localSource.saveAcademicCalendar(calendars)
                }
                // latestUpdatedAt is the current time, not a stored time as in the semester
                // branch.
                calendarLiveData.value = DataWrapper(
                    calendars,
                    apiResponse!!.error,
                    latestUpdatedAt = Date(),
                    localDataAvailable = cacheDataUsed,
                    dataSource = DATASOURCE.NETWORK
                )
            }
            else -> {
                val semesterLiveData = liveData as MutableLiveData<DataWrapper<EnrollmentSemester>>
                val instructorRepository = repository as InstructorRepositoryImpl
                var semester: EnrollmentSemester? = null
                // This branch requires a non-null response, because !! throws NullPointerException
                // on null. The status code is not checked, so any response whose data parses
                // yields a semester.
                val data = apiResponse!!.data
                if (data != null) {
                    try {
                        semester = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                            .fromJson(data, EnrollmentSemester::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // A null semester, from missing or unparseable data, skips the save but is still
                // published.
                if (semester != null) {
                    val cacheDuration =
                        if (Date().isBetweenExaminationPeriod(semester.courses.toMutableList(), 5, 1)) 1L else 5L
                    // The duration passed is 1 when the current date falls within the period that
                    // isBetweenExaminationPeriod finds for the semester's courses with arguments 5
                    // and 1, and 5 otherwise.
                    instructorRepository.localSource.saveCurrentSemester(semester, cacheDuration)
                }
                // latestUpdatedAt is read after the save, so it reflects any save just made.
                semesterLiveData.value = DataWrapper(
                    semester,
                    apiResponse.error,
                    latestUpdatedAt = instructorRepository.localSource.getLatestCurrentSemesterTime(),
                    localDataAvailable = cacheDataUsed,
                    dataSource = DATASOURCE.NETWORK
                )
            }
        }
    }
}
