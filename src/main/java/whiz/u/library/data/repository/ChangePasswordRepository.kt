/*
 * Declares one password change call taking the current, new and confirmed passwords, with a String
 * result in DataWrapper.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapper

interface ChangePasswordRepository {
    fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmedPassword: String
    ): LiveData<DataWrapper<String>>
}
