/*
 * Forwards each system volume change, as stream volume and maximum, to whichever of the optional
 * lambda and event listener are set.
 */
package io.chirp.connect

class SystemVolumeCallback(private val chirp: ChirpConnect) : Function2<Float, Float, Unit>
{
	override fun invoke(streamVolume: Float, streamMaxVolume: Float)
	{
		if (chirp.hasSystemVolumeChangedCallback)
			chirp.onSystemVolumeChanged(streamVolume, streamMaxVolume)
		if (chirp.hasConnectEventListener)
			chirp.connectEventListener.onSystemVolumeChanged(streamVolume, streamMaxVolume)
	}
}
