/*
 * Exercises the student's planner against the server, always through view models taken from Koin
 * after signing in as the seeded student. Each test starts a request and waits for the matching
 * LiveData value before asserting on it. Several tests then render the loaded data into a planner
 * screen or dialog with showLaidOut or laidOut. Those helpers check that the content shows, so the
 * render step is a check in its own right even though it has no assertion. The same semester id,
 * 33, is passed to every plan listing.
 */
package whiz.uspark.pro.android

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import whiz.u.library.data.view_model.ModifyPlanViewModel
import whiz.u.library.data.view_model.PlanListViewModel
import whiz.u.library.data.view_model.PlannerViewModel
import whiz.u.library.data.view_model.ScheduleListViewModel
import whiz.u.library.databinding.ViewPlanScheduleDetailActivityBinding
import whiz.u.library.widget.planner.plan_list.PlanListActivityView
import whiz.u.library.widget.planner.schedule.list.ScheduleListActivityView
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.RegisterCourse
import whiz.u.library.widget.planner.modify_plan.ModifyPlanConfirmCourseAdapter
import whiz.u.library.widget.planner.modify_plan.ModifyPlanConfirmCourseDialogView

@RunWith(AppTestRunner::class)
class LibraryPlannerTest {
    /** The student's plans for the registration semester come back as the server holds them. */
    @Test
    fun studentListsPlans() {
        signInAs("student")
        val viewModel = koinGet<PlanListViewModel>()
        // Only the plan names are compared, so other fields of the plan may change without
        // breaking this test.
        viewModel.listPlans(33)
        assertEquals(listOf("Plan A"), awaitValue(viewModel.plans).map { it.name })
        val host = themedActivity()
        // Renders the loaded plans into the plan list screen; the layout helper fails if the
        // content does not show.
        host.showLaidOut(PlanListActivityView(host).apply { init(2, 2024, 33, {}, {}, { _, _ -> }, { _, _ -> }, { _, _ -> }); renderPlans(viewModel.plans.value!!) })
    }

    /** A draft plan the planner saves is listed beside the plans, and is gone once deleted. */
    @Test
    fun draftPlanIsSavedThenDeleted() {
        signInAs("student")
        val planner = koinGet<PlannerViewModel>()
        planner.saveDraftPlan(33, listOf(102))
        awaitValue(planner.saveDraftPlanResponse)
        val list = koinGet<PlanListViewModel>()
        list.listPlansWithDraftPlans(33)
        val saved = awaitValue(list.planWithDraftPlanResponse)
        // Saving a draft leaves the plan list as it was; the draft shows up only under draftPlans,
        // and single() fails unless exactly one is there.
        assertEquals(listOf("Plan A"), saved.plans.map { it.name })
        val draft = saved.draftPlans.single()
        planner.deleteDraftPlan(draft.id)
        awaitValue(planner.deleteDraftResponse)
        // Clears the earlier answer so the value read after the reload comes from the new request,
        // not from the list that still held the draft.
        list.planWithDraftPlanResponse.value = null
        list.listPlansWithDraftPlans(33)
        assertEquals(emptyList<Any>(), awaitValue(list.planWithDraftPlanResponse).draftPlans)
    }

    /** Modifying a plan loads the courses of the sections it holds. */
    @Test
    fun modifiedPlanLoadsItsCourses() {
        signInAs("student")
        val viewModel = koinGet<ModifyPlanViewModel>()
        viewModel.getModifyPlanComponent(33, listOf(31))
        val selected = awaitValue(viewModel.planComponent).selectedCourses
        // The section id asked for, 31, comes back as a Long in the chosen course's selected
        // sections.
        assertEquals(listOf("ICCS301" to listOf(31L)), selected.map { it.course.code to it.selectedSectionIds })
        // The confirmation dialog lists them with its buttons.
        val items = selected.map { ModifyPlanConfirmCourseAdapter.Item(course = RegisterCourse(courseCode = it.course.code, courseNameEn = it.course.nameEn)) }
        // laidOut measures with an at-most height, so the dialog takes only the height its rows
        // and buttons need.
        ModifyPlanConfirmCourseDialogView(themedActivity()).apply { init("Confirm changes", items, {}, {}) }.laidOut()
    }

    /** A course put in the plan comes back first among its co-requisites. */
    @Test
    fun plannedCourseComesWithItsCoRequisites() {
        signInAs("student")
        val planner = koinGet<PlannerViewModel>()
        planner.getCoRequisiteCourses(Course(id = 301, code = "ICCS301"))
        // getContentIfNotHandled hands the content out once; the !! fails if it was already taken
        // or is missing.
        val courses = awaitValue(planner.getCoRequisiteCoursesResponse).getContentIfNotHandled()!!
        assertEquals(listOf("ICCS301"), courses.map { it.course.code })
    }

    /** A plan's schedule lists the sections the plan holds. */
    @Test
    fun planScheduleListsItsSections() {
        signInAs("student")
        ViewPlanScheduleDetailActivityBinding.inflate(themedActivity().layoutInflater)
        val viewModel = koinGet<ScheduleListViewModel>()
        viewModel.listPlannedSections(1)
        assertEquals(listOf(31L to "1"), awaitValue(viewModel.plannedSections).map { it.id to it.number })
        // Starts the plan listing now; its result is awaited inside the render below.
        val plans = koinGet<PlanListViewModel>().apply { listPlans(33) }
        val host = themedActivity()
        host.showLaidOut(ScheduleListActivityView(host).apply {
            init(true, true, 2, 2024, "Plan A", {}, {}, { _, _, _ -> }, { _, _ -> }, { _, _, _ -> }, {}, {})
            // Picks the plan with id 1, the same plan whose sections were listed above, so the
            // schedule shows that plan's own sections.
            renderPlannedSchedules(awaitValue(plans.plans).single { it.id == 1L }, viewModel.plannedSections.value!!)
        })
    }
}
