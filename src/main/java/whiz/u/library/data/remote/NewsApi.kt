/*
 * Declares university news reads: today's message, a list paged by number and filtered by level,
 * and one item's detail by id. Each returns a Single of ApiResponseX.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponseX

interface NewsApi {

    /** ดูข้อความของมหาวิทยาลัยในแต่ละวัน */
    fun getTodayNews(): Single<ApiResponseX>

    /** ดูรายการข่าวของมหาวิทยาลัย */
    fun getNewsList(level: String, page: Int): Single<ApiResponseX>

    /** อ่านรายละเอียดข่าวของมหาวิทยาลัย */
    fun getNewsDetail(newsId: String): Single<ApiResponseX>
}
