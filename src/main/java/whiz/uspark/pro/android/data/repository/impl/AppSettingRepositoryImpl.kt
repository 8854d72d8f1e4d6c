/*
 * Turns the remote app-setting calls into LiveData for the UI layer. Each method builds a fresh
 * anonymous MutableLiveData whose initializer subscribes to the matching remote call. The request
 * therefore starts as soon as the method is called, not when the LiveData is first observed, and
 * every call issues its own request. Success values go to a consumer that holds the LiveData and
 * posts to it, while failures go to a separate error handler object that is not given the
 * LiveData.
 */
package whiz.uspark.pro.android.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.AcceptTermConsumer
import unnamed.MinimumVersionConsumer
import unnamed.MinimumVersionErrorHandler
import unnamed.AcceptTermAndConditionErrorHandler
import unnamed.ResultConsumer
import unnamed.TermAndConditionErrorHandler
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.AppVersion
import whiz.u.library.data.entity.DataWrapper
import whiz.uspark.pro.android.data.entity.TermAndCondition
import whiz.uspark.pro.android.data.remote.impl.AppSettingApiImpl
import whiz.uspark.pro.android.data.repository.AppSettingRepository

class AppSettingRepositoryImpl(private val remoteSource: AppSettingApiImpl) : AppSettingRepository {

    override fun getMinimumVersion(): LiveData<DataWrapper<AppVersion>> {
        return object : MutableLiveData<DataWrapper<AppVersion>>() {
            init {
                remoteSource.getMinimumVersion()
                    .subscribe(MinimumVersionConsumer(this), MinimumVersionErrorHandler)
            }
        }
    }

    /**
     * Calling this twice sends two acceptances, so a caller should keep the returned LiveData
     * rather than call it again.
     */
    override fun acceptTermAndCondition(): LiveData<DataWrapper<ApiResult>> {
        return object : MutableLiveData<DataWrapper<ApiResult>>() {
            init {
                remoteSource.acceptTermAndCondition()
                    .subscribe(AcceptTermConsumer(this, 1), AcceptTermAndConditionErrorHandler)
            }
        }
    }

    override fun getTermAndCondition(): LiveData<DataWrapper<TermAndCondition>> {
        return object : MutableLiveData<DataWrapper<TermAndCondition>>() {
            init {
                remoteSource.getTermAndCondition()
                    .subscribe(ResultConsumer(this, 1), TermAndConditionErrorHandler)
            }
        }
    }


}
