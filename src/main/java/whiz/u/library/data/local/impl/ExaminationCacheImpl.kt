/*
 * Caches the current examinations' enrollment courses in Storo as encrypted JSON, with a timestamp
 * key for when they were saved. The save method takes its lifetime in days from the caller, and
 * both keys share it. Readers check expiry first, then decrypt and parse with Gson.
 */
package whiz.u.library.data.local.impl

import android.content.Context
import com.google.gson.GsonBuilder
import java.util.Date
import java.util.concurrent.TimeUnit
import st.lowlevel.storo.Storo
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.local.ExaminationCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.saveCacheKeys

class ExaminationCacheImpl(
        private val context: Context) : ExaminationCache {

    private val currentExaminationKey = "currentExaminationKey"
    private val currentExaminationDateTimeKey = "currentExaminationDateTimeKey"

    override fun getCurrentExaminationDateTime(): Date? {
        val hasExpired = Storo.hasExpired(currentExaminationDateTimeKey).execute() ?: true
        // Unlike the event timestamps, expiry here yields null, which callers can tell apart from
        // a real time; a non-expired but null stored value still yields the current time.
        return if (hasExpired) null else (Storo.get(currentExaminationDateTimeKey, Date::class.java).execute() ?: Date())
    }

    override fun listCurrentExaminations(): List<EnrollmentCourse>? {
        var enrollmentCourses: ArrayList<EnrollmentCourse>? = null
        val hasExpired = Storo.hasExpired(currentExaminationKey).execute() ?: true
        if (hasExpired.not()) {
            val data: String? = Storo.get(currentExaminationKey, String::class.java).execute()
            data?.let {
                // Null decryption, a null stored string or a Gson failure all leave the result
                // null.
                it.decryptWithAES256()?.let { decrypted ->
                    enrollmentCourses = try { ArrayList(GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create().fromJson(decrypted, Array<EnrollmentCourse>::class.java).asList()) } catch (e: Exception){null}
                }
            }
        }
        return enrollmentCourses
    }

    /**
     * Expiry is in days, e.g. currentExaminationExpiryDays = 3 keeps both entries for three days.
     */
    override fun saveCurrentExaminations(enrollmentCourses: List<EnrollmentCourse>, currentExaminationExpiryDays: Long) {
        saveCacheKeys(context, currentExaminationKey, currentExaminationDateTimeKey)
        enrollmentCourses.toJson().encryptWithAES256()?.let { encrypted ->
            Storo.put(currentExaminationKey, encrypted).setExpiry(currentExaminationExpiryDays, TimeUnit.DAYS).execute()
            Storo.put(currentExaminationDateTimeKey, Date()).setExpiry(currentExaminationExpiryDays, TimeUnit.DAYS).execute()
        }
    }
}
