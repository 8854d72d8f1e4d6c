package io.chirp.connect.interfaces

/**
 * Receive notifications when specific events happen.
 */
interface ConnectEventListener {

    /**
     * Called when we've sent some data out over the speakers.
     *
     * @param payload byte array of the payload that was sent
     * @param channel the channel that data was sent on
     */
    fun onSent(payload: ByteArray, channel: Int)

    /**
     * Called when we start sending some data over the speakers.
     *
     * @param payload byte array of the payload being sent
     * @param channel the channel that data will be sent on
     */
    fun onSending(payload: ByteArray, channel: Int)

    /**
     * Called when we've received a chirp.
     *
     * @param payload byte array of the payload that was received
     * @param channel the channel that data was received on
     */
    fun onReceived(payload: ByteArray?, channel: Int)

    /**
     * Called when we detect a chirp, which is the beginning part of a payload.
     *
     * @param channel the channel that data was received on
     */
    fun onReceiving(channel: Int)

    /**
     * Called when [currentVolume] changes.
     *
     * @param oldVolume The old [currentVolume]
     * @param currentVolume The new [currentVolume]
     */
    fun onSystemVolumeChanged(oldVolume: Float, currentVolume: Float)

    /**
     * Called when the state of the Chirp Connect engine changes.
     *
     * @param oldState The old state
     * @param newState The new state
     */
    fun onStateChanged(oldState: Int, newState: Int)
}
