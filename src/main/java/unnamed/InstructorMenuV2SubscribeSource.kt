package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch
import whiz.u.library.utility.transformApiResponse

/**
 * Fetches the signed-in instructor's menu in its V2 form; every outcome reaches the emitter as an
 * ApiResponse.
 */
object InstructorMenuV2SubscribeSource : SingleOnSubscribe<ApiResponse> {

    /** The signed-in student's tuition fees of the current semester. */
    @JvmField
    val TUITION_FEES = SingleOnSubscribe<ApiResponse> { emitter ->
        "v1/payments/semesters/current".httpGet().fetch { _, response, result ->
            emitter.onSuccess(transformApiResponse(response, result))
        }
    }

    /** The signed-in student's menu in its V1 form. */
    @JvmField
    val STUDENT_MENU_V1 = SingleOnSubscribe<ApiResponse> { emitter ->
        "v1/students/menus".httpGet().fetch { _, response, result ->
            emitter.onSuccess(transformApiResponse(response, result))
        }
    }

    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        "v2/instructors/menus".httpGet().fetch { _, response, result ->
            emitter.onSuccess(transformApiResponse(response, result))
        }
    }
}
