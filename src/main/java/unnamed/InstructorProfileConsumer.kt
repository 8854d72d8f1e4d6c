/*
 * Receives an instructor-profile ApiResponse and decodes its JSON data into an Instructor. It
 * publishes the result to the owning repository as a network-sourced DataWrapper, together with
 * the response error and status code, stamped with the current time.
 */
package unnamed

import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Instructor
import whiz.u.library.data.repository.impl.InstructorRepositoryImplGetProfile1
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class InstructorProfileConsumer(private val owner: InstructorRepositoryImplGetProfile1, private val isCached: Boolean) : Consumer<Any> {
    override fun accept(t: Any?) {
        val response = t as ApiResponse
        owner.setValue(DataWrapper(
            response.data?.let { try { GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(it, Instructor::class.java) } catch (e: Exception) { e.printStackTrace(); null } },
            response.error,
            response.statusCode,
            false,
            Date(),
            isCached,
            DATASOURCE.NETWORK
        ))
    }
}
