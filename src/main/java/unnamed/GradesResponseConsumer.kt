/*
 * Handles a grades API response. A status from 200 to 204 has its JSON data parsed into academic
 * record semesters, which are saved locally for the student. A DataWrapper holding the list, the
 * response error and cache details is then posted to the LiveData, and any other status posts a
 * null list and saves nothing.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class GradesResponseConsumer(
    @JvmField val gradesLiveData: MutableLiveData<DataWrapper<List<AcademicRecordSemester>>>,
    @JvmField val repository: AdviseeRepositoryImpl,
    @JvmField val studentId: Long,
    @JvmField val fallbackList: List<AcademicRecordSemester>?,
    @JvmField val isRefresh: Boolean
) : Consumer<ApiResponse> {
    override fun accept(it: ApiResponse?) {
        // A null response throws at it!!. The range is inclusive, so 204 is parsed while 205 or
        // 404 take the null branch.
        val list = if (it!!.statusCode in 200..204) {
            try {
                it.data?.let {
                    // The parsed array is copied into an ArrayList, so the list that is saved and
                    // posted is its own mutable copy.
                    ArrayList(
                        GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(it, Array<AcademicRecordSemester>::class.java)
                            .asList()
                    )
                } ?: emptyList()
            } catch (e: Exception) {
                // A parse failure gives a null list, so nothing is saved; a null data body becomes
                // an empty list, which is saved for studentId.
                null
            }
        } else {
            null
        }
        if (list != null) {
            repository.localSource.saveGrades(studentId, list)
        }
        // localDataAvailable depends only on whether a fallback list was passed in, not on the
        // save above. latestUpdatedAt is read after that save.
        val dataWrapper = DataWrapper(
            list,
            it.error,
            localDataAvailable = fallbackList != null,
            preferNetwork = isRefresh,
            latestUpdatedAt = repository.localSource.getLatestGradeTime(studentId),
            dataSource = DATASOURCE.NETWORK
        )
        // Setting value directly must happen on the main thread, so this consumer has to run
        // there.
        gradesLiveData.value = dataWrapper
    }
}
