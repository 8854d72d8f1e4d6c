/*
 * Caches guardian data and per-student data in Storo, storing each object as AES-encrypted JSON
 * under a key with an expiry. Save methods first register their keys through saveCacheKeys, then
 * encrypt the value and put the ciphertext; most per-student saves also put a Date timestamp with
 * the same expiry. Get methods check Storo.hasExpired first and read the string only if the key
 * has not expired. They then decrypt it and parse it with a Gson that has
 * NullStringToEmptyAdapterFactory and a fixed date pattern. A missing value, a failed decryption
 * or a failed parse gives null, so callers cannot tell these cases from a plain cache miss. A get
 * returns data only after the matching save has run within its expiry window.
 */
package whiz.u.library.data.local.impl

import android.content.Context
import com.google.gson.GsonBuilder
import st.lowlevel.storo.Storo
import unnamed.JsonCryptoUtil
import unnamed.UrlQueryAppender
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.entity.Menu
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.local.GuardianCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.saveCacheKeys
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Context is used only to pass to saveCacheKeys; the cached values live in Storo under fixed or
 * per-student keys, so every instance reads and writes the same entries.
 */
class GuardianCacheImpl(private val context: Context) : GuardianCache {

    /*
    Cache keys and expiry configurations
    */
    private val profileCacheKey = "guardianProfileCacheKey"
    /**
     * Used with TimeUnit.DAYS in saveProfile, so a saved profile can be read for one day.
     */
    private val profileExpiryDays: Long = 1

    /**
     * Combined with studentId through UrlQueryAppender.appendKey, so each student's menu has its
     * own entry.
     */
    private val studentMenuCacheKey = "guardianStudentMenuCacheKey"
    /**
     * saveStudentMenu writes the save time under this key, but getStudentMenu reads only the menu
     * entry itself.
     */
    private val studentMenuDateTimeKey = "guardianStudentMenuCacheDateTimeKey"
    private val studentMenuExpiryDays: Long = 1

    private val gradeSemesterKey = "gradeSemesterKey"
    private val gradeSemesterLatestDateTimeKey = "gradeSemesterLatestDateTimeKey"
    /**
     * 60 * 10 = 600 seconds, so the grade semester list and its timestamp both lapse ten minutes
     * after the save.
     */
    private val gradeSemesterExpirySeconds: Long = 60 * 10

    private val curriculumKey = "curriculumKey"
    private val curriculumLatestDateTimeKey = "curriculumLatestDateTimeKey"
    /**
     * Also 600 seconds, applied to both the curriculum entry and its timestamp in saveCurriculum.
     */
    private val curriculumExpirySeconds: Long = 60 * 10

    private val currentSemesterKey = "studentCurrentSemesterKey"
    /**
     * The current semester and its timestamp are both kept for 600 seconds.
     */
    private val currentSemesterExpirySeconds: Long = 60 * 10
    private val currentSemesterLatestTimeKey = "studentCurrentSemesterLatestTimeKey"

    private val guardianMenuKey = "guardianMenuCacheKey"
    /**
     * One-day expiry for the guardian menu. It uses a single fixed key and no timestamp.
     */
    private val guardianMenuExpiryDays: Long = 1

    /**
     * There is no expiry field for examinations; saveCurrentExaminations takes the number of days
     * from its caller.
     */
    private val currentExaminationKey = "studentCurrentExaminationKey"
    private val currentExaminationLatestTimeKey = "studentCurrentExaminationLatestTimeKey"

    private val registrationResultKey = "registrationResult"
    private val registrationResultDateTimeKey = "registrationResultDateTime"
    /**
     * 60 * 5 = 300 seconds, the shortest window here, used for the registration result and its
     * timestamp.
     */
    private val registrationResultExpirySeconds: Long = 60 * 5

    /**
     * Returns when the examinations were last saved, or null once the timestamp entry has expired.
     * Only the timestamp key is checked, and saveCurrentExaminations gives it the same expiry as
     * the data.
     */
    override fun getCurrentExaminationDateTime(studentId: Long): Date? {
        val latestTimeKey = UrlQueryAppender.appendKey(
            StringBuilder(),
            currentExaminationLatestTimeKey,
            studentId
        )
        // hasExpired may give null; the elvis treats an unknown state as expired, so the method
        // returns null instead of reading the entry.
        val isExpired = Storo.hasExpired(latestTimeKey).execute() ?: true
        return if(isExpired) {
            null
        } else {
            // If the key has not expired but the stored Date cannot be read, the current time is
            // returned instead of null.
            Storo.get(
                latestTimeKey,
                Date::class.java
            ).execute() ?: Date()
        }
    }

