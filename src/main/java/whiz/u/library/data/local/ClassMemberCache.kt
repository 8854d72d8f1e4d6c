/*
 * Declares storage for a class's Member data, addressed either by a numeric classId or, in the V3
 * pair, by a String classGroupId.
 */
package whiz.u.library.data.local

import whiz.u.library.data.entity.Member

interface ClassMemberCache {
    fun getClassMembers(classId: Long): Member?

    fun saveClassMembers(classId: Long, members: Member)

    fun getClassMemberV3(classGroupId: String): Member?

    fun saveClassMemberV3(classGroupId: String, members: Member)
}
