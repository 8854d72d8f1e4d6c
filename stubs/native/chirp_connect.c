/*
 * Stand-in for the native part of the Chirp SDK, the library "chirp-connect-native" whose
 * functions io.chirp.connect.ChirpConnectNative and ChirpConnectNativeStatic declare as external.
 * The real library turns payloads into sound and back; there is no audio device here, so this
 * plain stand-in keeps the SDK's state, checks its arguments, and hands a sent payload straight to
 * its own receiver in the same process: sending calls onSending, onSent, then onReceiving and
 * onReceived with the same bytes, each step reported through onStateChanged. It holds no key or
 * licence logic and never reports an offline mode, so the SDK's online licence check decides, as
 * it does with the real library.
 *
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *            -o libchirp-connect-native.so stubs/native/chirp_connect.c
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <stdarg.h>
#include <string.h>

enum { NOT_CREATED = 0, STOPPED = 1, PAUSED = 2, RUNNING = 3, SENDING = 4, RECEIVING = 5 };
enum {
    OK = 0, NOT_INITIALISED = 2, NOT_RUNNING = 3, ALREADY_RUNNING = 4, ALREADY_STOPPED = 5,
    INVALID_SAMPLE_RATE = 20, NULL_BUFFER = 21, CHANNEL_NOT_SUPPORTED = 23, INVALID_KEY = 40,
    INVALID_SECRET = 41, MISSING_CONFIG = 45, PAYLOAD_EMPTY = 80, PAYLOAD_TOO_LONG = 84,
    INVALID_VOLUME = 99
};

#define MAX_PAYLOAD 32
#define CHANNELS 1

static struct {
    int state;
    int has_config;
    int channel;
    float volume;
    jobject owner; /* the ChirpConnectNative whose callbacks receive the events */
} sdk = { NOT_CREATED, 0, 0, 1.0f, NULL };

#define NATIVE(ret, name) JNIEXPORT ret JNICALL Java_io_chirp_connect_ChirpConnectNative_##name
#define STATIC(ret, name) JNIEXPORT ret JNICALL Java_io_chirp_connect_ChirpConnectNativeStatic_##name

/* Calls one of the Kotlin callbacks; returns 0 if it threw (the exception stays pending). */
static int callback(JNIEnv *env, const char *name, const char *sig, ...)
{
    va_list args;
    jclass cls = (*env)->GetObjectClass(env, sdk.owner);
    jmethodID id = (*env)->GetMethodID(env, cls, name, sig);

    if (id == NULL)
        return 0;
    va_start(args, sig);
    (*env)->CallVoidMethodV(env, sdk.owner, id, args);
    va_end(args);
    return !(*env)->ExceptionCheck(env);
}

static int set_state(JNIEnv *env, int state)
{
    int old = sdk.state;

    sdk.state = state;
    return callback(env, "onStateChanged", "(II)V", old, state);
}

NATIVE(jint, newSdk)(JNIEnv *env, jobject thiz, jstring key, jstring secret)
{
    if (key == NULL || (*env)->GetStringLength(env, key) == 0)
        return INVALID_KEY;
    if (secret == NULL || (*env)->GetStringLength(env, secret) == 0)
        return INVALID_SECRET;
    if (sdk.owner != NULL)
        (*env)->DeleteGlobalRef(env, sdk.owner);
    sdk.owner = (*env)->NewGlobalRef(env, thiz);
    sdk.state = STOPPED;
    sdk.has_config = 0;
    sdk.channel = 0;
    sdk.volume = 1.0f;
    return OK;
}

NATIVE(jint, delete)(JNIEnv *env, jobject thiz)
{
    if (sdk.state == NOT_CREATED)
        return NOT_INITIALISED;
    if (sdk.owner != NULL)
        (*env)->DeleteGlobalRef(env, sdk.owner);
    sdk.owner = NULL;
    sdk.state = NOT_CREATED;
    return OK;
}

NATIVE(jint, setConfig)(JNIEnv *env, jobject thiz, jstring config)
{
    if (sdk.state == NOT_CREATED)
        return NOT_INITIALISED;
    if (config == NULL || (*env)->GetStringLength(env, config) == 0)
        return MISSING_CONFIG;
    sdk.has_config = 1;
    return OK;
}

NATIVE(jint, start)(JNIEnv *env, jobject thiz)
{
    if (sdk.state == NOT_CREATED)
        return NOT_INITIALISED;
    if (!sdk.has_config)
        return MISSING_CONFIG;
    if (sdk.state >= RUNNING)
        return ALREADY_RUNNING;
    set_state(env, RUNNING);
    return OK;
}

NATIVE(jint, stop)(JNIEnv *env, jobject thiz)
{
    if (sdk.state == NOT_CREATED)
        return NOT_INITIALISED;
    if (sdk.state == STOPPED)
        return ALREADY_STOPPED;
    set_state(env, STOPPED);
    return OK;
}

NATIVE(jint, pause)(JNIEnv *env, jobject thiz, jboolean pause)
{
    if (sdk.state < PAUSED)
        return NOT_RUNNING;
    set_state(env, pause ? PAUSED : RUNNING);
    return OK;
}

