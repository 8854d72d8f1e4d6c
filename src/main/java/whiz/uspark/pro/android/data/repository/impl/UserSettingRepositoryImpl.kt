/*
 * Exposes the user-setting API as LiveData: get subscribes to the remote read and save to the
 * remote write. Each subscription sits inside the initializer of a fresh MutableLiveData, so the
 * request begins when the method is called. Read replies go through a general consumer given a
 * case index, while saves use a dedicated success consumer; both error handlers are shared objects
 * without the LiveData.
 */
package whiz.uspark.pro.android.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.LiveDataResponseConsumer2
import unnamed.SaveUserSettingErrorHandler
import unnamed.SaveUserSettingSuccessConsumer
import unnamed.UserSettingErrorHandler
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.UserSetting
import whiz.u.library.data.entity.UserSettingResponse
import whiz.uspark.pro.android.data.remote.impl.UserSettingApiImpl
import whiz.uspark.pro.android.data.repository.UserSettingRepository

class UserSettingRepositoryImpl(private val remoteSource: UserSettingApiImpl) : UserSettingRepository {

    override fun get(): LiveData<DataWrapper<UserSettingResponse>> {
        return object : MutableLiveData<DataWrapper<UserSettingResponse>>() {
            init {
                // Any case index past 22 takes LiveDataResponseConsumer2's user-setting branch.
                remoteSource.get()
                    .subscribe(LiveDataResponseConsumer2(this, 23), UserSettingErrorHandler)
            }
        }
    }

    /**
     * Each call sends the given UserSetting as it stands; nothing is merged with previously loaded
     * settings here.
     */
    override fun save(userSetting: UserSetting): LiveData<DataWrapper<ApiResult>> {
        return object : MutableLiveData<DataWrapper<ApiResult>>() {
            init {
                remoteSource.save(userSetting)
                    .subscribe(SaveUserSettingSuccessConsumer(this), SaveUserSettingErrorHandler)
            }
        }
    }

}
