/*
 * Caches enrollment data in Storo as encrypted JSON with a five-day expiry, in two independent
 * stores. One holds a single current schedule plus a save-time entry, and the other holds a list
 * of semesters with no time entry. saveCurrentSchedule encrypts the serialized object with
 * encryptWithAES256, while saveEnrollments goes through JsonCryptoUtil, and all readers decrypt
 * with decryptWithAES256 and parse with Gson. getSchedule searches the stored list for one
 * semester instead of keeping a separate key for each semester.
 */
package whiz.u.library.data.local.impl

import android.content.Context
import com.google.gson.GsonBuilder
import st.lowlevel.storo.Storo
import unnamed.JsonCryptoUtil
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.local.EnrollmentCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.saveCacheKeys
import java.util.Date
import java.util.concurrent.TimeUnit

class EnrollmentCacheImpl(private val context: Context) : EnrollmentCache {

    private val classScheduleKey: String = "classScheduleCacheKey"
    private val currentScheduleKey: String = "currentClassScheduleCacheKey"
    private val currentScheduleDateTimeKey: String = "currentClassScheduleCacheDateTimeKey"
    /**
     * Five days, shared by all three entries.
     */
    private val expiryDays = 5L

    override fun getCurrentSchedule(): EnrollmentSemester? {
        if (Storo.hasExpired(currentScheduleKey).execute() == false) {
            Storo.get(currentScheduleKey, String::class.java).execute()?.let {
                it.decryptWithAES256()?.let {
                    try {
                        // Parsing with null safety
                        val gson = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()

                        return gson.fromJson(
                                it,
                                EnrollmentSemester::class.java
                        )
                    } catch (e: Exception) {
                        // A parse error is printed and then falls through to the final return
                        // null, which is the same result as an expired or missing entry.
                        e.printStackTrace()
                    }
                }
            }
        }
        return null
    }

    override fun getCurrentScheduleDateTime(): Date? {
        // Unlike the course caches, an expired entry gives null here, while a live entry whose
        // stored Date is null gives the current time.
        if (Storo.hasExpired(currentScheduleDateTimeKey).execute() == false) {
            return Storo.get(currentScheduleDateTimeKey, Date::class.java).execute() ?: Date()
        }
        return null
    }

    override fun getSchedule(semester: String): EnrollmentSemester? {
        if (Storo.hasExpired(classScheduleKey).execute() == false) {
            val enrollments = Storo.get(classScheduleKey, String::class.java).execute()?.let {
                it.decryptWithAES256()?.let {
                    try {
                        // Parsing with null safety
                        val gson = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()

                        // Any exception during parsing makes enrollments null, which leaves the
                        // search below with nothing to scan, so the method returns null.
                        gson.fromJson(
                            it,
                            Array<EnrollmentSemester>::class.java
                        ).asList()
                    } catch (e: Exception) {
                        null
                    }
                }
            }
            // A match counts only when exactly one enrollment has the semester
            var enrollmentSemester: EnrollmentSemester? = null
            enrollments?.let {
                var found = false
                // For example, searching for semester B in the list A, B, C returns the B element,
                // while in the list A, B, B the second B reaches the early return.
                for (element in it) {
                    if (element.semester != semester) {
                        continue
                    }
                    if (found) {
                        // This return leaves getSchedule entirely, not just the loop, so a
                        // duplicate semester gives null even though a match was already stored.
                        return null
                    }
                    found = true
                    enrollmentSemester = element
                }
            }
            return enrollmentSemester
        }
        return null
    }

    override fun saveCurrentSchedule(enrollment: EnrollmentSemester) {
        saveCacheKeys(context, currentScheduleKey, currentScheduleDateTimeKey)
        // The object is serialized with the toJson extension and encrypted directly. If encryption
        // yields null, neither entry is written, though the keys were already passed to
        // saveCacheKeys.
        enrollment.toJson().encryptWithAES256()?.let {
            Storo.put(currentScheduleKey, it).setExpiry(expiryDays, TimeUnit.DAYS).execute()
            Storo.put(currentScheduleDateTimeKey, Date()).setExpiry(expiryDays, TimeUnit.DAYS).execute()
        }
    }

    override fun saveEnrollments(enrollments: List<EnrollmentSemester>) {
        // Only the list key is passed, since the list has no save-time entry.
        saveCacheKeys(context, classScheduleKey)
        JsonCryptoUtil.encryptJson(enrollments, "enrollments.toJson()")?.let {
            Storo.put(classScheduleKey, it).setExpiry(expiryDays, TimeUnit.DAYS).execute()
        }
    }
}
