/*
 * Predicate that keeps only class-member items whose withdrawalRequestCount is non-null.
 */
package unnamed

import whiz.u.library.widget.class_member.ClassMemberAdapter

object HasWithdrawalRequestFilter: Function1<ClassMemberAdapter.Item, Boolean> {
    override fun invoke(item: ClassMemberAdapter.Item): Boolean {
        return item.withdrawalRequestCount != null
    }
}
