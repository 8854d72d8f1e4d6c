/*
 * Collects app-wide helpers: encryption of strings using parameters fetched from native code,
 * storage of semesters and settings as JSON in SharedPreferences, permission requests through
 * Dexter, notification and biometric checks, image loading and scheduling of a cache-removal job.
 * Each retrieve function reads the same preferences file and entry key that its save counterpart
 * writes, so both sides must keep using the same key constant. encryptWithAES256 and
 * decryptWithAES256 derive their key identically, so text round-trips only while the native values
 * stay the same. The functions hold no state of their own; everything persists in
 * SharedPreferences or WorkManager.
 */
package whiz.u.library.utility

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import java.time.LocalDateTime
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import whiz.u.library.R
import whiz.u.library.USparkLibrary.cacheRemovalWorkManagerTag
import whiz.u.library.USparkLibrary.sharedPreferenceDarkModeSettingKey
import whiz.u.library.USparkLibrary.sharedPreferenceSettingKey
import whiz.u.library.USparkLibrary.sharedPreferenceUserSettingKey
import whiz.u.library.USparkLibrary.sharedPreferencesAdvisingSemester
import whiz.u.library.USparkLibrary.sharedPreferencesCurrentSemester
import whiz.u.library.USparkLibrary.sharedPreferencesMainCacheKey
import whiz.u.library.USparkLibrary.sharedPreferencesRegistrationSemester
import whiz.u.library.data.entity.Semester
import whiz.u.library.data.entity.UserSetting
import whiz.u.library.data.entity.UserSettingResponse
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.extension.toNullableJson
import whiz.u.library.extension.toThaiYear
import whiz.u.library.utility.worker.CacheRemovalWorker
import whiz.u.library.widget.general.USparkLoadingDialog

/**
 * Name of the preferences file read by isFingerprintEnabled; the getter returns the same literal
 * on every access.
 */
val sharedPreferenceBiometricKey: String
    get() = "BiometricSetting"

/**
 * Reverses encryptWithAES256: Base64-decodes the receiver, derives a 256-bit key from the native
 * secret and salt, and decrypts with the native transformation and IV. Any failure, such as bad
 * Base64, a wrong key or bad padding, yields null instead of throwing.
 */
fun String.decryptWithAES256(): String? {
    return try {
        val salt = Base64.decode(getSalt(), Base64.DEFAULT)
        val factory = SecretKeyFactory.getInstance(getEncryptAlgorithm())
        // NO_PADDING matches the flag encryptWithAES256 uses when encoding its output.
        val ciphertextAsByteArray = Base64.decode(this, Base64.NO_PADDING)

        // Iteration count and key length must equal those in encryptWithAES256, or the derived key
        // differs, doFinal fails and null is returned.
        val spec = PBEKeySpec(getAESSecretKey().toCharArray(), salt, 1000, 256)
        val tmpSecretBytes = factory.generateSecret(spec).encoded

        val secret = SecretKeySpec(tmpSecretBytes, "AES")

        // The decoded IV must have the length the cipher expects, otherwise init throws and the
        // result is null.
        val initVectorAsByteArray = Base64.decode(getIV(), Base64. DEFAULT)
        val ivSpecCipherText = IvParameterSpec(initVectorAsByteArray)
        val cipher = Cipher.getInstance(getPaddingFormat())
        cipher.init(Cipher.DECRYPT_MODE, secret, ivSpecCipherText)
        val decryptedPlainBytes = cipher.doFinal(ciphertextAsByteArray)
        // Bytes become text with Kotlin's default UTF-8, matching the toByteArray call in
        // encryptWithAES256.
        String(decryptedPlainBytes)
    } catch (_: Exception) {
        null
    }
}

/**
 * Encrypts the receiver's UTF-8 bytes with a key derived exactly as in decryptWithAES256 and
 * returns the ciphertext as unpadded Base64; any exception gives null.
 */
fun String.encryptWithAES256(): String? {
    return try {
        val salt = Base64.decode(getSalt(), Base64.DEFAULT)
        val factory = SecretKeyFactory.getInstance(getEncryptAlgorithm())

        val spec = PBEKeySpec(getAESSecretKey().toCharArray(), salt, 1000, 256)
        val tmpSecretBytes = factory.generateSecret(spec).encoded

        val secret = SecretKeySpec(tmpSecretBytes, "AES")

        val initVectorAsByteArray = Base64.decode(getIV(), Base64. DEFAULT)
        val ivSpecCipherText = IvParameterSpec(initVectorAsByteArray)
        val cipher = Cipher.getInstance(getPaddingFormat())
        cipher.init(Cipher.ENCRYPT_MODE, secret, ivSpecCipherText)
        val encryptedPlainBytes = cipher.doFinal(this.toByteArray())
        // This encoded form is what decryptWithAES256 expects as its receiver.
        Base64.encodeToString(encryptedPlainBytes, Base64.NO_PADDING)
    } catch (_: Exception) {
        null
    }
}

