/*
 * Runs one of two POST requests when a Single is subscribed, chosen by kind: kind 0 edits the
 * attendance members of a class group, and any other kind logs out.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch
import whiz.u.library.extension.fetchWithOutRefreshToken
import whiz.u.library.extension.toJson

/**
 * The fields are reused by kind. For logout, groupId is sent as userId, attendanceId as uuid, and
 * members must be a String token; for kind 0, members must be a List.
 */
class AttendanceEditOrLogoutSubscriber (
    private val groupId: String,
    private val attendanceId: String,
    private val members: Any,
    private val kind: Int): SingleOnSubscribe<ApiResponse> {
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        when (kind) {
            // Kind 0 serializes members with toJson, while the logout branch below is sent with
            // fetchWithOutRefreshToken instead of fetch.
            0 -> "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/$groupId/attendants/$attendanceId/edit"
                    .httpPost()
                    .body((members as List<*>).toJson())
                    .fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            else -> "v1/accounts/logout"
                        .httpPost()
                        .body("""
                        {
                            "userId": "$groupId",
                            "uuid": "$attendanceId",
                            "token": "${members as String}"
                        }
                                """)
                        .fetchWithOutRefreshToken(ApiResponseFetchCallback3(emitter))
        }
    }
}
