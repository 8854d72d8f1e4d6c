/*
 * Wipes the signed-in user's local state and keeps the push token between sessions. logout clears
 * app data, then library data, closes the activity task and opens the login screen; the clear step
 * never touches the push token entry.
 */
package whiz.uspark.pro.android.data.local

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import st.lowlevel.storo.Storo
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.UserSetting
import whiz.u.library.utility.clearLibraryInformation
import whiz.u.library.utility.saveAppSetting
import whiz.u.library.utility.saveAppThemeSetting
import whiz.uspark.pro.android.USparkProApplication
import whiz.uspark.pro.android.data.extension.toLogInIntent

internal fun clearApplicationInformation(context: Context) {
  USparkLibrary.setToken()
  // Removes only these three entries; apply writes in the background and leaves other keys in the
  // file.
  context.getSharedPreferences(
      USparkLibrary.sharedPreferencesPinCodeSettingKey, Context.MODE_PRIVATE)
      .edit()
      .remove(USparkLibrary.sharedPreferencesPinCodeKey)
      .remove(USparkLibrary.sharedPreferencesIsBiometricEnabledKey)
      .remove(USparkLibrary.sharedPreferencesIsPinCodeRequiredKey)
      .apply()
  context.getSharedPreferences(
      USparkLibrary.sharedPreferencesPinCodeDurationKey, Context.MODE_PRIVATE)
      .edit()
      .remove(USparkLibrary.sharedPreferencesDurationKey)
      .remove(USparkProApplication.sharedPreferenceLatestLeavingTimeKey)
      .apply()

  // Settings are reset to a default UserSetting and the Light theme, not deleted.
  saveAppSetting(context, UserSetting())
  saveAppThemeSetting(context, "Light")
  USparkLibrary.isPinCodeOpened = false
  Storo.clear()
}

fun logout(context: Context) {
  clearApplicationInformation(context)
  clearLibraryInformation(context)
  (context as? AppCompatActivity)?.finishAffinity()
  context.startActivity(context.toLogInIntent())
}

/**
 * Names both the preferences file and the entry inside it.
 */
private const val sharedPreferenceFirebaseTokenKey: String = "FirebaseToken"

internal fun retrieveFirebaseToken(context: Context): String? =
    context.getSharedPreferences(sharedPreferenceFirebaseTokenKey, Context.MODE_PRIVATE)
        .getString(sharedPreferenceFirebaseTokenKey, "")

internal fun saveFirebaseToken(context: Context, token: String) =
    context.getSharedPreferences(sharedPreferenceFirebaseTokenKey, Context.MODE_PRIVATE)
        .edit()
        .putString(sharedPreferenceFirebaseTokenKey, token)
        .apply()
