package whiz.u.library.data.entity

import whiz.u.library.data.enumeration.RegisterScheduleTitleType
import whiz.u.library.widget.planner.modify_plan.ModifyPlanConfirmCourseAdapter

/**
 * Flattens the schedule into one list: for each non-empty group, a header holding the group size,
 * then one item per course.
 */
fun RegisterSchedule.toModifyAdapterItem(): List<ModifyPlanConfirmCourseAdapter.Item> {
    return buildList {
        if (deletedCourses.isNotEmpty()) {
            add(
                ModifyPlanConfirmCourseAdapter.Item(
                    count = deletedCourses.size,
                    titleType = RegisterScheduleTitleType.REMOVE.type
                )
            )

            // Only deleted courses are flagged isDeleted; added and retained ones keep the item's
            // default.
            deletedCourses.forEach { course ->
                add(
                    ModifyPlanConfirmCourseAdapter.Item(
                        isDeleted = true,
                        course = course
                    )
                )
            }
        }

        if (addedCourses.isNotEmpty()) {
            add(
                ModifyPlanConfirmCourseAdapter.Item(
                    count = addedCourses.size,
                    titleType = RegisterScheduleTitleType.NEW.type
                )
            )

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
                    titleType = RegisterScheduleTitleType.RETAIN.type
                )
            )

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
