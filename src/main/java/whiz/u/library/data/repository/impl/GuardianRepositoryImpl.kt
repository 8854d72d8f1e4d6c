package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import java.util.Date
import org.apache.commons.collections4.CollectionUtils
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
 * Repository that serves guardian data from a local cache and a remote API. Each call returns a
 * new LiveData whose work starts in its init block, so the request runs when the call is made, not
 * when something first observes it. LiveData keeps the last value and hands it to observers once
 * they become active.
 */
class GuardianRepositoryImpl(
    private val remoteSource: GuardianApiImpl,
    private val localSource: GuardianCacheImpl
) : GuardianRepository {
    /**
     * Emits the response message once the call completes. A thrown error is only printed, so no
     * value follows it.
     */
    override fun declineGuardian(guardianId: String): LiveData<DataWrapper<String>> {
        return object : LiveData<DataWrapper<String>>(){
            init {
                remoteSource.declineGuardian(guardianId).subscribe({
                    value = DataWrapper(data = it.message)
                }, {
                    it.printStackTrace()
                })
            }
        }
    }

    override fun getCurriculum(studentId: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<Curriculum>> {
        return object : LiveData<DataWrapper<Curriculum>>(){
            init {
                val curriculum = localSource.getCurriculum(studentId)
                // The network is used when nothing is cached or the caller prefers it. Otherwise
                // the cached curriculum is emitted at once and no request is made.
                if(curriculum == null || isNetworkPreferred){
                    remoteSource.getCurriculum(studentId).subscribe({ response ->
                        if(response.isSuccessful){
                            response.body()?.let {
                                // This checks the curriculum read before the request was sent, not
                                // a fresh read of the cache. A null there means insert; anything
                                // else means update only if the content differs.
                                when(curriculum == null){
                                    true -> {
                                        localSource.insertAcademicCurriculum(studentId, it)
                                        // The timestamp is read back from the cache after the
                                        // insert, so it reflects the stored row.
                                        value = DataWrapper(data = it, latestUpdate = localSource.getCurriculumLatestDateTime(studentId), isNetworkPreferred = isNetworkPreferred)
                                    }
                                    else -> {
                                        if(curriculum != it){
                                            localSource.updateAcademicCurriculum(studentId, it)
                                        }
                                        value = DataWrapper(data = it, hasUpdatedValue = true, isNetworkPreferred = isNetworkPreferred)
                                    }
                                }
                            }
                        }else{
                            // On an HTTP error, any previously cached curriculum goes out
                            // alongside the error, so observers can keep showing it. The data is
                            // null if nothing was cached. A null body on a successful response
                            // emits nothing.
                            value = DataWrapper(curriculum, error = Error(response.errorBody()?.string()))
                        }
                    }, {
                        // A thrown error is only printed, so observers never receive a value for
                        // this call.
                        it.printStackTrace()
                    })
                }else{
                    value = DataWrapper(data = curriculum, hasUpdatedValue = true, latestUpdate = localSource.getCurriculumLatestDateTime(studentId), isNetworkPreferred = isNetworkPreferred, source = DATASOURCE.CACHE)
                }
            }
        }
    }

    override fun getProfile(isNetworkPreferred: Boolean): LiveData<DataWrapper<Guardian>> {
        return object : LiveData<DataWrapper<Guardian>>(){
            init {
                val profile = localSource.getProfile()
                if(profile == null || isNetworkPreferred){
                    remoteSource.getProfile().subscribe({ response ->
                        val profile = localSource.getProfile()
                        if(response.isSuccessful){
                            response.body()?.let {
                                when(profile == null){
                                    true -> {
                                        localSource.insertProfile(it)
                                        value = DataWrapper(data = it, latestUpdate = Date())
                                    }
                                    else -> {
                                        // When the profile changed, the update is emitted without
                                        // a latestUpdate. When it is unchanged, the current time
                                        // is used.
                                        if(profile != it){
                                            localSource.updateProfile(it)
                                            value = DataWrapper(data = it, hasUpdatedValue = true)
                                        }else{
                                            value = DataWrapper(data = it, hasUpdatedValue = true, latestUpdate = Date())
                                        }
                                    }
                                }
                            }?:run{
                                // A successful response with no body becomes an error. Any cached
                                // profile is still passed along with it.
                                value = when(profile != null){
                                    true -> {
                                        DataWrapper(profile, error = Error(R.string.text_error_empty_when_loading_guardian))
                                    }
                                    else -> {
                                        DataWrapper(error = Error(R.string.text_error_empty_when_loading_guardian))
                                    }
                                }
                            }
                        }else{
                            value = when(profile != null) {
                                true -> {
                                    DataWrapper(profile, error = Error(response.errorBody()?.string()))
                                }
                                else -> {
                                    DataWrapper(error = Error(response.errorBody()?.string()))
                                }
                            }
                        }
                    }, {
                        it.printStackTrace()
                    })
                }else{
                    // On this cache-only path, latestUpdate is the current time, not a stored
                    // timestamp.
                    value = DataWrapper(data = profile, hasUpdatedValue = true, latestUpdate = Date(), isNetworkPreferred = isNetworkPreferred, source = DATASOURCE.CACHE)
                }
            }
        }
    }

    override fun listStudentCurrentExaminations(id: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<List<EnrollmentCourse>>> {
        return object : LiveData<DataWrapper<List<EnrollmentCourse>>>(){
            init {
                var examinations = localSource.listCurrentExaminations(id)
                // Only a null cache forces a request. An empty cached list with no network
                // preference takes the cache branch below.
                if(examinations == null || isNetworkPreferred){
                    remoteSource.listStudentCurrentExaminations(id).subscribe ({ response ->
                        if(response.isSuccessful){
                            // A null body maps to null, and the let below is skipped. In that case
                            // nothing is emitted for a successful but empty response.
                            val examinationList = response.body()?.map { it.toBaseModel() }
                            examinationList?.let { data ->
                                when(examinations.isNullOrEmpty()){
                                    true -> {
                                        localSource.insertCurrentExaminations(id, data)
                                        value = DataWrapper(data = examinationList, latestUpdate = localSource.getCurrentExaminationDateTime(id))
                                    }
                                    else -> {
                                        // Apache Commons isEqualCollection compares element counts
                                        // and ignores order. A reordered but otherwise identical
                                        // list therefore does not rewrite the cache.
                                        if(!CollectionUtils.isEqualCollection(examinations, data)){
                                            localSource.updateCurrentExaminations(id, data)
                                        }
                                        // The list is emitted even when it matched the cache, so
                                        // observers always see a network result.
                                        value = DataWrapper(data = examinationList, hasUpdatedValue = true)
                                    }
                                }
                            }
                        }else{
                            value = DataWrapper(data = examinations, error = Error(response.errorBody()?.string()))
                        }
                    }, {
                        it.printStackTrace()
                    })
                }else{
                    // Cached examinations are emitted only when this period check passes. If no
                    // cache timestamp exists, the current time is checked instead. When the check
                    // fails, this branch sets no value.
                    when((localSource.getCurrentExaminationDateTime(id) ?: Date()).isBetweenExaminationPeriod(examinations.toMutableList(), 5, 1)){
                        true -> {
                            value = DataWrapper(
                                data = examinations,
                                latestUpdate = localSource.getCurrentExaminationDateTime(id),
                                isNetworkPreferred = false,
                                source = DATASOURCE.CACHE
                            )
                        }
                        else -> {
                            examinations = null
                        }
                    }
                }
            }
        }
    }

    override fun getCurrentSemester(id: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<EnrollmentSemester>> {
        return object : LiveData<DataWrapper<EnrollmentSemester>>(){
            init {
                val semester = localSource.getCurrentSemester(id)
                if(semester == null || isNetworkPreferred){
                    remoteSource.getCurrentSemester(id).subscribe({ response ->
                        val semester = localSource.getCurrentSemester(id)
                        if(response.isSuccessful){
                            val currentSemester = response.body()?.toBaseModel()
                            currentSemester?.let {
                                when(semester == null){
                                    true -> {
                                        localSource.insertCurrentSemester(id, it)
                                        // The timestamp comes from the cache after the insert. The
                                        // update path below emits none.
                                        value = DataWrapper(data = it, latestUpdate = localSource.getLatestCurrentSemesterTime(id), isNetworkPreferred = isNetworkPreferred)
                                    }
                                    else -> {
                                        if(semester != it){
                                            localSource.updateCurrentSemester(id, it)
                                        }
                                        value = DataWrapper(data = it, hasUpdatedValue = true, isNetworkPreferred = isNetworkPreferred)
                                    }
                                }
                            }?:run{
                                // A body that maps to null becomes a loading error, carrying any
                                // cached semester with it.
                                value = when(semester != null){
                                    true -> DataWrapper(semester, error = Error(R.string.text_error_loading_information))
                                    else -> DataWrapper(error = Error(R.string.text_error_loading_information))
                                }
                            }

                        }else{
                            value = when(semester != null){
                                true -> DataWrapper(data = semester, error = Error(response.errorBody()?.string()))
                                else -> DataWrapper(error = Error(response.errorBody()?.string()))
                            }
                        }
                    }, {
                        it.printStackTrace()
                    })
                }else{
                    // The cache path emits the stored semester with its stored time.
                    value = DataWrapper(data = semester, source = DATASOURCE.CACHE, latestUpdate = localSource.getLatestCurrentSemesterTime(id), isNetworkPreferred = isNetworkPreferred)
                }
            }
        }
    }

    override fun getStudentRegistrationResult(id: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<EnrollmentSemester>> {
        return object : LiveData<DataWrapper<EnrollmentSemester>>(){
            init {
                // This compares with the registration result read before the request. It is not
                // read again inside the callback.
                val registrationResult = localSource.getStudentRegistrationResult(id)
                if(registrationResult == null || isNetworkPreferred){
                    remoteSource.getStudentRegistrationResult(id).subscribe({ response ->
                        if(response.isSuccessful){
                            val semester = response.body()?.toBaseModel()
                            semester?.let {
                                when(registrationResult == null){
                                    true -> {
                                        localSource.insertStudentRegistrationResult(id, it)
                                        // A first insert is stamped with the current time, not
                                        // with the time the cache records.
                                        value = DataWrapper(data = it, latestUpdate = Date())
                                    }
                                    else -> {
                                        if(registrationResult != it){
                                            localSource.updateStudentRegistrationResult(id, it)
                                        }
                                        value = DataWrapper(data = it, hasUpdatedValue = true)
                                    }
                                }
                            }?:run{
                                value = when(registrationResult != null){
                                    true -> DataWrapper(data = registrationResult, error = Error(R.string.text_error_loading_data))
                                    else -> DataWrapper(error = Error(R.string.text_error_loading_data))
                                }
                            }

                        }else{
                            value = when(registrationResult != null){
                                true -> DataWrapper(data = registrationResult, error = Error(response.errorBody()?.string()))
                                else -> DataWrapper(error = Error(response.errorBody()?.string()))
                            }
                        }
                    }, {
                        it.printStackTrace()
                    })
                }else{
                    // The cache path uses the timestamp the cache stored for this registration
                    // result.
                    value = DataWrapper(data = registrationResult, source = DATASOURCE.CACHE, hasUpdatedValue = true, latestUpdate =  localSource.getStudentRegistrationDateTime(id))
                }
            }
        }
    }

    override fun listGradeSemesters(
        studentId: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<List<AcademicRecordSemester>>> {
        return object : LiveData<DataWrapper<List<AcademicRecordSemester>>>(){
            init {
                val semesters = localSource.listGradeSemesters(studentId)
                // Only a null list forces a request. An empty stored list with no network
                // preference is emitted as is from the cache.
                if(semesters == null || isNetworkPreferred){
                    remoteSource.listGradeSemesters(studentId).subscribe({ response ->
                        if(response.isSuccessful){
                            val academicRecordSemester = response.body()?.map { it.toBaseModel() }
                            academicRecordSemester?.let {
                                // Empty or missing stored semesters lead to an insert. Otherwise
                                // the list is written only when its elements differ, ignoring
                                // order.
                                when(semesters.isNullOrEmpty()){
                                    true -> {
                                        localSource.insertGradeSemesters(studentId, it)
                                        value = DataWrapper(data = it, latestUpdate = localSource.getGradeSemesterLatestDateTime(studentId), isNetworkPreferred = isNetworkPreferred)
                                    }
                                    else -> {
                                        if(!CollectionUtils.isEqualCollection(semesters, it)){
                                            localSource.updateGradeSemesters(studentId, it)
                                        }
                                        value = DataWrapper(data = it, hasUpdatedValue = true, isNetworkPreferred = isNetworkPreferred)
                                    }
                                }
                            }?:run{
                                // A null body yields a loading error. The stored list, even an
                                // empty one, is passed with it when it is not null.
                                value = when(semesters != null){
                                    true -> DataWrapper(data = semesters, error = Error(R.string.text_error_loading_information))
                                    else -> DataWrapper(error = Error(R.string.text_error_loading_information))
                                }
                            }
                        }else{
                            value = when(semesters != null){
                                true -> DataWrapper(data = semesters, error = Error(response.errorBody()?.string()))
                                else -> DataWrapper(error = Error(response.errorBody()?.string()))
                            }
                        }
                    }, {
                        it.printStackTrace()
                    })
                }else{
                    value = DataWrapper(data = semesters, source = DATASOURCE.CACHE, hasUpdatedValue = true, latestUpdate = localSource.getGradeSemesterLatestDateTime(studentId), isNetworkPreferred = isNetworkPreferred)
                }
            }
        }
    }

    /**
     * Guardians are never cached. Each call goes to the network.
     */
    override fun listGuardians(): LiveData<DataWrapper<List<Guardian>>> {
        return object : LiveData<DataWrapper<List<Guardian>>>(){
            init {
                remoteSource.listGuardians().subscribe({
                    value = when(it.isSuccessful){
                        true -> {
                            val guardians = it.body()?.map {it.toBaseModel()}
                            // A null or empty body is reported as an error meaning no guardian is
                            // registered, not as an empty list.
                            when(guardians.isNullOrEmpty()){
                                true -> DataWrapper(error = Error(R.string.text_no_guardian_registered))
                                else -> DataWrapper(data = guardians)
                            }
                        }
                        else -> {
                            // The error text is the raw error body. It is null if the body is
                            // absent.
                            DataWrapper(error = Error(it.errorBody()?.string()))
                        }
                    }
                }, {
                    it.printStackTrace()
                })
            }
        }
    }

    override fun confirmGuardianRequest(guardianId: String): LiveData<DataWrapper<String>> {
        return object : LiveData<DataWrapper<String>>(){
            init {
                remoteSource.confirmGuardianRequest(guardianId).subscribe({
                    value = DataWrapper(data = it.message)
                }, {
                    it.printStackTrace()
                })
            }
        }
    }

    override fun removeGuardian(guardianId: String): LiveData<DataWrapper<String>> {
        return object : LiveData<DataWrapper<String>>(){
            init {
                remoteSource.removeGuardian(guardianId).subscribe({
                    value = DataWrapper(data = it.message)
                }, {
                    it.printStackTrace()
                })
            }
        }
    }

    override fun removeStudent(id: String): LiveData<DataWrapper<String>> {
        return object : LiveData<DataWrapper<String>>(){
            init {
                remoteSource.removeStudent(id).subscribe({
                    value = DataWrapper(data = it.message)
                }, {
                    it.printStackTrace()
                })
            }
        }
    }

    override fun getStudentMenu(id: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<MenuResponse>> {
        return object : LiveData<DataWrapper<MenuResponse>>(){
            init {
                val menuResponse = localSource.getStudentMenu(id)
                if(menuResponse == null || isNetworkPreferred){
                    // The remote call takes no id. The response is still stored and compared under
                    // the given id.
                    remoteSource.getStudentMenu().subscribe({ response ->
                        val menuResponse = localSource.getStudentMenu(id)
                        if(response.isSuccessful){
                            val data = response.body()
                            data?.let{
                                when(menuResponse == null){
                                    true -> {
                                        localSource.insertStudentMenu(id, it)
                                        value = DataWrapper(data = it, latestUpdate = Date())
                                    }
                                    else -> {
                                        if(menuResponse != it){
                                            // A changed menu is written with the same insert call
                                            // as a new one.
                                            localSource.insertStudentMenu(id, it)
                                        }
                                        value = DataWrapper(data = it, hasUpdatedValue = true)
                                    }
                                }
                            }?:run{
                                value = when(menuResponse != null){
                                    true -> DataWrapper(data = menuResponse, error = Error(R.string.text_error_loading_information))
                                    else -> DataWrapper(error = Error(R.string.text_error_loading_information))
                                }
                            }
                        }else{
                            value = when(menuResponse != null){
                                true -> DataWrapper(data = menuResponse, error = Error(response.errorBody()?.string()))
                                else -> DataWrapper(error = Error(response.errorBody()?.string()))
                            }
                        }
                    }, { error ->
                        error.printStackTrace()
                    })
                }else{
                    // The cache path stamps the emitted menu with the current time.
                    value = DataWrapper(data = menuResponse, source = DATASOURCE.CACHE, latestUpdate = Date(), hasUpdatedValue = true, isNetworkPreferred = isNetworkPreferred)
                }

            }
        }
    }


    override fun getGuardianMenu(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<Menu>>> {
        return object : LiveData<DataWrapper<List<Menu>>>(){
            init {
                val menus = localSource.getGuardianMenu()
                if(menus == null || isNetworkPreferred){
                    remoteSource.getGuardianMenu().subscribe({
                        // The guardian menu is re-read on arrival, and that value decides insert
                        // versus update and the fallback data.
                        val menus = localSource.getGuardianMenu()
                        if(it.isSuccessful){
                            val data = it.body()
                            data?.let{
                                when(menus == null){
                                    true -> {
                                        localSource.insertGuardianMenu(it)
                                        value = DataWrapper(data = it, latestUpdate = Date())
                                    }
                                    else -> {
                                        // An unchanged list is not written back, but it is still
                                        // emitted as updated.
                                        if(menus != it){
                                            localSource.updateMenus(it)
                                        }
                                        value = DataWrapper(data = it, hasUpdatedValue = true)
                                    }
                                }
                            }?:run {
                                // Unlike the other fallbacks, value is set inside each branch. The
                                // result is the same: cached menus, if any, plus a loading error.
                                when(menus != null){
                                    true -> {
                                        value = DataWrapper(data = menus, error = Error(R.string.text_error_loading_information))
                                    }
                                    else -> {
                                        value = DataWrapper(error = Error(R.string.text_error_loading_information))
                                    }
                                }
                            }
                        }else{
                            value = when(menus != null){
                                true -> {
                                    DataWrapper(data = menus, error = Error(it.errorBody()?.string()))
                                }
                                else -> {
                                    DataWrapper(error = Error(it.errorBody()?.string()))
                                }
                            }
                        }
                    }, {
                        it.printStackTrace()
                    })
                }else{
                    // The cache path emits the stored menus with the current time as latestUpdate.
                    value = DataWrapper(data = menus, latestUpdate = Date(), isNetworkPreferred = isNetworkPreferred, source = DATASOURCE.CACHE, hasUpdatedValue = true)
                }
            }
        }
    }
}
