/*
 * Exposes the registration log and the schedule of one log entry as LiveData, each filled by a
 * remote request that starts as soon as the returned object is built. Both methods create a fresh
 * LiveData on every call and subscribe to the remote source inside its init block. They leave
 * setting a value to the consumer that receives that object. The only state the repository holds
 * is the remote source.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ApiResponseDispatcher
import unnamed.ResponseConsumer
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.entity.RegistrationLogDTO
import whiz.u.library.data.remote.impl.RegistrationLogApiImpl
import whiz.u.library.data.repository.RegistrationLogRepository

class RegistrationLogRepositoryImpl(private val remoteSource: RegistrationLogApiImpl)
    : RegistrationLogRepository {

    /**
     * Each call sends a new request. An observer that attaches after the response still sees the
     * last value set, because LiveData keeps its latest value.
     */
    override fun getRegistrationLog(): LiveData<DataWrapperX<RegistrationLogDTO>> {
        return object : RegistrationLogRepositoryImplGetRegistrationLog() {
            init {
                remoteSource.getRegistrationLog()
                        .subscribe(
                                ApiResponseDispatcher(this, 19),
                                {
                                })
            }
        }
    }

    override fun getRegistrationLogDetail(id: Int): LiveData<DataWrapperX<RegisterSchedule>> {
        return object : RegistrationLogRepositoryImplGetRegistrationLogDetail1() {
            init {
                remoteSource.getRegistrationLogDetail(id)
                        .subscribe(
                                ResponseConsumer(this, 21),
                                { })
            }
        }
    }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class RegistrationLogRepositoryImplGetRegistrationLog : MutableLiveData<DataWrapperX<RegistrationLogDTO>>()
open class RegistrationLogRepositoryImplGetRegistrationLogDetail1 : MutableLiveData<DataWrapperX<RegisterSchedule>>()
