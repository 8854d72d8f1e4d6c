package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.AppVersion
import whiz.u.library.data.entity.AuthenticationInformation
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.remote.GuardianLoginApi
import whiz.u.library.data.repository.GuardianLoginRepository

class GuardianLoginRepositoryImpl(
    private val remoteSource: GuardianLoginApi
) : GuardianLoginRepository {

    /**
     * The request starts when the LiveData is created, so each call sends a new one.
     */
    override fun getMinimumVersion() : LiveData<DataWrapper<AppVersion?>> {

        return object : LiveData<DataWrapper<AppVersion?>>() {

            init {

                // A null body yields null data while the response is still wrapped; errors only
                // print, so observers never see a value.
                remoteSource.getMinimumVersion().subscribe(
                        {  this.value =  DataWrapper(
                            it.body()?.asLibObject<AppVersion?>(),
                            dateTime = it.headers().getDateFromServer(),
                            datasource = it.headers().getDataSource(),
                            response = it.guardAgainstNull()
                        )
                        },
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
    ): LiveData<DataWrapper<AuthenticationInformation?>> {

        return object : LiveData<DataWrapper<AuthenticationInformation?>>() {

            init {

                // Credentials go to the remote source unchanged, and nothing from the result is
                // stored here.
                remoteSource.login(email, password, uuId, operator).subscribe(
                    { this.value =  DataWrapper(
                            it.body()?.asLibObject<AuthenticationInformation?>(),
                            dateTime = it.headers().getDateFromServer(),
                            datasource = it.headers().getDataSource(),
                            response = it.guardAgainstNull()
                        ) },
                    { cause -> cause.printStackTrace() }
                )
            }
        }
    }

}
