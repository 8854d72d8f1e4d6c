/*
 * Wraps an API call's outcome: either an error from a code and message, or body text read from an
 * OkHttp response before closing it.
 */
package io.chirp.api

import okhttp3.Response

class ChirpResponse {
    var error = ApiError(0, "No error")
    var failed = false
    lateinit var responseBody: String

    constructor()

    constructor(errorCode: Int, errorMessage: String) {
        // A code of zero or below leaves failed false and the default error.
        if (errorCode > 0) {
            failed = true
            error = ApiError(errorCode, errorMessage)
        }
    }

    constructor(response: Response) {
        response.body?.let {
            // The body can be read only once, so it is read before close; with no body,
            // responseBody stays uninitialized and reading it throws.
            responseBody = it.string()
        }
        response.header("X-Chirp-API")
        response.close()
    }

}
