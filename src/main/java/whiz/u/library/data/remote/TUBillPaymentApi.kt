/*
 * Declares two payment-information reads, one without arguments and one for a given semester id.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

/**
 * การชำระเงิน: Payment
 */
interface TUBillPaymentApi {

    /**
     * ดูข้อมูลการชำระเงิน
     */
    fun getPaymentInformation(): Single<ApiResponse>

    fun getPaymentInformationBySemester(semesterId: Long): Single<ApiResponse>
}
