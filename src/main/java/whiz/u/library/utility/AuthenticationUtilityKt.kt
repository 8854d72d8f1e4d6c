package whiz.u.library.utility

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.GsonBuilder
import java.util.UUID
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.AuthenticationInformation
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.entity.Instructor
import whiz.u.library.data.entity.Student
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson

/**
 * Clear the library specific information from the data store
 *
 * @param context Application Context, e.g, applicationContext or this
 */
fun clearLibraryInformation(context: Context) {
    // Each file name equals its key, and no keys are passed, so each of these files is cleared
    // entirely. The device ID file is not listed, so it survives.
    listOf(
        USparkLibrary.sharedPreferencesPinCodeSettingKey,
        USparkLibrary.sharedPreferencesAuthenticationInformationKey,
        USparkLibrary.sharedPreferencesAuthenticationInformationKeyV2,
        USparkLibrary.sharedPreferencesStudentKey,
        USparkLibrary.sharedPreferencesInstructorKey,
        USparkLibrary.sharedPreferencesGuardianKey,
        USparkLibrary.sharedPreferencesAdvisingSemester,
        USparkLibrary.sharedPreferencesRegistrationSemester,
        USparkLibrary.sharedPreferenceUserSettingKey,
        USparkLibrary.sharedPreferenceSettingKey,
        USparkLibrary.sharedPreferencesCurrentSemester
        ).forEach { key -> removeSecureData(context, key) }
}

/**
 * Generate a device ID to be saved into a shared preferences
 * @return A string that contains a new device id

 * @see [saveDeviceID]
 */
fun generateDeviceID(): String = UUID.randomUUID().toString()

/**
 * Internal function to check if the specific key is a count key
 */
internal fun isCountKey(key: String): Boolean =
    key == USparkLibrary.sharedPreferencesCountKey
            || key == USparkLibrary.sharedPreferencesCountKey.encryptWithAES256()

/**
 * Remove data from a secure shared preferences
 *
 * @param context Application Context, e.g, applicationContext or this
 * @param sharedPreferenceFileName The file name of the shared preferences
 * @param keys A list of keys to be removed.  If empty, then all data will be removed
 */
fun removeSecureData(
    context: Context,
    sharedPreferenceFileName: String,
    keys: Array<String> = emptyArray(),
    onException: (Exception) -> Unit = {}
) {
    try {
        // On the first call this creates the master key in the Android Keystore, and later calls
        // return the same alias.
        val marterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        val sharedPreferences =
            EncryptedSharedPreferences.create(
                sharedPreferenceFileName,
                marterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )

        with (sharedPreferences.edit()) {
            // An empty array clears the whole file rather than removing nothing.
            if (keys.isNotEmpty()) keys.forEach { remove(it) }
            else clear()
            apply()
        }

        // apply() updates the in-memory map at once, so `all` already reflects the edits above
        // even though the disk write is asynchronous.
        val count = sharedPreferences.all.filter {
            val key = it.key
            !isCountKey(key)
        }.count()

        // verifySharePreferenceCount compares this stored value with the number of other entries.
        // For example, two data entries give a count of 2.
        sharedPreferences.edit()
            .putInt(USparkLibrary.sharedPreferencesCountKey, count)
            .apply()
    } catch (e: Exception) {
        onException(e)
        val sharedPreferences =
            context.getSharedPreferences(sharedPreferenceFileName, Context.MODE_PRIVATE)

        with(sharedPreferences.edit()) {
            // The fallback store holds keys as encryptWithAES256 output, so removal requires that
            // function to give the same output for the same input as when the entry was written.
            if (keys.isNotEmpty()) keys.forEach { remove(it.encryptWithAES256()) }
            else clear()
            apply()
        }

        val count = sharedPreferences.all.filter {
            val key = it.key
            !isCountKey(key)
        }.count()

        sharedPreferences.edit()
            .putString(USparkLibrary.sharedPreferencesCountKey.encryptWithAES256(),
                count.toString().encryptWithAES256())
            .apply()
    }
}

