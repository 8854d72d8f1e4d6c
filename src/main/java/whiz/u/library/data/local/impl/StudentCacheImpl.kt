/*
 * Keeps a student's profile, menu, grade semesters and two curriculum variants in Storo, each
 * under one fixed key with its own lifetime. Every save serializes with toJson, encrypts with
 * encryptWithAES256 and stores the string with an expiry. For grades and both curricula, it also
 * stores the save time under a companion key. Every getter checks expiry first, then reads,
 * decrypts and parses with Gson, returning null if any step fails. The date getters return the
 * current time instead of null. Because the keys are fixed, each save replaces the previous entry
 * of its kind.
 */
package whiz.u.library.data.local.impl

import android.content.Context
import com.google.gson.GsonBuilder
import st.lowlevel.storo.Storo
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.entity.Student
import whiz.u.library.data.local.StudentCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.saveCacheKeys
import java.util.Date
import java.util.concurrent.TimeUnit

class StudentCacheImpl(
    private val context: Context
) : StudentCache {

    private val studentProfileKey = "studentProfileKey"
    private val studentProfileExpiryDays = 1L

    private val studentMenuKey = "studentMenuKey"
    private val studentMenuExpiryDays = 1L

    private val gradeSemesterKey = "gradeSemesterKey"
    private val gradeSemesterLatestDateTimeKey = "gradeSemesterLatestDateTimeKey"
    /**
     * Grade semesters stay cached for ten days, the longest lifetime in this class; every other
     * entry here lasts one day.
     */
    private val gradeSemesterExpiryDays = 10L

    private val curriculumKey = "curriculumKey"
    private val curriculumLatestDateTimeKey = "curriculumLatestDateTimeKey"
    private val curriculumExpiryDays = 1L

    /**
     * A separate key pair keeps V3 curriculum data apart from the plain curriculum, so saving one
     * never overwrites the other.
     */
    private val curriculumV3Key = "curriculumV3Key"
    private val curriculumV3LatestDateTimeKey = "curriculumV3LatestDateTimeKey"
    private val curriculumV3ExpiryDays = 1L

    override fun getCurriculum(): Curriculum? {
        // A null from hasExpired counts as expired, so only an explicit false reaches the read.
        if (Storo.hasExpired(curriculumKey).execute() != false) {
            return null
        }

        val secret = Storo.get(curriculumKey, String::class.java).execute() ?: return null
        val json = secret.decryptWithAES256() ?: return null
        // A new Gson instance is built on every call. A parse error is printed and turned into
        // null rather than thrown.
        return try {
            GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
                .fromJson(json, Curriculum::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getCurriculumLatestDateTime(): Date {
        // Expiry is judged on curriculumKey, the data entry, while the stamp itself is read from
        // curriculumLatestDateTimeKey. saveCurriculum gives both keys the same lifetime.
        if (Storo.hasExpired(curriculumKey).execute() != false) {
            return Date()
        }

        // With no stamp stored, this returns the current time, the same value a just-saved
        // curriculum would give.
        return Storo.get(curriculumLatestDateTimeKey, Date::class.java).execute() ?: Date()
    }

    override fun getCurriculumLatestDateTimeV3(): Date {
        // Unlike getCurriculumLatestDateTime, here the V3 stamp's own key decides expiry.
        if (Storo.hasExpired(curriculumV3LatestDateTimeKey).execute() != false) {
            return Date()
        }

        return Storo.get(curriculumV3LatestDateTimeKey, Date::class.java).execute() ?: Date()
    }

    override fun getCurriculumV3(): Curriculum? {
        if (Storo.hasExpired(curriculumV3Key).execute() != false) {
            return null
        }

        val secret = Storo.get(curriculumV3Key, String::class.java).execute() ?: return null
        val json = secret.decryptWithAES256() ?: return null
        return try {
            GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
                .fromJson(json, Curriculum::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Falls back to the current time once the ten-day stamp has expired or cannot be read.
     */
    override fun getGradeSemesterLatestDateTime(): Date {
        if (Storo.hasExpired(gradeSemesterLatestDateTimeKey).execute() != false) {
            return Date()
        }

        return Storo.get(gradeSemesterLatestDateTimeKey, Date::class.java).execute() ?: Date()
    }

    override fun getProfile(): Student? {
        if (Storo.hasExpired(studentProfileKey).execute() != false) {
            return null
        }

        val secret = Storo.get(studentProfileKey, String::class.java).execute() ?: return null
        val json = secret.decryptWithAES256() ?: return null
        return try {
            GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
                .fromJson(json, Student::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getStudentMenu(): MenuResponse? {
        if (Storo.hasExpired(studentMenuKey).execute() != false) {
            return null
        }

        val secret = Storo.get(studentMenuKey, String::class.java).execute() ?: return null
        val json = secret.decryptWithAES256() ?: return null
        return try {
            GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
                .fromJson(json, MenuResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun listGradeSemesters(): List<AcademicRecordSemester>? {
        if (Storo.hasExpired(gradeSemesterKey).execute() != false) {
            return null
        }

        val secret = Storo.get(gradeSemesterKey, String::class.java).execute() ?: return null
        val json = secret.decryptWithAES256() ?: return null

        // Unlike the single-object getters, a failed parse here is dropped without printing. The
        // ArrayList copy detaches the list from Gson's array.
        return try {
            ArrayList(
                GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                    .fromJson(json, Array<AcademicRecordSemester>::class.java)
                    .asList()
            )
        } catch (e: Exception) {
            null
        }
    }

    override fun saveCurriculum(curriculum: Curriculum) {
        // The key pair is passed to saveCacheKeys before encryption, so it is handed over even if
        // encryptWithAES256 returns null and the method stops.
        saveCacheKeys(context, curriculumKey, curriculumLatestDateTimeKey)
        val json = curriculum.toJson()
        val secret = json.encryptWithAES256() ?: return
        Storo.put(curriculumKey, secret)
            .setExpiry(curriculumExpiryDays, TimeUnit.DAYS)
            .execute()
        // The stamp goes in after the data with the same one-day expiry, so it expires a moment
        // after curriculumKey.
        Storo.put(curriculumLatestDateTimeKey, Date())
            .setExpiry(curriculumExpiryDays, TimeUnit.DAYS)
            .execute()
    }

    override fun saveCurriculumV3(curriculum: Curriculum) {
        val json = curriculum.toJson()
        // Because encryption comes first here, saveCacheKeys runs only for a curriculum that will
        // actually be stored, unlike in saveCurriculum.
        val secret = json.encryptWithAES256() ?: return

        saveCacheKeys(context, curriculumV3Key, curriculumV3LatestDateTimeKey)
        Storo.put(curriculumV3Key, secret)
            .setExpiry(curriculumV3ExpiryDays, TimeUnit.DAYS)
            .execute()
        Storo.put(curriculumV3LatestDateTimeKey, Date())
            .setExpiry(curriculumV3ExpiryDays, TimeUnit.DAYS)
            .execute()
    }

    override fun saveGradeSemesters(semesters: List<AcademicRecordSemester>) {
        saveCacheKeys(context, gradeSemesterKey, gradeSemesterLatestDateTimeKey)
        val json = semesters.toJson()
        val secret = json.encryptWithAES256() ?: return
        // The list and its stamp both expire ten days from now; getGradeSemesterLatestDateTime
        // reads the stamp.
        Storo.put(gradeSemesterKey, secret)
            .setExpiry(gradeSemesterExpiryDays, TimeUnit.DAYS)
            .execute()
        Storo.put(gradeSemesterLatestDateTimeKey, Date())
            .setExpiry(gradeSemesterExpiryDays, TimeUnit.DAYS)
            .execute()
    }

    override fun saveProfile(student: Student) {
        // Only the data key is registered, because the profile has no save-time stamp, and neither
        // does the menu.
        saveCacheKeys(context, studentProfileKey)
        val json = student.toJson()
        val secret = json.encryptWithAES256() ?: return
        Storo.put(studentProfileKey, secret)
            .setExpiry(studentProfileExpiryDays, TimeUnit.DAYS)
            .execute()
    }

    override fun saveStudentMenu(menu: MenuResponse) {
        saveCacheKeys(context, studentMenuKey)
        val json = menu.toJson()
        val secret = json.encryptWithAES256() ?: return
        Storo.put(studentMenuKey, secret)
            .setExpiry(studentMenuExpiryDays, TimeUnit.DAYS)
            .execute()
    }
}
