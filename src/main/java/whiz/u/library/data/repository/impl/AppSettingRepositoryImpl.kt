/*
 * Routes app-setting, notification, legal-text, version and personal-information requests from
 * AppSettingApiImpl into LiveData. Every method follows one shape: construct an anonymous
 * LiveData, subscribe to the remote call in its initializer, and post DataWrapper.response of the
 * result. Requests start at construction rather than on first observe, so calling a method twice
 * sends two requests, and observers that attach later still receive the last posted value.
 * Failures reach an empty handler, which leaves the LiveData without a value.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.Response
import whiz.u.library.data.entity.AppSettingMenuItem
import whiz.u.library.data.entity.AppVersion
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.PrivacyPolicy
import whiz.u.library.data.entity.TermAndCondition
import whiz.u.library.data.entity.UserSetting
import whiz.u.library.data.remote.impl.AppSettingApiImpl
import whiz.u.library.data.repository.AppSettingRepository

class AppSettingRepositoryImpl(private val remoteSource: AppSettingApiImpl) : AppSettingRepository {

    /**
     * Sends the whole UserSetting object; the returned LiveData carries the server's String reply.
     */
    override fun save(appSetting: UserSetting): LiveData<DataWrapper<String>> {
        return object : LiveData<DataWrapper<String>>() {
            init {
                remoteSource.save(appSetting).subscribe({ postValue(DataWrapper.response(it)) }, { })
            }
        }
    }

    /**
     * Backed by listNotificationSetting, so the menu items are whatever that remote call returns.
     */
    override fun listAppSetting(): LiveData<DataWrapper<List<AppSettingMenuItem>>> {
        return object : LiveData<DataWrapper<List<AppSettingMenuItem>>>() {
            init {
                remoteSource.listNotificationSetting().subscribe({ postValue(DataWrapper.response(it)) }, { })
            }
        }
    }

    /**
     * Maps to subscribeNotification and passes the channel id and checked state unchanged, so
     * turning a channel off is sent through the same call with isChecked false.
     */
    override fun subscribeAppSetting(channelId: String, isChecked: Boolean): LiveData<DataWrapper<String>> {
        return object : LiveData<DataWrapper<String>>() {
            init {
                remoteSource.subscribeNotification(channelId, isChecked).subscribe({ postValue(DataWrapper.response(it)) }, { })
            }
        }
    }

    override fun getTermAndCondition(): LiveData<DataWrapper<TermAndCondition>> {
        return object : LiveData<DataWrapper<TermAndCondition>>() {
            init {
                remoteSource.getTermAndCondition().subscribe({ postValue(DataWrapper.response(it)) }, { })
            }
        }
    }

    override fun getPrivacyPolicy(): LiveData<DataWrapper<PrivacyPolicy>> {
        return object : LiveData<DataWrapper<PrivacyPolicy>>() {
            init {
                remoteSource.getPrivacyPolicy().subscribe({ postValue(DataWrapper.response(it)) }, { })
            }
        }
    }

    override fun getAppVersion(): LiveData<DataWrapper<AppVersion>> {
        return object : LiveData<DataWrapper<AppVersion>>() {
            init {
                remoteSource.getAppVersion().subscribe({ postValue(DataWrapper.response(it)) }, { })
            }
        }
    }

    /**
     * Takes no arguments; the acceptance is sent as a bare request and its String reply is
     * wrapped.
     */
    override fun acceptTermAndCondition(): LiveData<DataWrapper<String>> {
        return object : LiveData<DataWrapper<String>>() {
            init {
                remoteSource.acceptTermAndCondition().subscribe({ postValue(DataWrapper.response(it)) }, { })
            }
        }
    }

    /**
     * passportNumber may be null and is forwarded as it is, while the other three fields are
     * non-null Strings. The wrapped value is the Fuel Response itself, so nothing is parsed into
     * an entity here.
     */
    override fun savePersonalInformation(citizenID: String, passportNumber: String?, issuedAt: String, expiredAt: String): LiveData<DataWrapper<Response>> {
        return object : LiveData<DataWrapper<Response>>() {
            init {
                remoteSource.savePersonalInformation(citizenID, passportNumber, issuedAt, expiredAt).subscribe({ postValue(DataWrapper.response(it)) }, { })
            }
        }
    }
}

/**
 * Named MutableLiveData subtypes, one per request with its payload type fixed. listAppSetting and
 * acceptTermAndCondition have no such type here.
 */
open class AppSettingRepositoryImplSave1 : MutableLiveData<DataWrapper<String>>()
open class AppSettingRepositoryImplSubscribeAppSetting1 : MutableLiveData<DataWrapper<String>>()
open class AppSettingRepositoryImplGetTermAndCondition1 : MutableLiveData<DataWrapper<TermAndCondition>>()
open class AppSettingRepositoryImplGetPrivacyPolicy : MutableLiveData<DataWrapper<PrivacyPolicy>>()
open class AppSettingRepositoryImplSavePersonalInformation1 : MutableLiveData<DataWrapper<Response>>()
open class AppSettingRepositoryImplGetAppVersion1 : MutableLiveData<DataWrapper<AppVersion>>()
