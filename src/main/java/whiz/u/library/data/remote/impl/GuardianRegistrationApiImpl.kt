/*
 * Registers a new guardian account and fetches the nationality list, each as a Single that works
 * on the io scheduler and answers on the main thread. Registration also triggers a library-level
 * header step before its request is built.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.GuardianRegisterSubscriber
import unnamed.StaticEndpointSubscriber2
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.GuardianRegistrationApi

@Suppress("UNCHECKED_CAST")
class GuardianRegistrationApiImpl : GuardianRegistrationApi {

    override fun registerGuardian(
            email: String,
            password: String,
            confirmedPassword: String,
            firstNameEn: String,
            lastNameEn: String,
            gender: Long,
            nationalityId: String?
    ): Single<ApiResponse> {
        // This call runs immediately on the calling thread when registerGuardian is invoked, not
        // at subscription. It therefore always precedes the request made by
        // GuardianRegisterSubscriber, and resubscribing to the returned Single does not repeat it.
        USparkLibrary.registerHeaderForGuardianRegistration()
        // nationalityId may be null and is forwarded unchanged, as are the other six arguments,
        // all in declaration order.
        return Single.create(GuardianRegisterSubscriber(email, password, confirmedPassword, firstNameEn, lastNameEn,
                gender, nationalityId) as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun listNationalities(): Single<ApiResponse> {
        return Single.create(StaticEndpointSubscriber2.nationalities as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
