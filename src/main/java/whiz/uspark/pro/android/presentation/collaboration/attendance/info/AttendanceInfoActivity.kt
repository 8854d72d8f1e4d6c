/*
 * Shows the members of one class group's attendance, with the group id, course code, section and
 * accent color read from the launching intent. onCreate inflates the binding, sets up the views,
 * then requests the member list for the group. The callback passed to the attendance-info view
 * issues the same request again. Members, errors and loading state arrive through LiveData
 * observers registered in the observe hooks, and each observer is given this activity.
 */
package whiz.uspark.pro.android.presentation.collaboration.attendance.info

import android.graphics.Color
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver
import unnamed.ObserverDispatcher
import unnamed.ResultObserver
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.data.view_model.AttendanceInfoViewModel
import whiz.uspark.pro.android.databinding.ActivityAttendanceInfoBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class AttendanceInfoActivity : BaseActivity() {

    val viewModel by viewModel<AttendanceInfoViewModel>()
    lateinit var binding: ActivityAttendanceInfoBinding

    /**
     * A missing extra yields an empty string instead of null. Because the property is lazy, the
     * intent is read on first use rather than at construction.
     */
    private val classGroupId by lazy { intent.getStringExtra("classGroupId") ?: "" }
    private val courseCode by lazy { intent.getStringExtra("courseCode") ?: "" }
    private val section by lazy { intent.getStringExtra("section") ?: "" }
    /**
     * Defaults to black when no color extra is present, and tints both the status bar and the
     * profile bar.
     */
    private val color by lazy { intent.getIntExtra("color", Color.BLACK) }

    companion object {
        const val NO_REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAttendanceInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        // Runs after initView so the views are set up before the first load arrives.
        viewModel.listAttendanceInfoMembersV3(classGroupId)
    }

    override fun initView() {
        window.statusBarColor = color
        binding.vProfile.setVerticalBarColor(color)
        // The title joins the course code and the section in parentheses, e.g. CS101 and 02 give
        // "CS101 (02)". The trailing lambda reloads the members.
        binding.vAttendanceInfo.init("$courseCode ($section)", MemberClickHandler) {
            viewModel.listAttendanceInfoMembersV3(classGroupId)
        }
    }

    override fun observeData() {
        viewModel.members.observe(this, ResultObserver(this, 22))
    }

    override fun observeError() {
        viewModel.membersErrorResponseV3.observe(this, ObserverDispatcher(this, 22))
    }

    override fun observeView() {
        viewModel.state.attendanceInfoLoading.observe(this, DispatchingObserver(this, 24))
    }

    /**
     * A stateless singleton, so one instance is shared by every activity that uses it.
     */
    private object MemberClickHandler : (AttendanceClassMember) -> Unit {

        override fun invoke(member: AttendanceClassMember) {
            // Member clicks are ignored on this screen.
        }
    }
}
