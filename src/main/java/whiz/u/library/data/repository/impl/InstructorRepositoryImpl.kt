/*
 * Serves instructor data as LiveData objects that are built fresh on each call and filled either
 * from the local cache or from a remote request that starts during construction. The menu,
 * academic statuses and advisees follow one rule: a cached copy is served when it exists and the
 * caller does not prefer the network, and otherwise the remote source is subscribed to. Semester
 * schedules add a freshness check against the period that isBetweenExaminationPeriod finds for the
 * cached courses. Replies reach the LiveData through consumer objects, which on caching paths also
 * get this repository, and a remote error is only printed, so the LiveData gets no value.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Date
import unnamed.InstructorProfileConsumer
import unnamed.InstructorScheduleConsumer
import unnamed.MenuResponseConsumer
import unnamed.RepositoryResultConsumer
import unnamed.ResponseConsumer2
import unnamed.ResponseLiveDataConsumer
import unnamed.SemesterFetchConsumer
import whiz.u.library.data.entity.AcademicStatus
import whiz.u.library.data.entity.AdviseeListResponse
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.Instructor
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.local.impl.InstructorCacheImpl
import whiz.u.library.data.remote.impl.InstructorApiImpl
import whiz.u.library.data.repository.InstructorRepository
import whiz.u.library.extension.isBetweenExaminationPeriod

/**
 * localSource is read on the calling thread before any request is made, and remoteSource returns
 * streams whose success callbacks set the LiveData value. Both are public vals, so a consumer
 * handed this repository can reach either source.
 */
class InstructorRepositoryImpl(val localSource: InstructorCacheImpl, val remoteSource: InstructorApiImpl) : InstructorRepository {

    override fun getInstructorMenu(isNetworkPreferred: Boolean): LiveData<DataWrapper<MenuResponse>> {
        // The init block runs while the anonymous subclass is constructed, so on a cache hit the
        // value is already set when the caller receives the LiveData, and an observer gets it as
        // soon as it starts observing.
        return object : InstructorMenuLiveData() {
            init {
                val cachedMenu = localSource.getInstructorMenu()
                // In this branch isNetworkPreferred is always false, so the cache result is
                // reported with preferNetwork false.
                if (cachedMenu != null && !isNetworkPreferred) {
                    // latestUpdatedAt is the time of this read, not the time the menu was stored.
                    value = DataWrapper(data = cachedMenu, error = null, latestUpdatedAt = Date(), preferNetwork = isNetworkPreferred, dataSource = DATASOURCE.CACHE)
                } else {
                    // Network failures are only printed, so on error the LiveData never emits and
                    // observers wait with no value. MenuResponseConsumer saves a parsed menu
                    // before it publishes the reply.
                    remoteSource.getInstructorMenu()
                            .subscribe(MenuResponseConsumer(this, cachedMenu, isNetworkPreferred, this@InstructorRepositoryImpl, 0)) { error ->
                                error.printStackTrace()
                            }
                }
            }
        }
    }

    /**
     * Same cache rule as getInstructorMenu. The cache hit is set at once, before the LiveData is
     * returned.
     */
    override fun getInstructorMenuV2(isNetworkPreferred: Boolean): LiveData<DataWrapper<MenuResponse>> {
        // The empty object expression gives an anonymous subclass of the named open class, and the
        // cache check then runs in this method body instead of in an init block.
        val liveData = object : GetInstructorMenuV2Callback() {}
        val cachedMenu = localSource.getInstructorMenu()
        if (cachedMenu != null && !isNetworkPreferred) {
            liveData.value = DataWrapper(data = cachedMenu, error = null, latestUpdatedAt = Date(), preferNetwork = isNetworkPreferred, dataSource = DATASOURCE.CACHE)
        } else {
            // ResponseConsumer2 saves only a parsed menu, so a response without one leaves the
            // existing cached menu in place.
            remoteSource.getInstructorMenuV2()
                    .subscribe(ResponseConsumer2(liveData, cachedMenu, isNetworkPreferred, this, 1)) { error ->
                        error.printStackTrace()
                    }
        }
        return liveData
    }

