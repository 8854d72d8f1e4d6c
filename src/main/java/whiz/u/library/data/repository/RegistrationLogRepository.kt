/*
 * Declares reads of the registration log and of one log entry's detail. The detail is keyed by an
 * Int ID and returned as RegisterSchedule.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.entity.RegistrationLogDTO

interface RegistrationLogRepository {

    fun getRegistrationLog(): LiveData<DataWrapperX<RegistrationLogDTO>>

    fun getRegistrationLogDetail(id: Int): LiveData<DataWrapperX<RegisterSchedule>>
}
