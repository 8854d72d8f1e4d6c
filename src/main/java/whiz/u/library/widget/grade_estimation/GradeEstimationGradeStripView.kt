/*
 * Builds one course row: course code, upper-cased title, credit text, a grade-weight label and a
 * RadioGroup with one styled button per grade letter. Nothing is inflated until init first touches
 * the binding. init fills the labels, sets the weight for the estimated grade, rebuilds the
 * buttons, then checks the button that matches the estimated grade, or the first one if none
 * matches. Each button's clicks go to a GradeEstimationClickListener that is handed this strip and
 * the caller's callback.
 */
package whiz.u.library.widget.grade_estimation

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import unnamed.GradeEstimationClickListener
import whiz.u.library.R
import whiz.u.library.data.entity.GradeEstimation
import whiz.u.library.databinding.ViewGradeEstimationGradeStripBinding
import whiz.u.library.extension.toDP
import whiz.u.library.widget.general.USparkRadioButton

class GradeEstimationGradeStripView : LinearLayout {

    // region initializer
    private val binding: ViewGradeEstimationGradeStripBinding by lazy {
        // Inflates and attaches the layout on first access; no constructor touches it, so the view
        // stays empty until init runs.
        ViewGradeEstimationGradeStripBinding
            .inflate(LayoutInflater.from(context), this, true)
    }
    // endregion

    // region accessors
    private val gradeLetterTypeface: Typeface? by lazy {
        // Loaded once and reused for every button built in init.
        ResourcesCompat
            .getFont(context, R.font.bariol_bold)
    }

    // Shows the weight unless the grade is the "—" placeholder
    fun setCourseGradeWeight(weight: String, grade: String) {
        if(grade != "—"){
            binding.tvCourseGradeWeight.visibility = View.VISIBLE
        }else{
            // INVISIBLE rather than GONE keeps the label's space, so rows with and without a
            // weight line up.
            binding.tvCourseGradeWeight.visibility = View.INVISIBLE
        }
        binding.tvCourseGradeWeight.text = weight
    }
    // endregion

    // region initializers
    fun init(
        grade: GradeEstimation,
        defaultSelectedGrade: String,
        gradeLetters: Array<String>,
        gradeWeights: Array<String>,
        gradeCallback: (grade: GradeEstimation) -> Unit
    ) {
        binding.tvCourseCode.text = grade.courseCode
        binding.tvCourseTitle.text = grade.courseName.uppercase()
        binding.tvCourseCredit.text = context.getString(R.string.gradeestimationscreen_cr, grade.credit)

        // indexOf returns -1 when the estimated grade is not among the letters, for example when
        // it is null or an unknown letter.
        val index = gradeLetters.indexOf(grade.estimatedGrade)

        // An unmatched grade shows the first weight, and "0.00" is passed as the grade, which is
        // not "—", so the weight stays visible. With letters ["A","B","—"], estimated "—" gives
        // index 2 and the label is hidden, while estimated "B" shows gradeWeights[1].
        setCourseGradeWeight(
            weight = if (index < 0 || index > gradeWeights.lastIndex) gradeWeights[defaultIndex]
                     else gradeWeights[index],
            grade = if (index < 0 || index > gradeLetters.lastIndex) "0.00"
                     else gradeLetters[index]
        )

        // Drops buttons from any earlier init call so that calling it again does not append a
        // second set.
        binding.rgGradeEstimation.removeAllViews()

        gradeLetters.forEachIndexed { i, gradeLetter ->
            val gradeLetterButton = USparkRadioButton(context)
            gradeLetterButton.setSquare()
            // Ids run 0..n-1, matching the letter positions, which lets check() below select a
            // button by its index.
            gradeLetterButton.id = i
            gradeLetterButton.text = gradeLetter
            // getDimension already returns pixels, so PX avoids scaling the size a second time.
            gradeLetterButton.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                gradeLetterButton
                    .resources
                    .getDimension(R.dimen.grade_strip_text_size)
            )
            gradeLetterButton.setPadding(
                2.toDP(gradeLetterButton.context),
                2.toDP(gradeLetterButton.context),
                2.toDP(gradeLetterButton.context),
                2.toDP(gradeLetterButton.context)
            )
            // Zero width with weight 1 makes every button take an equal share of the group's
            // width.
            val lp = RadioGroup.LayoutParams(
                0,
                RadioGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
            lp.leftMargin = 2.toDP(gradeLetterButton.context)
            lp.rightMargin = 2.toDP(gradeLetterButton.context)
            gradeLetterButton.layoutParams = lp
            gradeLetterButton.setTextColor(
                ContextCompat
                    .getColorStateList(
                        gradeLetterButton.context,
                        R.color.grade_estimation_selection_text_selector
                    )
            )
            gradeLetterButton.setBackgroundResource(R.drawable.bg_grade_estimation_selector)
            // Removes the default radio indicator, so the selector background alone shows which
            // grade is picked.
            gradeLetterButton.buttonDrawable = null
            gradeLetterButton.gravity = Gravity.CENTER
            gradeLetterButton.typeface = gradeLetterTypeface
            // Each button gets its own listener, built from its position i and letter plus the
            // shared arrays, this strip and the default grade.
            gradeLetterButton.setOnClickListener(GradeEstimationClickListener(
                gradeWeights,
                i,
                grade,
                gradeLetters,
                gradeCallback,
                this,
                gradeLetter,
                defaultSelectedGrade
            ))
            binding.rgGradeEstimation.addView(gradeLetterButton)
        }
        // Gives the same result as index above. A missing match checks defaultIndex, so the first
        // letter appears selected even though the estimate is unknown.
        val userInputGradeLetterIndex = gradeLetters.indexOfFirst { it == grade.estimatedGrade }
        if (userInputGradeLetterIndex < 0) {
            binding.rgGradeEstimation.check(defaultIndex)
        } else {
            binding.rgGradeEstimation.check(userInputGradeLetterIndex)
        }
    }
    // endregion

    // region companions
    companion object {
        /**
         * Used both as the fallback weight position and as the fallback checked button id.
         */
        const val defaultIndex = 0
    }
    // endregion

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
