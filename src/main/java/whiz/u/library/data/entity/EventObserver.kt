package whiz.u.library.data.entity

import androidx.lifecycle.Observer

/**
 * Observes EventWrapper values and calls onEventUnhandledContent once per wrapper, with its
 * content. A wrapper already handled, or one holding null, is skipped.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<EventWrapper<T>> {
    override fun onChanged(event: EventWrapper<T>?) {
        event?.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
