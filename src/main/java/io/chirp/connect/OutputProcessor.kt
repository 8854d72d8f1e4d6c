/*
 * Passes each output buffer to native processing with the streamer's recordChunkSize.
 */
package io.chirp.connect

class OutputProcessor(private val chirp: ChirpConnect) : Function1<ByteArray, ByteArray>
{
	override fun invoke(buffer: ByteArray): ByteArray
	{
		return chirp.nativeInterface.processOutput(buffer, chirp.audio.recordChunkSize)
	}
}
