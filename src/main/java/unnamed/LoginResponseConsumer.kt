/*
 * Turns a login ApiResponse into a DataWrapper of AuthenticationInformation and hands it to the
 * owning repository through setValue. The wrapper is marked as preferring the network source and
 * is timestamped now.
 */
package unnamed

import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.AuthenticationInformation
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.uspark.pro.android.data.repository.impl.LoginRepositoryImplLogin1

class LoginResponseConsumer(private val owner: LoginRepositoryImplLogin1) : Consumer<Any?> {
    override fun accept(t: Any?) {
        val response = t as ApiResponse
        owner.setValue(DataWrapper(
            response.data?.let { try { GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(it, AuthenticationInformation::class.java) } catch (e: Exception) { null } },
            response.error,
            latestUpdatedAt = Date(),
            preferNetwork = true,
            dataSource = DATASOURCE.NETWORK
        ))
    }
}
