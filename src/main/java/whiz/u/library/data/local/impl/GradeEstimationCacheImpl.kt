/*
 * Caches a list of grade estimation samples in Storo as AES-256-encrypted JSON for one day. Saving
 * serialises, encrypts and stores the list under a single key with no timestamp key; reading
 * checks expiry, decrypts and parses it back with Gson into a mutable list.
 */
package whiz.u.library.data.local.impl

import android.content.Context
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import st.lowlevel.storo.Storo
import whiz.u.library.data.entity.GradeEstimation
import whiz.u.library.data.local.GradeEstimationCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.saveCacheKeys

class GradeEstimationCacheImpl(
        private val context: Context) : GradeEstimationCache {

    private val gradeEstimationSampleKey = "gradeEstimationSample"
    /**
     * Used with TimeUnit.DAYS, so a saved sample lives 24 hours.
     */
    private val gradeEstimationExpiryDays = 1L

    override fun listGradeEstimationSampleCache(): List<GradeEstimation>? {
        var gradeEstimations: ArrayList<GradeEstimation>? = null
        // A null expiry answer is read as expired, returning null.
        val hasExpired = Storo.hasExpired(gradeEstimationSampleKey).execute() ?: true
        if (hasExpired.not()) {
            val data: String? = Storo.get(gradeEstimationSampleKey, String::class.java).execute()
            data?.let {
                // Decryption or parse failure returns null instead of throwing.
                it.decryptWithAES256()?.let { decrypted ->
                    gradeEstimations = try { ArrayList(GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create().fromJson(decrypted, Array<GradeEstimation>::class.java).asList()) } catch (e: Exception){null}
                }
            }
        }
        return gradeEstimations
    }

    override fun saveGradeEstimationSample(gradeEstimations: List<GradeEstimation>) {
        // Only the data key is passed, since this cache keeps no separate timestamp.
        saveCacheKeys(context, gradeEstimationSampleKey)
        gradeEstimations.toJson().encryptWithAES256()?.let { encrypted ->
            Storo.put(gradeEstimationSampleKey, encrypted).setExpiry(gradeEstimationExpiryDays, TimeUnit.DAYS).execute()
        }
    }
}
