/*
 * Observes a co-requisite lookup: it clears the loading flag, then publishes either the selected
 * course with its co-requisites as planned courses or the error, as event wrappers on the view
 * model.
 */
package unnamed

import androidx.lifecycle.Observer
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.PlannedCourse
import whiz.u.library.data.entity.Requisite
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.view_model.PlannerViewModel

class PlannedCourseObserver(
    private val viewModel: PlannerViewModel,
    private val course: Course) : Observer<DataWrapper<Requisite>>{
    override fun onChanged(dataWrapper: DataWrapper<Requisite>?) {
        viewModel.state.getCoRequisiteCoursesLoading.value = false
        dataWrapper?.data?.let { coReq ->
            val plannedCourse = PlannedCourse(course)
            val plannedCourses = arrayListOf(plannedCourse)
            // The selected course always comes first; co-requisites follow in their original
            // order.
            val coRequisiteCourses = coReq.coRequisite.map { PlannedCourse(it) }

            plannedCourses.addAll(coRequisiteCourses)
            viewModel.getCoRequisiteCoursesResponse.value = plannedCourses.toEventWrapper()
            return
        }

        // Reached when the wrapper or its data is null; a missing error posts null.
        viewModel.getCoRequisiteCoursesErrorResponse.value = dataWrapper?.error?.toEventWrapper()
    }
}
