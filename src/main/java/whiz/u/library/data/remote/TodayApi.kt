package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX

/** Today: หน้าสำหรับ วันนี้ */
interface TodayApi {

    /**
     * Returns ApiResponse, while getTimeline returns ApiResponseX.
     */
    fun getTodayDate(): Single<ApiResponse>

    /**
     * @param differDay คือ ต่างวัน
     */
    fun getTimeline(differDay: Int): Single<ApiResponseX>
}
