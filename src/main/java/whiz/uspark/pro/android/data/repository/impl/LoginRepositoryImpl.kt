/*
 * Adapts the remote login API to LiveData. login and loginAdfs each return a new
 * LoginRepositoryImplLogin1 whose initializer subscribes to the remote call at once. It passes the
 * instance to LoginResponseConsumer, so the parsed authentication reply lands in it. Each path has
 * its own error handler, which gets no reference to the LiveData. refreshAccessToken stays
 * callback-based and is forwarded unchanged.
 */
package whiz.uspark.pro.android.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import unnamed.LoginAdfsErrorHandler
import unnamed.LoginErrorHandler
import unnamed.LoginResponseConsumer
import whiz.u.library.data.entity.AuthenticationInformation
import whiz.u.library.data.entity.DataWrapper
import whiz.uspark.pro.android.data.remote.impl.LoginApiImpl
import whiz.uspark.pro.android.data.repository.LoginRepository

class LoginRepositoryImpl(
    private val remoteSource: LoginApiImpl
) : LoginRepository {

    /**
     * Credentials go to the remote source exactly as given; a blank username or password is not
     * rejected here.
     */
    override fun login(
        username: String,
        password: String,
        uuid: String,
        operator: String
    ): LiveData<DataWrapper<AuthenticationInformation>> {
        // Using the shared open subclass keeps the returned type the same for both login paths.
        return object : LoginRepositoryImplLogin1() {
            init {
                remoteSource
                    .login(username, password, uuid, operator)
                    .subscribe(LoginResponseConsumer(this), LoginErrorHandler)
            }
        }
    }

    override fun loginAdfs(username: String):
            LiveData<DataWrapper<AuthenticationInformation>> {
        return object : LoginRepositoryImplLogin1() {
            init {
                // ADFS login sends only the username; the result is parsed as for login, and its
                // own error handler takes errors.
                remoteSource
                    .loginAdfs(username)
                    .subscribe(LoginResponseConsumer(this), LoginAdfsErrorHandler)
            }
        }
    }

    /**
     * No LiveData is involved; the caller's callback is handed straight to the remote source along
     * with the ids and token.
     */
    override fun refreshAccessToken(
        userId: String,
        deviceId: String,
        refreshToken: String,
        callback: (Request, Response, Result<String, FuelError>) -> Unit
    ) = remoteSource.refreshAccessToken(userId, deviceId, refreshToken, callback)
}

/**
 * The LiveData a login returns; LoginResponseConsumer posts the parsed reply to it.
 */
open class LoginRepositoryImplLogin1 : MutableLiveData<DataWrapper<AuthenticationInformation>>()
