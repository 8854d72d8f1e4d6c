/*
 * Container that lists grades grouped by semester. init sets up the RecyclerView with a divider
 * decoration and an adapter over the shared items list. renderData then flattens the semesters
 * into header and grade rows in that list and refreshes the adapter. init must run first, or there
 * is no adapter to notify.
 */
package whiz.u.library.widget.grade_list.semester

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.R
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.AcademicRecordSemesterGrade
import whiz.u.library.databinding.ViewGradeListBySemesterBinding
import whiz.u.library.widget.general.CustomDividerItemDecoration

class GradeListBySemesterView : ConstraintLayout {
    private val binding by lazy {
        ViewGradeListBySemesterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * The adapter reads this exact instance, so renderData changes its contents and never replaces
     * it.
     */
    private val items = mutableListOf<GradeListBySemesterAdapter.Item>()

    fun init(
        isGpaShown: Boolean = true, isCreditShown: Boolean = true,
        onSurveyClicked: (course: AcademicRecordSemesterGrade) -> Unit
    ) {
        binding.rvGrade.apply {
            layoutManager = LinearLayoutManager(context)
            // The decoration gets ITEM's view type value, so it can tell grade rows apart from
            // headers.
            addItemDecoration(
                CustomDividerItemDecoration(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.divider_small_list_item_vertical
                    )!!,
                    GradeListBySemesterAdapter.Type.ITEM.value
                )
            )
            adapter = GradeListBySemesterAdapter(
                context, isGpaShown, isCreditShown, items,
                onSurveyClicked
            )
        }
    }

    fun renderData(gradeSemesters: List<AcademicRecordSemester>) {
        // Example: semester A with two courses and semester B with none give A header, grade,
        // grade, B header, which is four rows. A semester without courses still produces its
        // header.
        val items = gradeSemesters.flatMap { semester ->
            listOf(
                GradeListBySemesterAdapter.Item(semester, null)
            ) + semester.courses.map { grade ->
                GradeListBySemesterAdapter.Item(null, grade)
            }
        }
        // The new rows are built in a local list first and then copied into the shared list. The
        // local name hides the field, so the field is written through this.
        this.items.clear()
        this.items.addAll(items)
        binding.rvGrade.adapter?.notifyDataSetChanged()
    }
}
