/*
 * Stand-in for the app's native library "app-secret", whose source is not part of the project.
 * USparkLibrary.init loads it with System.loadLibrary("app-secret"); whiz/u/library/utility/
 * AppUtility.kt declares five external getters that supply the parameters of the AES encryption
 * of the local caches. This stand-in returns settings of its own for this machine (a PBKDF2 key
 * derivation, AES-CBC with PKCS#5 padding, and a local key, salt and IV); it decodes nothing and
 * holds none of the app's values.
 *
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *          -o libapp-secret.so stubs/native/app_secret.c
 */
#include <jni.h>

#define GETTER(name, value)                                                                  \
    JNIEXPORT jstring JNICALL Java_whiz_u_library_utility_AppUtilityKt_##name(JNIEnv *env,  \
                                                                             jclass cls) { \
        (void) cls;                                                                          \
        return (*env)->NewStringUTF(env, value);                                             \
    }

GETTER(getAESSecretKey, "local-cache-key-of-this-machine")
GETTER(getEncryptAlgorithm, "PBKDF2WithHmacSHA1")
GETTER(getPaddingFormat, "AES/CBC/PKCS5Padding")
/* 16 bytes each, Base64. */
GETTER(getSalt, "c3RhbmQtaW4tc2FsdC0xNg==")
GETTER(getIV, "c3RhbmQtaW4taXYtMTYtYg==")
