package io.chirp.audio

/**
 * A simple [ByteArray] based ring buffer
 */
class RingBuffer(private val capacity: Int) {
    /**
     * Invariant: 0 <= count <= capacity, and the oldest unread byte sits count positions behind
     * writeIndex.
     */
    private val buffer = ByteArray(capacity)

    private var writeIndex = 0
    private var count = 0

    /**
     * Fills the provided [ByteArray] with [size] elements from the start of the buffer.
     * Drops the elements from the buffer that were read.
     * Returns false when the buffer does not contain the requested number of elements.
     */
    @Synchronized
    fun read(size: Int, into: ByteArray): Boolean {
        // Reads are all or nothing; into must hold at least size bytes.
        if (size > count) return false

        var i = 0
        // Example: capacity 8, writeIndex 2, count 5 gives r = -3 + 8 = 5, so indices 5, 6, 7, 0,
        // 1 are read.
        var r = writeIndex - count
        if (r < 0) r += capacity
        while (i < size) {
            into[i] = buffer[r]
            r = (r + 1) % capacity
            i++
        }
        count -= size
        return true
    }

    /**
     * Writes [size] elements from the provided buffer to the ring buffer.
     * Returns false when the free space is smaller than the provided buffer.
     */
    @Synchronized
    fun write(newElements: ByteArray, size: Int): Boolean {
        // The free-space check uses the whole array length, not size, so the full array must fit
        // even when fewer bytes are copied.
        if (newElements.size > capacity - count) return false

        (0 until size).forEach {
            buffer[writeIndex] = newElements[it]
            writeIndex = (writeIndex + 1) % capacity
            count++
            if (count > capacity) {
                count = capacity
            }
        }
        return true
    }
}
