package whiz.u.library.data.entity

import whiz.u.library.data.enumeration.RegisterScheduleTitleType
import whiz.u.library.widget.planner.modify_plan.ModifyPlanConfirmCourseAdapter

/**
 * Same header-then-courses layout as RegisterSchedule. Unregistered courses come first and are
 * flagged isRedMarkedCourse, then registered ones. A header holds its group's size, and an empty list
 * contributes no header.
 */
fun RegisteredCourse.toModifyAdapterItem(): List<ModifyPlanConfirmCourseAdapter.Item> {
    return buildList {
        if (unregisteredCourses.isNotEmpty()) {
            add(
                ModifyPlanConfirmCourseAdapter.Item(
                    count = unregisteredCourses.size,
                    type = RegisterScheduleTitleType.NOT_REGISTERED.type
                )
            )

            unregisteredCourses.forEach { course ->
                add(
                    ModifyPlanConfirmCourseAdapter.Item(
                        isRedMarkedCourse = true,
                        course = course
                    )
                )
            }
        }

        if (registeredCourses.isNotEmpty()) {
            add(
                ModifyPlanConfirmCourseAdapter.Item(
                    count = registeredCourses.size,
                    type = RegisterScheduleTitleType.REGISTERED.type
                )
            )

            registeredCourses.forEach { course ->
                add(
                    ModifyPlanConfirmCourseAdapter.Item(
                        course = course
                    )
                )
            }
        }
    }
}
