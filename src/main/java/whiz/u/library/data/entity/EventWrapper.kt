package whiz.u.library.data.entity

/**
 * Holds a value that is to be consumed once, so a LiveData replaying its last value to a new
 * observer does not act on it again. The content may be null, for example a missing error.
 */
class EventWrapper<out T>(private val content: T? = null) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content the first time and null on every later call.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}

/**
 * Wraps the receiver, null included, so a wrapper is posted even when there is nothing in it.
 */
fun <T> T?.toEventWrapper(): EventWrapper<T> = EventWrapper(this)