/**
 * Returns an intent for the Facebook app only when its package is installed; getPackageInfo throws
 * for a missing package, and the catch turns that into null so callers can fall back.
 */
fun getFacebookIntent(context: Context, facebookID: String): Intent? {
    return try {
        context.packageManager.getPackageInfo("com.facebook.katana", 0)
        Intent(Intent.ACTION_VIEW,
            Uri.parse("fb://page/$facebookID"))
    } catch (_: Exception) {
        null
    }
}

/**
 * Formats the date with an unpadded day and month, a two-digit year and 24-hour time, then inserts
 * it into the header subtitle string. For Thai language the date first goes through toThaiYear,
 * and the !! throws if that returns null.
 */
@SuppressLint("SimpleDateFormat")
fun getLatestUpdatedDateTime(context: Context, date: Date): String {
    val dateTimeFormat =
        if(isThaiLanguage())
            SimpleDateFormat("d/M/yy HH:mm", Locale.getDefault()).format(date.toThaiYear()!!)
        else
            SimpleDateFormat("d/M/yy HH:mm", Locale.getDefault()).format(date)
    return context.resources.getString(R.string.screen_header_subtitle, dateTimeFormat)
}

fun getLoadingDialog(context: Context): USparkLoadingDialog {
    return USparkLoadingDialog(context)
}

/**
 * Element at index 1, or null when the array has fewer than two elements; getZValue works the same
 * way with index 2 and needs three elements.
 */
fun FloatArray.getYValue(): Float? {
    return this.getOrNull(1)
}

fun FloatArray.getZValue(): Float? {
    return this.getOrNull(2)
}

// Schedules the cache removal for the next 3 o'clock
fun initCacheRemovalWorkManager(context: Context) {
    val workManager = WorkManager.getInstance(context)
    // withHour(3).hour always evaluates to 3, so this is simply the target hour.
    val closestDesiredTime = LocalDateTime.now().withHour(3).hour
    val currentHour = LocalDateTime.now().hour
    var timeRemaining = closestDesiredTime
    // At or after 3 the target moves to the next day. At 22:xx the delay is 27 - 22 = 5 hours, at
    // 01:xx it is 3 - 1 = 2, and at 03:xx it is 24.
    if(currentHour >= closestDesiredTime) {
        timeRemaining = closestDesiredTime + 24
    }
    timeRemaining -= currentHour
    // Only whole hours are counted, so the job becomes eligible between 3:00 and 4:00 rather than
    // exactly on the hour.
    val workRequest: OneTimeWorkRequest = OneTimeWorkRequestBuilder<CacheRemovalWorker>()
        .setInitialDelay(timeRemaining.toLong(), TimeUnit.HOURS)
        .build()
    // KEEP leaves a pending or running job with this tag untouched and discards the new request,
    // so repeated calls do not push the run back. The request runs once, and nothing here enqueues
    // it again.
    workManager.enqueueUniqueWork(cacheRemovalWorkManagerTag, ExistingWorkPolicy.KEEP, workRequest)
}

/**
 * Reads the "fingerprint" flag from the biometric preferences file; it is false when never
 * written.
 */
fun isFingerprintEnabled(context: Context): Boolean {
    return context.getSharedPreferences(sharedPreferenceBiometricKey, Context.MODE_PRIVATE)
        .getBoolean("fingerprint", false)
}

/**
 * On Android O and above, the result is true only when the channel exists, its importance is not
 * NONE, and app notifications are on. Below O there are no channels, so only the app-wide switch
 * counts.
 */
fun isNotificationEnabled(context: Context, channelId: String?): Boolean {

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        notificationManager.getNotificationChannel(channelId) != null
                && notificationManager.getNotificationChannel(channelId).importance != NotificationManager.IMPORTANCE_NONE
                && NotificationManagerCompat.from(context).areNotificationsEnabled()
    } else {
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}

/**
 * Calls onResourceReady only when Glide delivers a bitmap; a failed load calls nothing.
 * onLoadCleared is empty because the target keeps no reference to the bitmap.
 */
