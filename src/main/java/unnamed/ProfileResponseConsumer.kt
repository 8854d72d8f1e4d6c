package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Student
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

/**
 * Parses the student profile of a profile-information response and posts it to [liveData]. An
 * unparsable body gives null data with the server's error and status; localDataAvailable tells
 * whether a cached profile existed. Every [kind] handles the response the same way.
 */
class ProfileResponseConsumer(
    private val liveData: MutableLiveData<DataWrapper<Student>>,
    private val cachedProfile: Student?,
    private val kind: Int
) : Consumer<ApiResponse> {

    override fun accept(response: ApiResponse) {
        val student = response.data?.let {
            try {
                GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                    .fromJson(it, Student::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        liveData.value = DataWrapper(
            student, response.error, response.statusCode, cachedProfile != null, Date(), null, DATASOURCE.NETWORK
        )
    }
}
