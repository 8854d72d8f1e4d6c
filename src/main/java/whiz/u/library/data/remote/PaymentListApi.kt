/*
 * Declares three parameterless payment-list reads, including a semesters list, each returning
 * ApiResponse.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface PaymentListApi {

    fun getPaymentList(): Single<ApiResponse>

    fun getPaymentListV2(): Single<ApiResponse>

    fun getSemestersPaymentList(): Single<ApiResponse>
}
