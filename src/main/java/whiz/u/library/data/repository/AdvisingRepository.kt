/*
 * Declares a single argument-free LiveData read of advising information wrapped in DataWrapper.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.AdvisingInfo
import whiz.u.library.data.entity.DataWrapper

interface AdvisingRepository {
    fun getAdvisingInformation(): LiveData<DataWrapper<AdvisingInfo>>
}
