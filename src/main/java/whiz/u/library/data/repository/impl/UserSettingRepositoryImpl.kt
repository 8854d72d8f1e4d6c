/*
 * Reads and saves user settings over the network, each through a LiveData whose init block
 * subscribes at once and posts the wrapped response with postValue. Errors are only printed and
 * nothing is cached.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import com.github.kittinunf.fuel.core.Response
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.UserSetting
import whiz.u.library.data.entity.UserSettingResponse
import whiz.u.library.data.remote.impl.UserSettingApiImpl
import whiz.u.library.data.repository.UserSettingRepository

class UserSettingRepositoryImpl(val remoteSource: UserSettingApiImpl) : UserSettingRepository {

  override fun getUserSettings(): LiveData<DataWrapper<UserSettingResponse>> = object : LiveData<DataWrapper<UserSettingResponse>>() {
    init {
      remoteSource.getUserSettings().subscribe({ response ->
        postValue(DataWrapper.response(response))
      }, {
        it.printStackTrace()
      })
    }
  }

  /**
   * The published data is the HTTP library's raw Response wrapped in DataWrapper, not a parsed
   * settings entity.
   */
  override fun saveUserSettings(appSetting: UserSetting): LiveData<DataWrapper<Response>> =
    object : LiveData<DataWrapper<Response>>() {
      init {
        remoteSource.saveUserSettings(appSetting).subscribe({ response ->
          postValue(DataWrapper.response(response))
        }, {
          it.printStackTrace()
        })
      }
    }
}
