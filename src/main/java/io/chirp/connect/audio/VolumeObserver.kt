/*
 * Keeps track of the music stream volume through content-change notifications delivered on the
 * given handler, and reports each real change to a callback as fractions of the stream maximum.
 * Both volumes are read once at construction.
 */
package io.chirp.connect.audio

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler

internal class VolumeObserver(
    handler: Handler,
    context: Context
) : ContentObserver(handler) {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    var maxVolume: Int = audioManager
        .getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    private var currentVolume: Int = audioManager
        .getStreamVolume(AudioManager.STREAM_MUSIC)
    lateinit var onSystemVolumeChangedCallback: (oldVolume: Float, newVolume: Float) -> Unit

    fun getVolumeRatio(): Float {
        return currentVolume / maxVolume.toFloat()
    }

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        val newVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // onChange can fire without any level difference; only a new level is reported, e.g. 5 to
        // 10 with max 15 gives 0.33 and 0.67.
        if (currentVolume != newVolume) {
            // Changes before the callback is set are still stored, just not reported.
            if (::onSystemVolumeChangedCallback.isInitialized) {
                onSystemVolumeChangedCallback.invoke(currentVolume / maxVolume.toFloat(), newVolume / maxVolume.toFloat())
            }
            currentVolume = newVolume
        }
    }
}
