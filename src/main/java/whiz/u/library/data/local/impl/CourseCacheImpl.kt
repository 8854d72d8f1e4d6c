/*
 * Caches a student's full course list in Storo as an encrypted JSON string, next to a separate
 * entry that holds the time it was saved. saveAllCourses writes both entries under keys built from
 * the base key names and the student id, with one shared expiry. listAllCourses and
 * getLatestAllCourseTime read those entries back only while they have not expired.
 */
package whiz.u.library.data.local.impl

import android.content.Context
import com.google.gson.GsonBuilder
import st.lowlevel.storo.Storo
import unnamed.JsonCryptoUtil
import unnamed.UrlQueryAppender
import whiz.u.library.data.entity.Course
import whiz.u.library.data.local.CourseCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.saveCacheKeys
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class CourseCacheImpl(private val context: Context) : CourseCache {
    private val allCourseKey = "allCourse"
    private val allCourseLatestTimeKey = "allCourseLatestTime"
    /**
     * This is 600 seconds, and it is applied to both the list and its timestamp entry, so the two
     * expire together.
     */
    private val expirySeconds = 10 * 60L

    override fun getLatestAllCourseTime(studentId: Long): Date {
        val key = UrlQueryAppender.buildKey(StringBuilder(), allCourseLatestTimeKey, studentId)
        // Only an explicit false counts as fresh. Any other result, or a stored Date that is null,
        // gives the current time, so callers never get null here.
        return if (Storo.hasExpired(key).execute() == false) {
            Storo.get(key, Date::class.java).execute() ?: Date()
        } else {
            Date()
        }
    }

    override fun listAllCourses(studentId: Long): List<Course>? {
        val key = UrlQueryAppender.buildKey(StringBuilder(), allCourseKey, studentId)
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
                        // asList wraps the parsed array in a fixed-size list, and copying it into
                        // an ArrayList gives callers a resizable one. Malformed JSON lands in the
                        // catch and yields null, as do an expired or absent entry and a failed
                        // decryption.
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

    override fun saveAllCourses(courses: List<Course>, studentId: Long) {
        val key = UrlQueryAppender.buildKey(StringBuilder(), allCourseKey, studentId)
        val latestTimeKey =
            UrlQueryAppender.buildKey(StringBuilder(), allCourseLatestTimeKey, studentId)
        // The keys are passed to saveCacheKeys before encryption, so this happens even when
        // encryptJson returns null and nothing is stored.
        saveCacheKeys(context, key, latestTimeKey)
        JsonCryptoUtil.encryptJson(courses, "courses.toJson()")?.let {
            Storo.put(key, it).setExpiry(expirySeconds, TimeUnit.SECONDS).execute()
            Storo.put(latestTimeKey, Date()).setExpiry(expirySeconds, TimeUnit.SECONDS).execute()
        }
    }

}
