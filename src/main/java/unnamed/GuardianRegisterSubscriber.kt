/*
 * Posts a guardian registration when a Single is subscribed and completes it through
 * ApiResponseEmitterSuccessHandler.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class GuardianRegisterSubscriber(private val email: String,
                                 private val password: String,
                                 private val confirmedPassword: String,
                                 private val firstNameEn: String,
                                 private val lastNameEn: String,
                                 private val gender: Long,
                                 private val nationalityId: String?) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // The seven fields are sent as request parameters under the names written here. Gender is
        // a Long, and NationalityId may be null.
        val request = "v1/guardians/register"
                .httpPost(listOf(
                        "Email" to email,
                        "Password" to password,
                        "ConfirmedPassword" to confirmedPassword,
                        "FirstNameEn" to firstNameEn,
                        "LastNameEn" to lastNameEn,
                        "Gender" to gender,
                        "NationalityId" to nationalityId
                )).timeout(600000)
                // The emitter is cast, unchecked, to SingleEmitter<ApiResponse> because the
                // handler emits ApiResponse.
                request.fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
    }
}
