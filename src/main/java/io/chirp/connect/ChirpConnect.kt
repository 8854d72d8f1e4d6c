/*
 * Wraps a native audio data-transfer SDK for Android apps. start creates the native SDK, hooks its
 * send, receive and state events, applies a config and, unless offline, fetches a send token
 * before enabling analytics. Each native event goes to an optional lambda and to an optional
 * ConnectEventListener; both are checked with isInitialized, so either may be left unset. A
 * background looper thread watches system settings and routes volume changes through
 * SystemVolumeCallback. stop halts any audio streamer and then the native SDK, while the config
 * callbacks and audio processors in this package call back into this class.
 */
package io.chirp.connect

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import io.chirp.api.ApiClient
import io.chirp.audio.AudioStreamer
import io.chirp.connect.util.Analytics
import io.chirp.connect.audio.AudioFocusManager
import io.chirp.connect.audio.VolumeObserver
import io.chirp.connect.interfaces.ConnectEventListener
import io.chirp.connect.models.ChirpConnectState
import io.chirp.connect.models.ChirpError
import io.chirp.connect.models.ChirpErrorCode
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Callback shapes for the native events; the received payload may be null, which the analytics
 * hook counts as length zero.
 */
typealias OnSendingCallback = (payload: ByteArray, channel: Int) -> Unit
typealias OnSentCallback = (payload: ByteArray, channel: Int) -> Unit
typealias OnReceivingCallback = (channel: Int) -> Unit
typealias OnReceivedCallback = (payload: ByteArray?, channel: Int) -> Unit
typealias OnStateChangedCallback = (oldState: ChirpConnectState, newState: ChirpConnectState) -> Unit

class ChirpConnect(val context: Context, private val appKey: String, private val appSecret: String)
{
	/**
	 * Each event lambda is optional and is only invoked once assigned; see registerCallbacks.
	 */
	lateinit var onSendingCallback: OnSendingCallback
	lateinit var onSentCallback: OnSentCallback
	lateinit var onReceivingCallback: OnReceivingCallback
	lateinit var onReceivedCallback: OnReceivedCallback
	lateinit var onStateChangedCallback: OnStateChangedCallback

	val apiClient = ApiClient(appKey, appSecret, "connect")
	val nativeInterface = ChirpConnectNativeInterface()

	/**
	 * Receives a cloned copy of each input audio chunk before the native layer processes the
	 * original.
	 */
	lateinit var inputAudioCallback: (chunk: ByteArray) -> Unit
	lateinit var audio: AudioStreamer

	/**
	 * Assigned only after a send token succeeds and the Analytics constructor does not throw; the
	 * event hooks skip analytics until then.
	 */
	private lateinit var analytics: Analytics

	//	active volume controls
	private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
	lateinit var onSystemVolumeChanged: (Float, Float) -> Unit
	internal lateinit var volumeController: AudioFocusManager
	internal lateinit var settingsContentObserver: VolumeObserver
	lateinit var connectEventListener: ConnectEventListener
	/**
	 * Cleared when authentication fails in start, and set true once start succeeds offline or
	 * obtains a token.
	 */
	var started: Boolean = true

	/**
	 * setVolume multiplies by this, so 1.0 reaches the native layer as 0.562341 and 0.5 as about
	 * 0.281.
	 */
	private val volumeScale = 0.562341F

	//	initialisation checks for the callback classes, which cannot use isInitialized themselves
	internal val hasConnectEventListener: Boolean
		get() = ::connectEventListener.isInitialized

	internal val hasSystemVolumeChangedCallback: Boolean
		get() = ::onSystemVolumeChanged.isInitialized

	internal val hasInputAudioCallback: Boolean
		get() = ::inputAudioCallback.isInitialized

	companion object
	{
		// Fixed SDK version followed by the native library's version and build in brackets.
		@JvmStatic
		fun getVersionString(): String
		{
			return "Chirp Connect 3.8.0 " +
					"[${ChirpConnectInfo.getVersion()} ${ChirpConnectInfo.getBuild()}]"
		}

		/**
		 * @param jsonData the data to be parsed
		 * @return the config string of the first entry in the data array
		 */
		@JvmStatic
		fun extractConfig(jsonData: String): String
		{
			val jsonObject = JSONObject(jsonData)
			val data = jsonObject["data"] as JSONArray
			// Throws JSONException when data is empty or the first entry lacks config, and the
			// cast above throws if data is not an array.
			val config = data.getJSONObject(0)["config"].toString()

			return config
		}
	}

	init
	{
		// The thread prepares its own Looper so the Handler created inside binds to it and the
		// observer's callbacks run on this thread; Looper.loop keeps the thread alive.
		thread {
			Looper.prepare()

			//	contentObserver to listen for volume changes
			settingsContentObserver = VolumeObserver(Handler(), this.context)
			this.context.contentResolver.registerContentObserver(
				Settings.System.CONTENT_URI, true, settingsContentObserver
			)

			// Must follow the assignment above, since it writes onto the lateinit
			// settingsContentObserver.
			installVolumeListener()

			Looper.loop()
		}

		// Set on the constructing thread, independently of the volume thread.
		volumeController = AudioFocusManager(audioManager)
	}

	/**
	 * Set the volume of the chirp output.
	 *
	 * @param volume a float between 0 and 1
	 */
	fun setVolume(volume: Float): ChirpError
	{
		return ChirpError(nativeInterface.setVolume(volume * volumeScale))
	}

