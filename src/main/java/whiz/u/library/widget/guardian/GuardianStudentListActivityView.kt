/*
 * Shows a guardian's students in a swipe-to-refresh list under a date header, with an add-student
 * card. init wires the list, the refresh and add-student callbacks and the header, then calls
 * renderStudent. renderStudent refills the shared students list in place and tells the adapter to
 * redraw, so later data updates go through renderStudent alone. The host drives the refresh
 * spinner through setSwipeRefreshLayoutLoading.
 */
package whiz.u.library.widget.guardian

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.R
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.entity.Student
import whiz.u.library.data.enumeration.StudentPairingStatus
import whiz.u.library.databinding.ViewGuardianStudentListActivityBinding
import whiz.u.library.extension.showBlurImage
import whiz.u.library.extension.toDP
import whiz.u.library.widget.guardian.student.GuardianStudentListAdapter

class GuardianStudentListActivityView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflated into this view on first access, so the layout is built only when a method first
     * touches binding.
     */
    private val binding by lazy { ViewGuardianStudentListActivityBinding.inflate(LayoutInflater.from(context), this, true) }

    companion object {

        const val defaultCount = 0
    }

    fun updateStudentCount(count: Int) {
        // A count of 1 or more uses the plural resource with the count as its argument, so 3 gives
        // the uppercased plural text for 3; a count of 0 or below falls back to the plain list
        // title.
        val subTitle = if (count >= 1) {
            resources.getQuantityString(R.plurals.student_list_amount, count, count).uppercase()
        } else {
            resources.getString(R.string.student_list).uppercase()
        }
        binding.vDateHeader.setSubTitle(subTitle)
    }

    /**
     * Starts empty with capacity defaultCount; init hands this same list object to the adapter,
     * and renderStudent only changes it in place.
     */
    @JvmField
    val students = ArrayList<Student>((defaultCount))

    fun init(
        guardian: Guardian,
        universityLogo : Int,
        onStudentClicked: (student: Student?) -> Unit,
        onRefreshSwiped: () -> Unit,
        onAddStudentClicked: () -> Unit,
    ) {
        with(binding) {
            ivBackground.showBlurImage(R.drawable.bg_today, 25)
            rvStudent.run {
                layoutManager = LinearLayoutManager(context)
                adapter = GuardianStudentListAdapter(
                    context = context,
                    students = students,
                    onStudentClicked = onStudentClicked,
                )
            }
            srlStudent.setOnRefreshListener { onRefreshSwiped() }
            tvAddStudent.setOnClickListener { onAddStudentClicked() }
            cvAddStudent.visibility = View.VISIBLE
            cvAddStudent.setOnClickListener { onAddStudentClicked() }

            val today = guardian.today
            val size = guardian.students.size
            vDateHeader.init(today, universityLogo)
            updateStudentCount(size)
            vDateHeader.setImagePadding(2.toDP(vDateHeader.context))
            // Runs after the adapter is set, so the notify inside renderStudent reaches it.
            renderStudent(guardian = guardian)
        }
    }

    fun renderStudent(guardian: Guardian) {

        // Paired students are listed before pending ones, and students with any other status are
        // left out.
        val paired = guardian.students.filter { it.guardianStatus == StudentPairingStatus.PAIRED.status }
        val pending = guardian.students.filter { it.guardianStatus == StudentPairingStatus.PENDING.status }

        students.clear()
        students.addAll(paired)
        students.addAll(pending)

        // The header counts every student in guardian.students, including those filtered out
        // above.
        updateStudentCount(count = guardian.students.size)

        with(binding.rvStudent) {
            adapter?.notifyDataSetChanged()
        }
    }

    fun setSwipeRefreshLayoutLoading(isLoading: Boolean?) {
        // A null value stops the spinner, the same as false.
        binding.srlStudent.isRefreshing = isLoading == true
    }
}
