/*
 * Serves guardian-side data by pairing a remote API source with a local cache and exposing each
 * result as a LiveData of DataWrapper. Every method builds a new anonymous LiveData whose init
 * block does the work, so the cache lookup and any request start when the method is called, not
 * when an observer attaches. The read methods emit the cached value directly, tagged
 * DATASOURCE.CACHE, unless the cache is empty or isNetworkPreferred is true. In those cases they
 * subscribe to the remote call with a consumer that receives the LiveData and, for most, this
 * repository. The action methods (decline, confirm and the removals) never touch the cache and
 * always go to the network.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Date
import kotlin.jvm.internal.Ref
import unnamed.CurrentSemesterConsumer
import unnamed.ErrorConsumer
import unnamed.GuardianMenuConsumer
import unnamed.GuardianProfileOrTuitionConsumer
import unnamed.ListResultConsumer
import unnamed.LiveDataResponseConsumer
import unnamed.LiveDataResponseConsumer2
import unnamed.LiveDataResponseHandler
import unnamed.RegistrationResultConsumer2
import unnamed.RepositoryResultConsumer
import unnamed.ResponseConsumer5
import unnamed.ResponseDispatchConsumer
import whiz.u.library.R
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.entity.Menu
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.local.impl.GuardianCacheImpl
import whiz.u.library.data.remote.impl.GuardianApiImpl
import whiz.u.library.data.repository.GuardianRepository
import whiz.u.library.extension.isBetweenExaminationPeriod

/**
 * remoteSource is private, while localSource is internal, so code in this module that is handed
 * this repository, as several consumers below are, can read and write the cache.
 */
