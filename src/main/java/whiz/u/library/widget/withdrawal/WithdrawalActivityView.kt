/*
 * Shows a withdrawal screen by inflating its own layout: a title, a semester label, a last-updated
 * subtitle and a swipe-to-refresh course list, plus either a message giving the withdrawal window
 * or the list's title and credit condition. Call init first. It builds the list with a
 * WithdrawalCourseAdapter that holds the same courses list object, so updateRecyclerViewItems can
 * change that list in place and notify the adapter without replacing it. Refresh and button taps
 * go straight to the caller's callbacks, and the view loads no data itself.
 */
package whiz.u.library.widget.withdrawal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import whiz.u.library.R
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.WithdrawalCourse
import whiz.u.library.data.entity.WithdrawalSession
import whiz.u.library.databinding.ViewWithdrawalActivityBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.showViewStateX
import whiz.u.library.extension.toLocalDate

class WithdrawalActivityView : FrameLayout {

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  private companion object {
    const val INITIAL_VALUE: Int = 0
  }

  /**
   * The first access to binding inflates the layout and attaches it as a child of this view, so
   * nothing is added to the layout until a method first uses binding.
   */
  private val bindingLazy: Lazy<ViewWithdrawalActivityBinding> =
    lazy { ViewWithdrawalActivityBinding.inflate(LayoutInflater.from(context), this, true) }

  private val binding: ViewWithdrawalActivityBinding by bindingLazy

  /**
   * The adapter reads this same list object, so every change to it must be followed by the
   * matching notify call, or the RecyclerView's item count falls out of step with the data.
   */
  val courses: MutableList<WithdrawalCourse> = mutableListOf()

  /**
   * Call this once, before the update methods. A second call adds another divider decoration and
   * replaces the adapter. The withdraw callback receives the course code, section id and credit,
   * and the cancel callback receives the section id.
   */
  fun init(
    title: String,
    semester: String,
    onRefresh: () -> Unit,
    onWithdrawCourseClicked: (String, Long, Int) -> Unit,
    onCancelWithdrawalClicked: (Long) -> Unit
  ) {
    binding.tvTitle.text = title
    binding.srlWithdrawalCourse.setOnRefreshListener { onRefresh() }
    binding.tvSemester.text = semester
    binding.rvWithdrawalCourse.apply {
      val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      layoutManager = linearLayoutManager
      val dividerItemDecoration = DividerItemDecoration(context, linearLayoutManager.orientation).apply {
        // The !! throws if the divider drawable cannot be resolved.
        setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_post)!!)
      }
      addItemDecoration(dividerItemDecoration)
      adapter = WithdrawalCourseAdapter(context, courses, onWithdrawCourseClicked, onCancelWithdrawalClicked)
    }
  }

  fun setLatestUpdatedText(data: DataWrapperX<out Any>?) {
    binding.tvSubTitle.showViewStateX(data)
  }

  fun setSwipeRefreshLoading(isLoading: Boolean) {
    binding.srlWithdrawalCourse.isRefreshing = isLoading
  }

  /**
   * Both dates are formatted with the "d/M/yy" pattern. If toLocalDate returns null, that null is
   * passed unchanged as a format argument.
   */
  fun setWithdrawalSessionTextVisibility(startedAt: Date, endedAt: Date) {
    val startDate: String? = startedAt.toLocalDate()?.convertToDateString("d/M/yy", dayMonthThPattern = "d/M/", yearThPattern = "yy")
    val endDate: String? = endedAt.toLocalDate()?.convertToDateString("d/M/yy", dayMonthThPattern = "d/M/", yearThPattern = "yy")
    val withdrawalPeriod: String = resources.getString(R.string.withdrawal_course_session_message, startDate, endDate)
    binding.tvWithdrawalSession.text = withdrawalPeriod
  }

  /**
   * Outside the withdrawal period the list is emptied and only the session message shows. Inside
   * the period the title and condition show, and the list is refilled from
   * withdrawalSession.courses.
   */
  fun updateRecyclerViewItems(withdrawalSession: WithdrawalSession) {
    with(binding) {
      tvCourseWithdrawalSession.visibility = if (withdrawalSession.isWithdrawalPeriod) View.VISIBLE else View.GONE
      tvWithdrawalCondition.visibility = if (withdrawalSession.isWithdrawalPeriod) View.VISIBLE else View.GONE
      tvWithdrawalSession.visibility = if (withdrawalSession.isWithdrawalPeriod) View.GONE else View.VISIBLE
      if (!withdrawalSession.isWithdrawalPeriod) {
        val previousCoursesSize: Int = courses.size
        courses.clear()
        // Removal is notified before anything is added. For example, 3 old courses and 5 new ones
        // give remove(0, 3) and then insert(0, 5). If init was never called the adapter is null:
        // the list still changes, but nothing is notified.
        binding.rvWithdrawalCourse.adapter?.notifyItemRangeRemoved(INITIAL_VALUE, previousCoursesSize)
        setWithdrawalSessionTextVisibility(withdrawalSession.startedAt, withdrawalSession.endedAt)
      } else {
        val previousCoursesSize: Int = courses.size
        courses.clear()
        binding.rvWithdrawalCourse.adapter?.notifyItemRangeRemoved(INITIAL_VALUE, previousCoursesSize)
        courses.addAll(withdrawalSession.courses)
        binding.rvWithdrawalCourse.adapter?.notifyItemRangeInserted(INITIAL_VALUE, courses.size)
        val startDate: String? = withdrawalSession.startedAt.toLocalDate()?.convertToDateString("d/M/yy", dayMonthThPattern = "d/M/", yearThPattern = "yy")
        val endDate: String? = withdrawalSession.endedAt.toLocalDate()?.convertToDateString("d/M/yy", dayMonthThPattern = "d/M/", yearThPattern = "yy")
        val courseWithdrawalSession: String = resources.getString(
          R.string.withdrawal_course_session_title, startDate, endDate
        )
        tvCourseWithdrawalSession.text = courseWithdrawalSession
        tvWithdrawalCondition.text =
          resources.getString(R.string.withdrawal_course_session_condition, withdrawalSession.minCredit.toString())
      }
    }
    // The empty-list message shows only inside the period. Outside it the list is always empty,
    // and the session message is shown instead.
    binding.tvNoCourses.visibility = if (courses.isEmpty() && withdrawalSession.isWithdrawalPeriod) View.VISIBLE else View.GONE
  }

}
