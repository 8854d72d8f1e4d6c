/*
 * Plan kinds: one built with registration results or a new empty plan.
 */
package whiz.u.library.data.enumeration

enum class NewPlanSelectionTitleType(val planType: String) {
    MODIFY_REGISTRATION_RESULT_PLAN("PlanWithRegistrationResult"),
    NEW_EMPTY_PLAN("NewEmptyPlan")
}
