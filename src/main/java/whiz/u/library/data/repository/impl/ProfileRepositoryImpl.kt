/*
 * Serves profile data, covering the guardian profile, section IDs and the profile image, as
 * LiveData. getProfileInformation checks ProfileCacheImpl first and falls back to ProfileApiImpl,
 * handing the cached value and this repository to its handler; the other methods go to the network
 * on each call. Three methods use bare LiveData filled by a lambda that wraps the response with
 * DataWrapper.response and posts it. The rest rely on consumers defined elsewhere.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import unnamed.ErrorConsumer
import unnamed.AttendeeSummaryObserver
import unnamed.EventStaffObserver
import unnamed.ProfileResponseHandler
import unnamed.RegisteredEventsObserver
import unnamed.ResponseConsumer
import unnamed.TicketObserver
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.entity.ImageUrlResponse
import whiz.u.library.data.local.impl.ProfileCacheImpl
import whiz.u.library.data.remote.impl.ProfileApiImpl
import whiz.u.library.data.repository.ProfileRepository

/**
 * Both sources are public, so code handed this repository, like ProfileResponseHandler, can reach
 * the cache.
 */
class ProfileRepositoryImpl(
    val localSource: ProfileCacheImpl,
    val remoteSource: ProfileApiImpl
) : ProfileRepository {

    /**
     * LiveData's setters are protected, so only this anonymous subclass can fill it. postValue may
     * be called from any thread, and it delivers the wrapped response on the main thread whichever
     * thread the result arrives on.
     */
    override fun deleteProfileImage(): LiveData<DataWrapper<String>> =
        object : LiveData<DataWrapper<String>>() {
            init {
                remoteSource.deleteProfileImage()
                    .subscribe({ postValue(DataWrapper.response(it)) }, ErrorConsumer.deleteProfileImageError)
            }
        }

    override fun getProfileInformation(isNetworkPreferred: Boolean): LiveData<DataWrapper<Guardian>> =
        object : MutableLiveData<DataWrapper<Guardian>>() {
            init {
                // Example: with a cached guardian and isNetworkPreferred = false, the cache is
                // served; in every other case the network is used, with guardian (possibly null)
                // passed to the handler.
                val guardian = localSource.get()
                // Serve the cached profile unless there is none or a network refresh is requested
                if (guardian != null && !isNetworkPreferred) {
                    // Set synchronously, so a cache hit must happen on the main thread. Unlike the
                    // planner's cached registration result, this wrapper leaves localDataAvailable
                    // and latestUpdatedAt at their DataWrapper defaults.
                    value = DataWrapper(guardian, null, dataSource = DATASOURCE.CACHE)
                } else {
                    remoteSource.getProfileInformation()
                        .subscribe(
                            ProfileResponseHandler(this, guardian, this@ProfileRepositoryImpl),
                            RegisteredEventsObserver.onGetProfileInformationError
                        )
                }
            }
        }

    /**
     * Returns a ProfileRepositoryImplListSectionIds1 so the consumer receives that concrete type;
     * every call issues a network request.
     */
    override fun listSectionIds(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<Long>>> =
        object : ProfileRepositoryImplListSectionIds1() {
            init {
                remoteSource.listSectionIds()
                    .subscribe(ResponseConsumer(this, 20), AttendeeSummaryObserver.onListSectionIdsError)
            }
        }

    /**
     * The file is handed to the remote call as is, and the response is posted once it arrives.
     */
    override fun saveProfileImage(profileImage: File): LiveData<DataWrapper<ImageUrlResponse>> =
        object : LiveData<DataWrapper<ImageUrlResponse>>() {
            init {
                remoteSource.saveProfileImage(profileImage)
                    .subscribe({ postValue(DataWrapper.response(it)) }, EventStaffObserver.onSaveProfileImageError)
            }
        }

    /**
     * All five parameters are Strings passed positionally, so swapping two at a call site compiles
     * silently and sends the values to the wrong fields.
     */
    override fun updateInstructorProfile(
        officeRoom: String,
        officePhone: String,
        instructorEmail: String,
        personalEmail: String,
        personalPhone: String
    ): LiveData<DataWrapper<String>> =
        object : LiveData<DataWrapper<String>>() {
            init {
                remoteSource.updateInstructorProfile(
                    officeRoom,
                    officePhone,
                    instructorEmail,
                    personalEmail,
                    personalPhone
                )
                    .subscribe({ postValue(DataWrapper.response(it)) }, TicketObserver.onUpdateInstructorProfileError)
            }
        }
}

/**
 * Extended by listSectionIds for its consumer's benefit.
 */
open class ProfileRepositoryImplListSectionIds1 : MutableLiveData<DataWrapper<List<Long>>>()
open class ProfileRepositoryImplSaveProfileImage1 : MutableLiveData<DataWrapper<ImageUrlResponse>>()
open class ProfileRepositoryImplUpdateInstructorProfile1 : MutableLiveData<DataWrapper<String>>()
open class ProfileRepositoryImplDeleteProfileImage1 : MutableLiveData<DataWrapper<String>>()
