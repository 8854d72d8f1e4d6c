/*
 * Provides today's date and a day's timeline as LiveData that start work in their init blocks.
 * getTodayDate always asks the network and posts the wrapped response. getTimeline publishes a
 * cached timeline synchronously unless the network is preferred; otherwise it requests the
 * timeline and publishes it with DATASOURCE.REMOTE.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Date
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.TimelineResponse
import whiz.u.library.data.entity.TodayDateResponse
import whiz.u.library.data.local.impl.TodayCacheImpl
import whiz.u.library.data.remote.impl.TodayApiImpl
import whiz.u.library.data.repository.TodayRepository
import whiz.u.library.extension.toAdvisingDate

class TodayRepositoryImpl(private val remoteSource: TodayApiImpl, val localSource: TodayCacheImpl) : TodayRepository {

  override fun getTodayDate(): LiveData<DataWrapper<TodayDateResponse>> = object : LiveData<DataWrapper<TodayDateResponse>>() {
    init {
      remoteSource.getTodayDate().subscribe({
        // postValue hands the value over to the main thread, so this callback may run on any
        // thread.
        postValue(DataWrapper.response(it))
      }, {
        it.printStackTrace()
      })
    }
  }

  override fun getTimeline(date: Date, differDay: Int, isNetworkPreferred: Boolean): LiveData<DataWrapperX<TimelineResponse>> =
    object : LiveData<DataWrapperX<TimelineResponse>>() {
      init {
        // The cache is keyed by the date converted with toAdvisingDate, while the network request
        // below uses only differDay.
        val timeline = localSource.getTimeline(date.toAdvisingDate())
        if (timeline != null && isNetworkPreferred.not()) {
          // The cached wrapper gets no latest update time.
          value = DataWrapperX(timeline, null, preferNetwork = isNetworkPreferred, dataSource = DATASOURCE.CACHE)
        } else {
          // The remote timeline is not written to localSource here. Its wrapper has no
          // last-updated time and leaves preferNetwork at its default.
          remoteSource.getTimeline(differDay).subscribe({ response ->
            val newTimeline = DataWrapperX.response<TimelineResponse>(response)
            // localDataAvailable is false even when a cached timeline existed. Example: the cache
            // has a timeline and isNetworkPreferred is true; the remote result is still published
            // with false here.
            value = DataWrapperX(data = newTimeline.data, error = newTimeline.error, localDataAvailable = false, latestUpdatedAt = null,
              dataSource = DATASOURCE.REMOTE)
          }, {
            it.printStackTrace()
          })
        }
      }
    }
}

open class TodayRepositoryImplGetTodayDate1 : MutableLiveData<DataWrapper<TodayDateResponse>>()
open class TimelineLiveData : MutableLiveData<DataWrapperX<TimelineResponse>>()
