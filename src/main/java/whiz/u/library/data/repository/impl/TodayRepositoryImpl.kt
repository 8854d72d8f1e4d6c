package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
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

class TodayRepositoryImpl(private val remoteSource: TodayApiImpl, private val localSource: TodayCacheImpl) : TodayRepository {

  override fun getTodayDate(): LiveData<DataWrapper<TodayDateResponse>> = object : LiveData<DataWrapper<TodayDateResponse>>() {
    init {
      remoteSource.getTodayDate().subscribe({
        it.onDataWrapperConsumer(this)
      }, {
        it.printStackTrace()
      })
    }
  }

  override fun getTimeline(date: Date, differDay: Int, isNetworkPreferred: Boolean): LiveData<DataWrapperX<TimelineResponse>> =
    object : LiveData<DataWrapperX<TimelineResponse>>() {
      init {
        // The cache is looked up by date.toAdvisingDate(), but the remote call uses differDay.
        // Callers must make both name the same day, or a cache hit can show a different day from
        // the network.
        val timeline = localSource.getTimeline(date.toAdvisingDate())
        if (timeline != null && isNetworkPreferred.not()) {
          value = DataWrapperX(timeline, null, mockupFlag = isNetworkPreferred, dataSource = DATASOURCE.CACHE)
        } else {
          // The remote timeline is not written to localSource here. Its wrapper has no
          // last-updated time and leaves mockupFlag at its default.
          remoteSource.getTimeline(differDay).subscribe({ response ->
            response.repositoryResultConsumer(this@TodayRepositoryImpl) { newTimeline ->
              value = DataWrapperX(data = newTimeline, isCache = false, databaseLastUpdatedDateTime = null,
                dataSource = DATASOURCE.REMOTE)
            }
          }, {
            it.printStackTrace()
          })
        }
      }
    }
}
