/*
 * Wraps a Runnable as a node of the kotlinx.coroutines internal ThreadSafeHeap; the heap itself
 * writes the heap and index fields as it moves the node.
 */
package unnamed

import kotlinx.coroutines.internal.ThreadSafeHeap
import kotlinx.coroutines.internal.ThreadSafeHeapNode

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class TimedRunnable(
    @JvmField val block: Runnable,
    @JvmField val sequence: Long = 0,
    @JvmField val time: Long = 0
) : Comparable<TimedRunnable>, Runnable, ThreadSafeHeapNode {

    override var heap: ThreadSafeHeap<*>? = null
    override var index: Int = 0

    /**
     * Example: time 5 seq 2 sorts after time 5 seq 1, but time 3 sorts before time 5 whatever the
     * sequences.
     */
    override fun compareTo(other: TimedRunnable): Int {
        // Ordered by time; the sequence breaks ties between equal times.
        return if (time == other.time) sequence.compareTo(other.sequence) else time.compareTo(other.time)
    }

    override fun run() = block.run()

    override fun toString(): String = "TimedRunnable(time=$time, run=$block)"
}