fun loadImageAsBitmap(context: Context, imageUrl: String, onResourceReady: (Bitmap) -> Unit) {
    Glide.with(context)
        .asBitmap()
        .load(imageUrl)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                onResourceReady.invoke(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

/**
 * Does nothing when context is null, so neither callback runs. A callback fires only when the
 * response names the requested permission. continueOnRationale decides whether the request goes on
 * after a rationale prompt or is cancelled.
 */
fun requestPermission(context: Context?, permissionName: String, onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit, continueOnRationale: Boolean = true) {
    context?.let {
        Dexter.withContext(context)
            .withPermission(permissionName)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse?) {
                    if(permissionGrantedResponse?.permissionName == permissionName) {
                        onPermissionGranted()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissionRequest: PermissionRequest?, permissionToken: PermissionToken?) {
                    if(continueOnRationale) {
                        permissionToken?.continuePermissionRequest()
                    } else {
                        permissionToken?.cancelPermissionRequest()
                    }
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse?) {
                    if(permissionDeniedResponse?.permissionName == permissionName) {
                        onPermissionDenied()
                    }
                }
            }).check()
    }
}

/**
 * Requests all permissionNames in one check, and a null context skips everything.
 * onPermissionGranted runs only when every permission is granted; otherwise onPermissionDenied
 * runs once, even if just one was refused. A null report fires neither callback.
 */
fun requestPermissions(context: Context?, permissionNames: List<String>, onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit, continueOnRationale: Boolean = true) {
    context?.let {
        Dexter.withContext(context)
            .withPermissions(permissionNames)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport?) {
                    multiplePermissionsReport?.let {
                        if(it.areAllPermissionsGranted()) {
                            onPermissionGranted()
                        } else {
                            onPermissionDenied()
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissionRequest: MutableList<PermissionRequest>?, permissionToken: PermissionToken?) {
                    if(continueOnRationale) {
                        permissionToken?.continuePermissionRequest()
                    } else {
                        permissionToken?.cancelPermissionRequest()
                    }
                }
            }).check()
    }
}

/**
 * Returns the semester written by saveAdvisingSemester. It returns null when nothing is stored,
 * the entry is blank, or the JSON fails to parse; a parse error is printed.
 */
