/*
 * Declares member lookups by Long class id or String class group id, plus a withdrawal-request
 * count for a class group. The String-keyed members return ApiResponseX.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX

interface ClassMemberApi {

    fun getClassMembers(classId: Long): Single<ApiResponse>

    fun getClassMembersV3(classGroupId: String): Single<ApiResponseX>
    
    fun getClassGroupWithdrawalRequestCount(classGroupId: String): Single<ApiResponseX>
    
}
