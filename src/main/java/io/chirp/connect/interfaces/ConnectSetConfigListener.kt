package io.chirp.connect.interfaces

import io.chirp.connect.models.ChirpError

/**
 * This receives the result of setConfig: success, or a ChirpError describing the failure.
 */
interface ConnectSetConfigListener {
    /**
     * Called when setConfig is successfully completed.
     */
    fun onSuccess()

    /**
     * Called when setConfig fails for some reason.
     */
    fun onError(chirpError: ChirpError)
}
