/*
 * Exposes grade estimations from the remote API as LiveData. Both listing and updating return a
 * fresh MutableLiveData whose init subscribes to the API call and passes that LiveData to a
 * response consumer, which fills it. Observers see no value until that consumer publishes one, and
 * errors are only printed.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.Response
import unnamed.LiveDataResponseConsumer2
import unnamed.LiveDataResponseHandler
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.GradeEstimation
import whiz.u.library.data.local.impl.GradeEstimationCacheImpl
import whiz.u.library.data.remote.impl.GradeEstimationApiImpl
import whiz.u.library.data.repository.GradeEstimationRepository
import java.io.IOException

class GradeEstimationRepositoryImpl(
    val localSource: GradeEstimationCacheImpl,
    val remoteSource: GradeEstimationApiImpl
) : GradeEstimationRepository {

    /**
     * Every call issues a new list request, so two observers of two calls trigger two requests.
     */
    override fun list(): LiveData<DataWrapper<List<GradeEstimation>>> {

        return object : MutableLiveData<DataWrapper<List<GradeEstimation>>>() {

            init {

                remoteSource.list().subscribe(
                    LiveDataResponseConsumer2(this, 12),
                    { cause -> cause.printStackTrace() }
                )
            }
        }

    }

    /**
     * The method body only subscribes. Failures reported through the subscription's error callback
     * are printed here, not thrown to the caller.
     */
    @Throws(IOException::class)
    override fun update(grades: List<GradeEstimation>): LiveData<DataWrapper<Response>> {

        return object : MutableLiveData<DataWrapper<Response>>() {

            init {

                // The grades are sent exactly as given; this method neither filters nor checks for
                // an empty list.
                remoteSource.update(grades).subscribe(
                    LiveDataResponseHandler(this, 11),
                    { cause -> cause.printStackTrace()
                    }
                )
            }
        }
    }
}
