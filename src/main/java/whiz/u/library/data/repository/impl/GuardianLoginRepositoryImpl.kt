/*
 * Wraps the guardian minimum-version and login requests as LiveData. Each method returns an
 * anonymous subclass of one of the open MutableLiveData types declared at the end of the file. Its
 * init subscribes to the request and hands the object to a response consumer. Because of this, the
 * returned objects must keep extending those named types rather than plain MutableLiveData.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ApiResponseDispatcher
import unnamed.ResponseConsumer
import whiz.u.library.data.entity.AppVersion
import whiz.u.library.data.entity.AuthenticationInformation
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.remote.GuardianLoginApi
import whiz.u.library.data.repository.GuardianLoginRepository

class GuardianLoginRepositoryImpl(
    private val remoteSource: GuardianLoginApi
) : GuardianLoginRepository {

    override fun getMinimumVersion() : LiveData<DataWrapper<AppVersion>> {

        // Subscription starts as soon as this object is created, so every call sends a new version
        // request.
        return object : GuardianLoginRepositoryImplGetMinimumVersion() {

            init {

                // On error the trace is printed and the LiveData is left without a value.
                remoteSource.getMinimumVersion().subscribe(
                        ApiResponseDispatcher(this, 12),
                        { cause ->
                           cause.printStackTrace()
                        }
                )
            }
        }
    }

    override fun login(
        email: String,
        password: String,
        uuId: String,
        operator: String
    ): LiveData<DataWrapper<AuthenticationInformation>> {

        return object : GuardianLoginRepositoryImplLogin1() {

            init {

                // Email, password, device id and operator are forwarded unchanged; nothing is
                // validated before sending.
                remoteSource.login(email, password, uuId, operator).subscribe(
                    ResponseConsumer(this, 13),
                    { cause -> cause.printStackTrace() }
                )
            }
        }
    }

}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class GuardianLoginRepositoryImplGetMinimumVersion : MutableLiveData<DataWrapper<AppVersion>>()
/**
 * Declared open so that the anonymous object in login can extend it. Its type argument has to
 * match what the login consumer expects.
 */
open class GuardianLoginRepositoryImplLogin1 : MutableLiveData<DataWrapper<AuthenticationInformation>>()