    /**
     * Reads back the semester written by saveCurrentSemester. It returns null after 600 seconds or
     * when decryption or parsing fails.
     */
    override fun getCurrentSemester(studentId: Long): EnrollmentSemester? {
        val key = UrlQueryAppender.appendKey(
            StringBuilder(),
            currentSemesterKey,
            studentId
        )
        // A null expiry state counts as expired, the same as in every getter here.
        val isExpired = Storo.hasExpired(key).execute() ?: true
        return if(isExpired) {
            null
        } else {
            val cipherText = Storo.get(
                key,
                String::class.java
            ).execute()
            if(cipherText != null) {
                // decryptWithAES256 can give null, for example when the stored text is not valid
                // ciphertext; that case falls through to null.
                val json = cipherText.decryptWithAES256()
                if(json != null) {
                    try {
                        // A new Gson is built on each call. The date pattern has no zone
                        // designator, so dates in the JSON are read in the device's default time
                        // zone.
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(json, EnrollmentSemester::class.java)
                    } catch (e: Exception) {
                        // A parse failure is printed and then turned into null, so it looks the
                        // same as a cache miss to the caller.
                        e.printStackTrace()
                        null
                    }
                } else null
            } else null
        }
    }

    /**
     * Returns the curriculum saved by saveCurriculum for this student while its 600-second window
     * is open, and null otherwise.
     */
    override fun getCurriculum(studentId: Long): Curriculum? {
        val key = UrlQueryAppender.appendKey(
            StringBuilder(),
            curriculumKey,
            studentId
        )
        val isExpired = Storo.hasExpired(key).execute() ?: true
        return if(isExpired) {
            null
        } else {
            val cipherText = Storo.get(
                key,
                String::class.java
            ).execute()
            if(cipherText != null) {
                val json = cipherText.decryptWithAES256()
                if(json != null) {
                    try {
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(json, Curriculum::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else null
            } else null
        }
    }

    /**
     * Unlike the other timestamp getters, this one checks expiry on the curriculum data key but
     * reads the date from the timestamp key. It never returns null; it returns the current time
     * when the entry has expired or the date is missing.
     */
    override fun getCurriculumLatestDateTime(studentId: Long): Date {
        val key = UrlQueryAppender.appendKey(
            StringBuilder(),
            curriculumKey,
            studentId
        )
        val latestDateTimeKey = UrlQueryAppender.appendKey(
            StringBuilder(),
            curriculumLatestDateTimeKey,
            studentId
        )
        // Both keys are written with the same expiry in saveCurriculum, so checking the data key
        // also tracks the timestamp.
        val isExpired = Storo.hasExpired(key).execute() ?: true
        return if(isExpired) {
            Date()
        } else {
            return Storo.get(
                latestDateTimeKey,
                Date::class.java
            ).execute() ?: Date()
        }
    }

    /**
     * Checks the timestamp key itself. An expired or unreadable entry gives the current time, so
     * callers always get a Date.
     */
    override fun getGradeSemesterLatestDateTime(studentId: Long): Date {
        val latestDateTimeKey = UrlQueryAppender.appendKey(
            StringBuilder(),
            gradeSemesterLatestDateTimeKey,
            studentId
        )
        val isExpired = Storo.hasExpired(latestDateTimeKey).execute() ?: true
        return if(isExpired) {
            Date()
        } else Storo.get(
            latestDateTimeKey,
            Date::class.java
        ).execute() ?: Date()
    }

    /**
     * The guardian menu is not tied to a student, so the fixed guardianMenuKey is used as it is.
     */
    override fun getGuardianMenu(): List<Menu>? {
        val isExpired = Storo.hasExpired(guardianMenuKey).execute() ?: true
        return if(isExpired) {
            null
        } else {
            val cipherText = Storo.get(
                guardianMenuKey,
                String::class.java
            ).execute()
            if(cipherText != null) {
                val json = cipherText.decryptWithAES256()
                if(json != null) {
                    try {
                        // Parsing into an array class gives Gson the element type, which a
                        // List<Menu> class token would lose to erasure; toList then turns the
                        // array into a List.
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(json, Array<Menu>::class.java).toList()
                    } catch(e: Exception) {
                        // This catch returns null without printing, unlike the single-object
                        // getters.
                        null
                    }
                } else null
            } else null
        }
    }

    /**
     * Returns the save time of the current semester, or the current time once the 600-second
     * window has closed, so the result is never null.
     */
    override fun getLatestCurrentSemesterTime(studentId: Long): Date {
        val key = UrlQueryAppender.appendKey(
            StringBuilder(),
            currentSemesterLatestTimeKey,
            studentId
        )
        val isExpired = Storo.hasExpired(key).execute() ?: true
        return if(isExpired) {
            Date()
        } else {
            Storo.get(
                key,
                Date::class.java
            ).execute() ?: Date()
        }
    }

    /**
     * Reads the guardian profile from the fixed profileCacheKey. It gives null after one day, or
     * when decryption or parsing fails.
     */
    override fun getProfile(): Guardian? {
        val isExpired = Storo.hasExpired(profileCacheKey).execute() ?: true
        return if(isExpired) {
            null
        } else {
            val cipherText = Storo.get(
                profileCacheKey,
                String::class.java
            ).execute()
            if(cipherText != null) {
                val json = cipherText.decryptWithAES256()
                if(json != null) {
                    try {
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(json, Guardian::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else null
            } else null
        }
    }

    /**
     * Returns the menu saved for this student within one day; the companion timestamp entry is not
     * consulted.
     */
    override fun getStudentMenu(studentId: Long): MenuResponse? {
        val key = UrlQueryAppender.appendKey(
            StringBuilder(),
            studentMenuCacheKey,
            studentId
        )
        val isExpired = Storo.hasExpired(key).execute() ?: true
        return if(isExpired) {
            null
        } else {
            val cipherText = Storo.get(
                key,
                String::class.java
            ).execute()
            if(cipherText != null) {
                val json = cipherText.decryptWithAES256()
                if(json != null) {
                    try {
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(json, MenuResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else null
            } else null

        }
    }

    /**
     * Returns the registration save time, or null once 300 seconds have passed. If the entry is
     * live but its Date cannot be read, the current time is returned.
     */
    override fun getStudentRegistrationDateTime(studentId: Long): Date? {
        val key = UrlQueryAppender.appendKey(
            StringBuilder(),
            registrationResultDateTimeKey,
            studentId
        )
        val isExpired = Storo.hasExpired(key).execute() ?: true
        return if(isExpired) {
            null
        } else {
            Storo.get(
                key,
                Date::class.java
            ).execute() ?: Date()
        }
    }

    /**
     * Reads the EnrollmentSemester stored by saveStudentRegistrationResult under its own key,
     * separate from the current semester entry.
     */
    override fun getStudentRegistrationResult(studentId: Long): EnrollmentSemester? {
        val key = UrlQueryAppender.appendKey(
            StringBuilder(),
            registrationResultKey,
            studentId
        )
        val isExpired = Storo.hasExpired(key).execute() ?: true
        return if(isExpired) {
            null
        } else {
            val cipherText = Storo.get(
                key,
                String::class.java
            ).execute()
            if(cipherText != null) {
                val json = cipherText.decryptWithAES256()
                if(json != null) {
                    try {
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(json, EnrollmentSemester::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else null
            } else null
        }
    }

    /**
     * Returns the examination list for this student while the caller-chosen number of days has not
     * passed. A parse failure gives null silently.
     */
    override fun listCurrentExaminations(studentId: Long): List<EnrollmentCourse>? {
        val key = UrlQueryAppender.appendKey(
            StringBuilder(),
            currentExaminationKey,
            studentId
        )
        val isExpired = Storo.hasExpired(key).execute() ?: true
        return if(isExpired) {
            null
        } else {
            val cipherText = Storo.get(
                key,
                String::class.java
            ).execute()
            if(cipherText != null) {
                val json = cipherText.decryptWithAES256()
                if(json != null) {
                    try {
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(json, Array<EnrollmentCourse>::class.java).toList()
                    } catch (e: Exception) {
                        null
                    }
                } else null
            } else null
        }
    }

    /**
     * Returns the grade semesters saved within the last 600 seconds, parsed as an array and turned
     * into a List.
     */
    override fun listGradeSemesters(studentId: Long): List<AcademicRecordSemester>? {
        val key = UrlQueryAppender.appendKey(
            StringBuilder(),
            gradeSemesterKey,
            studentId
        )
        val isExpired = Storo.hasExpired(key).execute() ?: true
        return if(isExpired) {
            null
        } else {
            val cipherText = Storo.get(
                key,
                String::class.java
            ).execute()
            if(cipherText != null) {
                val json = cipherText.decryptWithAES256()
                if(json != null) {
                    try {
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(json, Array<AcademicRecordSemester>::class.java)
                            .toList()
                    } catch (e: Exception) {
                        null
                    }
                } else null
            } else null
        }
    }

    /**
     * The expiry is given in days by the caller. For example, passing 3 keeps both the list and
     * its timestamp for three days.
     */
    override fun saveCurrentExaminations(
        studentId: Long,
        enrollmentCourses: List<EnrollmentCourse>,
        currentExaminationExpiryDays: Long
    ) {
        val key = UrlQueryAppender.appendKey(
            StringBuilder(),
            currentExaminationKey,
            studentId
        )
        val latestTimeKey = UrlQueryAppender.appendKey(
            StringBuilder(),
            currentExaminationLatestTimeKey,
            studentId
        )
        // The keys are registered before encryption, so they are recorded even when encryption
        // fails and nothing is put.
        saveCacheKeys(
            context = context,
            key, latestTimeKey
        )
        // A null ciphertext skips both puts. Any entries already stored under these keys stay
        // until their own expiry.
        val cipherText = JsonCryptoUtil.encryptJson(enrollmentCourses, "enrollmentCourses.toJson()")
        if(cipherText != null) {
            Storo.put(
                key,
                cipherText
            ).setExpiry(
                currentExaminationExpiryDays,
                TimeUnit.DAYS
            ).execute()
            // The timestamp gets the same expiry as the data, so getCurrentExaminationDateTime and
            // listCurrentExaminations lapse together.
            Storo.put(
                latestTimeKey,
                Date()
            ).setExpiry(
                currentExaminationExpiryDays,
                TimeUnit.DAYS
            ).execute()
        }
    }

    /**
     * Stores the semester and a timestamp, both for 600 seconds. getCurrentSemester and
     * getLatestCurrentSemesterTime read them back.
     */
    override fun saveCurrentSemester(studentId: Long, semester: EnrollmentSemester) {
        val key = UrlQueryAppender.appendKey(
            StringBuilder(),
            currentSemesterKey,
            studentId
        )
        val latestTimeKey = UrlQueryAppender.appendKey(
            StringBuilder(),
            currentSemesterLatestTimeKey,
            studentId
        )
        saveCacheKeys(
            context = context,
            key, latestTimeKey
        )
        // The JSON from toJson is encrypted with encryptWithAES256. If that gives null, neither
        // the semester nor its timestamp is written.
        val json = semester.toJson()
        val cipherText = json.encryptWithAES256()
        if(cipherText != null) {
            Storo.put(
                key,
                cipherText
            ).setExpiry(
                currentSemesterExpirySeconds,
                TimeUnit.SECONDS
            ).execute()
            Storo.put(
                latestTimeKey,
                Date()
            ).setExpiry(
                currentSemesterExpirySeconds,
                TimeUnit.SECONDS
            ).execute()
        }
    }

    /**
     * Writes the curriculum and its save time. getCurriculumLatestDateTime depends on both keys
     * being written here with the same 600-second expiry.
     */
    override fun saveCurriculum(studentId: Long, curriculum: Curriculum) {
        val key = UrlQueryAppender.appendKey(
            StringBuilder(),
            curriculumKey,
            studentId
        )
        val latestDateTimeKey = UrlQueryAppender.appendKey(
            StringBuilder(),
            curriculumLatestDateTimeKey,
            studentId
        )
        saveCacheKeys(
            context = context,
            key, latestDateTimeKey
        )
        val json = curriculum.toJson()
        val cipherText = json.encryptWithAES256()
        if(cipherText != null) {
            Storo.put(
                key,
                cipherText
            ).setExpiry(
                curriculumExpirySeconds,
                TimeUnit.SECONDS
            ).execute()
            Storo.put(
                latestDateTimeKey,
                Date()
            ).setExpiry(
                curriculumExpirySeconds,
                TimeUnit.SECONDS
            ).execute()
        }
    }

    /**
     * The list is encrypted as a whole, so one put replaces the entire cached list rather than
     * merging it with earlier entries.
     */
    override fun saveGradeSemesters(
        studentId: Long,
        semesters: List<AcademicRecordSemester>
    ) {
        val key = UrlQueryAppender.appendKey(
            StringBuilder(),
            gradeSemesterKey,
            studentId
        )
        val latestDateTimeKey = UrlQueryAppender.appendKey(
            StringBuilder(),
            gradeSemesterLatestDateTimeKey,
            studentId
        )
        saveCacheKeys(
            context = context,
            key, latestDateTimeKey
        )
        val cipherText = JsonCryptoUtil.encryptJson(semesters, "semesters.toJson()")
        if(cipherText != null) {
            Storo.put(
                key,
                cipherText
            ).setExpiry(
                gradeSemesterExpirySeconds,
                TimeUnit.SECONDS
            ).execute()
            // The timestamp is written only after the data and with the same 600 seconds, so
            // getGradeSemesterLatestDateTime follows the list's lifetime.
            Storo.put(
                latestDateTimeKey,
                Date()
            ).setExpiry(
                gradeSemesterExpirySeconds,
                TimeUnit.SECONDS
            ).execute()
        }
    }

    /**
     * Registers and writes a single fixed key with a one-day expiry; no timestamp is stored for
     * the guardian menu.
     */
    override fun saveGuardianMenu(guardianMenu: List<Menu>) {
        saveCacheKeys(
            context = context,
            guardianMenuKey
        )
        val cipherText = JsonCryptoUtil.encryptJson(guardianMenu, "guardianMenu.toJson()")
        if(cipherText != null) {
            Storo.put(
                guardianMenuKey,
                cipherText
            ).setExpiry(
                guardianMenuExpiryDays,
                TimeUnit.DAYS
            ).execute()
        }
    }

    /**
     * The profile is written only when encryption succeeds; otherwise getProfile keeps returning
     * the earlier value until it expires.
     */
    override fun saveProfile(guardian: Guardian) {
        saveCacheKeys(
            context = context,
            profileCacheKey
        )
        val json = guardian.toJson()
        val cipherText = json.encryptWithAES256()
        if(cipherText != null) {
            Storo.put(
                profileCacheKey,
                cipherText
            ).setExpiry(
                profileExpiryDays,
                TimeUnit.DAYS
            ).execute()
        }
    }

    /**
     * Writes the menu and a save-time entry for this student, each kept for one day.
     */
    override fun saveStudentMenu(studentId: Long, studentMenu: MenuResponse) {
        val key = UrlQueryAppender.appendKey(
            StringBuilder(),
            studentMenuCacheKey,
            studentId
        )
        val latestTimeKey = UrlQueryAppender.appendKey(
            StringBuilder(),
            studentMenuDateTimeKey,
            studentId
        )
        saveCacheKeys(
            context = context,
            key, latestTimeKey
        )
        val json = studentMenu.toJson()
        val cipherText = json.encryptWithAES256()
        if(cipherText != null) {
            Storo.put(
                key,
                cipherText
            ).setExpiry(
                studentMenuExpiryDays,
                TimeUnit.DAYS
            ).execute()
            Storo.put(
                latestTimeKey,
                Date()
            ).setExpiry(
                studentMenuExpiryDays,
                TimeUnit.DAYS
            ).execute()
        }
    }

    /**
     * Stores the result and its save time for 300 seconds under keys built from studentId.
     */
    override fun saveStudentRegistrationResult(studentId: Long, result: EnrollmentSemester) {
        val key = UrlQueryAppender.appendKey(
            StringBuilder(),
            registrationResultKey,
            studentId
        )
        val dateTimeKey = UrlQueryAppender.appendKey(
            StringBuilder(),
            registrationResultDateTimeKey,
            studentId
        )
        saveCacheKeys(
            context = context,
            key, dateTimeKey
        )
        val json = result.toJson()
        val cipherText = json.encryptWithAES256()
        if(cipherText != null) {
            Storo.put(
                key,
                cipherText
            ).setExpiry(
                registrationResultExpirySeconds,
                TimeUnit.SECONDS
            ).execute()
            // The timestamp shares the 300-second expiry, so getStudentRegistrationDateTime turns
            // null at the same time the result stops being returned.
            Storo.put(
                dateTimeKey,
                Date()
            ).setExpiry(
                registrationResultExpirySeconds,
                TimeUnit.SECONDS
            ).execute()
        }
    }
}
