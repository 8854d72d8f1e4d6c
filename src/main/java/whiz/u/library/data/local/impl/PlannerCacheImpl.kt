/*
 * Holds the latest registration result, an EnrollmentSemester, in Storo as AES-256-encrypted JSON,
 * together with the time it was saved. Both entries expire 300 seconds after
 * saveRegistrationResult writes them. getRegistrationResult decrypts and parses the stored entry,
 * and getRegistrationDateTime returns the save time or null once it has expired.
 */
package whiz.u.library.data.local.impl

import android.content.Context
import com.google.gson.GsonBuilder
import st.lowlevel.storo.Storo
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.local.PlannerCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.saveCacheKeys
import java.util.Date
import java.util.concurrent.TimeUnit

class PlannerCacheImpl(val context: Context) : PlannerCache {

    @Suppress("PrivatePropertyName")
    private val registrationResultKey = "registrationResult"
    private val registrationResultDateTimeKey = "registrationResultDateTime"
    /**
     * 300 seconds, that is 5 minutes, for both the result and its timestamp.
     */
    private val expirySeconds = 300L

    /**
     * Unlike the other caches' time getters, this returns null once the timestamp has expired.
     * Only a null from get while the entry is unexpired falls back to the current time. Example:
     * saved at 10:00, a call at 10:06 returns null.
     */
    override fun getRegistrationDateTime(): Date? = if (Storo.hasExpired(registrationResultDateTimeKey).execute() == false) {
        Storo.get(registrationResultDateTimeKey, Date::class.java).execute() ?: Date()
    } else {
        null
    }

    /**
     * Null on expiry, absence, failed decryption or a parse error; the error is printed, not
     * thrown.
     */
    override fun getRegistrationResult(): EnrollmentSemester? {
        var result: EnrollmentSemester? = null
        if (Storo.hasExpired(registrationResultKey).execute() != false)
        // retreive key has expired
            return null
        else {
            val encryptedUserProfile = Storo.get(registrationResultKey, String::class.java).execute()
            encryptedUserProfile?.let { encryptedJson ->
                val decryptedJson = encryptedJson.decryptWithAES256()
                decryptedJson?.let {
                    try {
                        result = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                                .fromJson(decryptedJson, EnrollmentSemester::class.java)
                    } catch (iae: Exception) {
                        iae.printStackTrace()
                    }
                }
            }

            return result
        }
    }

    override fun saveRegistrationResult(result: EnrollmentSemester) {
        // Both keys go to saveCacheKeys before encryption, even if encryption then fails.
        saveCacheKeys(context, registrationResultKey, registrationResultDateTimeKey)

        val registrationResult = result.toJson()

        registrationResult.encryptWithAES256()?.let { encryptedJson ->
            Storo.put(registrationResultKey, encryptedJson).setExpiry(expirySeconds, TimeUnit.SECONDS).execute()
            // Written with the same expiry right after the result, so the timestamp and the result
            // disappear together.
            Storo.put(registrationResultDateTimeKey, Date()).setExpiry(expirySeconds, TimeUnit.SECONDS).execute()
        }
    }

}
