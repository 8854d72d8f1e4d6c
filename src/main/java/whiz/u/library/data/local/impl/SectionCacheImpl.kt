/*
 * Caches section lists per semester and course, and prerequisite lists per course, in Storo with
 * an expiry. Writes run toJson, then encryptWithAES256, then Storo.put. Reads reverse that chain
 * with Storo.get, decryptWithAES256 and a Gson parse, and return null for an expired entry, a
 * missing value, a failed decryption or a failed parse. saveSections also stores the save time
 * under a companion key, which getSectionDateTime reads back. listSectionSample skips the cache
 * and parses a bundled asset instead.
 */
package whiz.u.library.data.local.impl

import android.content.Context
import com.google.gson.GsonBuilder
import st.lowlevel.storo.Storo
import whiz.u.library.data.entity.Prerequisite
import whiz.u.library.data.entity.Section
import whiz.u.library.data.local.SectionCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.saveCacheKeys
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Date
import java.util.concurrent.TimeUnit

class SectionCacheImpl(
    private val context: Context
) : SectionCache {

    private val sectionListKey = "SectionListCacheKey"
    private val sectionDateTimeKey = "SectionListDateTimeCacheKey"
    /**
     * The section list and its save-time stamp both use this one-day lifetime, so they are written
     * to expire together.
     */
    private val sectionExpiryDays = 1L

    private val prerequisiteKey = "PrerequisiteCacheKey"
    /**
     * 6000 seconds is 100 minutes, counted from the last savePrerequisites call for that course.
     */
    private val prerequisiteExpirySeconds: Long = 6000L

    override fun getSection(semesterId: Long, courseId: Long, sectionId: Long): Section? {
        // This is the same key that listSections and saveSections use. With semesterId 5 and
        // courseId 7 it is "SectionListCacheKey5_7".
        val cacheKey = sectionListKey + semesterId + "_" + courseId

        // A null answer from hasExpired is treated like an expired entry, so only an explicit
        // false lets the read go on.
        if (Storo.hasExpired(cacheKey).execute() != false) {
            return null
        }

        val secret = Storo.get(cacheKey, String::class.java).execute() ?: return null
        val json = secret.decryptWithAES256() ?: return null

        val response = json.asSectionList()

        // Only a single matching section is returned; duplicates yield null
        return response?.singleOrNull { it.id == sectionId }
    }

    /**
     * Whenever no live stamp exists this returns the current time rather than null, so a caller
     * cannot tell a miss from a save made just now.
     */
    override fun getSectionDateTime(semesterId: Long, courseId: Long): Date {
        val cacheKey = sectionDateTimeKey + semesterId + "_" + courseId

        if (Storo.hasExpired(cacheKey).execute() != false) {
            return Date()
        }

        return Storo.get(cacheKey, Date::class.java).execute() ?: Date()
    }

    override fun listPrerequisites(courseId: Long): List<Prerequisite>? {
        // No separator is added, so courseId 42 gives "PrerequisiteCacheKey42".
        val cacheKey = prerequisiteKey + courseId

        if (Storo.hasExpired(cacheKey).execute() != false) {
            return null
        }

        val secret = Storo.get(cacheKey, String::class.java).execute() ?: return null
        val json = secret.decryptWithAES256() ?: return null

        return json.asPrerequisites()
    }

    @Throws(IOException::class)
    override fun listSectionSample(context: Context): List<Section> {
        val jsonString = BufferedReader(
            InputStreamReader(
                context.resources.assets
                    .open("sectionSample.json")
            )
        ).use { it.readText() }
        return jsonString.asSectionList() ?: emptyList()
    }

    override fun listSections(semesterId: Long, courseId: Long): List<Section>? {
        // The underscore keeps id pairs apart: semester 1 with course 23 gives
        // "SectionListCacheKey1_23", which differs from semester 12 with course 3.
        val cacheKey = sectionListKey + semesterId + "_" + courseId

        if (Storo.hasExpired(cacheKey).execute() != false) {
            return null
        }

        val secret = Storo.get(cacheKey, String::class.java).execute() ?: return null
        val json = secret.decryptWithAES256() ?: return null

        return json.asSectionList()
    }

    override fun savePrerequisites(courseId: Long, prerequisites: List<Prerequisite>) {
        val cacheKey = prerequisiteKey + courseId

        saveCacheKeys(context, cacheKey)
        val json = prerequisites.toJson()
        val secret = json.encryptWithAES256() ?: return
        Storo.put(cacheKey, secret)
            .setExpiry(prerequisiteExpirySeconds, TimeUnit.SECONDS)
            .execute()
    }

    override fun saveSections(semesterId: Long, courseId: Long, sections: List<Section>) {
        val cacheKey = sectionListKey + semesterId + "_" + courseId
        val sectionCacheKey = sectionDateTimeKey + semesterId + "_" + courseId

        // Both keys are handed to saveCacheKeys before encryption, so they are passed on even when
        // encryptWithAES256 returns null and nothing is stored.
        saveCacheKeys(context, cacheKey, sectionCacheKey)
        val json = sections.toJson()
        val secret = json.encryptWithAES256() ?: return
        Storo.put(cacheKey, secret)
            .setExpiry(sectionExpiryDays, TimeUnit.DAYS)
            .execute()
        // The stamp is written after the list, and only when encryption succeeded. Its one-day
        // expiry is set a moment later, so it can outlast the list briefly.
        Storo.put(sectionCacheKey, Date())
            .setExpiry(sectionExpiryDays, TimeUnit.DAYS)
            .execute()
    }

    /**
     * Copying into an ArrayList detaches the result from Gson's array. Any parse error is
     * swallowed and returned as null, including a null from Gson that makes asList throw. Date
     * fields are read with a pattern that carries no time zone.
     */
    private fun String.asSectionList(): List<Section>? = try {
        ArrayList(
            GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
                .fromJson(this, Array<Section>::class.java)
                .asList()
        )
    } catch (e: Exception) {
        null
    }

    /**
     * Parses prerequisite arrays the same way asSectionList parses sections, with the same
     * null-on-failure rule.
     */
    private fun String.asPrerequisites(): List<Prerequisite>? = try {
        ArrayList(
            GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
                .fromJson(this, Array<Prerequisite>::class.java)
                .asList()
        )
    } catch (e: Exception) {
        null
    }
}
