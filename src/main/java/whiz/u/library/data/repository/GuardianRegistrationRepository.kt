/*
 * Declares guardian sign-up: listing nationalities to choose from and registering a guardian with
 * both password fields, a Long gender and a nationalityId that may be null.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Nationality

interface GuardianRegistrationRepository {
    fun listNationalities(): LiveData<DataWrapper<List<Nationality>>>
    fun registerGuardian(
        email: String,
        password: String,
        confirmedPassword: String,
        firstNameEn: String,
        lastNameEn: String,
        gender: Long,
        nationalityId: String?
    ): LiveData<DataWrapper<String>>
}
