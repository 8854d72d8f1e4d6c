package io.chirp.audio

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioRecord

object AudioUtils {

    /** Candidate sample rates, tried from highest to lowest. */
    private val SAMPLE_RATES = intArrayOf(48000, 44100, 22050, 16000, 11025, 8000)

    /**
     * Returns the first candidate sample rate the device can record at, or -1 when none works.
     */
    fun findSampleRate(): Int {
        // The first rate that passes wins, so the order of SAMPLE_RATES sets the preference.
        SAMPLE_RATES.forEach { sampleRate ->
            val recordConfig = RecordConfig(sampleRate)
            val bufferSize = AudioRecord.getMinBufferSize(
                recordConfig.sampleRate,
                recordConfig.channelConfig,
                recordConfig.audioFormat
            )
            // getMinBufferSize returns negative error codes for unsupported parameters, so only a
            // positive size counts as supported.
            if (bufferSize > 0) return sampleRate
        }
        // -1 is not a usable sample rate.
        return -1
    }

    /**
     * Creates a new [AudioRecord.OnRecordPositionUpdateListener] with the provided callback
     */
    fun createPositionListener(cb: () -> Unit) = object : AudioRecord.OnRecordPositionUpdateListener {
        // Marker events are ignored; only periodic notifications reach the callback.
        override fun onMarkerReached(recorder: AudioRecord?) {
        }

        override fun onPeriodicNotification(recorder: AudioRecord?) = cb()
    }

    /**
     * Checks if the [Manifest.permission.RECORD_AUDIO] permission has been granted in run time.
     */
    fun hasRecordPermission(context: Context) =
        context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
}
