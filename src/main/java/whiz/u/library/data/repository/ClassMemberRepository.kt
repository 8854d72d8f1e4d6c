/*
 * Declares class member reads, either by a Long class id with DataWrapper or by a String group id
 * with DataWrapperX. It also declares a withdrawal request count for a group.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Member
import whiz.u.library.data.entity.WithdrawalRequestCountDTO

interface ClassMemberRepository {
    fun getClassMembers(
        classId: Long,
        isNetworkPreferred: Boolean = false
    ): LiveData<DataWrapper<Member>>

    fun getClassMembersV3(
        classGroupId: String,
        isNetworkPreferred: Boolean = false
    ): LiveData<DataWrapperX<Member>>

    /**
     * Takes no isNetworkPreferred flag, unlike the member reads.
     */
    fun getClassGroupWithdrawalRequestCount(classGroupId: String): LiveData<DataWrapperX<WithdrawalRequestCountDTO>>
}
