package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.MajorChangingStatus
import whiz.u.library.data.entity.MajorDeclarationOption
import whiz.u.library.data.remote.impl.MajorDeclarationApiImpl
import whiz.u.library.data.repository.MajorDeclarationRepository

/**
 * Each method returns a fresh LiveData that sends its request as soon as it is created. Failures
 * are only printed, so observers then never receive a value.
 */
class MajorDeclarationRepositoryImpl constructor(
    val remote: MajorDeclarationApiImpl
) : MajorDeclarationRepository {
    override fun getDivisions(): LiveData<DataWrapperX<List<MajorDeclarationOption>>> =
        object : LiveData<DataWrapperX<List<MajorDeclarationOption>>>() {
            init {
                remote.getDivisions()
                    .subscribe(this::postValue, { it.printStackTrace() })
            }
        }

    override fun getMajorChangingStatus(): LiveData<DataWrapperX<MajorChangingStatus>> =
        object : LiveData<DataWrapperX<MajorChangingStatus>>() {
            init {
                remote.getMajorChangingStatus()
                    .subscribe(this::postValue, { it.printStackTrace() })
            }
        }

    override fun getMajors(divisionId: Long): LiveData<DataWrapperX<List<MajorDeclarationOption>>> =
        object : LiveData<DataWrapperX<List<MajorDeclarationOption>>>() {
            init {
                remote.getMajors(divisionId)
                    .subscribe(this::postValue, { it.printStackTrace() })
            }
        }

    /**
     * The arguments are passed to the remote call unchanged; nothing is checked here.
     */
    override fun submitMajorChanging(
        divisionId: Long,
        majorId: Long,
        reason: String
    ): LiveData<DataWrapperX<String>> =
        object : LiveData<DataWrapperX<String>>() {
            init {
                remote.submitMajorChanging(divisionId, majorId, reason)
                    .subscribe(this::postValue, { it.printStackTrace() })
            }
        }
}
