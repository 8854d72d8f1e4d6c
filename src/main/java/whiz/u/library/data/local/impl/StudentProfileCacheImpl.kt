/*
 * Holds one encrypted student profile in Storo for sixty seconds. saveStudentProfile serializes,
 * encrypts and stores it. getStudentProfile returns it only while it is unexpired, decrypts and
 * parses; otherwise it returns null.
 */
package whiz.u.library.data.local.impl

import android.content.Context
import com.google.gson.GsonBuilder
import st.lowlevel.storo.Storo
import whiz.u.library.data.entity.Student
import whiz.u.library.data.local.StudentProfileCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.saveCacheKeys
import java.util.concurrent.TimeUnit

class StudentProfileCacheImpl(
    private val context: Context
) : StudentProfileCache {

    /**
     * This key differs from StudentCacheImpl's "studentProfileKey", so this short-lived copy and
     * the one-day copy there never overwrite each other.
     */
    private val studentProfileKey = "studentProfile"
    private val studentProfileExpirySeconds: Long = 60L

    override fun getStudentProfile(): Student? {
        // A null from hasExpired is treated as expired; the profile is read only on an explicit
        // false.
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
            // A malformed profile is printed and reported as null, the same result a caller gets
            // for an expired or missing one.
            null
        }
    }

    override fun saveStudentProfile(student: Student) {
        saveCacheKeys(context, studentProfileKey)
        val json = student.toJson()
        val secret = json.encryptWithAES256() ?: return
        Storo.put(studentProfileKey, secret)
            .setExpiry(studentProfileExpirySeconds, TimeUnit.SECONDS)
            .execute()
    }
}
