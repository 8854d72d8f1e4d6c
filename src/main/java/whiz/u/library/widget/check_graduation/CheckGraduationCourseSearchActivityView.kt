/*
 * A FrameLayout that shows a searchable, refreshable list of courses with segment tabs. It keeps
 * the full course list in courses and the shown rows in items. Each keyword edit, tab click or new
 * data set reruns the caller's search function over the full list with the trimmed keyword and the
 * selected segment. The result is then handed to the adapter. init must run first, because it
 * creates the adapter and wires the listeners.
 */
package whiz.u.library.widget.check_graduation

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.R
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.databinding.ViewCourseSearchActivityBinding
import whiz.u.library.extension.showViewStateX
import whiz.u.library.utility.updateItem
import whiz.u.library.widget.course_search.course.CourseSearchCourseAdapter
import whiz.u.library.widget.general.CustomDividerItemDecoration

class CheckGraduationCourseSearchActivityView: FrameLayout
{
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Lazy inflation attaches the layout on first access, so the view has no children until some
    // method touches binding.
    private val binding: ViewCourseSearchActivityBinding by lazy {
        ViewCourseSearchActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // The same list instance is given to the adapter in init, and applySearch passes it to
    // updateItem together with each new result.
    val items = mutableListOf<CourseSearchCourseAdapter.Item>()
    // Holds the full set of courses; searches always run over this list, never over the filtered
    // items.
    val courses = mutableListOf<Course>()

    // -1 until a segment tab has been selected
    var selectedSegment = -1

    // Trims the keyword first, so an input of "  math " reaches the callback as "math". Before
    // init there is no adapter, so the safe calls skip the update, but the callback still runs.
    fun applySearch(
        onCourseSearched: (keyword: String, courses: List<Course>, type: Int) -> List<CourseSearchCourseAdapter.Item>
    )
    {
        val keyword = binding.etCourseSearch.text.toString().trim()
        val newItems = onCourseSearched(keyword, courses, selectedSegment)

        (binding.rvCourse.adapter as? CourseSearchCourseAdapter)?.setSearchKeyword(keyword)
        binding.rvCourse.adapter?.updateItem(items, newItems)
    }

    // Calling this more than once would add another text watcher, another divider decoration and a
    // new adapter.
    fun init(
        onRefresh: () -> Unit,
        onCourseClicked: (Course) -> Unit,
        onCourseSearched: (keyword: String, courses: List<Course>, type: Int) -> List<CourseSearchCourseAdapter.Item>
    )
    {
        with(binding)
        {
            tvTitle.text = resources.getString(R.string.class_search_course_selection_screen_title)
            ivMore.visibility = View.GONE

            srlClassSearch.setOnRefreshListener { onRefresh() }
            etCourseSearch.addTextChangedListener(object: TextWatcher
            {
                override fun afterTextChanged(s: Editable?)
                {
                    // Input made only of spaces counts as empty, so the clear icon stays hidden.
                    val hasKeyword = !(s == null || s.isBlank())
                    ivClear.visibility = if (hasKeyword) View.VISIBLE else View.GONE

                    applySearch(onCourseSearched)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            })
            // Clearing the text fires afterTextChanged, which reruns the search with an empty
            // keyword.
            ivClear.setOnClickListener(::clearSearchInput)

            val layoutManager = LinearLayoutManager(context)
            rvCourse.layoutManager = layoutManager
            rvCourse.addItemDecoration(
                CustomDividerItemDecoration(
                    ContextCompat.getDrawable(rvCourse.context, R.drawable.divider_small_list_item_vertical)!!,
                    CourseSearchCourseAdapter.ClassSearchCourseViewType.COURSE.type
                )
            )
            rvCourse.adapter = CourseSearchCourseAdapter(
                context = rvCourse.context,
                items = items,
                isCourseSelection = true,
                onCourseClicked = onCourseClicked
            )

            with(vSegment)
            {
                visibility = View.VISIBLE
                init(
                    titles = resources.getStringArray(R.array.course_search_segment),
                    onTabClicked = { position: Int ->
                        selectedSegment = position
                        applySearch(onCourseSearched)
                    }
                )
            }
        }
    }

    fun setSwipeRefreshLayoutLoading(isLoading: Boolean?)
    {
        // A null value counts as not loading.
        binding.srlClassSearch.isRefreshing = isLoading == true
    }

    fun setSubtitle(date: DataWrapperX<*>?)
    {
        binding.tvSubTitle.showViewStateX(date)
    }

    // Replaces the full list and sets isSelected on each passed Course object by id. With
    // selectedCourseIds [3] and courses with ids 1 and 3, only course 3 is marked.
    fun setRecyclerViewContent(
        courses: List<Course>,
        selectedCourseIds: List<Long>,
        searchedCourses: (keyword: String, courses: List<Course>, type: Int) -> List<CourseSearchCourseAdapter.Item>
    )
    {
        this.courses.clear()
        this.courses.addAll(courses)
        this.courses.forEach {
            it.isSelected = selectedCourseIds.contains(it.id)
        }

        applySearch(searchedCourses)
    }

    // Takes a View so that it fits setOnClickListener as ::clearSearchInput.
    fun clearSearchInput(view: View)
    {
        binding.etCourseSearch.text.clear()
    }
}
