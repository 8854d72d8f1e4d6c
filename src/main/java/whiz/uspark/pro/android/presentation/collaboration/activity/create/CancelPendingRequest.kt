/*
 * Wraps a Fuel request as a no-argument callback that tries to cancel it when invoked.
 */
package whiz.uspark.pro.android.presentation.collaboration.activity.create

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel

class CancelPendingRequest(private val request: Request) : Function0<Unit> {
    override fun invoke() {
        request.tryCancel()
    }
}
