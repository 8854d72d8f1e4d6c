/*
 * Drives a course search screen. init sets the title, semester menu, pull-to-refresh, search field
 * and list adapter. setRecyclerViewContent loads the courses, and initSegment adds an optional
 * segment filter. Each text change, segment pick or content load calls updateCourseList. It passes
 * the keyword, courses, advising data and segment index to a caller-supplied function and writes
 * the returned items into courseItems, the list the adapter holds. init must run first, because it
 * stores the advising data and creates the adapter that updateCourseList refreshes.
 */
package whiz.u.library.widget.course_search.course

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.DialogClickDispatcher2
import whiz.u.library.R
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.databinding.ViewCourseSearchActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showViewState
import whiz.u.library.extension.toLocalizedYear
import whiz.u.library.utility.updateItem
import whiz.u.library.widget.general.CustomDividerItemDecoration

/**
 * [CourseSearchActivityView] serves both Course Selection and Class Search Course.
 */
class CourseSearchActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Used when part of a semester menu title does not parse as an Int.
         */
        const val DEFAULT_INT_VALUE = 0

        /**
         * The clear icon's click, as DialogClickDispatcher2 kind 1 hands it on.
         */
        private const val CLEAR_SEARCH_KIND = 1

        /**
         * Clearing the text fires afterTextChanged, which hides the clear icon and reruns the
         * search with an empty keyword. clickedView is ignored.
         */
        @Suppress("UNUSED_PARAMETER")
        fun clearSearch(view: CourseSearchActivityView, clickedView: View?) {
            view.binding.etCourseSearch.text.clear()
        }
    }

    /**
     * The layout is inflated and attached to this view on first access to binding.
     */
    private val binding: ViewCourseSearchActivityBinding by lazy {
        ViewCourseSearchActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Holds the full, unfiltered course list. setRecyclerViewContent replaces it and sets each
     * course's isSelected flag in place.
     */
    private val courses: MutableList<Course> = mutableListOf()
    /**
     * This same list instance is handed to the adapter in init and rewritten by updateItem, so it
     * is mutated rather than reassigned.
     */
    private val courseItems: MutableList<CourseSearchCourseAdapter.Item> = mutableListOf()
    private var advisingCourseIds: List<Long> = listOf()
    private var advisingCourseStatuses: List<String> = listOf()
    private var advisingCourseTitle: String = ""
    /**
     * Stays -1 until the segment control reports a pick, and is passed unchanged to the filter
     * function.
     */
    private var selectedSegment = -1
    /**
     * Starts as the semesterId from init, changes when a semester menu item is chosen, and is read
     * when a course is clicked.
     */
    private var selectedSemesterId: Long = 0

    /**
     * Shows the segment control with labels from a string array. Each pick stores its index and
     * refilters with the function given here, which need not be the one given to init.
     */
    fun initSegment(
        onCourseSearched: (
            searchKeyword: String,
            courses: List<Course>,
            advisingCourseId: List<Long>,
            advisingCourseStatuses: List<String>,
            advisingCourseTitle: String,
            selectedSegmentIndex: Int
        ) -> List<CourseSearchCourseAdapter.Item>
    ) {
        binding.vSegment.apply {
            isVisible = true
            val segment = resources.getStringArray(R.array.course_search_segment)
            init(segment) { index ->
                selectedSegment = index
                updateCourseList(onCourseSearched)
            }
        }
    }


    /**
     * Also stores the advising data used by every later filter call, so it must run before
     * setRecyclerViewContent.
     */
    fun init(
        term: Int,
        academicYear: Int,
        isCourseSelection: Boolean,
        selectableSemesters: List<String>,
        selectableSemesterIds: List<Long>,
        advisingCourseIds: List<Long>,
        advisingCourseStatuses: List<String>,
        advisingCourseTitle: String,
        currentSelectedCourseCredit: Double,
        maxCredit: Double,
        semesterId: Long,
        plannerLimitAlert: (String) -> Unit,
        onSemesterSelected: (Long) -> Unit,
        refreshCourseList: () -> Unit,
        onCourseSelected: (Long) -> Unit,
        navigateToSectionList: (id: Long, courseId: Long, code: String, name: String, credit: Double, creditSum: Double, isCourseSelectionMode: Boolean) -> Unit,
        onCourseSearched: (
            searchKeyword: String,
            courses: List<Course>,
            advisingCourseId: List<Long>,
            advisingCourseStatuses: List<String>,
            advisingCourseTitle: String,
            selectedSegmentIndex: Int
        ) -> List<CourseSearchCourseAdapter.Item>
    ) {
        this.advisingCourseIds = advisingCourseIds
        this.advisingCourseStatuses = advisingCourseStatuses
        this.advisingCourseTitle = advisingCourseTitle
        selectedSemesterId = semesterId
        binding.apply {
            // In course-selection mode, term and year go in the subtitle and the semester menu is
            // hidden. Otherwise they go in the title and the menu is shown.
            if (isCourseSelection) {
                tvTitle.text = resources.getString(R.string.class_search_course_selection_screen_title)
                tvSubTitle.text = resources.getString(R.string.class_search_course_screen_sub_title, term, academicYear.toLocalizedYear())
                ivMore.isVisible = false
            }
            else {
                tvTitle.text = resources.getString(R.string.class_search_course_screen_title, term, academicYear.toLocalizedYear())
                ivMore.isVisible = true
            }
            ivMore.show(R.drawable.ic_more_vertical)
            ivMore.setOnClickListener { view ->
                showSemesterMenu(selectableSemesters, selectableSemesterIds, onSemesterSelected, view)
            }
        }

        binding.apply {
            // A pull only calls refreshCourseList. The spinner is cleared through
            // setSwipeRefreshLayoutLoading.
            srlClassSearch.setOnRefreshListener(refreshCourseList)
            etCourseSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The clear icon goes invisible, keeping its space, when the text is empty or
                    // only whitespace.
                    ivClear.isInvisible = s.isNullOrBlank()
                    updateCourseList(onCourseSearched)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no-op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // no-op
                }
            })
            ivClear.show(R.drawable.ic_clear)
            ivClear.setOnClickListener(DialogClickDispatcher2(this@CourseSearchActivityView, CLEAR_SEARCH_KIND))

            val layoutManager = LinearLayoutManager(context)

            rvCourse.apply {
                this.layoutManager = layoutManager
                val divider = ContextCompat.getDrawable(context, R.drawable.divider_small_list_item_vertical)
                addItemDecoration(CustomDividerItemDecoration(divider!!, CourseSearchCourseAdapter.ClassSearchCourseViewType.COURSE.type))
                // In selection mode, the course's creditSum is added to the credit already chosen.
                // For example, 3.0 + 16.0 against a max of 18.0 raises the alert, while a sum
                // equal to the max is accepted. Outside selection mode, a click navigates using
                // selectedSemesterId as read at click time, so a semester picked from the menu
                // applies.
                adapter = CourseSearchCourseAdapter(context, courseItems, isCourseSelection) { course ->
                    if (isCourseSelection) {
                        if (course.creditSum + currentSelectedCourseCredit > maxCredit) {
                            plannerLimitAlert(resources.getString(R.string.planner_alert_credit_limit_exceed))
                        }
                        else {
                            onCourseSelected(course.id)
                        }
                    }
                    else {
                        navigateToSectionList(selectedSemesterId, course.id, course.code, course.name, course.credit, course.creditSum, isCourseSelection)
                    }
                }
            }
        }
    }

    fun setActivitySubtitle(date: DataWrapper<*>?) {
        binding.tvSubTitle.run { showViewState(date) }
    }

    fun setRecyclerViewContent(
        courses: List<Course>,
        selectedCourseIds: List<Long>,
        searchedCourses: (
            searchKeyword: String,
            courses: List<Course>,
            advisingCourseId: List<Long>,
            advisingCourseStatuses: List<String>,
            advisingCourseTitle: String,
            selectedSegmentIndex: Int
        ) -> List<CourseSearchCourseAdapter.Item>
    ) {
        // Each course's isSelected becomes true if its id is in selectedCourseIds and false
        // otherwise, changing the Course objects passed in.
        this.courses.run {
            clear()
            addAll(courses)
            forEach { course ->
                course.isSelected = course.id in selectedCourseIds
            }
        }
        updateCourseList(searchedCourses)
    }

    fun setSwipeRefreshLayoutLoading(isLoading: Boolean?) {
        // A null value is treated as not loading.
        binding.srlClassSearch.isRefreshing = isLoading ?: false
    }


    private fun showSemesterMenu(selectableSemesters: List<String>, selectableSemesterIds: List<Long>, onSemesterSelected: (Long) -> Unit, view: View) {
        // The menu is anchored to ivMore and gets one item per semester string.
        val popupMenu = PopupMenu(context, binding.ivMore)
        popupMenu.setOnMenuItemClickListener { item ->
            // Menu titles are formatted as "term/academicYear"
            val titleParts = item.title?.split("/") ?: listOf()
            val term = titleParts.getOrElse(0) { "" }
            val academicYear = titleParts.getOrElse(1) { "" }
            binding.tvTitle.text = resources.getString(R.string.class_search_course_screen_title, term.toIntOrNull() ?: DEFAULT_INT_VALUE, academicYear.toIntOrNull() ?: DEFAULT_INT_VALUE)
            // The clicked title is located in selectableSemesters, and the id at the same index is
            // used, so both lists must be in the same order.
            val selectedSemesterIndex = selectableSemesters.indexOfFirst { it == item.title }
            selectedSemesterId = selectableSemesterIds[selectedSemesterIndex]
            onSemesterSelected(selectedSemesterId)
            // Returning true marks the click as handled.
            return@setOnMenuItemClickListener true
        }
        selectableSemesters.forEach { popupMenu.menu.add(it) }
        popupMenu.show()
    }

    /**
     * Rebuilds the visible items from the stored state and the current keyword, which is trimmed,
     * so "  math " searches "math".
     */
    private fun updateCourseList(
        onUpdateCourseList: (
            searchKeyword: String,
            courses: List<Course>,
            advisingCourseId: List<Long>,
            advisingCourseStatuses: List<String>,
            advisingCourseTitle: String,
            selectedSegmentIndex: Int
        ) -> List<CourseSearchCourseAdapter.Item>
    ) {
        val searchKeyword = binding.etCourseSearch.text.toString().trim()
        val searchedCourseItems = onUpdateCourseList(
            searchKeyword,
            courses,
            advisingCourseIds,
            advisingCourseStatuses,
            advisingCourseTitle,
            selectedSegment
        )
        (binding.rvCourse.adapter as? CourseSearchCourseAdapter)?.setSearchKeyword(searchKeyword)
        (binding.rvCourse.adapter)?.updateItem(courseItems, searchedCourseItems)
    }
}
