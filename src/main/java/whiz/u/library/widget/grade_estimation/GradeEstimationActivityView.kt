/*
 * Shows a grade estimation screen: a current-GPA meter, an estimated-GPA meter, the gap between
 * them with an up or down arrow, and a strip per course for picking a grade. init must be called
 * first; it copies the given estimations into an internal list, sets each one's weight from the
 * parallel grade and weight arrays, and either builds the strips or shows a remark when there are
 * none. Each strip change replaces that course's entry in the internal list and calls
 * updateEstimatedGpa, which passes the list to the caller's calculation function and redraws the
 * estimate and difference.
 */
package whiz.u.library.widget.grade_estimation

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.GradeEstimation
import whiz.u.library.databinding.ViewGradeEstimationActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showLatestUpdated
import whiz.u.library.extension.showViewState
import whiz.u.library.extension.thousands

class GradeEstimationActivityView: ConstraintLayout {

    companion object {
        const val NO_SELECTION = 0
    }

    /**
     * Inflated and attached to this layout on first access, so the first method that touches
     * binding also adds the child views.
     */
    private val binding: ViewGradeEstimationActivityBinding by lazy {
        ViewGradeEstimationActivityBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    // Grade estimations input from user
    private val gradeEstimations: MutableList<GradeEstimation> = mutableListOf()

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    fun init(grades: List<GradeEstimation>,
             currentGpa: Double, currentCredits: Int, ignoredGrades: List<String>,
             activityReference: Activity, defaultSelectedGrade: String,
             availableGrades: Array<String>, availableGradeWeights: Array<String>,
             onLoadGradeEstimation: () -> Unit,
             onCalculateEstimatedGrades: (baseGpa: Double, credits: Int, gradeEstimations: List<GradeEstimation>, ignoredGrades: List<String>) -> Double) {
        binding.tvTitle.text = this.resources.getString(R.string.screen_header_grade_estimation).toUpperCase()

        binding.currentGpaMeter.init(activityReference, currentGpa, R.color.fontThird)
        binding.estimatedGpaMeter.init(activityReference, 0.0, R.color.gradeLetter)

        binding.llGpaMeterBlock.visibility = View.VISIBLE
        binding.tvCurrentGpa.text = currentGpa.thousands(2)
        binding.tvLatestUpdated.showLatestUpdated()

        // Handle swiping down to refresh action for the Grade Estimation
        // setOnRefreshListener will trigger onLoadGradeEstimation function as a callback
        binding.srlGradeEstimation.setOnRefreshListener {
            onLoadGradeEstimation()
        }

        this.gradeEstimations.clear()
        this.gradeEstimations.addAll(grades)

        this.gradeEstimations.forEach {
            val index = availableGrades.indexOf(it.estimatedGrade)
            val weights = availableGradeWeights.map { weight -> weight.toDouble() }

            it.gradeWeight = if (index >= 0 && index <= weights.lastIndex)
                weights[index]
            else
                0.0
        }

        // Checks if there are any grade estimations
        if (grades.any()) {
            binding.tvRemark.visibility = View.GONE
            binding.gesContainer.visibility = View.VISIBLE

            // Runs before the strips are built so the estimate reflects the loaded grades straight
            // away.
            updateEstimatedGpa(currentGpa, currentCredits, ignoredGrades, onCalculateEstimatedGrades)

            // The strips receive the same objects whose weights were set above, since addAll
            // copies references into the internal list.
            binding.gesContainer.init(grades, defaultSelectedGrade, availableGrades, availableGradeWeights) { updatedGradeEstimation ->
                // Remove the old grade estimation by comparing the course code
                this.gradeEstimations.removeAll {
                    it.isCourseCode(updatedGradeEstimation)
                }

                // Add the updated grade estimation
                this.gradeEstimations.add(updatedGradeEstimation)

                updateEstimatedGpa(currentGpa, currentCredits, ignoredGrades, onCalculateEstimatedGrades)
            }
        } else {
            binding.tvRemark.visibility = View.VISIBLE

            // With no estimations, both meters and the estimate show the current GPA, and the
            // difference shows zero with no arrow.
            binding.currentGpaMeter.updateProgress(currentGpa)
            binding.estimatedGpaMeter.updateProgress(currentGpa)
            binding.tvEstimatedGpa.text = currentGpa.thousands(2)

            binding.gesContainer.visibility = View.GONE

            binding.ivGradeUp.visibility = View.INVISIBLE
            binding.ivGradeDown.visibility = View.INVISIBLE
            binding.tvGpaDifference.text = 0f.thousands(2)
            binding.tvGpaDifference.setTextColor(ContextCompat.getColor(context, R.color.fontThird))
        }
    }

    fun setSwipeRefreshLayout(isLoading: Boolean?) {
        // A null loading state counts as not loading.
        binding.srlGradeEstimation.isRefreshing = (isLoading == true)
    }

    fun showLatestUpdatedTime(dataWrapperStatus: DataWrapper<*>?) {
        binding.tvLatestUpdated.showViewState(dataWrapperStatus)
    }

    fun updateEstimatedGpa(currentGpa: Double, currentCredits: Int, ignoredGrades: List<String>,
                           onCalculateEstimatedGrades: (baseGpa: Double, credits: Int, gradeEstimations: List<GradeEstimation>, ignoredGrades: List<String>) -> Double) {
        // Uses the internal list rather than the grades passed to init, so strip changes are
        // included.
        val estimatedGpa = onCalculateEstimatedGrades(currentGpa, currentCredits, gradeEstimations, ignoredGrades)

        binding.estimatedGpaMeter.updateProgress(estimatedGpa)

        // If estimated GPA is Not A Number (0/0), show 0
        binding.tvEstimatedGpa.text = if (estimatedGpa.isNaN()) 0f.thousands(2) else estimatedGpa.thousands(2)

        if (binding.tvCurrentGpa.text == binding.tvEstimatedGpa.text) {
            binding.tvEstimatedGpa.setTextColor(ContextCompat.getColor(context, R.color.gradeLetter))
        } else {
            binding.tvEstimatedGpa.setTextColor(ContextCompat.getColor(context, R.color.gradeLetter))
        }

        // Both arrows are hidden first so only one branch below can reveal one, clearing any arrow
        // left from the previous update.
        binding.ivGradeUp.visibility = View.INVISIBLE
        binding.ivGradeDown.visibility = View.INVISIBLE

        // The estimate goes through thousands(2) and is parsed back before subtracting, so the
        // comparison works from the same text that is displayed.
        val gpaDifference = ((estimatedGpa.thousands(2)).toDouble() - currentGpa).thousands(2).toDouble()

        // A NaN difference fails both comparisons and falls into the neutral branch.
        if (gpaDifference > 0) {
            binding.ivGradeUp.show(R.drawable.ic_grade_estimation_up)
            binding.ivGradeUp.visibility = View.VISIBLE
            binding.tvGpaDifference.setTextColor(ContextCompat.getColor(context, R.color.gradeEstimationArrowUp))
        } else if (gpaDifference < 0){
            binding.ivGradeDown.show(R.drawable.ic_grade_estimation_down)
            binding.ivGradeDown.visibility = View.VISIBLE
            binding.tvGpaDifference.setTextColor(ContextCompat.getColor(context, R.color.gradeEstimationArrowDown))
        } else {
            binding.tvGpaDifference.setTextColor(ContextCompat.getColor(context, R.color.fontThird))
        }

        // If GPA difference is Not A Number (0/0), show 0
        binding.tvGpaDifference.text = if (gpaDifference.isNaN()) 0f.thousands(2) else Math.abs(gpaDifference).thousands(2)
    }

}
