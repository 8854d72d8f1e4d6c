/*
 * Exposes the native library's version, build and error-code text as JVM static calls that forward
 * to ChirpConnectNativeStatic.
 */
package io.chirp.connect

object ChirpConnectInfo {
    @JvmStatic
    fun getVersion(): String {
        return ChirpConnectNativeStatic.getVersion()
    }

    @JvmStatic
    fun getBuild(): String {
        return ChirpConnectNativeStatic.getBuild()
    }

    @JvmStatic
    fun errorCodeToString(code: Int): String {
        return ChirpConnectNativeStatic.errorCodeToString(code)
    }
}
