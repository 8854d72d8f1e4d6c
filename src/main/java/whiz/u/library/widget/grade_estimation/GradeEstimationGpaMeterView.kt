/*
 * Wraps an arc-shaped progress meter that shows a GPA as a percentage of a 4-point scale. init
 * must run once with an activity to size the meter against the screen, set its colours and set a
 * starting value; updateProgress then only moves the value.
 */
package whiz.u.library.widget.grade_estimation

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.databinding.ViewGradeEstimationGpaMeterBinding

class GradeEstimationGpaMeterView: RelativeLayout {

    private val binding: ViewGradeEstimationGpaMeterBinding by lazy {
        ViewGradeEstimationGpaMeterBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private val maxGpa = 4

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    fun init(activityReference: Activity, gpa: Double, progressColor: Int) {
        val displayMetrics = DisplayMetrics()
        activityReference.windowManager.defaultDisplay.getMetrics(displayMetrics)

        val displayHeight = displayMetrics.heightPixels
        // The meter is pulled down by 7.8% of the screen height through a negative bottom margin,
        // e.g. a 2000-pixel-tall display gives 156 pixels.
        val bottomMargin = (displayHeight * 0.078).toInt()

        // Keep the GPA Meter to be nicely displayed at the center of the View in different screen sizes
        //    ______
        //  //      \\
        // ||        ||
        //    ~~~~~~~~
        val layoutParams = binding.gpaMeter.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, 0, 0, -bottomMargin)

        binding.gpaMeter.layoutParams = layoutParams

        // Set up the GPA Meter colours and its progress
        binding.gpaMeter.apply {
            finishedStrokeColor = ContextCompat.getColor(context, progressColor)
            unfinishedStrokeColor = ContextCompat.getColor(context, R.color.viewBaseSecondary)

            // The GPA becomes a whole percent of maxGpa, truncated: 3.5 gives 87 (from 87.5), and
            // a GPA above 4 gives more than 100.
            progress = ((gpa / maxGpa) * 100).toInt()
        }
    }

    fun updateProgress(gpa: Double) {
        // Same conversion as in init; a NaN GPA converts to 0.
        binding.gpaMeter.progress = ((gpa / maxGpa) * 100).toInt()
    }

}
