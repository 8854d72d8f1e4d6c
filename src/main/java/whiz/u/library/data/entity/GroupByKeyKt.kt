@file:JvmName("GroupByKeyKt")

package whiz.u.library.data.entity

// Top-level function to easily create a GroupByKey from a course code and a section id.
fun toGroupByKey(courseCode: Any, sectionId: Any): GroupByKey = GroupByKey(courseCode, sectionId)
