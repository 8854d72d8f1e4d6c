package whiz.u.library.data.enumeration

import whiz.u.library.R

/**
 * Each type is the id of its radio button in the member filter, so a checked id compares with it
 * directly.
 */
enum class ClassMemberFilterType(val type: Int) {
    ALL(R.id.rbAll),
    BATCH(R.id.rbByBatch),
    FACULTY(R.id.rbByFaculty),
    SECTION(R.id.rbSection)
}
