/*
 * Applies a chosen grade on click. The checkedButton index picks a weight and a letter from
 * parallel arrays and stores them in the GradeEstimation. It then reports the estimation through
 * gradeCallback and updates the grade strip view.
 */
package unnamed

import android.view.View
import whiz.u.library.data.entity.GradeEstimation
import whiz.u.library.widget.grade_estimation.GradeEstimationGradeStripView

class GradeEstimationClickListener(
    val gradeWeights: Array<String>,
    val checkedButton: Int,
    val grade: GradeEstimation,
    val gradeLetters: Array<String>,
    val gradeCallback: Function1<GradeEstimation, Unit>,
    val courseGradeWeight: GradeEstimationGradeStripView,
    val gradeLetter: String,
    val defaultSelectedGrade: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        // An index outside gradeWeights, such as -1 when nothing is checked, falls back to a
        // weight of 0.00.
        val selectedGradeWeight = if (checkedButton >= 0 && checkedButton <= gradeWeights.lastIndex) {
            gradeWeights[checkedButton]
        } else {
            "0.00"
        }

        // Bounds are checked per array, so with unequal lengths a real weight can pair with
        // defaultSelectedGrade.
        val selectedGrade = if (checkedButton >= 0 && checkedButton <= gradeLetters.lastIndex) {
            gradeLetters[checkedButton]
        } else {
            defaultSelectedGrade
        }

        grade.apply {
            estimatedGrade = selectedGrade
            gradeWeight = selectedGradeWeight.toDouble()
        }
        gradeCallback.invoke(grade)

        courseGradeWeight.setCourseGradeWeight(selectedGradeWeight, gradeLetter)
    }
}
