/*
 * Declares guardian sign-in: fetching the minimum app version and logging in with email, password,
 * a uuId and an operator string, returning AuthenticationInformation.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.AppVersion
import whiz.u.library.data.entity.AuthenticationInformation
import whiz.u.library.data.entity.DataWrapper

interface GuardianLoginRepository {
    fun getMinimumVersion(): LiveData<DataWrapper<AppVersion>>
    fun login(
        email: String,
        password: String,
        uuId: String,
        operator: String
    ): LiveData<DataWrapper<AuthenticationInformation>>
}
