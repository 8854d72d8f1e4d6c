/*
 * Fixed microphone capture settings, mono 16-bit PCM, for one sample rate; minBufferSize asks
 * AudioRecord for the smallest buffer in bytes.
 */
package io.chirp.audio

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder

class RecordConfig(val sampleRate: Int) {
    val audioSource = MediaRecorder.AudioSource.MIC
    val channelConfig = AudioFormat.CHANNEL_IN_MONO
    val audioFormat = AudioFormat.ENCODING_PCM_16BIT

    fun minBufferSize(): Int = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
}
