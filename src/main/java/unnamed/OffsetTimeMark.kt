/*
 * Shifts a TimeMark back by offset: with offset 2s and 5s elapsed on mark, elapsedNow gives 3s,
 * and plus adds to offset.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.TimeMark

@ExperimentalTime
class OffsetTimeMark(
    val mark: TimeMark,
    val offset: Duration
) : TimeMark {
    override fun elapsedNow(): Duration = mark.elapsedNow() - offset
    override fun plus(duration: Duration): TimeMark = OffsetTimeMark(mark, offset + duration)
}
