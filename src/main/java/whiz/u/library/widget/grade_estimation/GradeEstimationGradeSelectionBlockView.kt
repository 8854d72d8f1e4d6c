/*
 * Fills a container with one grade strip per estimation, each given the same default grade, grade
 * and weight arrays and selection listener.
 */
package whiz.u.library.widget.grade_estimation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.data.entity.GradeEstimation
import whiz.u.library.databinding.ViewGradeEstimationGradeSelectionContainerBinding

class GradeEstimationGradeSelectionBlockView: LinearLayout {

    private val binding: ViewGradeEstimationGradeSelectionContainerBinding by lazy {
        ViewGradeEstimationGradeSelectionContainerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    fun init(grades: List<GradeEstimation>, defaultSelectedGrade: String,
             availableGrades: Array<String>, availableGradeWeights: Array<String>,
             gradeSelectedListener: (GradeEstimation) -> Unit) {
            // Clearing first makes repeated init calls replace the strips instead of adding a
            // second set; an empty list leaves the container empty.
            binding.gradeSelectionContainer.removeAllViews()

            grades.forEach {
                binding.gradeSelectionContainer.addView(
                    GradeEstimationGradeStripView(context).apply {
                        // Every strip reports through the one shared listener, so the receiver
                        // must tell courses apart by the GradeEstimation it is given.
                        init(it, defaultSelectedGrade, availableGrades, availableGradeWeights, gradeSelectedListener)
                    }
                )
            }
    }

}