	/**
	 * Sets the configuration for the SDK.
	 *
	 * @param config the configuration string
	 *
	 * @return A ChirpError with code 0 if the config is set without issue,
	 * otherwise the error code returned by the SDK.
	 */
	fun start(config: String): ChirpError
	{
		//	initialise the sdk
		var errorCode = nativeInterface.newSdk(appKey, appSecret)

		// Only positive codes abort start; zero counts as success.
		if (errorCode > 0)
		{
			return ChirpError(errorCode)
		}

		// Hooks are attached to the SDK just created, after newSdk succeeds and before the config
		// is applied.
		registerCallbacks()

		//	set the configuration for the sdk
		errorCode = nativeInterface.setConfig(config)

		if (errorCode > 0)
		{
			return ChirpError(errorCode)
		}

		if (!nativeInterface.isOfflineMode())
		{
			//	authenticate
			apiClient.createSendToken {
				if (it.failed)
				{
					started = false
					stop()
					Log.e("ChirpConnect", it.error.message)
				}
				else
				{
					started = true

					//	analytics
					try
					{
						analytics = Analytics(
							this.context,
							"3.8.0",
							apiClient,
							nativeInterface.getProtocolName(),
							nativeInterface.getProtocolVersion()
						)
						try
						{
							analytics.genericPostData!!.put("timestamp", Analytics.currentTimestamp())
							analytics.addReached(
								"instantiate",
								analytics.genericPostData!!.toString()
							)
						}
						catch (ignored: JSONException)
						{
						}
					}
					catch (ignored: Exception)
					{
					}
				}
			}
		}
		else
		{
			started = true
		}

		return ChirpError(0)
	}

	/**
	 * Generate a random payload of the size specified by the SDK's protocol.
	 * This function is useful to test packet transmission.
	 *
	 * @param C: Channel of the random payload
	 * @return Random payload
	 */
	fun generateRandomPayload(C: Int): ByteArray
	{
		return nativeInterface.randomPayload(C)
	}

	/**
	 * Shutdown the sdk.
	 */
	fun stop(): ChirpError
	{
		// Any state whose code is at or below STOPPED counts as not running.
		if (nativeInterface.getState() <= ChirpConnectState.CHIRP_CONNECT_STATE_STOPPED.code)
		{
			return ChirpError(ChirpErrorCode.CHIRP_CONNECT_NOT_RUNNING)
		}

		// audio may never have been assigned, so it is checked before stopping recording and
		// playback.
		if (::audio.isInitialized)
		{
			audio.stopRecording()
			audio.stopPlayback()
		}

		return ChirpError(nativeInterface.stop())
	}

	private fun registerCallbacks()
	{
		//	sending
		nativeInterface.onSending { payload, channel ->
			if (::onSendingCallback.isInitialized)
				onSendingCallback(payload, channel)
			if (::connectEventListener.isInitialized)
				connectEventListener.onSending(payload, channel)
		}

		//	sent
		nativeInterface.onSent { payload, channel ->
			if (::onSentCallback.isInitialized)
				onSentCallback(payload, channel)
			if (::connectEventListener.isInitialized)
				connectEventListener.onSent(payload, channel)

			if (::analytics.isInitialized)
			{
				val sendAnalytics = analytics
				val payloadLength = payload.size
				try
				{
					// Copies the shared generic data through its JSON string so per-send fields
					// are not written back into genericPostData.
					val postSendData = JSONObject(sendAnalytics.genericPostData!!.toString())
					postSendData.put("payload_length", payloadLength)
					postSendData.put("protocol_name", sendAnalytics.protocolName)
					postSendData.put("protocol_version", sendAnalytics.protocolVersion)
					postSendData.put("timestamp", Analytics.currentTimestamp())
					sendAnalytics.addReached("send", postSendData.toString())
				}
				catch (ignored: JSONException)
				{
				}
			}
		}

		//	receiving
		nativeInterface.onReceiving { channel ->
			if (::onReceivingCallback.isInitialized)
				onReceivingCallback(channel)
			if (::connectEventListener.isInitialized)
				connectEventListener.onReceiving(channel)
		}

		//	received
		nativeInterface.onReceived { payload, channel ->
			if (::onReceivedCallback.isInitialized)
				onReceivedCallback(payload, channel)
			if (::connectEventListener.isInitialized)
				connectEventListener.onReceived(payload, channel)

			if (::analytics.isInitialized)
				// A null payload is counted as length 0.
				analytics.addReceived(payload?.size ?: 0)
		}

		//	state changed
		nativeInterface.onStateChanged { oldState, newState ->
			if (::onStateChangedCallback.isInitialized)
			{
				// fromByte results are forced non-null, so an unknown state byte throws here; the
				// listener below gets the raw values instead.
				onStateChangedCallback(
					ChirpConnectState.fromByte(oldState)!!,
					ChirpConnectState.fromByte(newState)!!
				)
			}

			if (::connectEventListener.isInitialized)
				connectEventListener.onStateChanged(oldState, newState)
		}
	}

	private fun installVolumeListener()
	{
		// Called on the volume thread once the observer exists.
		settingsContentObserver.onSystemVolumeChangedCallback = SystemVolumeCallback(this)
	}
}
