/*
 * Declares reading user settings as UserSettingResponse and saving a UserSetting. The save result
 * is a raw Fuel Response wrapped in DataWrapper.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import com.github.kittinunf.fuel.core.Response
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.UserSetting
import whiz.u.library.data.entity.UserSettingResponse

interface UserSettingRepository {

    fun getUserSettings(): LiveData<DataWrapper<UserSettingResponse>>

    fun saveUserSettings(appSetting: UserSetting): LiveData<DataWrapper<Response>>
}
