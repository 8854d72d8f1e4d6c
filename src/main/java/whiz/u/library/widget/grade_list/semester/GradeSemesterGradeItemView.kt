/*
 * Renders one course row of a semester grade list. It shows code, credit, title and a grade cell
 * whose text, colour and click behaviour depend on whether the course has been surveyed and on the
 * library's project type. An unsurveyed course outside DPU_PLUS shows a survey prompt with an
 * arrow, and tapping the row passes the course to the caller's callback.
 */
package whiz.u.library.widget.grade_list.semester

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.AcademicRecordSemesterGrade
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.databinding.ViewGradeSemesterGradeItemBinding

class GradeSemesterGradeItemView : ConstraintLayout {

    /**
     * Inflated lazily on first access in init, since the constructors never touch it.
     */
    private val binding by lazy { ViewGradeSemesterGradeItemBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Colour for a real grade; the grey used for placeholders is resolved per call instead.
     */
    private val blueColor = AppColor.Accents.Blue().v500

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(semesterGrade: AcademicRecordSemesterGrade, onSurveyClicked: (AcademicRecordSemesterGrade) -> Unit) {
        binding.tvCourseCode.text = semesterGrade.code
        binding.tvCredit.text = context.resources.getString(R.string.graderecordscreen_cr, semesterGrade.credit)
        binding.tvCourseTitle.text = semesterGrade.localizedName
        
        // Order matters here: the survey check wins over the blank check. So an unsurveyed course
        // outside DPU_PLUS with grade "A" shows the survey prompt, not "A".
        binding.tvGrade.text = when {
            !semesterGrade.isSurveyed && USparkLibrary.projectType != ProjectType.DPU_PLUS -> resources.getString(R.string.grade_list_semester_grade_survey)
            semesterGrade.grade.isBlank() -> resources.getString(R.string.grade_list_semester_grade_unavailable)
            else -> semesterGrade.grade
        }

        // Grey covers exactly the two placeholder cases above, and blue is used only when the
        // actual grade text is shown.
        binding.tvGrade.setTextColor(
                if (semesterGrade.grade.isBlank() || (!semesterGrade.isSurveyed && USparkLibrary.projectType != ProjectType.DPU_PLUS)) {
                    ContextCompat.getColor(context, R.color.fontThird)
                } else {
                    blueColor
                }
        )

        // The same unsurveyed condition makes the row act as a link to the survey.
        if (!semesterGrade.isSurveyed && USparkLibrary.projectType != ProjectType.DPU_PLUS) {
            binding.ivArrow.isVisible = true
            setOnClickListener { onSurveyClicked(semesterGrade) }
        } else {
            binding.ivArrow.isVisible = false
            // The no-op listener replaces any earlier callback, so a reused row no longer triggers
            // a stale survey action.
            setOnClickListener { }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
