/*
 * RxJava consumer that turns an ApiResponse's data string into an EnrollmentSemester and caches it
 * locally for studentId. It then publishes the outcome to LiveData as a network-sourced
 * DataWrapper. Parsing, saving and publishing happen in that order inside accept.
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
import whiz.u.library.data.repository.impl.GuardianRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class RegistrationResultConsumer2(
    private val liveData: MutableLiveData<DataWrapper<EnrollmentSemester>>,
    private val semester: EnrollmentSemester?,
    private val repository: GuardianRepositoryImpl,
    private val studentId: Long
) : Consumer<ApiResponse> {
    override fun accept(apiResponse: ApiResponse) {
        val data = apiResponse.data
        var semesterResult: EnrollmentSemester? = null
        if (data != null) {
            try {
                // The Gson instance registers NullStringToEmptyAdapterFactory and reads dates in
                // yyyy-MM-dd'T'HH:mm:ss form. A new instance is built on every call.
                semesterResult = GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create().fromJson(data, EnrollmentSemester::class.java)
            } catch (e: Exception) {
                // A parse failure is only printed. semesterResult stays null, so nothing is saved
                // and the wrapper carries null data alongside the response's error.
                e.printStackTrace()
            }
        }
        // The local copy is written only when parsing produced a semester. Null data or a failed
        // parse leaves the stored result untouched.
        semesterResult?.let {
            repository.localSource.saveStudentRegistrationResult(studentId, it)
        }
        // localDataAvailable reflects whether a semester was passed in, not whether this call saved one.
        val result = DataWrapper(
            semesterResult,
            apiResponse.error,
            localDataAvailable = semester != null,
            latestUpdatedAt = Date(),
            dataSource = DATASOURCE.NETWORK
        )
        // MutableLiveData.setValue must run on the main thread, so this consumer has to be
        // observed there.
        liveData.value = result
    }
}
