package whiz.uspark.pro.android

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import whiz.u.library.data.view_model.PlanListViewModel
import whiz.u.library.databinding.ViewPlanListActivityBinding

@RunWith(AppTestRunner::class)
class LibraryPlannerTest {
    /** The student's plans for the registration semester come back as the server holds them. */
    @Test
    fun studentListsPlans() {
        signInAs("student")
        ViewPlanListActivityBinding.inflate(themedActivity().layoutInflater)
        val viewModel = koinGet<PlanListViewModel>()
        viewModel.listPlans(33)
        assertEquals(listOf("Plan A"), awaitValue(viewModel.plans).map { it.name })
    }
}
