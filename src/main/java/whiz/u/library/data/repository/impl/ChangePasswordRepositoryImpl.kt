package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.remote.impl.ChangePasswordApiImpl
import whiz.u.library.data.repository.ChangePasswordRepository

class ChangePasswordRepositoryImpl(private val remoteSource: ChangePasswordApiImpl) : ChangePasswordRepository {

    /**
     * All three values reach the remote call as given; this method does not compare newPassword
     * with confirmedPassword.
     */
    override fun changePassword(currentPassword: String, newPassword: String, confirmedPassword: String): LiveData<DataWrapper<String>> {
        return object : LiveData<DataWrapper<String>>() {
            init {
                remoteSource.changePassword(currentPassword, newPassword, confirmedPassword).subscribe({ postValue(it) }, { })
            }
        }
    }
}