    /**
     * With a cached copy and no network preference, there are three outcomes. If now is outside
     * the period for the cached courses, the cache is served whatever its age. If now is inside
     * the period and the fetch time is too, the cache is served. If now is inside but the fetch
     * time is not, a request is made. So a copy fetched before the period is fetched again during
     * it, and the same copy read after the period is served.
     */
    override fun getCurrentSemester(isNetworkPreferred: Boolean): LiveData<DataWrapper<EnrollmentSemester>> {
        return object : MutableLiveData<DataWrapper<EnrollmentSemester>>() {
            init {
                val cachedSchedule = localSource.getCurrentSemester()
                if (cachedSchedule != null && !isNetworkPreferred) {
                    // toMutableList builds a new list on every check, so the extension receives a
                    // copy and not the cached object's own course list.
                    if (Date().isBetweenExaminationPeriod(cachedSchedule.courses.toMutableList(), 5, 1)) {
                        // A missing fetch time reads as now. That puts it in the same period as
                        // the first check, so the cache is served.
                        if (localSource.getLatestCurrentSemesterTime().isBetweenExaminationPeriod(cachedSchedule.courses.toMutableList(), 5, 1)) {
                            // The fetch time is read a second time here, so the reported
                            // latestUpdatedAt is the stored fetch time and not the moment of this
                            // read, as it is for the menu.
                            value = DataWrapper(data = cachedSchedule, error = null, latestUpdatedAt = localSource.getLatestCurrentSemesterTime(), preferNetwork = false, dataSource = DATASOURCE.CACHE)
                        } else {
                            // SemesterFetchConsumer updates the cache before it sets the value, so
                            // a repeat call inside the period finds the new copy.
                            remoteSource.getCurrentSemester()
                                    .subscribe(SemesterFetchConsumer(this, this@InstructorRepositoryImpl, true)) { error ->
                                        error.printStackTrace()
                                    }
                        }
                    } else {
                        // Outside the period the cache is served without a request, however old
                        // its fetch time is.
                        value = DataWrapper(data = cachedSchedule, error = null, latestUpdatedAt = localSource.getLatestCurrentSemesterTime(), preferNetwork = false, dataSource = DATASOURCE.CACHE)
                    }
                } else {
                    // The last argument is true only when a cached copy exists, which on this
                    // branch means the caller preferred the network. On the refetch path above,
                    // the same argument is always true.
                    remoteSource.getCurrentSemester()
                            .subscribe(SemesterFetchConsumer(this, this@InstructorRepositoryImpl, cachedSchedule != null)) { error ->
                                error.printStackTrace()
                            }
                }
            }
        }
    }

