/*
 * Caches individual news details in Storo as AES-256-encrypted JSON, one entry per news id, each
 * kept for 10 days. saveNewsDetail builds the key from the detail's own id, while getNewsDetail
 * builds it from the id passed in. Both must produce the same string for a read to hit.
 */
package whiz.u.library.data.local.impl

import android.content.Context
import com.google.gson.GsonBuilder
import st.lowlevel.storo.Storo
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.data.local.NewsCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.saveCacheKeys
import java.util.concurrent.TimeUnit

class NewsCacheImpl(val context: Context) : NewsCache {
    @Suppress("PrivatePropertyName")
    private val newsDetailKey = "newsDetailKey"
    private val expiryDays = 10L

    /**
     * Yields null on expiry, absence, failed decryption or a parse error, and a parse error is
     * printed first.
     */
    override fun getNewsDetail(newsId: String): NewsDetail? {
        var newsDetail: NewsDetail? = null
        val newsDetailKeyId = newsDetailKey + newsId
        if (Storo.hasExpired(newsDetailKeyId).execute() != false)
        // retreive key has expired
            return null
        else {
            val encryptedNewsDetail = Storo.get(newsDetailKeyId, String::class.java).execute()
            encryptedNewsDetail?.let { encryptedJson ->
                val decryptedJson = encryptedJson.decryptWithAES256()
                decryptedJson?.let {
                    try {
                        newsDetail = GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                                .fromJson(decryptedJson, NewsDetail::class.java)
                    } catch (iae: Exception) {
                        iae.printStackTrace()
                    }
                }
            }

            return newsDetail
        }
    }

    override fun saveNewsDetail(newsDetail: NewsDetail) {
        // The key is newsDetailKey plus the id, so id 42 gives "newsDetailKey42", the same string
        // getNewsDetail builds.
        val newsDetailKeyId = "$newsDetailKey${newsDetail.id}"
        saveCacheKeys(context, newsDetailKeyId)
        val news = newsDetail.toJson()
        // If encryption returns null, no entry is written and any earlier one stays until it
        // expires.
        news.encryptWithAES256()?.let { encryptedNews ->
            Storo.put(newsDetailKeyId, encryptedNews).setExpiry(expiryDays, TimeUnit.DAYS).execute()
        }
    }

}
