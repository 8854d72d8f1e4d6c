/*
 * Starts one HTTP GET each time a Single is subscribed and passes the emitter to a response
 * handler chosen by kind. The companion holds one shared preset per endpoint, so callers pick a
 * named instance rather than a number. Kinds 0 to 3 fetch channels, guardian student menus,
 * payments and registration slots. Any other kind, including the preset 4, fetches account
 * settings. Each request goes through the library's fetch extension with a handler that is given
 * the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

@Suppress("UNCHECKED_CAST")
class FetchOnSubscribe2(private val kind: Int) : SingleOnSubscribe<ApiResponse> {
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        when (kind) {
            0 -> channelsFetcher(emitter)
            1 -> studentMenusFetcher(emitter)
            2 -> paymentsFetcher(emitter)
            3 -> slotsFetcher(emitter)
            else -> settingsFetcher(emitter)
        }
    }

    companion object {
        /**
         * JvmField exposes each preset to Java callers as a plain static field instead of a
         * companion getter.
         */
        @JvmField
        val CHANNELS = FetchOnSubscribe2(0)

        @JvmField
        val GUARDIAN_STUDENT_MENUS = FetchOnSubscribe2(1)

        @JvmField
        val PAYMENTS = FetchOnSubscribe2(2)

        @JvmField
        val REGISTRATION_SLOTS = FetchOnSubscribe2(3)

        @JvmField
        val ACCOUNT_SETTINGS = FetchOnSubscribe2(4)

        fun channelsFetcher(emitter: SingleEmitter<ApiResponse>) {
            "/v1/notifications/channels".httpGet().fetch(ChannelsFetchCallback(emitter))
        }

        fun studentMenusFetcher(emitter: SingleEmitter<ApiResponse>) {
            "v1/guardians/students/menus".httpGet().fetch(ApiResponseHandler2(emitter))
        }

        fun paymentsFetcher(emitter: SingleEmitter<ApiResponse>) {
            "v2/payments".httpGet().fetch(ApiResponseEmitterSuccessHandler(emitter))
        }

        /**
         * The slots URL is absolute, built from the v3 base, and its handler takes
         * SingleEmitter<ApiResponseX>. The emitter is therefore cast unchecked, which is the
         * warning the class-level Suppress covers.
         */
        fun slotsFetcher(emitter: SingleEmitter<ApiResponse>) {
            "${USparkLibrary.apiV3BaseUrl}/v3/students/registrations/slots".httpGet()
                .fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
        }

        fun settingsFetcher(emitter: SingleEmitter<ApiResponse>) {
            "v1/accounts/settings".httpGet().fetch(
                ApiSuccessHandlerThree(emitter)
            )
        }
    }
}
