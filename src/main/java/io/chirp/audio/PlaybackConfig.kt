/*
 * Fixed output settings for an AudioTrack at one sample rate: ring stream, streaming mode and mono
 * 16-bit PCM. minBufferSize asks the platform for the smallest track buffer in bytes.
 */
package io.chirp.audio

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack

class PlaybackConfig(val sampleRate: Int) {
    val streamType = AudioManager.STREAM_RING
    val mode = AudioTrack.MODE_STREAM
    val contentType = AudioAttributes.CONTENT_TYPE_MOVIE
    val encoding = AudioFormat.ENCODING_PCM_16BIT
    val channelConfig = AudioFormat.CHANNEL_OUT_MONO

    fun minBufferSize(): Int = AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding)
}
