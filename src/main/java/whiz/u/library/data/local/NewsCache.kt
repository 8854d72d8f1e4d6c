/*
 * Reads news details by pubId, while saving takes only the detail object.
 */
package whiz.u.library.data.local

import whiz.u.library.data.entity.NewsDetail

interface NewsCache {
    fun getNewsDetail(pubId: String): NewsDetail?

    fun saveNewsDetail(newsDetail: NewsDetail)
}
