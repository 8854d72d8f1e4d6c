/*
 * Handles a config fetch response: on failure it reports the response's error code and message,
 * otherwise it extracts the config, runs start and reports success when start returns code 0.
 */
package io.chirp.connect

import io.chirp.api.ChirpResponse
import io.chirp.connect.models.ChirpError

class SetConfigCallback(private val chirp: ChirpConnect, private val function: (success: Boolean, error: ChirpError) -> Unit) :
	Function1<ChirpResponse, Unit> {
	override fun invoke(it: ChirpResponse)
	{
		val success: Boolean
		val error: ChirpError

		if (it.failed)
		{
			success = false
			error = ChirpError(it.error.code, it.error.message)
		}
		else
		{
			val config = ChirpConnect.extractConfig(it.responseBody)
			error = chirp.start(config)
			success = (error.code == 0)
		}

		function.invoke(success, error)
	}
}
