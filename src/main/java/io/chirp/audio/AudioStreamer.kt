/*
 * Moves raw 16-bit mono PCM between the microphone and the speaker on background threads, with
 * every buffer sized from one sample rate found at construction. In streaming mode, a read thread
 * fills a shared ring buffer from the recorder. Meanwhile a looper thread, woken by position
 * notifications, drains that buffer in playChunkSize chunks to onChunk. Playback feeds an
 * AudioTrack from a function the caller supplies. One volatile running flag gates every loop, so
 * only one start call takes effect until a stop call clears it.
 */
package io.chirp.audio

import android.media.AudioRecord
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * A class to stream byte data from microphone to speaker
 */
class AudioStreamer {
    private val sampleRate = AudioUtils.findSampleRate()

    private val recordConfig = RecordConfig(sampleRate)
    private val playbackConfig = PlaybackConfig(sampleRate)

    /**
     * Both are byte counts from the platform minimums; captureBuffer uses the record size, while
     * the other buffers use the play size.
     */
    val playChunkSize = playbackConfig.minBufferSize()
    val recordChunkSize = recordConfig.minBufferSize()

    private lateinit var audioRecorder: AudioRecord
    private lateinit var audioTrack: AudioTrack

    /**
     * Volatile because the worker loops read it while the start and stop calls write it from
     * another thread.
     */
    @Volatile
    private var running = false

    /**
     * Set by the record thread once its looper exists; stopRecording quits it so that Looper.loop
     * returns.
     */
    @Volatile
    private var recordLooper: Looper? = null

    private var captureBuffer = ByteArray(recordChunkSize)
    private val readBuffer = ByteArray(playChunkSize)
    private val dispatchBuffer = ByteArray(playChunkSize)
    /**
     * Holds 32 play chunks between the read loop and the notification callback.
     */
    private val ringBuffer = RingBuffer(playChunkSize * 32)

    /**
     * The callback to be invoked on mic buffer chunk availability.
     */
    var onChunk: (ByteArray) -> Unit = {}

    /**
     * Starts audio recording in streaming mode, delivering chunks to [onChunk].
     * @see [stopRecording] to stop.
     */
    fun stream() {
        if (running) return
        running = true
        startStreaming()
    }

    /**
     * Starts recording.
     * @see [stopRecording] to stop.
     */
    fun startRecording() {
        if (running) return
        running = true
        // No loop is passed, so the spawned thread ends at once and nothing in this class reads
        // the recorder.
        startRecorder()
    }

    /**
     * Stops recording.
     */
    fun stopRecording() {
        running = false
        recordLooper?.quit()
        recordLooper = null
        // Covers a stop before any start and a recorder the platform failed to initialise.
        if (::audioRecorder.isInitialized && audioRecorder.state != AudioRecord.STATE_UNINITIALIZED) {
            audioRecorder.stop()
            audioRecorder.release()
        }
    }

    /**
     * Starts playback. [pushData] receives the previously played buffer and returns the next one.
     * @see [stopPlayback] to stop.
     */
    fun startPlayback(pushData: (ByteArray) -> ByteArray) {
        if (running) return
        running = true
        startTrack(pushData)
    }

    /**
     * Stops playback.
     */
    fun stopPlayback() {
        running = false
        if (::audioTrack.isInitialized && audioTrack.state != AudioTrack.STATE_UNINITIALIZED) {
            audioTrack.stop()
            audioTrack.release()
        }
    }

    private fun startStreaming() {
        // the recorder has to exist before the read loop touches it
        startRecorder(RecordThread())
        startReader(ReadLoop())
    }

    /**
     * The Looper lets Handler(Looper.myLooper()) deliver position callbacks to this thread.
     * Looper.loop blocks until stopRecording quits the looper.
     */
    private inner class RecordThread : () -> Unit {
        override fun invoke() {
            Looper.prepare()
            recordLooper = Looper.myLooper()
            audioRecorder.setRecordPositionUpdateListener(
                AudioUtils.createPositionListener {
                    // Only whole chunks are sent; a remainder waits for the next notification. The
                    // same dispatchBuffer array is reused for every chunk, so onChunk must copy
                    // any bytes it keeps.
                    while (running && ringBuffer.read(playChunkSize, dispatchBuffer)) {
                        onChunk(dispatchBuffer)
                    }
                },
                Handler(Looper.myLooper())
            )
            // The period counts frames, so with mono 16-bit audio a period of 3840 frames means
            // one notification every 7680 bytes.
            audioRecorder.positionNotificationPeriod = playChunkSize
            Looper.loop()
        }
    }

    private fun startTrack(pushData: (ByteArray) -> ByteArray) {
        audioTrack = AudioTrack(
            playbackConfig.streamType,
            sampleRate,
            playbackConfig.channelConfig,
            playbackConfig.encoding,
            playChunkSize,
            playbackConfig.mode
        )

        val mAudioTrackThread = object : Thread() {
            override fun run() {
                while (running) {
                    // pushData gets back the buffer it returned last time; the new buffer must
                    // hold at least recordChunkSize bytes, because that many are written.
                    captureBuffer = pushData(captureBuffer)
                    audioTrack.write(captureBuffer, 0, recordChunkSize)
                }
                Thread.currentThread().interrupt()
            }
        }
        audioTrack.play()
        mAudioTrackThread.start()
    }

    private fun startReader(play: () -> Unit) {
        val mReaderThread = object : Thread() {
            override fun run() {
                play.invoke()
            }
        }
        mReaderThread.start()
    }

    private inner class ReadLoop : () -> Unit {
        override fun invoke() {
            while (running) {
                val readCount = audioRecorder.read(readBuffer, 0, playChunkSize)
                if (readCount > 0) {
                    // A failed write drops this whole read; the loss is only logged.
                    if (!ringBuffer.write(readBuffer, readCount)) {
                        Log.d("AudioRecorder", "RingBuffer buffer full")
                    }
                }
            }
            Thread.currentThread().interrupt()
        }
    }

    private fun startRecorder(thread: (() -> Unit)? = null) {
        // The recorder's internal buffer is four record chunks, in bytes.
        audioRecorder = AudioRecord(
            recordConfig.audioSource,
            sampleRate,
            recordConfig.channelConfig,
            recordConfig.audioFormat,
            recordChunkSize * 4
        )

        val mAudioRecordThread = object : Thread() {
            override fun run() {
                thread?.invoke()
            }
        }
        audioRecorder.startRecording()
        mAudioRecordThread.priority = Thread.MAX_PRIORITY
        mAudioRecordThread.start()
    }
}
