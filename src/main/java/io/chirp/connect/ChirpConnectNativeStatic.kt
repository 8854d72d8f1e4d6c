package io.chirp.connect

/**
 * Static functions that are included in the native sdk
 */
internal object ChirpConnectNativeStatic {
    /**
     * This object loads no library, so its calls fail unless the native library is already loaded.
     */
    @Suppress("KotlinJniMissingFunction")
    external fun getVersion(): String

    @Suppress("KotlinJniMissingFunction")
    external fun getBuild(): String

    @Suppress("KotlinJniMissingFunction")
    external fun errorCodeToString(errorCode: Int): String
}
