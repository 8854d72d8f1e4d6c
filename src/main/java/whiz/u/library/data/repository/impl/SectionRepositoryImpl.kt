/*
 * Serves course sections, prerequisites and requisites as LiveData, choosing between the local
 * section cache and the remote API. For section lists, prerequisites and single sections, the
 * cache is read synchronously in the init block. A cache hit is set at once as a CACHE-tagged
 * wrapper. A miss, or for lists a preference for the network, subscribes to the remote source and
 * passes the cached data, the repository and the query keys to a consumer. Requisites always come
 * from the remote source, and every call re-reads the cache.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Date
import unnamed.AttendeeSummaryObserver
import unnamed.ErrorConsumer
import unnamed.SectionFetchConsumer
import unnamed.ApiResponseDispatcher
import unnamed.PrerequisiteResponseConsumer
import unnamed.RegisteredEventsObserver
import unnamed.SectionListConsumer
import unnamed.TicketObserver
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Prerequisite
import whiz.u.library.data.entity.Requisite
import whiz.u.library.data.entity.Section
import whiz.u.library.data.local.impl.SectionCacheImpl
import whiz.u.library.data.remote.impl.SectionApiImpl
import whiz.u.library.data.repository.SectionRepository

class SectionRepositoryImpl(
        val localSource: SectionCacheImpl,
        private val remoteSource: SectionApiImpl
) : SectionRepository {

    override fun listSections(semesterId: Long, courseId: Long, isNetworkPreferred: Boolean)
            : LiveData<DataWrapper<List<Section>>> {

        return object : MutableLiveData<DataWrapper<List<Section>>>() {

            init {

                updateValueByPolicy(this)

            }

            // Uses the cached sections unless nothing is cached or the network is preferred.
            private fun updateValueByPolicy(liveData: LiveData<DataWrapper<List<Section>>>) {

                val sequentTypes = localSource.listSections(semesterId, courseId)

                // A non-null but empty cached list counts as a hit. For example, if the cache
                // holds [] and isNetworkPreferred is false, the empty list is returned as CACHE
                // with no request. If isNetworkPreferred is true, the remote fetch runs even
                // though data is cached.
                if (sequentTypes == null || isNetworkPreferred) {

                    fetchSectionsViaRemoteSource(sequentTypes)

                } else {

                    val dateTime = localSource.getSectionDateTime(semesterId, courseId)

                    // Setting value inside init means this cache path must run on the main thread,
                    // as LiveData requires. The timestamp is the one stored with the cached
                    // sections.
                    value = DataWrapper(sequentTypes, null, null, true, dateTime, isNetworkPreferred, DATASOURCE.CACHE)
                }
            }

            private fun fetchSectionsViaRemoteSource(sequentTypes: List<Section>?) {

                // The cached list, which may be null, and the repository itself, whose localSource
                // is public, go to the consumer along with the query keys.
                remoteSource.listSections(semesterId, courseId)
                        .subscribe(SectionListConsumer(this, sequentTypes, this@SectionRepositoryImpl, semesterId, courseId, isNetworkPreferred),
                                AttendeeSummaryObserver.errorHandler
                        )

            }

        }

    }

    override fun listPrerequisites(courseId: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<List<Prerequisite>>> {

        return object : MutableLiveData<DataWrapper<List<Prerequisite>>>() {

            init {

                val prerequisites = localSource.listPrerequisites(courseId)

                if (prerequisites == null || isNetworkPreferred) {

                    fetchSectionsViaRemoteSource(prerequisites)

                } else {


                    // Unlike in listSections, the timestamp here is the current time rather than a
                    // stored cache time.
                    value = DataWrapper(prerequisites, null, null, true, Date(), isNetworkPreferred, DATASOURCE.CACHE)
                }

            }

            /**
             * Despite its name, this method requests the course's prerequisites, not its sections.
             */
            private fun fetchSectionsViaRemoteSource(prerequisites: List<Prerequisite>?) {

                remoteSource.listPrerequisites(courseId)
                        .subscribe(PrerequisiteResponseConsumer(this,prerequisites,this@SectionRepositoryImpl, courseId),
                                TicketObserver.errorHandler
                        )

            }

        }

    }

    override fun getSectionRequisite(courseId: Long): LiveData<DataWrapper<Requisite>> {
        return object : SectionRepositoryImplGetSectionRequisite() {

            init {

                remoteSource.getSectionRequisites(courseId)
                        .subscribe(ApiResponseDispatcher(this, 20),
                                RegisteredEventsObserver.errorHandler)

            }
        }
    }

    override fun getSection(semesterId: Long, courseId: Long, sectionId: Long)
            : LiveData<DataWrapper<Section>> {

        return object : MutableLiveData<DataWrapper<Section>>() {

            init {

                val section = localSource.getSection(semesterId, courseId, sectionId)

                // The let block ends in an assignment, so it yields Unit, and run executes only
                // when section is null.
                section?.let {

                    val date = localSource.getSectionDateTime(semesterId, courseId)

                    value = DataWrapper(section, null, null, true, date, false, DATASOURCE.CACHE)

                } ?: run {

                    // A miss fetches the whole section list for the semester and course. sectionId
                    // is handed to the consumer together with those keys.
                    remoteSource.listSections(semesterId, courseId)
                            .subscribe(SectionFetchConsumer(this,this@SectionRepositoryImpl, semesterId, courseId, sectionId),
                                    ErrorConsumer.sectionError
                            )

                }

            }

        }

    }
}

open class SectionRepositoryImplGetSection1 : MutableLiveData<DataWrapper<Section>>()
open class SectionRepositoryImplGetSectionRequisite : MutableLiveData<DataWrapper<Requisite>>()
