package io.chirp.connect

/**
 * Class that handles the communication with the native library
 */
class ChirpConnectNativeInterface {

    // The native sdk reference
    private val nativeSdk = ChirpConnectNative()

    /** Function to instantiate the native sdk module */
    fun newSdk(key: String, secret: String): Int {
        // The native code is returned unchanged; ChirpConnectInfo.errorCodeToString turns it into
        // text.
        val code = nativeSdk.newSdk(key, secret)
        return code
    }

    /**
     * Deletes the native sdk.
     */
    fun delete(): Int {
        return nativeSdk.delete()
    }

    /**
     * Converts the given payload into a string.
     */
    fun asString(payload: ByteArray, size: Int): String {
        return nativeSdk.asString(payload, size)
    }

    /**
     * Convert the given data size in bytes to a duration in seconds.
     */
    fun getDurationForPayloadLength(size: Int): Float {
        return nativeSdk.getDurationForPayloadLength(size)
    }

    /**
     * Get name of the protocol currently being used by the SDK.
     */
    fun getProtocolName(): String {
        return nativeSdk.getProtocolName()
    }

    /**
     * Get version of the protocol currently being used by the SDK.
     */
    fun getProtocolVersion(): Int {
        return nativeSdk.getProtocolVersion()
    }

    /**
     * Get max payload length for the protocol currently being used by the SDK.
     */
    fun getMaxPayloadLength(): Int {
        return nativeSdk.getMaxPayloadLength()
    }

    /**
     * Check if the given payload is valid to send.
     */
    fun isValidPayload(payload: ByteArray, size: Int): Int {
        // Returns the native Int code, not a Boolean, so callers must compare the code themselves.
        return nativeSdk.isValidPayload(payload, size)
    }

    /**
     * Sets the sample rate of the microphone.
     */
    fun setInputSampleRate(inputSampleRate: Int): Int {
        return nativeSdk.setInputSampleRate(inputSampleRate)
    }

    /**
     * Sets the sample rate of the speaker.
     */
    fun setOutputSampleRate(outputSampleRate: Int): Int {
        return nativeSdk.setOutputSampleRate(outputSampleRate)
    }

    /**
     * Start the SDK.
     */
    fun start(): Int {
        return nativeSdk.start()
    }

    /**
     * Stop the SDK.
     */
    fun stop(): Int {
        return nativeSdk.stop()
    }

    /**
     * Pauses or unpauses the sdk audio input and output.
     */
    fun pause(pause: Boolean): Int {
        return nativeSdk.pause(pause)
    }

    /**
     * Get the state of the SDK.
     */
    fun getState(): Int {
        return nativeSdk.getState()
    }

    /**
     * Get the number of channels supported.
     */
    fun getChannelCount(): Int {
        return nativeSdk.getChannelCount()
    }

    /**
     * Set the channel to transmit on.
     */
    fun setTransmissionChannel(channel: Int): Int {
        return nativeSdk.setTransmissionChannel(channel)
    }

    /**
     * Get the channel that is being used for transmitting.
     */
    fun getTransmissionChannel(): Int {
        return nativeSdk.getTransmissionChannel()
    }

    /**
     * Sets the SDK volume.
     */
    fun setVolume(volume: Float): Int {
        return nativeSdk.setVolume(volume)
    }

    /**
     * Check if the SDK is in offline mode.
     */
    fun isOfflineMode(): Boolean {
        return nativeSdk.isOfflineMode()
    }

    /**
     * Set the auto mute state.
     */
    fun setAutoMute(autoMute: Boolean): Int {
        return nativeSdk.setAutoMute(autoMute)
    }

    /**
     * Get the state of a channel that is being listened to.
     */
    fun getChannelState(channel: Int): Int {
        return nativeSdk.getChannelState(channel)
    }

    /**
     * Set the SDK configuration.
     */
    fun setConfig(config: String): Int {
        return nativeSdk.setConfig(config)
    }

    /**
     * Set the random seed.
     */
    fun setRandomSeed(state: Int): Int {
        // The value is passed straight through as the native seed, despite the parameter name.
        return nativeSdk.setRandomSeed(state)
    }

    /**
     * Generate a random payload.
     */
    fun randomPayload(size: Int): ByteArray {
        return nativeSdk.randomPayload(size)
    }

    /**
     * Passes input buffer data to the native sdk.
     */
    fun processInput(payload: ByteArray, size: Int): Int {
        // The byte count is passed separately from the array and is not checked against
        // payload.size here.
        return nativeSdk.processInput(payload, size)
    }

    /**
     * Passes output buffer data to the native sdk.
     */
    fun processOutput(payload: ByteArray, size: Int): ByteArray {
        // Unlike processInput, this returns a ByteArray rather than a status code.
        return nativeSdk.processOutput(payload, size)
    }

    /**
     * Send a payload.
     */
    fun sendPayload(payload: ByteArray, size: Int): Int {
        return nativeSdk.sendPayload(payload, size)
    }

    /**
     * Invokes the sending callback.
     */
    fun onSending(payload: ByteArray, channel: Int) {
        // Reads the callback property directly, so calling this before onSending registers a
        // callback throws UninitializedPropertyAccessException. The same holds for the other
        // invoke methods.
        nativeSdk.onSendingCallback(payload, channel)
    }

    /**
     * Registers the sending callback.
     */
    fun onSending(onSendingCallback: (ByteArray, Int) -> Unit) {
        // The callback is stored on this instance's own ChirpConnectNative, so each interface
        // object keeps separate callbacks. Registering again replaces the earlier callback.
        nativeSdk.onSending(onSendingCallback)
    }

    /**
     * Invokes the sent callback.
     */
    fun onSent(payload: ByteArray, channel: Int) {
        nativeSdk.onSentCallback(payload, channel)
    }

    /**
     * Registers the sent callback.
     */
    fun onSent(onSentCallback: (ByteArray, Int) -> Unit) {
        nativeSdk.onSent(onSentCallback)
    }

    /**
     * Invokes the receiving callback.
     */
    fun onReceiving(channel: Int) {
        nativeSdk.onReceivingCallback(channel)
    }

    /**
     * Registers the receiving callback.
     */
    fun onReceiving(onReceivingCallback: (Int) -> Unit) {
        nativeSdk.onReceiving(onReceivingCallback)
    }

    /**
     * Invokes the received callback.
     */
    fun onReceived(payload: ByteArray, channel: Int) {
        // The payload is non-null here although the registered callback accepts null, so a null
        // payload cannot be forwarded through this method.
        nativeSdk.onReceivedCallback(payload, channel)
    }

    /**
     * Registers the received callback.
     */
    fun onReceived(onReceivedCallback: (ByteArray?, Int) -> Unit) {
        nativeSdk.onReceived(onReceivedCallback)
    }

    /**
     * Invokes the state changed callback.
     */
    fun onStateChanged(oldState: Int, newState: Int) {
        nativeSdk.onStateChangedCallback(oldState, newState)
    }

    /**
     * Registers the state changed callback.
     */
    fun onStateChanged(onStateChangedCallback: (Int, Int) -> Unit) {
        nativeSdk.onStateChanged(onStateChangedCallback)
    }
}
