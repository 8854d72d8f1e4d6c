// fixedPeriodTicker, NULL, DONE and ChildCancelledException are internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.fixedPeriodTicker
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.selects.select
import kotlin.jvm.internal.Ref

/**
 * Collects source in a producer coroutine and, on each tick of a fixed-period ticker, emits the
 * newest value received since the previous emission; for example, if a and then b arrive within
 * one period, only b is emitted. Ticks with nothing new emit nothing.
 */
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun <T: Any> CoroutineScope.tickerPollFlow(
    delayMillis: Long,
    source: Flow<T?>,
    collector: FlowCollector<T?>) {
    // Null values travel through the channel as the NULL surrogate
    val resultProducer: ReceiveChannel<Any> = produce(capacity = Channel.CONFLATED) {
        // A CONFLATED channel keeps only the latest unreceived value, so a fast source does not
        // suspend on send.
        source.collect {
            send(it ?: NULL)
        }
    }
    // null means nothing pending, NULL means a pending null value, and DONE ends the loop.
    val cachedValue = Ref.ObjectRef<Any?>()
    val ticker = fixedPeriodTicker(delayMillis)
        while (cachedValue.element != DONE) {
            select<Unit> {
                // Consume the latest value from the source
                resultProducer.onReceiveCatching { result ->
                    if (!result.isFailure) cachedValue.element = result.getOrNull()
                    when {
                        result.isFailure -> {
                            // A source failure with a cause is rethrown out of this function; a
                            // close with no cause ends polling instead.
                            val cause = result.exceptionOrNull()
                            if (cause != null) throw cause
                            // Setting DONE overwrites any value that is cached but not yet
                            // emitted, so that value is dropped.
                            ticker.cancel(ChildCancelledException())
                            cachedValue.element = DONE
                        }
                    }
                }
                // Emit the cached value whenever the ticker fires
                ticker.onReceive {
                    // A tick that finds null means nothing new has arrived, so it emits nothing.
                    if (cachedValue.element != null) {
                        val emitValue = cachedValue.element
                        // Clearing before emitting means a value is not emitted twice when nothing
                        // newer arrives.
                        cachedValue.element = null
                        collector.emit((if (emitValue === NULL) null else emitValue) as T?)
                    }
                }
            }
        }
}
