/*
 * Receives an ApiResponse, parses its JSON data into an Attendance with Gson, and publishes the
 * outcome to the class-list LiveData together with the response error, the current time and the
 * force-update flag.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder

import io.reactivex.functions.Consumer

import java.util.Date

import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.Attendance
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class AttendanceDataConsumer(val classListLiveData: MutableLiveData<DataWrapper<Attendance>>, val forceUpdateClassList: Boolean) : Consumer<ApiResponse> {
  override fun accept(response: ApiResponse) {
    // With null data nothing is parsed, and the wrapper carries a null Attendance next to
    // response.error.
    val data = response.data
    var couldBeNull: Attendance? = null
    if (data != null) {
      try {
        // Dates are read in the form year-month-day, a T, then hours, minutes and seconds, with no
        // zone part.
        couldBeNull = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
          .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(data, Attendance::class.java)
      }
      catch (e: Exception) {
        // A parse failure is only printed and leaves couldBeNull null, so observers see an empty
        // wrapper instead of an exception.
        e.printStackTrace()
      }
    }
    // Setting value on MutableLiveData has to happen on the main thread, so accept must be called
    // there.
    this.classListLiveData.value = DataWrapper(couldBeNull, response.error, null, false, Date(), this.forceUpdateClassList, DATASOURCE.NETWORK)
  }
}
