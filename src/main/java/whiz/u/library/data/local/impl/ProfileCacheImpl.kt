/*
 * Caches the guardian profile in Storo as AES-256-encrypted JSON. The key and the expiry both come
 * from USparkLibrary rather than from this class. save serializes and encrypts the Guardian and
 * writes it only if encryption succeeds. get checks expiry, then decrypts and parses the entry
 * back, returning null on any miss.
 */
package whiz.u.library.data.local.impl

import android.content.Context
import com.google.gson.GsonBuilder
import st.lowlevel.storo.Storo
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.local.ProfileCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.saveCacheKeys
import java.util.concurrent.TimeUnit

class ProfileCacheImpl(val context: Context) : ProfileCache {
    override fun get(): Guardian? {
        var profile: Guardian? = null
        // The key is read from USparkLibrary at each call, so get and save use whatever key it
        // holds at that moment. Entries saved under an earlier key are not found here.
        val guardianProfileCacheKey = USparkLibrary.guardianProfileCacheKey
        if (Storo.hasExpired(guardianProfileCacheKey).execute() != false)
        // retreive key has expired
            return null
        else {
            val encryptedUserProfile = Storo.get(guardianProfileCacheKey, String::class.java).execute()
            encryptedUserProfile?.let { encryptedJson ->
                val decryptedJson = encryptedJson.decryptWithAES256()
                decryptedJson?.let {
                    try {
                        profile = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                                .fromJson(decryptedJson, Guardian::class.java)
                    } catch (iae: Exception) {
                        // Parse errors are printed, and the method returns null.
                        iae.printStackTrace()
                    }
                }
            }

            return profile
        }
    }

    override fun save(guardian: Guardian) {
        val guardianProfileCacheKey = USparkLibrary.guardianProfileCacheKey
        // The key goes to saveCacheKeys even if the encryption that follows fails.
        saveCacheKeys(context, guardianProfileCacheKey)
        val profileJson = guardian.toJson()
        profileJson.encryptWithAES256()?.let { encryptedJson ->
            Storo.put(guardianProfileCacheKey, encryptedJson).setExpiry(USparkLibrary.guardianProfileCacheExpirySecond, TimeUnit.SECONDS).execute()
        }
    }

}
