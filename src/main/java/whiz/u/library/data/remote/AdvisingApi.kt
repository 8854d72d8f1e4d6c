/*
 * Declares one argument-free operation that returns a Single of ApiResponse.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface AdvisingApi {

    fun getAdvisingInformation() : Single<ApiResponse>
}
