/*
 * Handles a schedule reply for one term: it parses the reply's JSON into an EnrollmentSemester,
 * caches it with a value that depends on whether today falls in an examination period, then
 * publishes to liveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.isBetweenExaminationPeriod

class InstructorScheduleConsumer(
    private val liveData: MutableLiveData<DataWrapper<EnrollmentSemester>>,
    private val repository: InstructorRepositoryImpl,
    private val termId: Long
): Consumer<Any> {
    override fun accept(o: Any) {
        val response = o as ApiResponse

        // Null data or a parse failure gives null, so nothing is cached.
        val semesterResponse = response.data?.let {
            try {
                GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                    .fromJson(it, EnrollmentSemester::class.java)
            }
            catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }

        semesterResponse?.let {
            // The exam check uses the semester's courses; its result picks the minute passed to
            // saveScheduleByTerm.
            val isExamPeriod = Date().isBetweenExaminationPeriod(it.courses.toMutableList(), 5, 1)

            val minute = if(isExamPeriod) 1L else 5L
            repository.localSource.saveScheduleByTerm(it, termId, minute)
        }

        // latestUpdatedAt comes from the local source after the save, not from the clock; the
        // value is published even when parsing failed, with preferNetwork true.
        liveData.value =  DataWrapper(semesterResponse, response.error, latestUpdatedAt = repository.localSource.getLatestCurrentSemesterTime(),
            preferNetwork = true, dataSource = DATASOURCE.NETWORK)
    }
}
