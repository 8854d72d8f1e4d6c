/*
 * Caches the academic calendar list in Storo as an encrypted JSON string, alongside a second entry
 * holding the moment it was saved. saveAcademicCalendar writes both entries with the same ten-day
 * expiry, listAcademicCalendars decrypts and parses the list back, and getLatestTime returns the
 * stored save moment. Both readers check expiry before reading, so a lapsed or missing entry gives
 * null for the list and the current time for the timestamp.
 */
package whiz.u.library.data.local.impl

import android.content.Context
import com.google.gson.GsonBuilder
import st.lowlevel.storo.Storo
import whiz.u.library.data.entity.AcademicCalendar
import whiz.u.library.data.local.AcademicCalendarCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.saveCacheKeys
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class AcademicCalendarCacheImpl(private val context: Context) : AcademicCalendarCache {

    private val academicCalendarKey = "AcademicCalendar"
    /**
     * Counted in days: both puts in saveAcademicCalendar pair it with TimeUnit.DAYS.
     */
    private val academicCalendarExpiryDays: Long = 10
    private val latestTimeKey = "AcademicCalendarLatestTime"


    override fun getLatestTime(): Date {
        // A null from hasExpired is handled as expired, so getLatestTime then returns the current
        // moment, the same as when nothing was ever saved.
        return if (Storo.hasExpired(latestTimeKey).execute() ?: true) {
            Date()
        } else {
            Storo.get<Date>(latestTimeKey, Date::class.java).execute() ?: Date()
        }
    }

    override fun listAcademicCalendars(): List<AcademicCalendar>? {
        // Null here means expired or absent, while the emptyList below means an entry exists but
        // could not be decrypted or parsed.
        return if (Storo.hasExpired(academicCalendarKey).execute() ?: true) {
            null
        } else {
            val cachedData = Storo.get(academicCalendarKey, String::class.java).execute()
            cachedData?.decryptWithAES256()?.let {
                try {
                    val academicCalendars: Array<AcademicCalendar> = GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        .fromJson(it, Array<AcademicCalendar>::class.java)
                    // This return leaves listAcademicCalendars directly from inside let, so the
                    // emptyList fallback is reached only when decryption gives null or parsing
                    // throws.
                    return ArrayList(academicCalendars.asList())
                } catch (e: Exception) {
                    // unreadable cache entries fall back to an empty list
                }
            }
            emptyList()
        }
    }

    override fun saveAcademicCalendar(academicCalendars: List<AcademicCalendar>) {
        // The keys go to saveCacheKeys before encryption, so they are passed even when
        // encryptWithAES256 returns null and nothing is stored.
        saveCacheKeys(context, academicCalendarKey, latestTimeKey)
        academicCalendars.toJson().encryptWithAES256()?.let {
            Storo.put(academicCalendarKey, it)
                .setExpiry(academicCalendarExpiryDays, TimeUnit.DAYS).execute()
            Storo.put(latestTimeKey, Date()).setExpiry(academicCalendarExpiryDays, TimeUnit.DAYS)
                .execute()
        }
    }
}
