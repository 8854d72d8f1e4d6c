/*
 * Consumer whose behaviour is fixed by kind. With 0 it forwards a Throwable as an error on a
 * ReplaySubject, and with 1 it logs that the WebSocket connection stopped. Any other value turns
 * an ApiResponse into a notification-registration result for its repository.
 */
package unnamed

import io.reactivex.functions.Consumer
import io.reactivex.subjects.ReplaySubject
import java.util.Date
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.uspark.pro.android.data.repository.impl.NotificationRepositoryImplRegister1

class MultiModeConsumer(private val target: Any?, private val kind: Int) : Consumer<Any> {

    override fun accept(t: Any?) {
        when(kind) {
            0 -> {
                // These casts act as checks: a target or value of the wrong type throws
                // ClassCastException before any call is made.
                target as ReplaySubject<Any>
                t as Throwable
                target.onError(t)
            }
            1 -> {
                target as ConnectionWrapper
                t as Throwable
                target.logger.info("WebSocket connection stopped.")
            }
            else -> {
                target as NotificationRepositoryImplRegister1
                t as ApiResponse
                // Only status 200 produces ApiResult(true). Any other code, such as 500, gives
                // null data alongside the response error.
                val wrapper = DataWrapper(
                    if(t.statusCode == 200) ApiResult(true) else null,
                    t.error,
                    latestUpdatedAt = Date(),
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK
                )
                target.setValue(wrapper)
            }
        }
    }
}
