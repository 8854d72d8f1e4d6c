/*
 * Wraps announcement requests in LiveData. Each method returns a new anonymous LiveData whose
 * initializer subscribes to the matching remote call and posts the result wrapped by
 * DataWrapper.response. No state is shared between calls, so every call issues its own request.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import whiz.u.library.data.entity.Announcement
import whiz.u.library.data.entity.AnnouncementChannel
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.remote.impl.AnnouncementApiImpl
import whiz.u.library.data.repository.AnnouncementRepository

class AnnouncementRepositoryImpl(private val remoteSource: AnnouncementApiImpl) : AnnouncementRepository {

    override fun getAnnouncement(id: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<Announcement>> {
        return object : LiveData<DataWrapper<Announcement>>() {
            init {
                // postValue is used because the callback may run off the main thread. LiveData
                // delivers the value on the main thread, and if two posts arrive before delivery
                // only the later one reaches observers.
                remoteSource.getAnnouncement(id).subscribe({ postValue(DataWrapper.response(it)) }, { })
            }
        }
    }

    override fun getTodayAnnouncement(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<AnnouncementChannel>>> {
        return object : LiveData<DataWrapper<List<AnnouncementChannel>>>() {
            init {
                remoteSource.getTodayAnnouncement().subscribe({ postValue(DataWrapper.response(it)) }, { })
            }
        }
    }
}

/**
 * Named MutableLiveData subtypes with the announcement payload types fixed.
 */
open class AnnouncementRepositoryImplGetAnnouncement1 : MutableLiveData<DataWrapper<Announcement>>()
open class AnnouncementRepositoryImplGetTodayAnnouncement1 : MutableLiveData<DataWrapper<List<AnnouncementChannel>>>()
