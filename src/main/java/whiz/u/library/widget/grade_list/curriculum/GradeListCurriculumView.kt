/*
 * Turns a Curriculum tree into a flat list of rows and shows them in a RecyclerView. The adapter
 * built in init holds the same courseItems list, so renderCurriculum refills that list in place
 * and then refreshes the adapter. Each Item fills one of four slots: a group title, a sub-group
 * title, a grey sub-group title, or a course. Nested groups are walked depth-first, and each
 * group's own courses come before its sub-groups. init has to run before renderCurriculum for the
 * rows to appear, because until then there is no adapter to notify.
 */
package whiz.u.library.widget.grade_list.curriculum

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.data.entity.CourseGroup
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.databinding.ViewGradeListCurriculumBinding

class GradeListCurriculumView : ConstraintLayout {
    /**
     * Inflating with attachToRoot true adds the layout as this view's child. The lazy delegate
     * delays this until init or renderCurriculum first touches binding.
     */
    private val binding by lazy {
        ViewGradeListCurriculumBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * The adapter gets this same instance by reference, so always clear and add to it; replacing
     * the list would disconnect it from the adapter.
     */
    private val courseItems: MutableList<GradeListCurriculumAdapter.Item> = mutableListOf()

    /**
     * Appends rows for each group in order and recurses into its sub-groups. A null list appends
     * nothing.
     */
    private fun addCourseGroups(courseGroups: List<CourseGroup>?) {
        if (courseGroups != null)
            for (courseGroup in courseGroups) {
                val name = courseGroup.localizedName
                // A group with at least one course gets the grey title in the third slot. A group
                // whose courses are null or empty gets the plain sub-group title in the second
                // slot.
                if (!courseGroup.courses.isNullOrEmpty()) {
                    courseItems.add(
                        GradeListCurriculumAdapter.Item(
                            null, null,
                            GradeListCurriculumAdapter.CourseSubGroupGreyTitle(
                                name,
                                courseGroup.localizedDescription,
                                courseGroup.totalCreditEarned,
                                courseGroup.totalCredit
                            )
                            , null
                        )
                    )
                } else {
                    courseItems.add(
                        GradeListCurriculumAdapter.Item(
                            null,
                            GradeListCurriculumAdapter.CourseSubGroupTitle(
                                name,
                                courseGroup.localizedDescription,
                                courseGroup.totalCreditEarned,
                                courseGroup.totalCredit
                            ),
                            null, null
                        )
                    )
                }
                if (courseGroup.courses != null) {
                    for (course in courseGroup.courses!!) {
                        courseItems.add(
                            GradeListCurriculumAdapter.Item(
                                null, null, null, course
                            )
                        )
                    }
                }
                // Recursing after the courses places deeper groups below their parent's course
                // rows, so the order is pre-order.
                addCourseGroups(courseGroup.subCourseGroups)
            }
    }

    /**
     * Calling this a second time creates a new adapter over the same courseItems list.
     */
    fun init(onInfoClicked: (title: String, description: String) -> Unit) {
        binding.rvCurriculum.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter =
                GradeListCurriculumAdapter(context, courseItems, onInfoClicked)
        }

    }

    /**
     * Example: a group G with courses c1 and c2 has a sub-group S with no courses, and S has a
     * sub-group T with course t1. The rows are curriculum title, G title, c1, c2, S plain title, T
     * grey title, t1, which makes 7 rows.
     */
    fun renderCurriculum(curriculum: Curriculum) {
        courseItems.clear()
        courseItems.add(
            GradeListCurriculumAdapter.Item(
                GradeListCurriculumAdapter.CourseGroupTitle(
                    curriculum.localizedName, curriculum.localizedDescription, curriculum.totalCredit
                ), null, null, null
            )
        )
        // Top-level groups, as in addCourseGroups, add their own courses before their sub-groups,
        // so the courses sit under the group's own title.
        for (courseGroup in curriculum.courseGroups) {
            val name = courseGroup.localizedName
            // Top-level groups always use CourseGroupTitle, whether or not they have courses. They
            // pass earned and total credit, while the curriculum header above passes only its
            // total credit.
            courseItems.add(
                GradeListCurriculumAdapter.Item(
                    GradeListCurriculumAdapter.CourseGroupTitle(
                        name, courseGroup.localizedDescription, courseGroup.totalCreditEarned,
                        courseGroup.totalCredit
                    ), null, null, null
                )
            )
            if (courseGroup.courses != null) {
                for (course in courseGroup.courses!!) {
                    courseItems.add(
                        GradeListCurriculumAdapter.Item(
                            null, null, null, course
                        )
                    )
                }
            }
            addCourseGroups(courseGroup.subCourseGroups)
        }
        // A full refresh is needed because the whole list was rebuilt. If init has not run, the
        // adapter is null and the call is skipped, but the list stays filled.
        binding.rvCurriculum.adapter?.notifyDataSetChanged()
    }
}
