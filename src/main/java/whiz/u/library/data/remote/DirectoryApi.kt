/*
 * Declares one argument-free query whose Single emits a raw String rather than a response entity.
 */
package whiz.u.library.data.remote

import io.reactivex.Single

interface DirectoryApi {

    fun getDirectory(): Single<String>
}
