package io.chirp.connect

class InputAudioProcessor(private val chirp: ChirpConnect) : Function1<ByteArray, Unit>
{
	override fun invoke(inputBytes: ByteArray)
	{
		//	pass a copy of the input bytes to the input audio callback
		if (chirp.hasInputAudioCallback)
		{
			// The callback gets its own copy, so keeping or changing it leaves the buffer given to
			// processInput untouched.
			val chunk: ByteArray = inputBytes.clone()
			chirp.inputAudioCallback(chunk)
		}

		//	process the audio
		chirp.nativeInterface.processInput(inputBytes, chirp.audio.playChunkSize)
	}
}
