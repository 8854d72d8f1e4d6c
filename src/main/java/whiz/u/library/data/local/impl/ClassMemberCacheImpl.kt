package whiz.u.library.data.local.impl

import android.content.Context
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import st.lowlevel.storo.Storo
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.Member
import whiz.u.library.data.local.ClassMemberCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.saveCacheKeys

/**
 * Members are kept per class as encrypted JSON for USparkLibrary.classMemberCacheExpirySecond
 * (ten minutes). The older API keys them by the numeric class id, V3 by the class group id, so
 * the two never share an entry.
 */
class ClassMemberCacheImpl(private val context: Context) : ClassMemberCache {

    private val classMemberKey = USparkLibrary.classMemberCacheKey
    private val classMemberV3Key = "${USparkLibrary.classMemberCacheKey}V3"

    override fun getClassMembers(classId: Long): Member? = read("$classMemberKey$classId")

    override fun saveClassMembers(classId: Long, members: Member) = save("$classMemberKey$classId", members)

    override fun getClassMemberV3(classGroupId: String): Member? = read("$classMemberV3Key$classGroupId")

    override fun saveClassMemberV3(classGroupId: String, members: Member) =
        save("$classMemberV3Key$classGroupId", members)

    /**
     * A missing or expired entry, and one that cannot be decrypted or parsed, all give null.
     */
    private fun read(key: String): Member? {
        if (Storo.hasExpired(key).execute() != false) return null
        val json = Storo.get(key, String::class.java).execute()?.decryptWithAES256() ?: return null
        return try {
            GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
                .fromJson(json, Member::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun save(key: String, members: Member) {
        saveCacheKeys(context, key)
        members.toJson().encryptWithAES256()?.let {
            Storo.put(key, it)
                .setExpiry(USparkLibrary.classMemberCacheExpirySecond, TimeUnit.SECONDS)
                .execute()
        }
    }
}
