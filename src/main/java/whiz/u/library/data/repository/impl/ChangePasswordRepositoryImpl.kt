/*
 * Sends a password change to ChangePasswordApiImpl and exposes the outcome through a
 * ChangePasswordRepositoryImplChangePassword1 instance. Its initializer starts the request and
 * gives the response to ResponseConsumer with tag 4.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ResponseConsumer
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.remote.impl.ChangePasswordApiImpl
import whiz.u.library.data.repository.ChangePasswordRepository

class ChangePasswordRepositoryImpl(private val remoteSource: ChangePasswordApiImpl) : ChangePasswordRepository {

    override fun changePassword(currentPassword: String, newPassword: String, confirmedPassword: String): LiveData<DataWrapper<String>> {
        return object : ChangePasswordRepositoryImplChangePassword1() {
            init {
                // All three passwords are forwarded unchanged, and no comparison of newPassword
                // with confirmedPassword happens here. A failed request reaches the empty handler
                // and posts nothing.
                remoteSource.changePassword(currentPassword, newPassword, confirmedPassword).subscribe(ResponseConsumer(this, 4), { })
            }
        }
    }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class ChangePasswordRepositoryImplChangePassword1 : MutableLiveData<DataWrapper<String>>()
