/*
 * Checks whether biometric unlock is usable and builds the prompt and its dialog settings.
 * createBiometricPrompt wraps a success callback, and createPromptInfo supplies the title and
 * cancel text.
 */
package whiz.u.library.utility

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import whiz.u.library.R

fun checkBiometricsHardware(context: Context): Boolean {
    var result = false
    // Below API 29 the device counts as capable only if a secure lock screen is set and the
    // fingerprint feature is declared; otherwise result stays false.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        val keyGuardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val packageManager = context.packageManager
        val hasHardware = packageManager.hasSystemFeature(
            PackageManager.FEATURE_FINGERPRINT
        )
        if (keyGuardManager.isKeyguardSecure) result = hasHardware
    } else {
        // From API 29 only BIOMETRIC_SUCCESS gives true; every other status, such as no enrolled
        // biometrics, leaves result false.
        when (BiometricManager.from(context).canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                result = true
            }
        }
    }
    return result
}

fun createBiometricPrompt(
    context: Context,
    fragmentActivity: FragmentActivity,
    onBiometricAuthenticated: () -> Unit
): BiometricPrompt {
    // The main executor means onBiometricAuthenticated runs on the main thread.
    val executor = ContextCompat.getMainExecutor(context)
    val callback = object : BiometricPrompt.AuthenticationCallback() {
        // Only success is overridden, so errors and failed attempts fall through to the empty
        // default handlers.
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            onBiometricAuthenticated()
        }
    }
    return BiometricPrompt(fragmentActivity, executor, callback)
}

fun createPromptInfo(context: Context): BiometricPrompt.PromptInfo {
    val builder = BiometricPrompt.PromptInfo.Builder().apply {
        // The title is the string resource formatted with the app's label from the package
        // manager.
        setTitle(
            context.resources.getString(
                R.string.biometric_authentication_title,
                context.applicationInfo.loadLabel(context.packageManager)
            )
        )
        // A negative button text is required when device credentials are not allowed; here it is
        // the cancel string.
        setConfirmationRequired(false)
        setNegativeButtonText(context.getString(R.string.general_alertchoice_cancel))
    }
    return builder.build()
}
