package unnamed

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

/**
 * Kind 0 reads the attendance summary of each member of the class group [id]; any other kind asks
 * to borrow the book [id]. Both answer with an ApiResponseX.
 */
class BorrowRequestSubscribe(private val id: String, private val kind: Int) : SingleOnSubscribe<ApiResponseX> {

    override fun subscribe(emitter: SingleEmitter<ApiResponseX>) {
        when (kind) {
            0 -> "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/$id/attendants/members/info".httpGet()
                .fetch(ApiResponseXHandler(emitter))
            else -> "${USparkLibrary.apiV3BaseUrl}/v3/books/$id/borrow".httpPost()
                .fetch(ApiResponseXHandler(emitter))
        }
    }
}
