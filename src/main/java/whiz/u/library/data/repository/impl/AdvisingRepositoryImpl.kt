/*
 * Exposes advising information as LiveData: each call builds a fresh
 * AdvisingRepositoryImplGetAdvisingInformation1 and starts the remote request from its
 * initializer. The response goes to ApiResponseConsumer together with that LiveData and the tag 1.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ApiResponseConsumer
import whiz.u.library.data.entity.AdvisingInfo
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.remote.impl.AdvisingApiImpl
import whiz.u.library.data.repository.AdvisingRepository

class AdvisingRepositoryImpl(val remoteSource: AdvisingApiImpl) : AdvisingRepository {
    override fun getAdvisingInformation(): LiveData<DataWrapper<AdvisingInfo>> {
        return object : AdvisingRepositoryImplGetAdvisingInformation1() {
            init {
                // The request fires as soon as the object is built, before any observer attaches.
                // The error handler is empty, so a failed request posts nothing.
                remoteSource.getAdvisingInformation().subscribe(ApiResponseConsumer(this, 1), { })
            }
        }
    }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class AdvisingRepositoryImplGetAdvisingInformation1 : MutableLiveData<DataWrapper<AdvisingInfo>>()