class GuardianRepositoryImpl(
    private val remoteSource: GuardianApiImpl,
    internal val localSource: GuardianCacheImpl
) : GuardianRepository {
    /**
     * The returned LiveData is typed as GuardianRepositoryImplDeclineGuardian1 rather than a plain
     * MutableLiveData. Its error callback only prints the stack trace, so a thrown error leaves
     * the LiveData without a value.
     */
    override fun declineGuardian(guardianId: String): LiveData<DataWrapper<String>> {
        return object : GuardianRepositoryImplDeclineGuardian1(){
            init {
                remoteSource.declineGuardian(guardianId).subscribe(ResponseDispatchConsumer(this, 10), { it.printStackTrace() })
            }
        }
    }

    /**
     * Unlike the other methods, this one handles the response inline instead of through a
     * consumer. A 2xx response with non-null data is saved and emitted. A 2xx response whose data
     * is null emits nothing. Any other status emits the cached curriculum, which may be null,
     * together with response.error.
     */
    override fun getCurriculum(studentId: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<Curriculum>> {
        // The object is a plain LiveData, whose setValue is protected, so only code inside this
        // object, including the subscribe lambdas, can assign value.
        return object : LiveData<DataWrapper<Curriculum>>(){
            init {
                val curriculum = localSource.getCurriculum(studentId)
                if(curriculum == null || isNetworkPreferred){
                    remoteSource.getCurriculum(studentId).subscribe({ response ->
                        if(response.statusCode in 200..204){
                            DataWrapper.response<Curriculum>(response).data?.let {
                                // Distinguishes a first fetch, where the cache was empty, from a
                                // refresh of an existing cached copy.
                                when(curriculum == null){
                                    true -> {
                                        localSource.saveCurriculum(studentId, it)
                                        // The timestamp is read back after saveCurriculum, so it
                                        // is the one stored by the write just made.
                                        value = DataWrapper(data = it, latestUpdatedAt = localSource.getCurriculumLatestDateTime(studentId), preferNetwork = isNetworkPreferred)
                                    }
                                    else -> {
                                        // Uses equals, so a refresh that returns an equal
                                        // curriculum skips the cache write. Example: cached A with
                                        // network A gives no save, while network B saves B. Either
                                        // way the network copy is emitted.
                                        if(curriculum != it){
                                            localSource.saveCurriculum(studentId, it)
                                        }
                                        // On a refresh, latestUpdatedAt is left unset rather than
                                        // read from the cache.
                                        value = DataWrapper(data = it, localDataAvailable = true, preferNetwork = isNetworkPreferred)
                                    }
                                }
                            }
                        }else{
                            // Status codes outside 200..204, such as 404 or 500, land here.
                            value = DataWrapper(curriculum, error = response.error)
                        }
                    }, {
                        // A thrown error is printed and any cached curriculum is emitted, so
                        // observers still receive a value for this call.
                        it.printStackTrace()
                        value = DataWrapper(data = curriculum, localDataAvailable = curriculum != null, preferNetwork = isNetworkPreferred)
                    })
                }else{
                    // Reached only when a cached curriculum exists and isNetworkPreferred is
                    // false.
                    value = DataWrapper(data = curriculum, localDataAvailable = true, latestUpdatedAt = localSource.getCurriculumLatestDateTime(studentId), preferNetwork = isNetworkPreferred, dataSource = DATASOURCE.CACHE)
                }
            }
        }
    }

    /**
     * The cache decides the path. A missing profile or a preference for the network hands the
     * response to GuardianProfileOrTuitionConsumer with tag 0, while a cached profile is emitted
     * at once.
     */
    override fun getProfile(isNetworkPreferred: Boolean): LiveData<DataWrapper<Guardian>> {
        return object : MutableLiveData<DataWrapper<Guardian>>(){
            init {
                val profile = localSource.getProfile()
                if(profile == null || isNetworkPreferred){
                    remoteSource.getProfile().subscribe(GuardianProfileOrTuitionConsumer(this, this@GuardianRepositoryImpl, 0), { it.printStackTrace() })
                }else{
                    // On this cache-only path, latestUpdatedAt is the current time, not a stored
                    // timestamp.
                    value = DataWrapper(data = profile, localDataAvailable = true, latestUpdatedAt = Date(), preferNetwork = isNetworkPreferred, dataSource = DATASOURCE.CACHE)
                }
            }
        }
    }

    /**
     * Cached examinations are used only when the network is not preferred and the period check
     * passes. Otherwise the list is requested with ListResultConsumer.
     */
    override fun listStudentCurrentExaminations(id: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<List<EnrollmentCourse>>> {
        return object : MutableLiveData<DataWrapper<List<EnrollmentCourse>>>(){
            init {
                var examinations = localSource.listCurrentExaminations(id)
                if(examinations == null || isNetworkPreferred){
                    // The cached list, or null, is boxed in a Ref.ObjectRef, and the LiveData is
                    // cast to MutableLiveData<Any?>, so the consumer gets a mutable holder of the
                    // prior list and an untyped target.
                    remoteSource.listStudentCurrentExaminations(id).subscribe (ListResultConsumer(this as MutableLiveData<Any?>, Ref.ObjectRef<List<EnrollmentCourse>?>().apply { element = examinations }, this@GuardianRepositoryImpl, id, 1), { it.printStackTrace() })
                }else{
                    // Cached examinations are emitted only when this period check passes. If no
                    // cache timestamp exists, the current time is checked instead. When the check
                    // fails, the examinations are requested from the network instead.
                    when((localSource.getCurrentExaminationDateTime(id) ?: Date()).isBetweenExaminationPeriod(examinations.toMutableList(), 5, 1)){
                        true -> {
                            // The timestamp is read again here, so it can be null even though the
                            // check above fell back to Date(). preferNetwork is literally false,
                            // which matches isNetworkPreferred on this branch.
                            value = DataWrapper(
                                data = examinations,
                                latestUpdatedAt = localSource.getCurrentExaminationDateTime(id),
                                preferNetwork = false,
                                dataSource = DATASOURCE.CACHE
                            )
                        }
                        else -> {
                            // Clearing the list first means the Ref built next holds null, not the
                            // cached list that failed the period check.
                            examinations = null
                            remoteSource.listStudentCurrentExaminations(id).subscribe (ListResultConsumer(this as MutableLiveData<Any?>, Ref.ObjectRef<List<EnrollmentCourse>?>().apply { element = examinations }, this@GuardianRepositoryImpl, id, 1), { it.printStackTrace() })
                        }
                    }
                }
            }
        }
    }

    override fun getCurrentSemester(id: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<EnrollmentSemester>> {
        return object : MutableLiveData<DataWrapper<EnrollmentSemester>>(){
            init {
                val semester = localSource.getCurrentSemester(id)
                if(semester == null || isNetworkPreferred){
                    // isNetworkPreferred is forwarded to CurrentSemesterConsumer, unlike the calls
                    // in getProfile and getStudentMenu.
                    remoteSource.getCurrentSemester(id).subscribe(CurrentSemesterConsumer(this, this@GuardianRepositoryImpl, id, isNetworkPreferred), { it.printStackTrace() })
                }else{
                    value = DataWrapper(data = semester, dataSource = DATASOURCE.CACHE, latestUpdatedAt = localSource.getLatestCurrentSemesterTime(id), preferNetwork = isNetworkPreferred)
                }
            }
        }
    }

    override fun getStudentRegistrationResult(id: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<EnrollmentSemester>> {
        return object : MutableLiveData<DataWrapper<EnrollmentSemester>>(){
            init {
                val registrationResult = localSource.getStudentRegistrationResult(id)
                if(registrationResult == null || isNetworkPreferred){
                    // The cached result, possibly null, is handed to the consumer alongside this
                    // repository and the id.
                    remoteSource.getStudentRegistrationResult(id).subscribe(RegistrationResultConsumer2(this, registrationResult, this@GuardianRepositoryImpl, id), { it.printStackTrace() })
                }else{
                    // This cache path sets no preferNetwork, so DataWrapper's default applies.
                    value = DataWrapper(data = registrationResult, dataSource = DATASOURCE.CACHE, localDataAvailable = true, latestUpdatedAt =  localSource.getStudentRegistrationDateTime(id))
                }
            }
        }
    }

    override fun listGradeSemesters(
        studentId: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<List<AcademicRecordSemester>>> {
        return object : MutableLiveData<DataWrapper<List<AcademicRecordSemester>>>(){
            init {
                val semesters = localSource.listGradeSemesters(studentId)
                if(semesters == null || isNetworkPreferred){
                    // ResponseConsumer5 receives the cached semesters, the preference flag, this
                    // repository and the student id, all in that order.
                    remoteSource.listGradeSemesters(studentId).subscribe(ResponseConsumer5(this, semesters, isNetworkPreferred, this@GuardianRepositoryImpl, studentId), { it.printStackTrace() })
                }else{
                    value = DataWrapper(data = semesters, dataSource = DATASOURCE.CACHE, localDataAvailable = true, latestUpdatedAt = localSource.getGradeSemesterLatestDateTime(studentId), preferNetwork = isNetworkPreferred)
                }
            }
        }
    }

    /**
     * Guardians are not cached here, so every call makes a network request.
     */
    override fun listGuardians(): LiveData<DataWrapper<List<Guardian>>> {
        return object : GuardianRepositoryImplListGuardians1(){
            init {
                remoteSource.listGuardians().subscribe(LiveDataResponseConsumer(this, 12), { it.printStackTrace() })
            }
        }
    }

    override fun confirmGuardianRequest(guardianId: String): LiveData<DataWrapper<String>> {
        return object : GuardianRepositoryImplConfirmGuardianRequest1(){
            init {
                // The error callback only prints the stack trace, so the caller receives no value
                // on a thrown error.
                remoteSource.confirmGuardianRequest(guardianId).subscribe(LiveDataResponseConsumer(this, 11), { it.printStackTrace() })
            }
        }
    }

    override fun removeGuardian(guardianId: String): LiveData<DataWrapper<String>> {
        return object : MutableLiveData<DataWrapper<String>>(){
            init {
                remoteSource.removeGuardian(guardianId).subscribe(LiveDataResponseConsumer2(this, 13), { it.printStackTrace() })
            }
        }
    }

    override fun removeStudent(id: String): LiveData<DataWrapper<String>> {
        return object : MutableLiveData<DataWrapper<String>>(){
            init {
                // This is the only method that hands errors to a shared handler,
                // ErrorConsumer.removeStudentError, instead of printing them.
                remoteSource.removeStudent(id).subscribe(LiveDataResponseHandler(this, 12), ErrorConsumer.removeStudentError)
            }
        }
    }

    override fun getStudentMenu(id: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<MenuResponse>> {
        return object : MutableLiveData<DataWrapper<MenuResponse>>(){
            init {
                // The cache is keyed by id, but the remote getStudentMenu call takes no argument,
                // so id reaches the response path only through GuardianMenuConsumer.
                val menuResponse = localSource.getStudentMenu(id)
                if(menuResponse == null || isNetworkPreferred){
                    remoteSource.getStudentMenu().subscribe(GuardianMenuConsumer(this, this@GuardianRepositoryImpl, id), { it.printStackTrace() })
                }else{
                    // As in getProfile, latestUpdatedAt on the cache path is the current time, not
                    // a stored timestamp.
                    value = DataWrapper(data = menuResponse, dataSource = DATASOURCE.CACHE, latestUpdatedAt = Date(), localDataAvailable = true, preferNetwork = isNetworkPreferred)
                }

            }
        }
    }


    override fun getGuardianMenu(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<Menu>>> {
        return object : GuardianMenuLiveData(){
            init {
                val menus = localSource.getGuardianMenu()
                if(menus == null || isNetworkPreferred){
                    // Tag 0 is passed, the same number getProfile gives its own consumer.
                    remoteSource.getGuardianMenu().subscribe(RepositoryResultConsumer(this, this@GuardianRepositoryImpl, 0), { it.printStackTrace() })
                }else{
                    // The cache path emits the stored menus with the current time as latestUpdatedAt.
                    value = DataWrapper(data = menus, latestUpdatedAt = Date(), preferNetwork = isNetworkPreferred, dataSource = DATASOURCE.CACHE, localDataAvailable = true)
                }
            }
        }
    }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class GuardianRepositoryImplDeclineGuardian1 : MutableLiveData<DataWrapper<String>>()
open class GuardianRepositoryImplListGuardians1 : MutableLiveData<DataWrapper<List<Guardian>>>()
open class GuardianRepositoryImplConfirmGuardianRequest1 : MutableLiveData<DataWrapper<String>>()
/**
 * Each class is open so a method can extend it with an anonymous object whose init block starts
 * the request. This one backs getGuardianMenu.
 */
open class GuardianMenuLiveData : MutableLiveData<DataWrapper<List<Menu>>>()
