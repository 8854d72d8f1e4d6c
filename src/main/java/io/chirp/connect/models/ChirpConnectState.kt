package io.chirp.connect.models

/**
 * The Chirp SDK state.
 */
enum class ChirpConnectState(val code: Int) {
    /**
     * The Chirp Connect engine has not been created.
     */
    CHIRP_CONNECT_STATE_NOT_CREATED(0),

    /**
     * The Chirp Connect engine is stopped.
     */
    CHIRP_CONNECT_STATE_STOPPED(1),

    /**
     * The Chirp Connect engine is paused.
     */
    CHIRP_CONNECT_STATE_PAUSED(2),

    /**
     * The Chirp Connect engine is running.
     */
    CHIRP_CONNECT_STATE_RUNNING(3),

    /**
     * The Chirp Connect engine is running and sending data.
     */
    CHIRP_CONNECT_STATE_SENDING(4),

    /**
     * The Chirp Connect engine is running and receiving data.
     */
    CHIRP_CONNECT_STATE_RECEIVING(5);

    companion object {
        /**
         * This maps each numeric code to its state, so 3 gives CHIRP_CONNECT_STATE_RUNNING.
         * Unknown codes such as 6 return null rather than throwing.
         */
        private val map = ChirpConnectState.values().associateBy(ChirpConnectState::code)
        fun fromByte(type: Int): ChirpConnectState? = map[type]
    }
}
