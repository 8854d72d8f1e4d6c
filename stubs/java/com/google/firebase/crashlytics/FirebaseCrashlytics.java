/*
 * Stand-in for FirebaseCrashlytics (com.google.firebase:firebase-crashlytics), which Maven Central
 * does not serve here. Crash reporting is an outside service: this plain stand-in sends nothing
 * anywhere; a recorded exception is only written to the device log while collection is enabled.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void recordException(Throwable throwable) {
        if (collectionEnabled) {
            Log.w("FirebaseCrashlytics", "non-fatal exception recorded (stand-in, not sent)", throwable);
        }
    }
}
