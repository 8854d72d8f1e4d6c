/*
 * Declares reading the user's settings and saving a changed UserSetting, each returning LiveData
 * that carries the wrapped reply or ApiResult.
 */
package whiz.uspark.pro.android.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.UserSetting
import whiz.u.library.data.entity.UserSettingResponse

interface UserSettingRepository {

    fun get(): LiveData<DataWrapper<UserSettingResponse>>

    fun save(userSetting: UserSetting): LiveData<DataWrapper<ApiResult>>

}