/**
 * Retrieve the AuthenticationInformation of a user from a secure shared preferences
 *
 * @param context Application Context, e.g, applicationContext or this
 *
 * @return [AuthenticationInformation] of a user
 *
 * @see saveAuthenticationInformation
 */
fun retrieveAuthenticationInformation(
    context: Context,
    onException: (Exception) -> Unit = {}
): AuthenticationInformation? {
    val value = retrieveSecureData<String>(
        context,
        USparkLibrary.sharedPreferencesAuthenticationInformationKeyV2,
        onException = onException
    )
    // Null and blank are treated alike, so nothing is parsed when no data is stored.
    return if (value?.isNotBlank() == true)
        try {
            GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
                .fromJson(value, AuthenticationInformation::class.java)
                    as AuthenticationInformation?
        }
        catch (ex: Exception) {
            // Parse failures are printed and turned into null rather than thrown to the caller.
            ex.printStackTrace()
            null
        } else null
}

/**
 * Retrieve the saved device id
 *
 * @param context Application Context, e.g, applicationContext or this
 *
 * @see generateDeviceID
 * @see saveDeviceID
 */
fun retrieveDeviceID(context: Context): String {
    // The device ID lives in plain SharedPreferences, and the file and the key share one name.
    val sharedPreferences =
        context.getSharedPreferences(USparkLibrary.sharedPreferencesDeviceIdKey, Context.MODE_PRIVATE)
    val deviceID = sharedPreferences
        .getString(USparkLibrary.sharedPreferencesDeviceIdKey, "")
    // A missing or blank ID is replaced by a new UUID that is saved before being returned. Later
    // calls then return that saved ID.
    return if (!deviceID.isNullOrBlank()) deviceID
    else {
        val newDeviceID = generateDeviceID()
        saveDeviceID(context, newDeviceID)
        newDeviceID
    }
}

/**
 * Retrieve a guardian info from the secure shared preference
 * @param context Application Context, e.g, applicationContext or this
 *
 * @return [Guardian] information
 *
 * @see saveGuardian
 */
fun retrieveGuardian(context: Context): Guardian? {
    val value = retrieveSecureData<String>(context, USparkLibrary.sharedPreferencesGuardianKey)
    return if (value?.isNotBlank() == true)
        try {
            GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
                .fromJson(value, Guardian::class.java)
                    as Guardian?
        }
        catch (ex: Exception) {
            ex.printStackTrace()
            null
        } else null
}

/**
 * Retrieve a instructor info from the secure shared preference
 *
 * @param context Application Context, e.g, applicationContext or this
 *
 * @return [Instructor] object
 */
fun retrieveInstructor(context: Context): Instructor? {
    val value = retrieveSecureData<String>(context, USparkLibrary.sharedPreferencesInstructorKey)
    return if (value?.isNotBlank() == true)
        try {
            GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
                .fromJson(value, Instructor::class.java)
                    as Instructor?
        }
        catch (ex: Exception) {
            ex.printStackTrace()
            null
        } else null
}

/**
 * Retrieve data from a secure shared preferences
 *
 * @param context Application Context, e.g, applicationContext or this
 * @param sharedPreferenceFileName The file name of the shared preferences
 * @param key The key of the shared preferences
 *
 * @return Generic Type of information
 */
