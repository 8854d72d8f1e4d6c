package io.chirp.connect.audio

import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.util.Log

import kotlin.concurrent.thread

internal class AudioFocusManager(val audioManager: AudioManager) {

    object FocusChangeLogger : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            Log.d("ChirpConnectSDK", "onAudioFocusChange " + focusChange.toString())
        }
    }

    var handler: Handler? = null
    /**
     * handler stays null until this thread has run, and the Looper keeps the thread alive for
     * posted tasks.
     */
    init {
        thread {
            // This creates a new thread to provide us with a `Handler` object.
            // The `Looper` allows events to be processed in order using the thread.
            Looper.prepare()
            handler = Handler()
            Looper.loop()
        }
    }
    val focusListener: AudioManager.OnAudioFocusChangeListener = FocusChangeLogger

    /**
     * AudioManager matches the listener by identity, so this must be the same instance that focus
     * was requested with.
     */
    val releaseFocusTask = Runnable {
        audioManager.abandonAudioFocus(focusListener)
    }
}
