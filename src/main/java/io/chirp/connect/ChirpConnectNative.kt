/*
 * Binds Kotlin to the chirp-connect-native library, with each external method mapped to a native
 * function and most of them returning an Int. Events are held in five lateinit callback
 * properties. Each event has two overloads: one stores a lambda and one invokes the stored lambda
 * with the event's arguments. The invoke overload for an event only works after that event's
 * lambda has been registered.
 */
package io.chirp.connect

/** This is the JNI wrapper for interacting with the native sdk */
class ChirpConnectNative {

    companion object {
        /**
         * Runs when ChirpConnectNative is first initialised. If LibraryCheck.isAvailable() is
         * false, the library is not loaded and any external call then throws UnsatisfiedLinkError.
         */
        init {
            if (LibraryCheck.isAvailable()) {
                System.loadLibrary("chirp-connect-native")
            }
        }
    }

    external fun newSdk(key: String, secret: String): Int

    external fun delete(): Int

    @Suppress("KotlinJniMissingFunction")
    external fun isValidPayload(payload: ByteArray, length: Int): Int

    external fun setInputSampleRate(sampleRate: Int): Int

    external fun setOutputSampleRate(sampleRate: Int): Int

    external fun start(): Int

    external fun stop(): Int

    external fun pause(pause: Boolean): Int

    external fun getState(): Int

    external fun getChannelCount(): Int

    external fun setTransmissionChannel(channel: Int): Int

    external fun getTransmissionChannel(): Int

    external fun sendPayload(payload: ByteArray, size: Int): Int

    external fun setConfig(config: String): Int

    external fun setVolume(volume: Float): Int

    @Suppress("KotlinJniMissingFunction")
    external fun asString(payload: ByteArray, length: Int): String

    @Suppress("KotlinJniMissingFunction")
    external fun randomPayload(payloadSize: Int): ByteArray

    external fun getChannelState(channel: Int): Int

    @Suppress("KotlinJniMissingFunction")
    external fun getMaxPayloadLength(): Int

    @Suppress("KotlinJniMissingFunction")
    external fun getDurationForPayloadLength(length: Int): Float

    @Suppress("KotlinJniMissingFunction")
    external fun getProtocolName(): String

    @Suppress("KotlinJniMissingFunction")
    external fun getProtocolVersion(): Int

    @Suppress("KotlinJniMissingFunction")
    external fun isOfflineMode(): Boolean

    external fun setAutoMute(autoMute: Boolean): Int

    external fun setRandomSeed(seed: Int): Int

    external fun processInput(payload: ByteArray, size: Int): Int

    /**
     * Unlike processInput, which returns an Int, this returns a ByteArray produced by the native
     * side.
     */
    external fun processOutput(payload: ByteArray, size: Int): ByteArray

    /**
     * lateinit has no default, so calling onSending(payload, channel) before a lambda is
     * registered throws UninitializedPropertyAccessException. The same holds for the other four
     * callbacks.
     */
    lateinit var onSendingCallback: (ByteArray, Int) -> Unit

    fun onSending(payload: ByteArray, channel: Int) {
        onSendingCallback(payload, channel)
    }

    /**
     * Only one lambda is held per event, so registering again replaces the earlier one.
     */
    fun onSending(onSendingCallback: (ByteArray, Int) -> Unit) {
        this.onSendingCallback = onSendingCallback
    }

    lateinit var onSentCallback: (ByteArray, Int) -> Unit

    fun onSent(payload: ByteArray, channel: Int) {
        onSentCallback(payload, channel)
    }

    fun onSent(onSentCallback: (ByteArray, Int) -> Unit) {
        this.onSentCallback = onSentCallback
    }

    lateinit var onReceivingCallback: (Int) -> Unit

    fun onReceiving(channel: Int) {
        onReceivingCallback(channel)
    }

    fun onReceiving(onReceivingCallback: (Int) -> Unit) {
        this.onReceivingCallback = onReceivingCallback
    }

    /**
     * The payload is nullable here, unlike in the sending and sent callbacks, so a registered
     * handler must accept null.
     */
    lateinit var onReceivedCallback: (ByteArray?, Int) -> Unit

    fun onReceived(payload: ByteArray?, channel: Int) {
        onReceivedCallback(payload, channel)
    }

    fun onReceived(onReceivedCallback: (ByteArray?, Int) -> Unit) {
        this.onReceivedCallback = onReceivedCallback
    }

    /**
     * Takes the old state first and the new state second, matching the parameter order of
     * onStateChanged.
     */
    lateinit var onStateChangedCallback: (Int, Int) -> Unit

    fun onStateChanged(oldState: Int, newState: Int) {
        onStateChangedCallback(oldState, newState)
    }

    fun onStateChanged(onStateChangedCallback: (Int, Int) -> Unit) {
        this.onStateChangedCallback = onStateChangedCallback
    }
}
