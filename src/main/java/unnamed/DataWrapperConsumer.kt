/*
 * Turns an ApiResponse emitted by a network Single into a DataWrapper tagged NETWORK. Gson parses
 * the JSON body, any parsed result is cached through the repository's localSource, and the wrapper
 * is set on the given callback. Constructor arguments are held untyped and cast inside accept, so
 * liveData, data and repository must match kind or accept throws ClassCastException. data only
 * decides the data != null flag, and flag passes through unchanged.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.AcademicCalendar
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Student
import whiz.u.library.data.repository.impl.AcademicCalendarRepositoryImpl
import whiz.u.library.data.repository.impl.GetProfileCallback
import whiz.u.library.data.repository.impl.StudentRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

// kind 0: academic calendar response, otherwise: student profile response
class DataWrapperConsumer(private val liveData: LiveData<*>,private val data:Any?,private val flag:Boolean,private val repository:Any?,private val kind:Int):Consumer<Any?> {

    override fun accept(t: Any?) {
        when(kind){
            0 -> {
                val liveData = liveData as GetAcademicCalendarCallback
                val data = data as List<AcademicCalendar>?
                val flag = flag
                val repository = repository as AcademicCalendarRepositoryImpl
                val response = t as ApiResponse
                // Successful responses fall back to an empty list when the body is missing
                val body: List<AcademicCalendar>? = if(response.statusCode in 200..204){
                    response.data.let {
                        if (it == null) emptyList<AcademicCalendar>() else try{
                            // The body must be a JSON array. It is parsed to
                            // Array<AcademicCalendar> and copied into an ArrayList. A parse
                            // failure is printed and yields null, which skips the cache write.
                            ArrayList(GsonBuilder()
                                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                    .fromJson(it, Array<AcademicCalendar>::class.java).asList())
                        }catch (ex: Exception){
                            ex.printStackTrace()
                            null
                        }
                    }
                }else{
                    // Any status outside 200..204, such as 404, leaves body null, so nothing is
                    // cached but the wrapper still carries response.error.
                    null
                }
                // An empty list from a 2xx response with no data still goes to
                // saveAcademicCalendar; only null skips it.
                if (body != null) {
                    repository.localSource.saveAcademicCalendar(body)
                }
                    // This branch passes null in the slot where the profile branch passes
                    // response.statusCode.
                    liveData.setValue(DataWrapper(body,response.error,null, data != null,Date(),flag, DATASOURCE.NETWORK))
            }
            else -> {
                val liveData = liveData as GetProfileCallback
                val data = data as Student?
                val flag = flag
                val repository = repository as StudentRepositoryImpl
                val response = t as ApiResponse
                // Parsing runs for every status code. When data is null, Gson receives a null
                // string and returns null, so the profile is not saved.
                val student = try {
                    val gsonBuilder = GsonBuilder()
                    gsonBuilder.registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    gsonBuilder.create().fromJson(response.data?.toString(), Student::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (student != null) {
                    repository.localSource.saveProfile(student)
                }
                liveData.setValue(DataWrapper(student, response.error, response.statusCode, data != null,Date(),flag,DATASOURCE.NETWORK))
            }
        }
    }
}
