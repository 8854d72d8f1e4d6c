/*
 * Fetches and saves the graduation check plan and returns DataWrapperX LiveData. The fetch uses an
 * anonymous MutableLiveData with ResponseLiveDataConsumer, and the save uses the named
 * CheckGraduationRepositoryImplSaveCheckGraduationPlan1 subtype with ResponseConsumer4. In both,
 * the request starts when the LiveData is constructed, and the empty error handler leaves it
 * without a value on failure.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ResponseConsumer4
import unnamed.ResponseLiveDataConsumer
import whiz.u.library.data.entity.CheckGraduationDTO
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Term
import whiz.u.library.data.remote.impl.CheckGraduationApiImpl
import whiz.u.library.data.repository.CheckGraduationRepository

class CheckGraduationRepositoryImpl(val remoteSource: CheckGraduationApiImpl) : CheckGraduationRepository {

    override fun getCheckGraduationPlan(): LiveData<DataWrapperX<CheckGraduationDTO>> {
        return object : MutableLiveData<DataWrapperX<CheckGraduationDTO>>() {
            init {
                // ResponseLiveDataConsumer gets tag 4 here, while AttendanceRepositoryImpl uses
                // the same class with tag 3.
                remoteSource.getCheckGraduationPlan().subscribe(ResponseLiveDataConsumer(this, 4), { })
            }
        }
    }

    /**
     * The chosen Term is passed whole to the remote save. The result is the server's String reply,
     * delivered through ResponseConsumer4 with tag 3.
     */
    override fun saveCheckGraduationPlan(term:Term): LiveData<DataWrapperX<String>> {
        return object : CheckGraduationRepositoryImplSaveCheckGraduationPlan1() {
            init {
                remoteSource.saveCheckGraduationPlan(term).subscribe(ResponseConsumer4(this, 3), { })
            }
        }
    }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class CheckGraduationRepositoryImplSaveCheckGraduationPlan1 : MutableLiveData<DataWrapperX<String>>()
