/*
 * Stand-in for the app's native library "api-url", whose source is not part of the project.
 * USparkProApplication's companion loads it and calls eight getters with the APK signature as key.
 * This stand-in ignores the key, decodes nothing and holds no hidden value: every getter returns a
 * plain setting that points the app at the server replacement on this machine
 * (http://127.0.0.1:PORT, PORT from the environment variable STUB_SERVER_PORT, default 8089), or a
 * placeholder for the Chirp SDK stand-in.
 *
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *            -o libapi-url.so stubs/native/api_url.c
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static jstring local_url(JNIEnv *env, const char *path)
{
    const char *port = getenv("STUB_SERVER_PORT");
    char url[128];

    if (port == NULL || *port == '\0')
        port = "8089";
    snprintf(url, sizeof url, "http://127.0.0.1:%s%s", port, path);
    return (*env)->NewStringUTF(env, url);
}

/* The getters are private funs of the Kotlin companion object, so instance methods of
 * whiz.uspark.pro.android.USparkProApplication$Companion. */
#define GETTER(name) \
    JNIEXPORT jstring JNICALL \
    Java_whiz_uspark_pro_android_USparkProApplication_00024Companion_##name( \
        JNIEnv *env, jobject companion, jstring key)

GETTER(getApiBaseURL) { return local_url(env, "/"); }
GETTER(getApiV3BaseURL) { return local_url(env, ""); }
GETTER(getCollaborationSocketBaseURLV3) { return local_url(env, ""); }
GETTER(getAttendanceSocketBaseURLV3) { return local_url(env, ""); }
GETTER(getApiKey) { return (*env)->NewStringUTF(env, "stub-api-key"); }
GETTER(getChirpAppKey) { return (*env)->NewStringUTF(env, "stub-chirp-app-key"); }
GETTER(getChirpAppSecret) { return (*env)->NewStringUTF(env, "stub-chirp-app-secret"); }
GETTER(getChirpAppConfig) { return (*env)->NewStringUTF(env, "stub-chirp-config"); }
