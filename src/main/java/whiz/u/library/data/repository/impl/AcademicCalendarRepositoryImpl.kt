/*
 * Serves academic calendar lists either from a local cache or from the network, and wraps each
 * result in a DataWrapper that records its source and the cache's latest update time. Each call
 * builds a new LiveData whose init makes one choice between cache and network. The network is used
 * when the cache returns null or the caller prefers it. Network results are written back to the
 * same cache through saveAcademicCalendar, but the two methods apply different conditions before
 * saving.
 */
package whiz.u.library.data.repository.impl

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import whiz.u.library.data.entity.AcademicCalendar
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.local.impl.AcademicCalendarCacheImpl
import whiz.u.library.data.remote.impl.AcademicCalendarApiImpl
import whiz.u.library.data.repository.AcademicCalendarRepository

class AcademicCalendarRepositoryImpl(
    val localSource: AcademicCalendarCacheImpl,
    val remoteSource: AcademicCalendarApiImpl
) : AcademicCalendarRepository {

    /**
     * subscribe returns a Disposable that is dropped here; the suppression silences the lint check
     * on that result, so the request cannot be cancelled through this class.
     */
    @SuppressLint("CheckResult")
    override fun getAcademicCalendar(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<AcademicCalendar>>> {
        return object : LiveData<DataWrapper<List<AcademicCalendar>>>() {
            /**
             * value is assigned through setValue, which LiveData only allows on the main thread,
             * so this method must be called there for the cache branch to work.
             */
            init {
                val academicCalendars = localSource.listAcademicCalendars()
                // Traced cases: a null cache with the flag false is fetched and saved; a present
                // cache with the flag true is fetched but not saved; a null cache with the flag
                // true is fetched and saved, through the check below.
                if (academicCalendars == null || isNetworkPreferred)
                    // A failed request arrives as a response carrying its error, which is passed
                    // on; only an exception thrown while the request is built is just printed.
                    remoteSource.getAcademicCalendar().subscribe({ response ->
                        val items = DataWrapper.response<List<AcademicCalendar>>(response).data
                        value = DataWrapper(
                            items,
                            response.error,
                            preferNetwork = isNetworkPreferred,
                            latestUpdatedAt = localSource.getLatestTime(),
                            dataSource = DATASOURCE.NETWORK
                        )

                        // This runs after value is set, so latestUpdatedAt above still holds the
                        // previous cache time. A failed fetch has no items and leaves the cache as
                        // it is.
                        if (!isNetworkPreferred || academicCalendars == null) {
                            items?.let(localSource::saveAcademicCalendar)
                        }
                    }, { it.printStackTrace() })
                else {
                    // The cache branch carries no error and stamps the cache's own latest time, so
                    // observers can tell stale data from fresh.
                    value = DataWrapper(
                        academicCalendars,
                        null,
                        preferNetwork = isNetworkPreferred,
                        latestUpdatedAt = localSource.getLatestTime(),
                        dataSource = DATASOURCE.CACHE
                    )
                }
            }
        }
    }

    override fun listInstructorAcademicCalendars(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<AcademicCalendar>>> {
        return object : LiveData<DataWrapper<List<AcademicCalendar>>>() {
            init {
                // This reads the same cache as getAcademicCalendar and saves into it through the
                // same method, so instructor lists and the general calendar share one store.
                val academicCalendars = localSource.listAcademicCalendars()
                if (academicCalendars == null || isNetworkPreferred)
                    remoteSource.listInstructorAcademicCalendars().subscribe({
                        val items = DataWrapper.response<List<AcademicCalendar>>(it).data
                        value = DataWrapper(
                            items,
                            it.error,
                            preferNetwork = isNetworkPreferred,
                            latestUpdatedAt = localSource.getLatestTime(),
                            dataSource = DATASOURCE.NETWORK
                        )

                        // This saves only when the network was not preferred. With a null cache
                        // and the flag true nothing is stored, so the next such call fetches
                        // again.
                        if (!isNetworkPreferred) {
                            items?.let(localSource::saveAcademicCalendar)
                        }
                    }, { it.printStackTrace() })
                else {
                    value = DataWrapper(
                        academicCalendars,
                        null,
                        preferNetwork = isNetworkPreferred,
                        latestUpdatedAt = localSource.getLatestTime(),
                        dataSource = DATASOURCE.CACHE
                    )
                }
            }
        }
    }
}

open class AcademicCalendarRepositoryImplGetAcademicCalendar1 : MutableLiveData<DataWrapper<List<AcademicCalendar>>>()
