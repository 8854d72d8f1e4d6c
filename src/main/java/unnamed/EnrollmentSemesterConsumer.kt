/*
 * Handles a network ApiResponse for enrollment semesters: it parses the JSON data into
 * EnrollmentSemester objects, hands the list to the repository's local source, and posts the
 * semester whose key equals semesterKey to the LiveData along with the response error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.repository.impl.EnrollmentRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

internal class EnrollmentSemesterConsumer(
    private val liveData: MutableLiveData<DataWrapper<EnrollmentSemester>>,
    private val semester: EnrollmentSemester?,
    private val repository: EnrollmentRepositoryImpl,
    private val semesterKey: String
) : Consumer<ApiResponse> {
    override fun accept(apiResponse: ApiResponse) {
        val statusCode = apiResponse.statusCode
        // A 2xx status gives a list, empty when data is null; data that fails to parse, or any
        // other status, gives null.
        val semesters = if (statusCode in 200..204) {
            apiResponse.data?.run {
                val gson = GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                try {
                    // Gson reads the data as a JSON array; an exception is caught and turned into
                    // null, so a bad body never throws out of accept.
                    gson.fromJson(this, Array<EnrollmentSemester>::class.java).asList()
                } catch (e: Exception) {
                    null
                }
            }?.toMutableList() ?: if (apiResponse.data == null) emptyList() else null
        } else null
        // Only a non-null list reaches saveEnrollments, so an empty list from null data is still
        // saved, while a non-2xx status or a parse failure saves nothing.
        semesters?.run(repository.localSource::saveEnrollments)
        // singleOrNull gives null when no entry or more than one entry matches, e.g. two entries
        // with the same semester yield null.
        val currentEnrollmentSemester = semesters?.singleOrNull { it.semester == semesterKey }
        // localDataAvailable comes from the semester given at construction, not from the fresh
        // network list.
        liveData.value = DataWrapper(
            data = currentEnrollmentSemester,
            error = apiResponse.error,
            localDataAvailable = semester != null,
            dataSource = DATASOURCE.NETWORK
        )
    }
}
