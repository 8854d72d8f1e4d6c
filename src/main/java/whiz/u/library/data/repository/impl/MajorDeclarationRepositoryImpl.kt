/*
 * Exposes major-declaration lookups and the major-change submission as LiveData, each backed by
 * one call on MajorDeclarationApiImpl with no cache. Every call builds a new LiveData whose init
 * block subscribes immediately, handing itself to a response consumer that fills it, while errors
 * only print a stack trace. getDivisions and getMajorChangingStatus use anonymous MutableLiveData
 * objects, while getMajors and submitMajorChanging use the named open subclasses declared below.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ApiResponseDispatcher
import unnamed.LiveDataResponseConsumer2
import unnamed.LiveDataResponseHandler
import unnamed.ResponseConsumer
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.MajorChangingStatus
import whiz.u.library.data.entity.MajorDeclarationOption
import whiz.u.library.data.remote.impl.MajorDeclarationApiImpl
import whiz.u.library.data.repository.MajorDeclarationRepository

class MajorDeclarationRepositoryImpl constructor(
    val remote: MajorDeclarationApiImpl
) : MajorDeclarationRepository {
    /**
     * Divisions here and majors from getMajors share the element type MajorDeclarationOption.
     */
    override fun getDivisions(): LiveData<DataWrapperX<List<MajorDeclarationOption>>> =
        object : MutableLiveData<DataWrapperX<List<MajorDeclarationOption>>>() {
            init {
                remote.getDivisions()
                    .subscribe(LiveDataResponseConsumer2(this, 15), { it.printStackTrace() })
            }
        }

    override fun getMajorChangingStatus(): LiveData<DataWrapperX<MajorChangingStatus>> =
        object : MutableLiveData<DataWrapperX<MajorChangingStatus>>() {
            init {
                remote.getMajorChangingStatus()
                    .subscribe(LiveDataResponseHandler(this, 15), { it.printStackTrace() })
            }
        }

    /**
     * divisionId is passed to the remote call unchanged; the result fills a
     * MajorDeclarationRepositoryImplGetMajors instance.
     */
    override fun getMajors(divisionId: Long): LiveData<DataWrapperX<List<MajorDeclarationOption>>> =
        object : MajorDeclarationRepositoryImplGetMajors() {
            init {
                remote.getMajors(divisionId)
                    .subscribe(ApiResponseDispatcher(this, 14), { it.printStackTrace() })
            }
        }

    /**
     * Each call sends one submission, and nothing here prevents a repeated call from sending
     * another.
     */
    override fun submitMajorChanging(
        divisionId: Long,
        majorId: Long,
        reason: String
    ): LiveData<DataWrapperX<String>> =
        object : MajorDeclarationRepositoryImplSubmitMajorChanging1() {
            init {
                remote.submitMajorChanging(divisionId, majorId, reason)
                    .subscribe(ResponseConsumer(this, 15), { it.printStackTrace() })
            }
        }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class MajorDeclarationRepositoryImplGetMajors : MutableLiveData<DataWrapperX<List<MajorDeclarationOption>>>()
open class MajorDeclarationRepositoryImplSubmitMajorChanging1 : MutableLiveData<DataWrapperX<String>>()
