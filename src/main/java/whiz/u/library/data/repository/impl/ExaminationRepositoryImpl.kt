/*
 * Builds a LiveData of the student's current examinations and decides, while the LiveData is being
 * constructed, whether to serve the cached list or to fetch from the API. The cache is served only
 * when the network is not preferred and the period check allows it. Otherwise the remote request
 * is subscribed. Its consumer receives the LiveData, a reference holding any cached list, and this
 * repository. Each call runs its own lookup, because all of the logic sits in the init block of a
 * new anonymous MutableLiveData.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import unnamed.ResponseConsumer3
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.local.impl.ExaminationCacheImpl
import whiz.u.library.data.remote.impl.ExaminationApiImpl
import whiz.u.library.data.repository.ExaminationRepository
import whiz.u.library.extension.isBetweenExaminationPeriod
import java.util.Date

class ExaminationRepositoryImpl(
    val localSource: ExaminationCacheImpl,
    val remoteSource: ExaminationApiImpl
) : ExaminationRepository {

    override fun listStudentExaminations(isNetworkPreferred: Boolean)
            : LiveData<DataWrapper<List<EnrollmentCourse>>> {

        return object : MutableLiveData<DataWrapper<List<EnrollmentCourse>>>() {

            init {

                // Declared as var so the period check below can set it to null, which forces the
                // remote fetch.
                var currentExaminations = localSource.listCurrentExaminations()

                // When the network is preferred, this block is skipped even if a cache exists, so
                // no cached value is published first.
                if (currentExaminations != null && isNetworkPreferred.not()) {

                    // Outside the examination period the cache is served as is;
                    // inside it, only if the cache was stored during the period
                    if (Date().isBetweenExaminationPeriod(currentExaminations.toMutableList(), 5, 1).not()) {
                        // Because the value is set during construction, it is already present when
                        // the first observer attaches, and that observer receives it at once.
                        this.value = DataWrapper(
                            currentExaminations,
                            latestUpdatedAt = localSource.getCurrentExaminationDateTime(),
                            dataSource = DATASOURCE.CACHE
                        )
                    } else {
                        // If no storage time was saved, the current time is used instead. The
                        // outer check just found the current time inside the period, so this case
                        // serves the cache.
                        val current = localSource.getCurrentExaminationDateTime() ?: Date()
                        if (current.isBetweenExaminationPeriod(currentExaminations.toMutableList(), 5, 1)) {
                            this.value = DataWrapper(
                                currentExaminations,
                                latestUpdatedAt = localSource.getCurrentExaminationDateTime(),
                                dataSource = DATASOURCE.CACHE
                            )
                        } else {
                            // Dropping the cached list here makes the condition below true, which
                            // sends the request instead.
                            currentExaminations = null
                        }
                    }
                }
                // This is true either when the cache is missing or unusable, or when the network
                // is preferred. In the second case the cached list still travels to the consumer
                // through the reference.
                if (currentExaminations == null || isNetworkPreferred) {

                    // ResponseConsumer3 caches and publishes the parsed examinations.
                    val examinationsRef = Ref.ObjectRef<List<EnrollmentCourse>?>().apply { element = currentExaminations }
                    // A failure is only printed, so the LiveData keeps any cache value already
                    // set, or stays empty.
                    remoteSource.listStudentCurrentExaminations().subscribe(
                        ResponseConsumer3(this, examinationsRef, this@ExaminationRepositoryImpl, 1),
                        { cause -> cause.printStackTrace() }
                    )
                }
            }
        }
    }
}
