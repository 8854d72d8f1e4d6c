/*
 * Hosts the course search screen: a student header, a search field with a clear icon, a
 * pull-to-refresh container and a list of course and header rows. init wires up the list and
 * listeners and must run before the render methods. The caller then feeds results through
 * renderFilteredCourses and the loading state through setSwipeRefreshLayout. The items list is
 * shared by reference with the adapter, so updates are made to it in place.
 */
package whiz.u.library.widget.advisee.advising_course.course_selection

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Student
import whiz.u.library.databinding.ViewCourseSelectionActivityBinding
import whiz.u.library.extension.showViewState
import whiz.u.library.widget.general.CustomDividerItemDecoration

class CourseSelectionActivityView : ConstraintLayout {

    private val binding by lazy {
        ViewCourseSelectionActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The adapter built in init holds this same list object, so assigning a new list afterwards
     * would leave the adapter showing the old one.
     */
    var items: MutableList<CourseSelectionAdapter.Item> = mutableListOf()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    fun getKeyword(): String {
        return binding.etCourse.text.toString()
    }

    /**
     * Meant to run once: every call adds another divider decoration and another text watcher to
     * the same views.
     */
    fun init(
        student: Student,
        onRefresh: (Long) -> Unit,
        onCourseAdded: (Course) -> Unit,
        searchCourse: () -> Unit
    ) {
        //[ProfileHeader]
        binding.vStudentProfileHeader.init(student)

        //[RecyclerView]
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        with(binding.rvCourse) {
            layoutManager = mLayoutManager
            addItemDecoration(
                CustomDividerItemDecoration(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.divider_small_list_item_vertical
                    )!!,
                    CourseSelectionAdapter.CourseSelectionViewType.COURSE.type
                )
            )
            // Passing items rather than a copy is what lets renderFilteredCourses refresh the list
            // by changing it in place.
            adapter = CourseSelectionAdapter(context, items) { onCourseAdded(it) }
        }

        //[UI Listener]
        binding.ivClear.setOnClickListener { onCourseSelectionClick(this, it) }
        // The id comes from the student given to init, so later refreshes keep using it.
        binding.srlContainer.setOnRefreshListener { onRefresh(student.id) }
        binding.etCourse.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Text made only of spaces counts as blank and hides the clear icon.
                binding.ivClear.visibility = if (s.toString().isBlank()) View.GONE else View.VISIBLE
                // searchCourse receives no argument, so the caller reads the current text through
                // getKeyword.
                searchCourse()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    fun renderFilteredCourses(courses: List<CourseSelectionAdapter.Item>) {
        items.clear()
        items.addAll(courses)
        // Before init has set an adapter, this call does nothing on screen, though items still
        // hold the new rows.
        binding.rvCourse.adapter?.notifyDataSetChanged()
    }

    fun setSwipeRefreshLayout(isLoading: Boolean?) {
        // Null is treated as not loading.
        binding.srlContainer.isRefreshing = isLoading ?: false
    }

    fun showUpdatedText(data: DataWrapper<*>?) {
        binding.tvLatestUpdated.showViewState(data)
    }

    companion object {
        /**
         * The clear icon's click: empties the search field.
         */
        fun onCourseSelectionClick(view: CourseSelectionActivityView, v: View) {
            // Clearing the text fires the watcher added in init, which hides the icon and reruns
            // the search with an empty keyword.
            view.binding.etCourse.text?.clear()
        }
    }
}
