/*
 * Stand-in for LibraryCheck of the Chirp SDK (io.chirp:chirp-connect), which the vendored sources
 * lack; the SDK is not served by Maven Central. ChirpConnectNative asks it whether its native
 * library "chirp-connect-native" can be loaded on this device before loading it.
 */
package io.chirp.connect;

public final class LibraryCheck {

    private LibraryCheck() {
    }

    /** Loads the library once to find out; a second System.loadLibrary of it does nothing. */
    public static synchronized boolean isAvailable() {
        try {
            System.loadLibrary("chirp-connect-native");
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }
}
