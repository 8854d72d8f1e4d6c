/*
 * Maps a fixed index to one of six requests, five GETs and one DELETE, and passes the emitter,
 * re-typed by an unchecked cast, to the handler that branch needs. The v3 endpoints are built on
 * USparkLibrary.apiV3BaseUrl and go to ApiResponseXHandler. The v1 paths are relative and use
 * handlers typed for ApiResponse. Each shared companion instance fixes its index once.
 */
package unnamed

import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class CoreDataFetchSingle(private val index: Int): SingleOnSubscribe<Any> {
    companion object {
        @JvmField val COURSES = CoreDataFetchSingle(0)
        @JvmField val GUARDIANS = CoreDataFetchSingle(1)
        @JvmField val PETITIONS = CoreDataFetchSingle(2)
        @JvmField val REGISTRATION_RESULT = CoreDataFetchSingle(3)
        @JvmField val PROFILE_DELETE = CoreDataFetchSingle(4)
        @JvmField val SECTIONS = CoreDataFetchSingle(5)
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Index 5 and any value outside 0 to 4 take the else branch, the class-sections request.
        when (index) {
            0 -> (USparkLibrary.apiV3BaseUrl +"/v3/students/me/courses").httpGet().fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            1 -> "v1/guardians/me".httpGet().fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
            2 -> (USparkLibrary.apiV3BaseUrl +"/v3/petitions/major").httpGet().fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            3 -> "v1/registrations/result".httpGet().fetch(ApiResponseSingleCallback4(emitter as SingleEmitter<ApiResponse>))
            // The only non-GET request here; it deletes the profile file.
            4 -> "v1/files/profile".httpDelete().fetch(ReservationResponseForwarder(emitter as SingleEmitter<ApiResponse>))
            else -> "v1/students/classes/sections".httpGet().fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
        }
    }
}
