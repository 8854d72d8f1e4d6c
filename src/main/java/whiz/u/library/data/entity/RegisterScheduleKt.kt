/*
 * Flattens a RegisterSchedule into the rows a ModifyPlanConfirmCourseAdapter shows. Each non-empty
 * group adds a header row, whose count is the group's size and whose type comes from
 * RegisterScheduleTitleType, followed by one row per course. The groups always come in the order
 * deleted, added, retained.
 */
package whiz.u.library.data.entity

import whiz.u.library.data.enumeration.RegisterScheduleTitleType
import whiz.u.library.widget.planner.modify_plan.ModifyPlanConfirmCourseAdapter

/**
 * Example: 2 deleted, 0 added and 1 retained give 5 rows: a REMOVE header with count 2, two
 * red-marked courses, a RETAIN header with count 1 and one course, with no NEW header.
 */
fun RegisterSchedule.toModifyAdapterItem(): List<ModifyPlanConfirmCourseAdapter.Item> {
    return buildList {
        // The empty check keeps a header with count 0 out of the list.
        if (deletedCourses.isNotEmpty()) {
            add(
                ModifyPlanConfirmCourseAdapter.Item(
                    count = deletedCourses.size,
                    type = RegisterScheduleTitleType.REMOVE.type
                )
            )

            // Only deleted courses are flagged isRedMarkedCourse; added and retained ones keep the item's
            // default.
            deletedCourses.forEach { course ->
                add(
                    ModifyPlanConfirmCourseAdapter.Item(
                        isRedMarkedCourse = true,
                        course = course
                    )
                )
            }
        }

        if (addedCourses.isNotEmpty()) {
            add(
                ModifyPlanConfirmCourseAdapter.Item(
                    count = addedCourses.size,
                    type = RegisterScheduleTitleType.NEW.type
                )
            )

            // Rows keep the order of addedCourses, and the same holds for the other groups.
            addedCourses.forEach { course ->
                add(
                    ModifyPlanConfirmCourseAdapter.Item(
                        course = course
                    )
                )
            }
        }

        if (retainedCourses.isNotEmpty()) {
            add(
                ModifyPlanConfirmCourseAdapter.Item(
                    count = retainedCourses.size,
                    type = RegisterScheduleTitleType.RETAIN.type
                )
            )

            // Retained rows close the list and use the item's default marking, like added ones.
            retainedCourses.forEach { course ->
                add(
                    ModifyPlanConfirmCourseAdapter.Item(
                        course = course
                    )
                )
            }
        }
    }
}
