/*
 * Caches one timeline response per day string, encrypted in Storo for one day. saveTimeline writes
 * under that day's key. getTimeline returns the parsed response, or null if the entry has expired,
 * is missing, or fails to decrypt or parse.
 */
package whiz.u.library.data.local.impl

import android.content.Context
import st.lowlevel.storo.Storo
import whiz.u.library.data.entity.TimelineResponse
import whiz.u.library.data.local.TodayCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.saveCacheKeys
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit

class TodayCacheImpl(
    private val context: Context
) : TodayCache {

    private val timelineKey = "Timeline"
    private val timelineExpiryDays = 1L

    override fun getTimeline(day: String): TimelineResponse? {
        // The day is appended exactly as given with no separator, so day "mon" gives
        // "Timelinemon". Each distinct day string therefore gets its own entry.
        val cacheKey = timelineKey + day

        if (Storo.hasExpired(cacheKey).execute() != false) {
            return null
        }

        val secret = Storo.get(cacheKey, String::class.java).execute() ?: return null
        val json = secret.decryptWithAES256() ?: return null
        // A parse failure is printed and returned as null, so to the caller it looks the same as a
        // cache miss.
        return try {
            GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
                .fromJson(json, TimelineResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun saveTimeline(timelineResponse: TimelineResponse, day: String) {
        val cacheKey = timelineKey + day

        // The key is passed on before encryption, so it reaches saveCacheKeys even when
        // encryptWithAES256 returns null and nothing is stored.
        saveCacheKeys(context, cacheKey)
        val json = timelineResponse.toJson()
        val secret = json.encryptWithAES256() ?: return
        Storo.put(cacheKey, secret)
            .setExpiry(timelineExpiryDays, TimeUnit.DAYS)
            .execute()
    }
}
