/*
 * Caches course lists in Storo as encrypted JSON, each next to an entry that holds its save time,
 * with a one-day expiry. There are two independent sets. One is keyed per semester through
 * UrlQueryAppender.buildKey, and the V3 set sits under fixed keys, so only one V3 list is held at
 * a time and each saveCoursesV3 replaces it. When an entry is expired, absent, fails to decrypt or
 * fails to parse, the list readers return null, while the time readers fall back to the current
 * time.
 */
package whiz.u.library.data.local.impl

import android.content.Context
import com.google.gson.GsonBuilder
import st.lowlevel.storo.Storo
import unnamed.JsonCryptoUtil
import unnamed.UrlQueryAppender
import whiz.u.library.data.entity.Course
import whiz.u.library.data.local.CourseSearchCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.saveCacheKeys
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class CourseSearchCacheImpl(private val context: Context) : CourseSearchCache {

    private val courseListKey: String = "CourseListCacheKey"
    private val courseListDateTimeKey: String = "CourseListDateTimeKey"
    /**
     * Used with TimeUnit.DAYS, so both entries of each save last one day.
     */
    private val expiryDays = 1L

    /**
     * Unlike the per-semester keys, this key is not combined with any id, so the V3 data is shared
     * across all semesters.
     */
    private val courseListV3Key: String = "CourseListV3CacheKey"
    private val courseListV3DateTimeKey: String = "CourseListV3DateTimeKey"

    override fun getCourseDateTime(semesterId: Long): Date {
        val key = UrlQueryAppender.buildKey(StringBuilder(), courseListDateTimeKey, semesterId)
        // If the expiry check yields anything but false, or the stored Date is null, the current
        // time is reported instead.
        return if (Storo.hasExpired(key).execute() == false) {
            Storo.get(key, Date::class.java).execute() ?: Date()
        } else {
            Date()
        }
    }

    override fun getCourseDateTimeV3(): Date {
        // Uses the same fallback to the current time as getCourseDateTime, applied to the fixed V3
        // key.
        return if (Storo.hasExpired(courseListV3DateTimeKey).execute() == false) {
            Storo.get(courseListV3DateTimeKey, Date::class.java).execute() ?: Date()
        } else {
            Date()
        }
    }

    override fun listCourses(semesterId: Long): List<Course>? {
        val key = UrlQueryAppender.buildKey(StringBuilder(), courseListKey, semesterId)
        return if (Storo.hasExpired(key).execute() == false) {
            val json = Storo.get(key, String::class.java).execute()
            json?.let {
                it.decryptWithAES256()?.let {
                    try {
                        // Parsing with null safety
                        val gson = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                        // The fixed-size list from asList is copied into an ArrayList. Any
                        // exception thrown by Gson turns the whole result into null.
                        gson.fromJson(
                            it,
                            Array<Course>::class.java
                        ).asList().let { ArrayList(it) }
                    } catch (e: Exception) {
                        null
                    }
                }
            }
        } else {
            null
        }
    }

    override fun listCoursesV3(): List<Course>? {
        return if (Storo.hasExpired(courseListV3Key).execute() == false) {
            val json = Storo.get(courseListV3Key, String::class.java).execute()
            json?.let {
                it.decryptWithAES256()?.let {
                    try {
                        // Parsing with null safety
                        val gson = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                        // Parsing mirrors listCourses, with the same Gson setup and the same date
                        // pattern.
                        gson.fromJson(
                                it,
                                Array<Course>::class.java
                        ).asList().let { ArrayList(it) }
                    } catch (e: Exception) {
                        null
                    }
                }
            }
        } else {
            null
        }
    }

    override fun saveCourses(semesterId: Long, courses: List<Course>) {
        val key = UrlQueryAppender.buildKey(StringBuilder(), courseListKey, semesterId)
        val dateTimeKey =
            UrlQueryAppender.buildKey(StringBuilder(), courseListDateTimeKey, semesterId)
        // The keys go to saveCacheKeys before encryption, so they are passed even if encryptJson
        // returns null and neither entry is written. The date entry is written after the list,
        // with the same expiry.
        saveCacheKeys(context, key, dateTimeKey)
        JsonCryptoUtil.encryptJson(courses, "courses.toJson()")?.let {
            Storo.put(key, it).setExpiry(expiryDays, TimeUnit.DAYS).execute()
            Storo.put(dateTimeKey, Date()).setExpiry(expiryDays, TimeUnit.DAYS).execute()
        }
    }

    override fun saveCoursesV3(courses: List<Course>) {
        // Every call overwrites both V3 entries, whatever the semester.
        saveCacheKeys(context, courseListV3Key, courseListV3DateTimeKey)
        JsonCryptoUtil.encryptJson(courses, "courses.toJson()")?.let {
            Storo.put(courseListV3Key, it).setExpiry(expiryDays, TimeUnit.DAYS).execute()
            Storo.put(courseListV3DateTimeKey, Date()).setExpiry(expiryDays, TimeUnit.DAYS).execute()
        }
    }

}
