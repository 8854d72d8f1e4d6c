/*
 * Declares access to user settings, legal texts and the app version, each returned as LiveData
 * wrapping a DataWrapper. The reads take no arguments, while the writes carry the values to store.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import com.github.kittinunf.fuel.core.Response
import whiz.u.library.data.entity.AppSettingMenuItem
import whiz.u.library.data.entity.AppVersion
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.PrivacyPolicy
import whiz.u.library.data.entity.TermAndCondition
import whiz.u.library.data.entity.UserSetting

interface AppSettingRepository {
    fun listAppSetting(): LiveData<DataWrapper<List<AppSettingMenuItem>>>
    /**
     * Identifies the channel by a String id and sets its state from isChecked.
     */
    fun subscribeAppSetting(channelId: String, isChecked: Boolean): LiveData<DataWrapper<String>>
    fun save(appSetting: UserSetting): LiveData<DataWrapper<String>>
    fun getTermAndCondition() : LiveData<DataWrapper<TermAndCondition>>
    fun getPrivacyPolicy() : LiveData<DataWrapper<PrivacyPolicy>>
    fun getAppVersion() :  LiveData<DataWrapper<AppVersion>>
    /**
     * Only passportNumber may be null. The result wraps Fuel's raw Response rather than a parsed
     * entity.
     */
    fun savePersonalInformation(citizenID: String, passportNumber: String?, issuedAt: String, expiredAt: String): LiveData<DataWrapper<Response>>
    fun acceptTermAndCondition() : LiveData<DataWrapper<String>>
}
