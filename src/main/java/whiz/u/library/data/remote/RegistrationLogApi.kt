/*
 * Declares a registration-log list and a detail read by Int id, both returning ApiResponseX.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponseX

interface RegistrationLogApi {

    /** บันทึกการลงทะเบียน */
    fun getRegistrationLog(): Single<ApiResponseX>

    fun getRegistrationLogDetail(id: Int): Single<ApiResponseX>
}
