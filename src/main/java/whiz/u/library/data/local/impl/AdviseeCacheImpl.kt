/*
 * Per-advisee cache over Storo: grades, curricula (two separate variants), the current schedule,
 * examination courses and advising logs are each stored as AES-encrypted JSON under a key made of
 * a fixed prefix plus the advisee id. Each save also writes a companion timestamp key with the
 * same expiry, so data and timestamp lapse together; the menu is a single entry without an id or
 * timestamp. Readers check hasExpired first, then decrypt and parse with Gson using the same date
 * format, and yield null on a miss or failure. Timestamp readers fall back to the current Date.
 */
package whiz.u.library.data.local.impl

import android.content.Context
import com.google.gson.GsonBuilder
import st.lowlevel.storo.Storo
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.AdvisingLog
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.local.AdviseeCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.saveCacheKeys
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class AdviseeCacheImpl(private val context: Context) : AdviseeCache {

    private val menuKey = "AdviseeMenuKey"
    /**
     * In seconds, because saveMenu applies it with TimeUnit.SECONDS: 600 gives ten minutes.
     */
    private val menuExpiry: Long = 600

    private val gradeKey = "AdviseeGrade"
    private val gradeExpiry: Long = 600
    private val latestGradeTimeKey = "AdviseeLatestGradeTime"

    private val curriculumKey = "AdviseeCurriculum"
    /**
     * In days, because saveCurriculum applies it with TimeUnit.DAYS: 1 keeps a curriculum for one
     * day.
     */
    private val curriculumExpiry: Long = 1
    private val latestCurriculumTimeKey = "AdviseeCurriculumTime"

    private val curriculumV3Key = "AdviseeCurriculumV3"
    private val curriculumV3Expiry: Long = 1
    private val latestCurriculumTimeV3Key = "AdviseeCurriculumTimeV3"

    private val currentScheduleKey = "AdviseeCurrentSchedule"
    private val currentScheduleExpiry: Long = 600
    private val latestCurrentScheduleTimeKey = "AdviseeLatestCurrentScheduleTime"

    /**
     * There is no expiry field for this group; saveExaminationCourses takes the day count from its
     * caller instead.
     */
    private val examinationCourseKey = "AdviseeExaminationCourse"
    private val latestExaminationTimeKey = "AdviseeLatestExaminationTime"

    private val advisingLogKey = "AdviseeAdvisingLog"
    private val advisingLogExpiry: Long = 600
    private val latestAdvisingLogTimeKey = "AdviseeLatestAdvisingLogTime"

    override fun getCurrentSchedule(id: Long): EnrollmentSemester? {
        // The id is appended straight to the prefix, so id 42 gives "AdviseeCurrentSchedule42";
        // each advisee has its own entry.
        val key = StringBuilder().append(currentScheduleKey).append(id).toString()
        // Comparing with false sends a null from hasExpired down the miss path, like an expired
        // entry.
        if (Storo.hasExpired(key).execute() == false) {
            val cachedData = Storo.get(key, String::class.java).execute()
            cachedData?.decryptWithAES256()?.let {
                try {
                    // Returning here exits getCurrentSchedule from inside let; a parse failure
                    // prints the stack trace and falls through to the null below.
                    return GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        .fromJson(it, EnrollmentSemester::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    override fun getCurriculum(id: Long): Curriculum? {
        // The same id-suffix scheme as getCurrentSchedule, keyed by curriculumKey, which
        // saveCurriculum also uses.
        val key = StringBuilder().append(curriculumKey).append(id).toString()
        if (Storo.hasExpired(key).execute() == false) {
            val cachedData = Storo.get(key, String::class.java).execute()
            cachedData?.decryptWithAES256()?.let {
                try {
                    return GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        .fromJson(it, Curriculum::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    override fun getCurriculumV3(id: Long): Curriculum? {
        // curriculumV3Key differs from curriculumKey, so the two curriculum variants for one id
        // are cached and expire independently.
        val key = StringBuilder().append(curriculumV3Key).append(id).toString()
        if (Storo.hasExpired(key).execute() == false) {
            val cachedData: String = Storo.get(key, String::class.java).execute()
            cachedData.decryptWithAES256()?.let {
                try {
                    return GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        .fromJson(it, Curriculum::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * Like the other timestamp readers, a null from hasExpired counts as expired, so callers get
     * the current moment whenever no unexpired timestamp is stored.
     */
    override fun getLatestAdvisingLogTime(id: Long): Date {
        val key = StringBuilder().append(latestAdvisingLogTimeKey).append(id).toString()
        return if (Storo.hasExpired(key).execute() ?: true) {
            Date()
        } else {
            Storo.get<Date>(key, Date::class.java).execute() ?: Date()
        }
    }

    override fun getLatestCurrentScheduleTime(id: Long): Date {
        val key = StringBuilder().append(latestCurrentScheduleTimeKey).append(id).toString()
        return if (Storo.hasExpired(key).execute() ?: true) {
            Date()
        } else {
            Storo.get<Date>(key, Date::class.java).execute() ?: Date()
        }
    }

    override fun getLatestCurriculumTime(id: Long): Date {
        val key = StringBuilder().append(latestCurriculumTimeKey).append(id).toString()
        return if (Storo.hasExpired(key).execute() ?: true) {
            Date()
        } else {
            Storo.get<Date>(key, Date::class.java).execute() ?: Date()
        }
    }

    override fun getLatestCurriculumTimeV3(id: Long): Date {
        val key = StringBuilder().append(latestCurriculumTimeV3Key).append(id).toString()
        return if (Storo.hasExpired(key).execute() ?: true) {
            Date()
        } else {
            Storo.get<Date>(key, Date::class.java).execute() ?: Date()
        }
    }

    /**
     * Its expiry comes from whatever day count was last passed to saveExaminationCourses for this
     * id.
     */
    override fun getLatestExaminationCourseTime(id: Long): Date {
        val key = StringBuilder().append(latestExaminationTimeKey).append(id).toString()
        return if (Storo.hasExpired(key).execute() ?: true) {
            Date()
        } else {
            Storo.get<Date>(key, Date::class.java).execute() ?: Date()
        }
    }

    override fun getLatestGradeTime(id: Long): Date {
        val key = StringBuilder().append(latestGradeTimeKey).append(id).toString()
        return if (Storo.hasExpired(key).execute() ?: true) {
            Date()
        } else {
            Storo.get<Date>(key, Date::class.java).execute() ?: Date()
        }
    }

    override fun getMenu(): MenuResponse? {
        // The menu key goes to saveCacheKeys on every read as well as in saveMenu, before expiry
        // is checked.
        saveCacheKeys(context, menuKey)
        if (Storo.hasExpired(menuKey).execute() == false) {
            val cachedData = Storo.get(menuKey, String::class.java).execute()
            cachedData?.decryptWithAES256()?.let {
                try {
                    return GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        .fromJson(it, MenuResponse::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    override fun listAdvisingLogs(id: Long): List<AdvisingLog>? {
        val key = StringBuilder().append(advisingLogKey).append(id).toString()
        // result stays null unless parsing succeeds, so an unreadable entry here reads as a miss,
        // not as an empty list.
        var result: ArrayList<AdvisingLog>? = null
        if (Storo.hasExpired(key).execute() == false) {
            val cachedData = Storo.get(key, String::class.java).execute()
            cachedData?.decryptWithAES256()?.let {
                try {
                    val list: Array<AdvisingLog> = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        .fromJson(it, Array<AdvisingLog>::class.java)
                    // Copying into an ArrayList gives callers a list independent of the parsed
                    // array.
                    result = ArrayList(list.asList())
                } catch (e: Exception) {
                    // unreadable cache entries are treated as a cache miss
                }
            }

        }
        return result
    }

    override fun listExaminationCourses(id: Long): List<EnrollmentCourse>? {
        val key = StringBuilder().append(examinationCourseKey).append(id).toString()
        var result: ArrayList<EnrollmentCourse>? = null
        if (Storo.hasExpired(key).execute() == false) {
            val cachedData = Storo.get(key, String::class.java).execute()
            cachedData?.decryptWithAES256()?.let {
                try {
                    val list: Array<EnrollmentCourse> = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        .fromJson(it, Array<EnrollmentCourse>::class.java)
                    result = ArrayList(list.asList())
                } catch (e: Exception) {
                    // unreadable cache entries are treated as a cache miss
                }
            }

        }
        return result
    }

    override fun listGrades(id: Long): List<AcademicRecordSemester>? {
        val key = StringBuilder().append(gradeKey).append(id).toString()
        var result: ArrayList<AcademicRecordSemester>? = null
        if (Storo.hasExpired(key).execute() == false) {
            val cachedData = Storo.get(key, String::class.java).execute()
            cachedData?.decryptWithAES256()?.let {
                try {
                    val list: Array<AcademicRecordSemester> = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        .fromJson(it, Array<AcademicRecordSemester>::class.java)
                    result = ArrayList(list.asList())
                } catch (e: Exception) {
                    // unreadable cache entries are treated as a cache miss
                }
            }

        }
        // Same flow as listExaminationCourses and listAdvisingLogs, for grades cached for
        // gradeExpiry seconds.
        return result
    }

    override fun saveAdvisingLogs(id: Long, advisingLogs: List<AdvisingLog>) {
        val key = StringBuilder().append(advisingLogKey).append(id).toString()
        val latestTimeKey = StringBuilder().append(latestAdvisingLogTimeKey).append(id).toString()

        // Keys are passed to saveCacheKeys before encryption, so they are passed even if
        // encryptWithAES256 returns null and neither put runs.
        saveCacheKeys(context, key, latestTimeKey)
        advisingLogs.toJson().encryptWithAES256()?.let {
            // Both puts use advisingLogExpiry in seconds, so with 600 the logs and their timestamp
            // both expire ten minutes after this call.
            Storo.put(key, it).setExpiry(advisingLogExpiry, TimeUnit.SECONDS).execute()
            Storo.put(latestTimeKey, Date()).setExpiry(advisingLogExpiry, TimeUnit.SECONDS).execute()
        }
    }

    override fun saveCurrentSchedule(id: Long, schedule: EnrollmentSemester) {
        val key = StringBuilder().append(currentScheduleKey).append(id).toString()
        val latestTimeKey = StringBuilder().append(latestCurrentScheduleTimeKey).append(id).toString()

        saveCacheKeys(context, key, latestTimeKey)
        schedule.toJson().encryptWithAES256()?.let {
            Storo.put(key, it).setExpiry(currentScheduleExpiry, TimeUnit.SECONDS).execute()
            // The timestamp records this call's time, so getLatestCurrentScheduleTime reports when
            // the schedule was cached, not when the server produced it.
            Storo.put(latestTimeKey, Date()).setExpiry(currentScheduleExpiry, TimeUnit.SECONDS)
                .execute()
        }
    }

    override fun saveCurriculum(id: Long, curriculum: Curriculum) {
        val key = StringBuilder().append(curriculumKey).append(id).toString()
        val latestTimeKey = StringBuilder().append(latestCurriculumTimeKey).append(id).toString()

        saveCacheKeys(context, key, latestTimeKey)
        curriculum.toJson().encryptWithAES256()?.let {
            // Days here, against seconds for schedule and grades: with curriculumExpiry 1 the
            // curriculum stays for a day.
            Storo.put(key, it).setExpiry(curriculumExpiry, TimeUnit.DAYS).execute()
            Storo.put(latestTimeKey, Date()).setExpiry(curriculumExpiry, TimeUnit.DAYS).execute()
        }
    }

    override fun saveCurriculumV3(id: Long, curriculum: Curriculum) {
        val key = StringBuilder().append(curriculumV3Key).append(id).toString()
        val latestTimeKey = StringBuilder().append(latestCurriculumTimeV3Key).append(id).toString()

        saveCacheKeys(context, key, latestTimeKey)
        curriculum.toJson().encryptWithAES256()?.let {
            Storo.put(key, it).setExpiry(curriculumV3Expiry, TimeUnit.DAYS).execute()
            Storo.put(latestTimeKey, Date()).setExpiry(curriculumV3Expiry, TimeUnit.DAYS).execute()
        }
    }

    /**
     * currentExaminationExpiryDays sets both entries' life, so 3 keeps the course list and its
     * timestamp for three days; calling again with another value replaces both.
     */
    override fun saveExaminationCourses(
        id: Long,
        examinationCourses: List<EnrollmentCourse>,
        currentExaminationExpiryDays: Long
    ) {
        val key = StringBuilder().append(examinationCourseKey).append(id).toString()
        val latestTimeKey = StringBuilder().append(latestExaminationTimeKey).append(id).toString()

        saveCacheKeys(context, key, latestTimeKey)
        examinationCourses.toJson().encryptWithAES256()?.let {
            Storo.put(key, it).setExpiry(currentExaminationExpiryDays, TimeUnit.DAYS).execute()
            Storo.put(latestTimeKey, Date()).setExpiry(currentExaminationExpiryDays, TimeUnit.DAYS)
                .execute()
        }
    }

    override fun saveGrades(id: Long, recordSemesters: List<AcademicRecordSemester>) {
        val key = StringBuilder().append(gradeKey).append(id).toString()
        val latestTimeKey = StringBuilder().append(latestGradeTimeKey).append(id).toString()

        saveCacheKeys(context, key, latestTimeKey)
        recordSemesters.toJson().encryptWithAES256()?.let {
            // Grades and their timestamp share gradeExpiry in seconds, so listGrades and
            // getLatestGradeTime lapse at the same moment.
            Storo.put(key, it).setExpiry(gradeExpiry, TimeUnit.SECONDS).execute()
            Storo.put(latestTimeKey, Date()).setExpiry(gradeExpiry, TimeUnit.SECONDS).execute()
        }
    }

    /**
     * This is the only save with no timestamp entry and no id in its key, so one menu is shared
     * across all advisees.
     */
    override fun saveMenu(menuResponse: MenuResponse) {
        saveCacheKeys(context, menuKey)
        menuResponse.toJson().encryptWithAES256()?.let {
            Storo.put(menuKey, it).setExpiry(menuExpiry, TimeUnit.SECONDS)
                .execute()
        }
    }
}
