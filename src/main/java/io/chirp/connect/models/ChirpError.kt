/*
 * Pairs a numeric error code with readable text from ChirpConnectInfo. Each constructor takes
 * either a raw code or a ChirpErrorCode, and the forms with a message append it after a single
 * space.
 */
package io.chirp.connect.models

import io.chirp.connect.ChirpConnectInfo

class ChirpError {
    /**
     * Every constructor overwrites these defaults.
     */
    private var errorMessage = "No Error."
    private var errorCode = 0

    constructor(errorCode: Int) {
        errorMessage = ChirpConnectInfo.errorCodeToString(errorCode)
        this.errorCode = errorCode
    }
    constructor(errorCode: Int, message: String) {
        errorMessage = ChirpConnectInfo.errorCodeToString(errorCode) + " " + message
        this.errorCode = errorCode
    }
    constructor(chirpErrorCode: ChirpErrorCode) {
        errorMessage = ChirpConnectInfo.errorCodeToString(chirpErrorCode.code)
        errorCode = chirpErrorCode.code
    }
    constructor(chirpErrorCode: ChirpErrorCode, message: String) {
        errorMessage = ChirpConnectInfo.errorCodeToString(chirpErrorCode.code) + " " + message
        errorCode = chirpErrorCode.code
    }

    val code: Int
        get() = errorCode

    val message: String
        get() = errorMessage

    override fun toString(): String {
        return errorMessage
    }
}
