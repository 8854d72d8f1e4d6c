/*
 * On subscribe, posts the current, new and confirmed passwords as a form and completes the Single
 * via ApiResponseEmitterSuccessHandler.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

/**
 * Handles change password request
 */
class ChangePasswordSubscriber(
    private val currentPassword: String,
    private val newPassword: String,
    private val confirmedPassword: String
) : SingleOnSubscribe<Any> {

    override fun subscribe(subscriber: SingleEmitter<Any>) {
        // Pairs become form fields; confirmedPassword goes out under the key confirmPassword.
        val parameter = listOf(
            "currentPassword" to currentPassword,
            "newPassword" to newPassword,
            "confirmPassword" to confirmedPassword
        )

        val request = "/v1/accounts/change_password".httpPost(parameter)
            .header("Content-Type" to "application/x-www-form-urlencoded")

        // The cast is unchecked under erasure; it lets the handler emit an ApiResponse into the
        // Any-typed Single.
        request.fetch(ApiResponseEmitterSuccessHandler(subscriber as SingleEmitter<ApiResponse>))
    }

}