NATIVE(jint, getState)(JNIEnv *env, jobject thiz) { return sdk.state; }
NATIVE(jint, getChannelState)(JNIEnv *env, jobject thiz, jint channel) { return sdk.state; }
NATIVE(jint, getChannelCount)(JNIEnv *env, jobject thiz) { return CHANNELS; }
NATIVE(jint, getTransmissionChannel)(JNIEnv *env, jobject thiz) { return sdk.channel; }
NATIVE(jint, getMaxPayloadLength)(JNIEnv *env, jobject thiz) { return MAX_PAYLOAD; }
NATIVE(jint, getProtocolVersion)(JNIEnv *env, jobject thiz) { return 1; }
NATIVE(jboolean, isOfflineMode)(JNIEnv *env, jobject thiz) { return JNI_FALSE; }
NATIVE(jint, setAutoMute)(JNIEnv *env, jobject thiz, jboolean mute) { return OK; }
NATIVE(jint, processInput)(JNIEnv *env, jobject thiz, jbyteArray data, jint size) { return data == NULL ? NULL_BUFFER : OK; }

NATIVE(jstring, getProtocolName)(JNIEnv *env, jobject thiz)
{
    return (*env)->NewStringUTF(env, "standin");
}

NATIVE(jint, setTransmissionChannel)(JNIEnv *env, jobject thiz, jint channel)
{
    if (channel < 0 || channel >= CHANNELS)
        return CHANNEL_NOT_SUPPORTED;
    sdk.channel = channel;
    return OK;
}

NATIVE(jint, setVolume)(JNIEnv *env, jobject thiz, jfloat volume)
{
    if (volume < 0.0f || volume > 1.0f)
        return INVALID_VOLUME;
    sdk.volume = volume;
    return OK;
}

static jint sample_rate(jint rate) { return rate > 0 ? OK : INVALID_SAMPLE_RATE; }
NATIVE(jint, setInputSampleRate)(JNIEnv *env, jobject thiz, jint rate) { return sample_rate(rate); }
NATIVE(jint, setOutputSampleRate)(JNIEnv *env, jobject thiz, jint rate) { return sample_rate(rate); }

NATIVE(jint, setRandomSeed)(JNIEnv *env, jobject thiz, jint seed)
{
    srand((unsigned) seed);
    return OK;
}

static jint check_length(jint length)
{
    if (length <= 0)
        return PAYLOAD_EMPTY;
    return length > MAX_PAYLOAD ? PAYLOAD_TOO_LONG : OK;
}

NATIVE(jint, isValidPayload)(JNIEnv *env, jobject thiz, jbyteArray payload, jint length)
{
    return payload == NULL ? NULL_BUFFER : check_length(length);
}

/* One second of tones for the header, then a tenth of a second for each byte. */
NATIVE(jfloat, getDurationForPayloadLength)(JNIEnv *env, jobject thiz, jint length)
{
    return 1.0f + 0.1f * (float) length;
}

NATIVE(jbyteArray, randomPayload)(JNIEnv *env, jobject thiz, jint length)
{
    jbyte bytes[MAX_PAYLOAD];
    jbyteArray payload;
    int i;

    if (length <= 0 || length > MAX_PAYLOAD)
        length = MAX_PAYLOAD;
    for (i = 0; i < length; i++)
        bytes[i] = (jbyte) (rand() & 0xff);
    payload = (*env)->NewByteArray(env, length);
    (*env)->SetByteArrayRegion(env, payload, 0, length, bytes);
    return payload;
}

NATIVE(jstring, asString)(JNIEnv *env, jobject thiz, jbyteArray payload, jint length)
{
    char text[2 * MAX_PAYLOAD + 1] = "";
    jbyte bytes[MAX_PAYLOAD];
    int i;

    if (payload == NULL || check_length(length) != OK)
        return (*env)->NewStringUTF(env, "");
    (*env)->GetByteArrayRegion(env, payload, 0, length, bytes);
    for (i = 0; i < length; i++)
        snprintf(text + 2 * i, 3, "%02x", (unsigned char) bytes[i]);
    return (*env)->NewStringUTF(env, text);
}

/* Silence: there is no signal to mix into the output buffer. */
NATIVE(jbyteArray, processOutput)(JNIEnv *env, jobject thiz, jbyteArray data, jint size)
{
    return (*env)->NewByteArray(env, size > 0 ? size : 0);
}

NATIVE(jint, sendPayload)(JNIEnv *env, jobject thiz, jbyteArray payload, jint size)
{
    jint error;
    int channel = sdk.channel;

    if (sdk.state == NOT_CREATED)
        return NOT_INITIALISED;
    if (sdk.state != RUNNING)
        return NOT_RUNNING;
    if (payload == NULL)
        return NULL_BUFFER;
    if ((error = check_length(size)) != OK)
        return error;
    /* Each step runs only if the previous callback returned normally. */
    if (set_state(env, SENDING)
        && callback(env, "onSending", "([BI)V", payload, channel)
        && callback(env, "onSent", "([BI)V", payload, channel)
        && set_state(env, RECEIVING)
        && callback(env, "onReceiving", "(I)V", channel)
        && callback(env, "onReceived", "([BI)V", payload, channel))
        set_state(env, RUNNING);
    return OK;
}

STATIC(jstring, getVersion)(JNIEnv *env, jobject thiz) { return (*env)->NewStringUTF(env, "stand-in"); }
STATIC(jstring, getBuild)(JNIEnv *env, jobject thiz) { return (*env)->NewStringUTF(env, "0"); }

STATIC(jstring, errorCodeToString)(JNIEnv *env, jobject thiz, jint code)
{
    char text[48];

    snprintf(text, sizeof text, "Chirp error %d", (int) code);
    return (*env)->NewStringUTF(env, text);
}
