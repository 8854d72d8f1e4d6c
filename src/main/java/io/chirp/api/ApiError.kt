/*
 * Holds an error code with its message as one unchanging value.
 */
package io.chirp.api

class ApiError(val code: Int, val message: String)
