/*
 * Declares one operation that takes the current password, the new password and its confirmation as
 * three Strings, returning a Single of ApiResponse.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface ChangePasswordApi {

    fun changePassword(
            currentPassword: String,
            newPassword: String,
            confirmedPassword: String
    ) : Single<ApiResponse>
}
