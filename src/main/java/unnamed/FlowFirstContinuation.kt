package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * This extension is to wait for the first value from a flow
 */
suspend fun <T> Flow<T>.FlowFirstContinuation() =
    first()
