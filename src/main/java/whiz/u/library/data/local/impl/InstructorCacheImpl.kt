/*
 * Caches instructor data in Storo as AES-256-encrypted JSON, each entry with its own expiry: the
 * menu, the current semester, per-term schedules, academic statuses and the advisee list. Each
 * save method turns an object into JSON with toJson, encrypts it and writes it under a fixed or
 * id-suffixed key. Several saves also write a Date under a companion key with the same expiry, so
 * the time of the last save can be read back. Each read checks expiry first, then decrypts and
 * parses with a newly built Gson, returning null on any miss or failure. Every save passes its
 * keys to saveCacheKeys before writing.
 */
package whiz.u.library.data.local.impl

import android.content.Context
import com.google.gson.GsonBuilder
import st.lowlevel.storo.Storo
import whiz.u.library.data.entity.AcademicStatus
import whiz.u.library.data.entity.AdviseeListResponse
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.local.InstructorCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.saveCacheKeys
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class InstructorCacheImpl(val context: Context) : InstructorCache {
    @Suppress("PrivatePropertyName")
    private val instructorMenuKey = "instructorMenuCacheKey"
    /**
     * Menu entries live for 1 day, since saveInstructorMenu pairs this value with TimeUnit.DAYS.
     */
    private val instructorMenuExpiryDays = 1L

    @Suppress("PrivatePropertyName")
    private val currentSemesterKey = "InstructorCurrentSemester"
    @Suppress("PrivatePropertyName")
    private val currentSemesterTimeKey = "InstructorCurrentSemesterLatestTime"
    @Suppress("PrivatePropertyName")
    private val scheduleByTermTimeKey = "instructorScheduleByTermLatestTimeKey"
    @Suppress("PrivatePropertyName")
    private val academicStatusKey = "InstructorAcademicStatus"
    /**
     * Academic statuses expire 600 seconds, that is 10 minutes, after saveAcademicStatuses writes
     * them.
     */
    private val academicStatusExpirySeconds = 600L
    @Suppress("PrivatePropertyName")
    private val adviseeKey = "InstructorAdvisee"
    /**
     * Used for both the advisee list and its timestamp, so both expire together 10 minutes after
     * saveAdvisees.
     */
    private val adviseeExpirySeconds = 600L
    @Suppress("PrivatePropertyName")
    private val adviseeTimeKey = "InstructorAdviseeLatestTime"

    /**
     * Reads the entry saveCurrentSemester writes under the bare key. Entries from
     * saveScheduleByTerm carry a semester id suffix and are not seen here.
     */
    override fun getCurrentSemester(): EnrollmentSemester? {
        var currentSemester: EnrollmentSemester? = null
        // hasExpired yields a nullable Boolean, and the != false comparison treats both true and
        // null as expired. Only an explicit false goes on to the read.
        if (Storo.hasExpired(currentSemesterKey).execute() != false)
        // retreive key has expired
            return null
        else {
            val encryptedUserProfile = Storo.get(currentSemesterKey, String::class.java).execute()
            // A missing stored string or a null from decryption leaves currentSemester null, which
            // is returned as a miss.
            encryptedUserProfile?.let { encryptedJson ->
                val decryptedJson = encryptedJson.decryptWithAES256()
                decryptedJson?.let {
                    try {
                        currentSemester = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                                .fromJson(decryptedJson, EnrollmentSemester::class.java)
                    } catch (iae: Exception) {
                        // A parse failure is only printed, and the method still returns null
                        // rather than throwing.
                        iae.printStackTrace()
                    }
                }
            }
            return currentSemester
        }
    }

    override fun getInstructorMenu(): MenuResponse? {
        var instructorMenu: MenuResponse? = null
        if (Storo.hasExpired(instructorMenuKey).execute() != false)
        // retreive key has expired
            return null
        else {
            val encryptedUserProfile = Storo.get(instructorMenuKey, String::class.java).execute()
            encryptedUserProfile?.let { encryptedJson ->
                val decryptedJson = encryptedJson.decryptWithAES256()
                decryptedJson?.let {
                    try {
                        instructorMenu = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                                .fromJson(decryptedJson, MenuResponse::class.java)
                    } catch (iae: Exception) {
                        iae.printStackTrace()
                    }
                }
            }
            return instructorMenu
        }
    }

    /**
     * Returns the time saveAdvisees last ran, or the current time when that entry has expired or
     * is absent, so callers never get null. Example: saved at 10:00 with a 600 s expiry, a call at
     * 10:11 returns 10:11.
     */
    override fun getLatestAdviseeTime(): Date = if (Storo.hasExpired(adviseeTimeKey).execute() == false) {
        Storo.get(adviseeTimeKey, Date::class.java).execute() ?: Date()
    } else {
        Date()
    }

    override fun getLatestCurrentSemesterTime(): Date = if (Storo.hasExpired(currentSemesterTimeKey).execute() == false) {
        Storo.get(currentSemesterTimeKey, Date::class.java).execute() ?: Date()
    } else {
        Date()
    }

    /**
     * The key is scheduleByTermTimeKey plus the id, with no separator. For example, id 7 reads
     * "instructorScheduleByTermLatestTimeKey7", the same key saveScheduleByTerm writes for that
     * id.
     */
    override fun getLatestScheduleByTermTime(id: Long): Date = if (Storo.hasExpired("$scheduleByTermTimeKey$id").execute() == false) {
        Storo.get("$scheduleByTermTimeKey$id", Date::class.java).execute() ?: Date()
    } else {
        Date()
    }

    /**
     * Looks under currentSemesterKey plus the id, so semesterId 7 reads
     * "InstructorCurrentSemester7". The timestamp for the same term is kept under the differently
     * prefixed scheduleByTermTimeKey.
     */
    override fun getScheduleByTerm(semesterId: Long): EnrollmentSemester? {
        var semester: EnrollmentSemester? = null
        if (Storo.hasExpired("$currentSemesterKey$semesterId").execute() != false)
        // retreive key has expired
            return null
        else {
            val encryptedUserProfile = Storo.get("$currentSemesterKey$semesterId", String::class.java).execute()
            encryptedUserProfile?.let { encryptedJson ->
                val decryptedJson = encryptedJson.decryptWithAES256()
                decryptedJson?.let {
                    try {
                        semester = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                                .fromJson(decryptedJson, EnrollmentSemester::class.java)
                    } catch (iae: Exception) {
                        iae.printStackTrace()
                    }
                }
            }
            return semester
        }
    }

    /**
     * Parses the decrypted JSON as an array and returns it as a list. An expired entry, a failed
     * decryption or unparsable JSON all give null.
     */
    override fun listAcademicStatuses(): List<AcademicStatus>? {
        if (Storo.hasExpired(academicStatusKey).execute() != false)
        // retreive key has expired
            return null
        else {
            val encryptedAcademicStatus = Storo.get(academicStatusKey, String::class.java).execute()
            val decrypted = encryptedAcademicStatus.decryptWithAES256()
            decrypted?.let {
                try {
                    val academicStatuses = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(it, Array<AcademicStatus>::class.java).asList()
                    // asList only wraps the array in a fixed-size list, so copying into an
                    // ArrayList gives the caller a resizable one.
                    return ArrayList(academicStatuses)

                } catch (iae: Exception) {
                    // unreadable entry is treated as a cache miss
                }
            }
            // Reached when decryption gives null or parsing threw.
            return null
        }
    }

    /**
     * Follows the same flow as listAcademicStatuses, but checks for a missing stored string before
     * decrypting.
     */
    override fun listAdvisees(): List<AdviseeListResponse>? {
        if (Storo.hasExpired(adviseeKey).execute() != false)
        // retreive key has expired
            return null
        else {
            val encryptedAdviseeList = Storo.get(adviseeKey, String::class.java).execute()
            encryptedAdviseeList?.let { encrypted ->
                val decrypted = encrypted.decryptWithAES256()
                decrypted?.let {
                    try {
                        val adviseeList = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                                .fromJson(it, Array<AdviseeListResponse>::class.java).asList()
                        return ArrayList(adviseeList)

                    } catch (iae: Exception) {
                        // unreadable entry is treated as a cache miss
                    }
                }
            }
            return null
        }
    }

    /**
     * Writes with a 600-second expiry. If encryption returns null, nothing is stored and any
     * earlier entry remains until its own expiry.
     */
    override fun saveAcademicStatuses(academicStatuses: List<AcademicStatus>) {
        saveCacheKeys(context, academicStatusKey)
        academicStatuses.toJson().encryptWithAES256()?.let { encryptedJson ->
            Storo.put(academicStatusKey, encryptedJson).setExpiry(academicStatusExpirySeconds, TimeUnit.SECONDS).execute()
        }
    }

    override fun saveAdvisees(advisees: List<AdviseeListResponse>) {
        // Both keys go to saveCacheKeys before encryption, so they are passed even when encryption
        // then fails and nothing is written.
        saveCacheKeys(context, adviseeKey, adviseeTimeKey)
        advisees.toJson().encryptWithAES256()?.let { encryptedJson ->
            Storo.put(adviseeKey, encryptedJson).setExpiry(adviseeExpirySeconds, TimeUnit.SECONDS).execute()
            // Written right after the list with the same expiry, so getLatestAdviseeTime reports
            // this save time for as long as the list is readable.
            Storo.put(adviseeTimeKey, Date()).setExpiry(adviseeExpirySeconds, TimeUnit.SECONDS).execute()
        }
    }

    /**
     * The caller gives the expiry in days: a value of 3 keeps the semester and its timestamp for 3
     * days. getLatestCurrentSemesterTime reads the timestamp back.
     */
    override fun saveCurrentSemester(semester: EnrollmentSemester, currentExaminationExpiryDays: Long) {
        saveCacheKeys(context, currentSemesterKey, currentSemesterTimeKey)

        val registrationResult = semester.toJson()

        registrationResult.encryptWithAES256()?.let { encryptedJson ->
            Storo.put(currentSemesterKey, encryptedJson).setExpiry(currentExaminationExpiryDays, TimeUnit.DAYS).execute()
            Storo.put(currentSemesterTimeKey, Date()).setExpiry(currentExaminationExpiryDays, TimeUnit.DAYS).execute()
        }
    }

    override fun saveInstructorMenu(menu: MenuResponse) {
        saveCacheKeys(context, instructorMenuKey)

        menu.toJson().encryptWithAES256()?.let { encryptedJson ->
            Storo.put(instructorMenuKey, encryptedJson).setExpiry(instructorMenuExpiryDays, TimeUnit.DAYS).execute()
        }
    }

    /**
     * Stores one term's schedule under id-suffixed keys, so several terms can be cached side by
     * side. getScheduleByTerm and getLatestScheduleByTermTime read each term back using the same
     * id.
     */
    override fun saveScheduleByTerm(semester: EnrollmentSemester, semesterId: Long, currentExaminationExpiryDays: Long) {
        val currentSemesterKeyId = "$currentSemesterKey$semesterId"
        // Uses scheduleByTermTimeKey rather than currentSemesterTimeKey, so a term's timestamp is
        // kept apart from the current-semester one.
        val currentSemesterTimeKeyId = "$scheduleByTermTimeKey$semesterId"
        saveCacheKeys(context, currentSemesterKeyId, currentSemesterTimeKeyId)

        val registrationResult = semester.toJson()

        registrationResult.encryptWithAES256()?.let { encryptedJson ->
            Storo.put(currentSemesterKeyId, encryptedJson).setExpiry(currentExaminationExpiryDays, TimeUnit.DAYS).execute()
            Storo.put(currentSemesterTimeKeyId, Date()).setExpiry(currentExaminationExpiryDays, TimeUnit.DAYS).execute()
        }
    }

}
