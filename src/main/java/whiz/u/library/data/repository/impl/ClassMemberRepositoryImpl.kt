/*
 * Provides class members and a withdrawal request count as LiveData, choosing on each call between
 * a local cache and the remote API. The two member lookups read the cache first. When the cache
 * holds an entry and the caller did not ask for the network, they set that entry at once, marked
 * with the CACHE data source. Otherwise they subscribe to the remote call and hand the consumer
 * the LiveData, this repository and the id. The count always comes from the remote source.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.Date

import unnamed.ApiResponseConsumer
import unnamed.RepositoryResultConsumer2
import unnamed.ResponseConsumer3

import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Member
import whiz.u.library.data.entity.WithdrawalRequestCountDTO
import whiz.u.library.data.local.impl.ClassMemberCacheImpl
import whiz.u.library.data.remote.impl.ClassMemberApiImpl
import whiz.u.library.data.repository.ClassMemberRepository

/**
 * Both sources are public constructor properties, and the repository passes itself to the member
 * consumers on the remote path.
 */
class ClassMemberRepositoryImpl
    (
    val localSource: ClassMemberCacheImpl,
    val remoteSource: ClassMemberApiImpl
): ClassMemberRepository {

    // Always requests the count remotely; the cache is never consulted here.
    override fun getClassGroupWithdrawalRequestCount(classGroupId: String): LiveData<DataWrapperX<WithdrawalRequestCountDTO>> {
        return object : MutableLiveData<DataWrapperX<WithdrawalRequestCountDTO>>() {
            init {
                remoteSource.getClassGroupWithdrawalRequestCount(classGroupId)
                    .subscribe(
                        ApiResponseConsumer(this, 7),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    // A cache hit with isNetworkPreferred false sets the value immediately and makes no request.
    // With true, or when the cache returns null, the request is made and any cached entry is
    // ignored. The value is assigned during init, and LiveData setValue must run on the main
    // thread, so on a cache hit this method must be called there.
    override fun getClassMembersV3(classGroupId: String, isNetworkPreferred: Boolean): LiveData<DataWrapperX<Member>> {
        return object : MutableLiveData<DataWrapperX<Member>>() {
            init {
                // Cached members are served unless the network is preferred
                localSource.getClassMemberV3(classGroupId)
                    .let {
                        if (it != null && !isNetworkPreferred) {
                            // latestUpdatedAt is the moment of this read, not when the entry was
                            // cached, and preferNetwork is always false on this branch.
                            value = DataWrapperX(it, null, latestUpdatedAt = Date(), preferNetwork = isNetworkPreferred, dataSource = DATASOURCE.CACHE)
                        } else {
                            remoteSource.getClassMembersV3(classGroupId)
                                .subscribe(
                                    ResponseConsumer3(this, this@ClassMemberRepositoryImpl, classGroupId, 0),
                                    { error -> error.printStackTrace() }
                                )
                        }
                    }
            }
        }
    }

    override fun getClassMembers(classId: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<Member>> {
        return object : MutableLiveData<DataWrapper<Member>>() {
            init {
                // Cached members are served unless the network is preferred
                localSource.getClassMembers(classId)
                    .let {
                        if (it != null && !isNetworkPreferred) {
                            // Unlike the V3 path, this wrapper carries no timestamp and sets
                            // localDataAvailable to true; the remote branch uses
                            // RepositoryResultConsumer2 instead of ResponseConsumer3.
                            value = DataWrapper(it, null, localDataAvailable = true, dataSource = DATASOURCE.CACHE)
                        } else {
                            remoteSource.getClassMembers(classId)
                                .subscribe(
                                    RepositoryResultConsumer2(this, this@ClassMemberRepositoryImpl, classId, 0),
                                    { error -> error.printStackTrace() }
                                )
                        }
                    }
            }
        }
    }

}
