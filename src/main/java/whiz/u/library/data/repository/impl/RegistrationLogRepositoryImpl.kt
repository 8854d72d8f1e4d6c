package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.entity.RegistrationLogDTO
import whiz.u.library.data.remote.impl.RegistrationLogApiImpl
import whiz.u.library.data.repository.RegistrationLogRepository

class RegistrationLogRepositoryImpl(private val remoteSource: RegistrationLogApiImpl)
    : RegistrationLogRepository {

    /**
     * The request starts when this LiveData is created, not when it gains an observer, so each
     * call issues a new request.
     */
    override fun getRegistrationLog(): LiveData<DataWrapperX<RegistrationLogDTO>> {
        return object : LiveData<DataWrapperX<RegistrationLogDTO>>() {
            init {
                remoteSource.getRegistrationLog()
                        .subscribe(
                                {
                                    // This assignment goes through setValue, which must run on the
                                    // main thread, so the observable has to deliver results there.
                                    value = it
                                },
                                {
                                })
            }
        }
    }

    override fun getRegistrationLogDetail(id: Int): LiveData<DataWrapperX<RegisterSchedule>> {
        return object : LiveData<DataWrapperX<RegisterSchedule>>() {
            init {
                remoteSource.getRegistrationLogDetail(id)
                        .subscribe(
                                {
                                    value = it
                                },
                                { })
            }
        }
    }
}
