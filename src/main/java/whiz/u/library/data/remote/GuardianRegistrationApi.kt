/*
 * Declares guardian registration and an argument-free nationality listing.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface GuardianRegistrationApi {

    /**
     * gender is a Long and nationalityId is the only nullable parameter. The password is sent
     * together with its confirmation.
     */
    fun registerGuardian(
            email: String,
            password: String,
            confirmedPassword: String,
            firstNameEn: String,
            lastNameEn: String,
            gender: Long,
            nationalityId: String?
    ): Single<ApiResponse>

    fun listNationalities(): Single<ApiResponse>
}
