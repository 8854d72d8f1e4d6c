/*
 * Turns a network ApiResponse into a DataWrapper of attendance class members and posts it to a
 * MutableLiveData. Only status codes 200 to 204 get their body parsed with Gson; any other code
 * leaves the members null, and the response's error is passed along in both cases.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class AttendanceMembersConsumer(
    val owner: MutableLiveData<DataWrapper<List<AttendanceClassMember>>>,
    val refresh: Boolean
) : Consumer<ApiResponse> {

    override fun accept(it: ApiResponse) {
        // On a success code with a null body, the let yields null and the result becomes an empty
        // list.
        val mbr = if (it.statusCode in 200 until 205) {
            try {
                it.data?.let { data ->
                    ArrayList(
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                            .fromJson(data, Array<AttendanceClassMember>::class.java)
                            .asList()
                    )
                }
            } catch (e: Exception) {
                // Malformed JSON also becomes an empty list, so a parse failure looks like an
                // empty result.
                null
            }?: emptyList()
        } else null
        // The refresh flag is passed as append; localDataAvailable is always false here.
        owner.value = DataWrapper(
            mbr
            , it.error,
            localDataAvailable = false,
            latestUpdatedAt = Date(),
            preferNetwork = refresh,
            dataSource = DATASOURCE.NETWORK
        )
    }
}