    /**
     * Same freshness rule as getCurrentSemester, but the cache and its fetch time are kept per
     * semesterId.
     */
    override fun getScheduleByTerm(semesterId: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<EnrollmentSemester>> {
        return object : MutableLiveData<DataWrapper<EnrollmentSemester>>() {
            init {
                val cachedSchedule = localSource.getScheduleByTerm(semesterId)
                if (cachedSchedule != null && !isNetworkPreferred) {
                    if (Date().isBetweenExaminationPeriod(cachedSchedule.courses.toMutableList(), 5, 1)) {
                        if (localSource.getLatestScheduleByTermTime(semesterId).isBetweenExaminationPeriod(cachedSchedule.courses.toMutableList(), 5, 1)) {
                            value = DataWrapper(data = cachedSchedule, error = null, latestUpdatedAt = localSource.getLatestScheduleByTermTime(semesterId), preferNetwork = false, dataSource = DATASOURCE.CACHE)
                        } else {
                            // Both fetch branches build the same consumer from semesterId.
                            // getCurrentSemester instead passes whether a cached copy existed.
                            remoteSource.getScheduleByTerm(semesterId)
                                    .subscribe(InstructorScheduleConsumer(this, this@InstructorRepositoryImpl, semesterId)) { error ->
                                        error.printStackTrace()
                                    }
                        }
                    } else {
                        // Outside the period the stored copy for this semesterId is returned along
                        // with its own fetch time.
                        value = DataWrapper(data = cachedSchedule, error = null, latestUpdatedAt = localSource.getLatestScheduleByTermTime(semesterId), preferNetwork = false, dataSource = DATASOURCE.CACHE)
                    }
                } else {
                    remoteSource.getScheduleByTerm(semesterId)
                            .subscribe(InstructorScheduleConsumer(this, this@InstructorRepositoryImpl, semesterId)) { error ->
                                error.printStackTrace()
                            }
                }
            }
        }
    }

    /**
     * No cache is read or written here, so each call makes a request and wraps the reply with
     * DataWrapperX.response(it, true). Because the object is a plain LiveData, its value setter is
     * protected, so only this subclass's callback can set it and callers cannot.
     */
    override fun getScheduleByTermV3(semesterId: Long): LiveData<DataWrapperX<EnrollmentSemester?>> {
        return object : LiveData<DataWrapperX<EnrollmentSemester?>>() {
            init {
                remoteSource.getScheduleByTermV3(semesterId)
                        .subscribe({
                            // setValue has to run on the main thread, so this callback relies on
                            // the remote stream delivering there.
                            value = DataWrapperX.response(it, true)
                        }) {
                            it.printStackTrace()
                        }
            }
        }
    }

    /**
     * Every call asks the network for the given semester and week, and the cache is never read or
     * written on this path.
     */
    override fun getScheduleByWeek(semesterId: Long, weekOfYear: Int, isNetworkPreferred: Boolean): LiveData<DataWrapperX<EnrollmentSemester?>> {
        return object : LiveData<DataWrapperX<EnrollmentSemester?>>() {
            init {
                remoteSource.getScheduleByWeek(semesterId, weekOfYear)
                        .subscribe({
                            value = DataWrapperX.response(it, true)
                        }) {
                            it.printStackTrace()
                        }
            }
        }
    }

    /**
     * The response body is parsed into the instructor, beside the response's error. Nothing is
     * cached.
     */
    override fun getProfile(isNetworkPreferred: Boolean): LiveData<DataWrapper<Instructor>> {
        return object : InstructorRepositoryImplGetProfile1() {
            init {
                remoteSource.getProfile()
                        .subscribe(InstructorProfileConsumer(this, false)) { error ->
                            error.printStackTrace()
                        }
            }
        }
    }

    override fun listAcademicStatuses(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<AcademicStatus>>> {
        return object : AcademicStatusesLiveData() {
            init {
                val cachedAcademicStatuses = localSource.listAcademicStatuses()
                // preferNetwork is always false on this path because the branch requires
                // isNetworkPreferred to be false. latestUpdatedAt is the read time.
                if (cachedAcademicStatuses != null && !isNetworkPreferred) {
                    value = DataWrapper(data = cachedAcademicStatuses, error = null, latestUpdatedAt = Date(), preferNetwork = isNetworkPreferred, dataSource = DATASOURCE.CACHE)
                } else {
                    // As on the menu paths, the consumer gets this repository as well as the
                    // LiveData.
                    remoteSource.listAcademicStatuses()
                            .subscribe(RepositoryResultConsumer(this, this@InstructorRepositoryImpl, 1)) { error ->
                                error.printStackTrace()
                            }
                }
            }
        }
    }

    override fun listAdvisees(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<AdviseeListResponse>>> {
        return object : MutableLiveData<DataWrapper<List<AdviseeListResponse>>>() {
            init {
                val cachedAdvisees = localSource.listAdvisees()
                if (cachedAdvisees != null && !isNetworkPreferred) {
                    // Unlike the menu and statuses, latestUpdatedAt here is the stored time the
                    // advisees were saved.
                    value = DataWrapper(data = cachedAdvisees, error = null, latestUpdatedAt = localSource.getLatestAdviseeTime(), preferNetwork = isNetworkPreferred, dataSource = DATASOURCE.CACHE)
                } else {
                    remoteSource.listAdvisees()
                            .subscribe({ reply ->
                                val adviseesResponse = DataWrapper.response<List<AdviseeListResponse>>(reply, true)
                                // Only non-null data is saved, so a reply with no data leaves the
                                // earlier cached advisees in place but is still published.
                                adviseesResponse.data?.let(localSource::saveAdvisees)
                                // The save runs before the value is set, so an observer that calls
                                // listAdvisees again in response to this update reads the new
                                // cached copy.
                                value = adviseesResponse
                            }) { error ->
                                error.printStackTrace()
                            }
                }
            }
        }
    }

    override fun requestPasscode(code: String): LiveData<DataWrapper<ApiResult>> {
        // A plain MutableLiveData is created before subscribing and returned after it. No cache is
        // involved, and each call sends the given code to the remote source.
        val liveData = MutableLiveData<DataWrapper<ApiResult>>()
        remoteSource.requestPasscode(code)
                .subscribe(ResponseLiveDataConsumer(liveData, 12)) {
                    it.printStackTrace()
                }
        return liveData
    }

}

/**
 * The LiveData getProfile returns; InstructorProfileConsumer posts the parsed profile to it.
 */
open class InstructorRepositoryImplGetProfile1 : MutableLiveData<DataWrapper<Instructor>>()
/**
 * Open so that getInstructorMenuV2 can create an anonymous subclass of it.
 */
open class GetInstructorMenuV2Callback : MutableLiveData<DataWrapper<MenuResponse>>()
/**
 * Subclassed by getInstructorMenu, whose init block does the cache check and starts the request.
 */
open class InstructorMenuLiveData : MutableLiveData<DataWrapper<MenuResponse>>()
/**
 * Subclassed by listAcademicStatuses in the same way as the menu type.
 */
open class AcademicStatusesLiveData : MutableLiveData<DataWrapper<List<AcademicStatus>>>()
