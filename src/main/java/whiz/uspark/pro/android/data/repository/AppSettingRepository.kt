/*
 * Declares the app-level settings calls: reading the minimum app version, and fetching or
 * accepting the terms and conditions, each handing back a LiveData of wrapped results.
 */
package whiz.uspark.pro.android.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.AppVersion
import whiz.u.library.data.entity.DataWrapper
import whiz.uspark.pro.android.data.entity.TermAndCondition

interface AppSettingRepository {
    fun getMinimumVersion(): LiveData<DataWrapper<AppVersion>>

    fun acceptTermAndCondition(): LiveData<DataWrapper<ApiResult>>

    fun getTermAndCondition(): LiveData<DataWrapper<TermAndCondition>>
}