inline fun <reified T: Any> retrieveSecureData(
    context: Context,
    sharedPreferenceFileName: String,
    key: String = sharedPreferenceFileName,
    onException: (Exception) -> Unit = {}
): T? {
    return try {
        val marterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        val sharedPreferences =
            EncryptedSharedPreferences.create(
                sharedPreferenceFileName,
                marterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        // A type that doesn't match the stored value throws inside the getter or the cast. That
        // exception lands in the catch below, which reads the raw file instead.
        val value = when (T::class) {
            Boolean::class -> sharedPreferences.getBoolean(key, false)
            Float::class -> sharedPreferences.getFloat(key, 0f)
            Long::class -> sharedPreferences.getLong(key, 0L)
            Int::class -> sharedPreferences.getInt(key, 0)
            else -> sharedPreferences.getString(key, "")
        }
        (value as T)
    }
    catch (e: Exception) {
        // onException is called before the fallback, so callers learn of the failure while still
        // receiving a value.
        onException(e)
        val sharedPreferences =
            context.getSharedPreferences(sharedPreferenceFileName, Context.MODE_PRIVATE)

        val value = sharedPreferences
            .getString(key.encryptWithAES256(), "")
            ?.run { this.decryptWithAES256() } ?: ""

        // A missing key gives "" here. For example, Int yields null, whereas the encrypted path
        // returns 0 for the same missing key. Boolean round-trips because the fallback stored
        // "true" or "false" via toString().
        when (T::class) {
            Boolean::class -> value.toBoolean()
            Float::class -> value.toFloatOrNull()
            Long::class -> value.toLongOrNull()
            Int::class -> value.toIntOrNull()
            else -> value
        } as T?
    }
}

/**
 * Retrieve a student information from the secure sharedpreference
 *
 * @param context Application Context, e.g, applicationContext or this
 *
 * @return [Student]
 *
 */
fun retrieveStudent(context: Context): Student? {
    val value = retrieveSecureData<String>(context, USparkLibrary.sharedPreferencesStudentKey)
    return if (value?.isNotBlank() == true)
        try {
            GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
                .fromJson(value, Student::class.java)
                    as Student?
        }
        catch (ex: Exception) {
            ex.printStackTrace()
            null
        } else null
}

/**
 * Save the user's [AuthenticationInformation] to a secure shared preferences
 *
 * @param context Application Context, e.g, applicationContext or this
 * @param authenticationInformation [AuthenticationInformation] object of a user
 * @return None
 *
 * @see retrieveAuthenticationInformation
 */
fun saveAuthenticationInformation(
    context: Context,
    authenticationInformation: AuthenticationInformation,
    onException: (Exception) -> Unit = {}
) {
    // The V2 key serves as both the file name and the entry key. retrieveAuthenticationInformation
    // reads only this key.
    val value = authenticationInformation.toJson()
    saveSecureData(context, USparkLibrary.sharedPreferencesAuthenticationInformationKeyV2
        , arrayOf(USparkLibrary.sharedPreferencesAuthenticationInformationKeyV2 to value)
        , onException)
}

/**
 * Save the generated device ID to a shared preferences
 *
 * @param context Application Context, e.g, applicationContext or this
 * @param deviceID String contains a generated device ID
 *
 * @see generateDeviceID
 */
fun saveDeviceID(context: Context, deviceID: String) {
    with(context.getSharedPreferences(USparkLibrary.sharedPreferencesDeviceIdKey, Context.MODE_PRIVATE)
        .edit()) {
        putString(USparkLibrary.sharedPreferencesDeviceIdKey, deviceID)
        apply()
    }
}

/**
 * Save the Guardian information to the secure shared preferences
 *
 * @param context Application Context, e.g, applicationContext or this
 * @param guardian [Guardian] information
 *
 * @see retrieveGuardian
 */
fun saveGuardian(context: Context, guardian: Guardian) {
    val value = guardian.toJson()
    saveSecureData(context, USparkLibrary.sharedPreferencesGuardianKey,
        arrayOf(USparkLibrary.sharedPreferencesGuardianKey to value))
}

/**
 * Save the Instructor information to the secure shared preferences
 *
 * @param context Application Context, e.g, applicationContext or this
 * @param instructor [Instructor] object
 */
fun saveInstructor(context: Context, instructor: Instructor) {
    val value = instructor.toJson()
    saveSecureData(context, USparkLibrary.sharedPreferencesInstructorKey,
        arrayOf(USparkLibrary.sharedPreferencesInstructorKey to value))
}

/**
 * Save data into a secure shared preferences
 *
 * @param context Application Context, e.g, applicationContext or this
 * @param sharedPreferenceFileName The file name of the shared preferences
 * @param params an array of data to be saved.  (key, value)
 */
fun saveSecureData(
    context: Context,
    sharedPreferenceFileName: String,
    params: Array<Pair<String, Any>>,
    onException: (Exception) -> Unit = {}
) {
    try {
        val marterKeyAlias =  MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        val sharedPreferences =
            EncryptedSharedPreferences.create(
                sharedPreferenceFileName,
                marterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )

        // Inside this scope, apply() resolves to the Editor's own method, because a member takes
        // precedence over Kotlin's scope function of the same name. That is what actually persists
        // the edits.
        sharedPreferences.edit().apply {
            // Only these five value types are written here, and any other value is skipped. The
            // fallback path instead stores every value's toString().
            params.forEach { values ->
                when (values.second) {
                    is Boolean -> putBoolean(values.first, values.second as Boolean)
                    is String -> putString(values.first, values.second as String)
                    is Float -> putFloat(values.first, values.second as Float)
                    is Long -> putLong(values.first, values.second as Long)
                    is Int -> putInt(values.first, values.second as Int)
                }
            }
            apply()
        }

        val count = sharedPreferences.all.filter {
            val key = it.key
            !isCountKey(key)
        }.count()

        sharedPreferences.edit()
            .putInt(USparkLibrary.sharedPreferencesCountKey, count)
            .apply()
    } catch (e: Exception) {
        onException(e)
        val sharedPreferences =
            context.getSharedPreferences(sharedPreferenceFileName, Context.MODE_PRIVATE)

        // Keys and values are both passed through encryptWithAES256 and stored as strings,
        // whatever their original type.
        with(sharedPreferences.edit()) {
            params.forEach {
                putString(it.first.encryptWithAES256(), it.second.toString().encryptWithAES256())
            }
            apply()
        }

        val count = sharedPreferences.all.filter {
            val key = it.key
            !isCountKey(key)
        }.count()

        sharedPreferences.edit()
            .putString(USparkLibrary.sharedPreferencesCountKey.encryptWithAES256(),
                count.toString().encryptWithAES256())
            .apply()
    }
}

/**
 * Save the student object to a secure shared preferences
 * @param context Application Context, e.g, applicationContext or this
 * @param student [Student] object
 */
fun saveStudent(context: Context, student: Student) {
    val value = student.toJson()
    saveSecureData(context, USparkLibrary.sharedPreferencesStudentKey,
        arrayOf(USparkLibrary.sharedPreferencesStudentKey to value))
}

/**
 * Verify the count value and the actual data count from the shared preferences
 * @param context Application Context, e.g, applicationContext or this
 * @param key The shared preferences key
 *
 * @return Boolean to indicate whether to continue the workflow
 */
fun verifySharePreferenceCount(context: Context, key: String): Boolean {
    val sharedPreferencesCount =
        context.getSharedPreferences(key, Context.MODE_PRIVATE)
    return try {
        val marterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        val sharedPreferences =
            EncryptedSharedPreferences.create(
                key,
                marterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        // -99 marks "no count stored". It can never equal an entry count, so a missing count
        // always falls through to the raw-file check.
        val count = sharedPreferences.getInt(USparkLibrary.sharedPreferencesCountKey, -99)
        val dataCount = sharedPreferences.all.filter {
            val key = it.key
            !isCountKey(key)
        }.count()

        if (count != dataCount) {
            // sharedPreferencesCount opens the same file name without the encryption wrapper. This
            // branch passes only if that view holds a readable count equal to its own entry count.
            // Any null along the chain gives false.
            sharedPreferencesCount.getString(USparkLibrary.sharedPreferencesCountKey.encryptWithAES256(), "")
                ?.run { this.decryptWithAES256() }
                ?.toIntOrNull()
                ?.run {
                    sharedPreferencesCount.all.filter {
                        val key = it.key
                        !isCountKey(key)
                    }.count() == this
                } ?: false
        } else true
    }
    catch (ex: Exception) {
        // With no readable count, -99 never matches, so the result is false even for an empty
        // file.
        val count = sharedPreferencesCount
            .getString(USparkLibrary.sharedPreferencesCountKey.encryptWithAES256(), "")
            ?.run { this.decryptWithAES256() }
            ?.toIntOrNull() ?: -99
        count == sharedPreferencesCount.all.filter {
            val key = it.key
            !isCountKey(key)
        }.count()
    }
}
