/*
 * Groups a list of plans and a list of draft plans, both of type Plan, from one JSON object.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class PlanWithDraftPlan(

    @SerializedName("plans")
    val plans: List<Plan> = emptyList(),

    @SerializedName("draftPlans")
    val draftPlans: List<Plan> = emptyList()

)
