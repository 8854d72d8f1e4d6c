/*
 * Exposes the nationality list and the guardian sign-up request as LiveData. Each method returns
 * an anonymous subclass of an open MutableLiveData type declared at the end of the file. Its init
 * subscribes to the API call and passes the object to a response consumer, which fills it.
 * Subscription begins on construction, so each call sends its own request. Failures are printed
 * and leave the LiveData without a value.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ApiResponseConsumer
import unnamed.ResponseConsumer4
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Nationality
import whiz.u.library.data.remote.GuardianRegistrationApi
import whiz.u.library.data.repository.GuardianRegistrationRepository

class GuardianRegistrationRepositoryImpl(
    private val remoteSource: GuardianRegistrationApi
) : GuardianRegistrationRepository {

    override fun listNationalities(): LiveData<DataWrapper<List<Nationality>>> {

        return object : GuardianRegistrationRepositoryImplListNationalities1() {

            init {

                remoteSource.listNationalities().subscribe(
                    ResponseConsumer4(this, 11),
                    { cause -> cause.printStackTrace() }
                )
            }
        }
    }

    /**
     * The password and confirmedPassword are both sent as given, with no comparison in this
     * method. A null nationalityId is forwarded unchanged.
     */
    override fun registerGuardian(
        email: String,
        password: String,
        confirmedPassword: String,
        firstNameEn: String,
        lastNameEn: String,
        gender: Long,
        nationalityId: String?
    ): LiveData<DataWrapper<String>> {

        return object : GuardianRegistrationRepositoryImplRegisterGuardian1() {

            init {

                // The argument order here must follow the API method's parameter order, because
                // every field is positional.
                remoteSource.registerGuardian(
                    email, password, confirmedPassword, firstNameEn, lastNameEn, gender, nationalityId
                ).subscribe(
                    ApiResponseConsumer(this, 11),
                    { cause -> cause.printStackTrace() }
                )
            }
        }

    }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class GuardianRegistrationRepositoryImplListNationalities1 : MutableLiveData<DataWrapper<List<Nationality>>>()
/**
 * Declared open so that the anonymous object in registerGuardian can extend it. Its String type
 * argument is the value the registration consumer publishes.
 */
open class GuardianRegistrationRepositoryImplRegisterGuardian1 : MutableLiveData<DataWrapper<String>>()
