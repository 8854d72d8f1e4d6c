/*
 * Sends a password change as a cold Single that runs on the IO scheduler and delivers on the main
 * thread, so nothing is sent until a subscriber attaches.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single.create
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ChangePasswordSubscriber
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.ChangePasswordApi

@Suppress("UNCHECKED_CAST")
class ChangePasswordApiImpl : ChangePasswordApi {

    /**
     * All three strings go through unchanged; nothing here checks that newPassword equals
     * confirmedPassword.
     */
    override fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmedPassword: String
    ) = create<ApiResponse>(
        ChangePasswordSubscriber(
            currentPassword,
            newPassword,
            confirmedPassword
        ) as SingleOnSubscribe<ApiResponse>
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
