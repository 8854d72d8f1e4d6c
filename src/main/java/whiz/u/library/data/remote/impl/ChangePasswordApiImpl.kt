package whiz.u.library.data.remote.impl

import io.reactivex.Single.create
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ChangePasswordSubscriber
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.ChangePasswordApi

class ChangePasswordApiImpl : ChangePasswordApi {

    /**
     * All three passwords are forwarded unchanged. Whether newPassword matches confirmedPassword
     * is not checked here.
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
        )
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
