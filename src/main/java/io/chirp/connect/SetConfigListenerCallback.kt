/*
 * Handles a config fetch response like SetConfigCallback but reports through a
 * ConnectSetConfigListener: onError for failed responses or positive start codes, onSuccess
 * otherwise, so zero or negative codes count as success.
 */
package io.chirp.connect

import io.chirp.api.ChirpResponse
import io.chirp.connect.interfaces.ConnectSetConfigListener
import io.chirp.connect.models.ChirpError

class SetConfigListenerCallback(private val chirp: ChirpConnect, private val function: ConnectSetConfigListener) :
	Function1<ChirpResponse, Unit> {
	override fun invoke(it: ChirpResponse)
	{
		if (it.failed)
		{
			function.onError(ChirpError(it.error.code, it.error.message))
		}
		else
		{
			val config = ChirpConnect.extractConfig(it.responseBody)
			val error = chirp.start(config)
			if (error.code > 0)
				function.onError(error)
			else
				function.onSuccess()
		}
	}
}
