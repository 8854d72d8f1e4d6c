/*
 * Declares the login calls: a password login that also sends uuid and operator, and a
 * username-only ADFS login, both yielding LiveData of authentication data, plus a callback-based
 * access-token refresh.
 */
package whiz.uspark.pro.android.data.repository

import androidx.lifecycle.LiveData
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import whiz.u.library.data.entity.AuthenticationInformation
import whiz.u.library.data.entity.DataWrapper

interface LoginRepository {
    fun login(username: String, password: String, uuid: String, operator: String):
            LiveData<DataWrapper<AuthenticationInformation>>

    fun loginAdfs(username: String): LiveData<DataWrapper<AuthenticationInformation>>

    /**
     * Returns nothing; the caller's callback receives Fuel's request, response and a Result
     * holding either the body string or a FuelError.
     */
    fun refreshAccessToken(
        userId: String,
        deviceId: String,
        refreshToken: String,
        callback: (Request, Response, Result<String, FuelError>) -> Unit
    )
}
