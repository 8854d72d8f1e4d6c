/*
 * Fetches the directory as a raw String on the IO pool and delivers it on the main thread.
 */
package whiz.u.library.data.remote.impl

import android.content.Context
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.DirectoryFetcher
import whiz.u.library.USparkLibrary
import whiz.u.library.data.remote.DirectoryApi

class DirectoryApiImpl(val context: Context) : DirectoryApi {

    override fun getDirectory(): Single<String> {
        // These two calls run on the caller's thread as soon as getDirectory is called, before any
        // subscription and even if none ever happens.
        USparkLibrary.setToken()
        USparkLibrary.setAPIKey("")
        return Single.create(DirectoryFetcher<String>(this, 0)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
