package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Nationality
import whiz.u.library.data.remote.GuardianRegistrationApi
import whiz.u.library.data.repository.GuardianRegistrationRepository

class GuardianRegistrationRepositoryImpl(
    private val remoteSource: GuardianRegistrationApi
) : GuardianRegistrationRepository {

    override fun listNationalities(): LiveData<DataWrapper<List<Nationality?>?>> {

        return object : LiveData<DataWrapper<List<Nationality?>?>>() {

            init {

                // A null body yields null nationalities; the list type also allows null entries.
                remoteSource.listNationalities().subscribe(
                    { response ->
                        this.value = DataWrapper(
                            response.body()?.nationalities,
                            dateTime = response.headers().getDateFromServer(),
                            datasource = response.headers().getDataSource(),
                            response = response.guardAgainstNull()
                        )
                    },
                    { cause -> cause.printStackTrace() }
                )
            }
        }
    }

    override fun registerGuardian(
        email: String,
        password: String,
        confirmedPassword: String,
        firstNameEn: String,
        lastNameEn: String,
        gender: Long,
        nationalityId: String?
    ): LiveData<DataWrapper<String?>> {

        return object : LiveData<DataWrapper<String?>>() {

            init {

                // All fields, including the confirmation password, go to the remote source
                // unchanged; only the wrapped response comes back, and errors just print, leaving
                // no value.
                remoteSource.registerGuardian(
                    email, password, confirmedPassword, firstNameEn, lastNameEn, gender, nationalityId
                ).subscribe(
                    { this.value = DataWrapper(it.guardAgainstNull()) },
                    { cause -> cause.printStackTrace() }
                )
            }
        }

    }
}