fun retrieveAdvisingSemester(context: Context): Semester? {
    val saveData = context.getSharedPreferences(sharedPreferencesAdvisingSemester, Context.MODE_PRIVATE).getString(sharedPreferencesAdvisingSemester, "") ?: ""
    val data = if (saveData.isBlank()) {
        null
    } else {
        try {
            // A new Gson is built on each call with this date pattern, which must stay compatible
            // with how toJson wrote the stored value.
            val gson: Gson = GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
            gson.fromJson(saveData, Semester::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    return data
}

/**
 * Unlike the semester readers, this never returns null: blank data and a parse failure both
 * produce a default UserSetting.
 */
fun retrieveAppSetting(context: Context): UserSetting {
    val saveData = context.getSharedPreferences(sharedPreferenceSettingKey, Context.MODE_PRIVATE).getString(sharedPreferenceSettingKey, "")
    val data = if (saveData.isNullOrBlank()) {
        UserSetting()
    } else {
        try {
            val gson: Gson = GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
            gson.fromJson(saveData, UserSetting::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } ?: UserSetting()
    return data
}

/**
 * Returns "Light" when no theme has been saved.
 */
fun retrieveAppThemeSetting(context: Context): String {
    return context.getSharedPreferences(sharedPreferenceDarkModeSettingKey, Context.MODE_PRIVATE).getString(sharedPreferenceDarkModeSettingKey, "Light") ?: "Light"
}

/**
 * Same steps as retrieveAdvisingSemester, but reads the entry written by saveCurrentSemester.
 */
fun retrieveCurrentSemester(context: Context): Semester? {
    val saveData = context.getSharedPreferences(sharedPreferencesCurrentSemester, Context.MODE_PRIVATE).getString(sharedPreferencesCurrentSemester, "")
    val data = if (saveData.isNullOrBlank()) {
        null
    } else {
        try {
            val gson: Gson = GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
            gson.fromJson(saveData, Semester::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    return data
}

/**
 * Same steps as retrieveAdvisingSemester, but reads the entry written by saveRegistrationSemester.
 */
fun retrieveRegistrationSemester(context: Context): Semester? {
    val saveData = context.getSharedPreferences(sharedPreferencesRegistrationSemester, Context.MODE_PRIVATE).getString(sharedPreferencesRegistrationSemester, "") ?: ""
    val data = if (saveData.isBlank()) {
        null
    } else {
        try {
            val gson: Gson = GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
            gson.fromJson(saveData, Semester::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    return data
}

/**
 * Declared nullable, but the elvis fallback means it always returns a UserSettingResponse, a
 * default one when the stored data is blank or unreadable.
 */
fun retrieveUserSetting(context: Context): UserSettingResponse? {
    val saveData = context.getSharedPreferences(sharedPreferenceUserSettingKey, Context.MODE_PRIVATE).getString(sharedPreferenceUserSettingKey, "")
    val data = if (saveData.isNullOrBlank()) {
        UserSettingResponse()
    } else {
        try {
            val gson: Gson = GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
            gson.fromJson(saveData, UserSettingResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } ?: UserSettingResponse()
    return data
}

/**
 * Stores the semester as JSON in a file and entry both named by sharedPreferencesAdvisingSemester;
 * edit applies the change asynchronously.
 */
fun saveAdvisingSemester(context: Context, semester: Semester) {
    context.getSharedPreferences(sharedPreferencesAdvisingSemester, Context.MODE_PRIVATE).edit {
        putString(sharedPreferencesAdvisingSemester, semester.toJson())
    }
}

/**
 * If toNullableJson returns null, putString with null removes the entry, and retrieveAppSetting
 * then falls back to a default UserSetting.
 */
fun saveAppSetting(context: Context, appSetting: UserSetting) {
    val data = appSetting.toNullableJson()
    context.getSharedPreferences(sharedPreferenceSettingKey, Context.MODE_PRIVATE).edit {
        putString(sharedPreferenceSettingKey, data)
    }
}

/**
 * Any string is stored as given, and retrieveAppThemeSetting returns it unchanged.
 */
fun saveAppThemeSetting(context: Context, darkMode: String) {
    context.getSharedPreferences(sharedPreferenceDarkModeSettingKey, Context.MODE_PRIVATE).edit {
        putString(sharedPreferenceDarkModeSettingKey, darkMode)
    }
}

/**
 * Each key is stored as its own value, so the file works as a set and saving a key twice leaves
 * one entry. All keys are written in one edit and applied together.
 */
fun saveCacheKeys(context: Context, vararg keys: String) {
    val sharedPreferences = context.getSharedPreferences(sharedPreferencesMainCacheKey, Context.MODE_PRIVATE)
    sharedPreferences.edit {
        for(key in keys) {
            putString(key, key)
        }
    }
}

/**
 * Overwrites any earlier current semester; retrieveCurrentSemester reads it back.
 */
fun saveCurrentSemester(context: Context, semester: Semester) {
    val data = semester.toJson()
    context.getSharedPreferences(sharedPreferencesCurrentSemester, Context.MODE_PRIVATE).edit {
        putString(sharedPreferencesCurrentSemester, data)
    }
}

fun saveRegistrationSemester(context: Context, semester: Semester) {
    context.getSharedPreferences(sharedPreferencesRegistrationSemester, Context.MODE_PRIVATE).edit {
        putString(sharedPreferencesRegistrationSemester, semester.toJson())
    }
}

/**
 * As in saveAppSetting, a null JSON result removes the entry, and retrieveUserSetting then returns
 * a default response.
 */
fun saveUserSetting(context: Context, userSettingResponse: UserSettingResponse) {
    val data = userSettingResponse.toNullableJson()
    context.getSharedPreferences(sharedPreferenceUserSettingKey, Context.MODE_PRIVATE).edit {
        putString(sharedPreferenceUserSettingKey, data)
    }
}

/**
 * Inverse of toEncryptedAccessCode: Base64-decodes the receiver and reads the bytes as UTF-8.
 * Malformed Base64 throws IllegalArgumentException rather than returning a value.
 */
fun String.toDecryptedAccessCode(): String {
    val byteString = Base64.decode(this, Base64.DEFAULT)
    return String(byteString, StandardCharsets.UTF_8)
}

/**
 * Only Base64 of the UTF-8 bytes, with no key involved. The DEFAULT flag wraps long output and
 * ends it with a newline.
 */
fun String.toEncryptedAccessCode(): String {
    val byteString = this.toByteArray(StandardCharsets.UTF_8)
    return Base64.encodeToString(byteString, Base64.DEFAULT)
}

/**
 * The SHA-256 digest is 32 bytes, which encode to 43 Base64 characters once the trailing padding
 * is dropped. Equal inputs always give equal text.
 */
fun String.toHashText(): String {
    val hashString = MessageDigest.getInstance("SHA-256")
        .digest(this.toByteArray(StandardCharsets.UTF_8))
    return Base64.encodeToString(hashString, Base64.NO_PADDING)
}

// Crypto parameters are supplied by the native library
private external fun getAESSecretKey(): String

/**
 * Algorithm name given to SecretKeyFactory for key derivation in both directions.
 */
private external fun getEncryptAlgorithm(): String

/**
 * Base64 IV used by both encryption and decryption.
 */
private external fun getIV(): String

/**
 * Cipher transformation string passed to Cipher.getInstance.
 */
private external fun getPaddingFormat(): String

/**
 * Base64 salt fed into key derivation.
 */
private external fun getSalt(): String
