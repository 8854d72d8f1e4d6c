/*
 * Loads and shows the attendance of one class group, with its id, color, course code and section
 * carried in an arguments bundle built by newInstance. The view binding lives only between
 * onCreateView and onDestroyView. onViewCreated sets up the attendance view and requests
 * attendance for the group. The view's callback, or an OK result for the refresh request code,
 * requests it again. Data, error and loading LiveData are observed with viewLifecycleOwner, so the
 * observers stop when the view is destroyed rather than when the fragment is.
 */
package whiz.uspark.pro.android.presentation.collaboration.attendance.list

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ResultObserver2
import unnamed.SwitchingObserver
import unnamed.SwitchingObserver2
import whiz.u.library.data.view_model.AttendanceClassListViewModel
import whiz.uspark.pro.android.databinding.FragmentAttendanceClassListBinding
import whiz.uspark.pro.android.presentation.BaseFragment

class AttendanceClassListFragment : BaseFragment() {

    /**
     * Matched in onActivityResult, where only this code together with RESULT_OK triggers a reload.
     */
    val refreshRequestCode = 999

    val viewModel by viewModel<AttendanceClassListViewModel>()
    val classGroupId by lazy { arguments?.getString("classGroupId") ?: "" }
    /**
     * Bundle.getInt returns 0 for a missing key, so if the arguments exist but hold no color the
     * value is 0, not black. Black is used only when the arguments are null.
     */
    val color by lazy { arguments?.getInt("color") ?: Color.BLACK }
    val courseCode by lazy { arguments?.getString("courseCode") ?: "" }
    val section by lazy { arguments?.getString("section") ?: "" }

    /**
     * Nullable so the view can be released in onDestroyView. The !! accesses assume they run only
     * while the view exists.
     */
    var binding: FragmentAttendanceClassListBinding? = null

    companion object {

        /**
         * The values go into the arguments bundle, so they survive when the framework recreates
         * the fragment.
         */
        fun newInstance(
            classGroupId: String,
            color: Int,
            courseCode: String,
            section: String
        ): AttendanceClassListFragment {
            return AttendanceClassListFragment().apply {
                arguments = Bundle().apply {
                    putString("classGroupId", classGroupId)
                    putInt("color", color)
                    putString("courseCode", courseCode)
                    putString("section", section)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAttendanceClassListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup and the first load run only when the fragment has an activity.
        activity?.let {
            initView()
            viewModel.getClassAttendanceV3(classGroupId)
        }
    }

    override fun initView() {
        binding!!.vAttendance.init {
            viewModel.getClassAttendanceV3(classGroupId)
        }
    }

    override fun observeData() {
        viewModel.attendance.observe(viewLifecycleOwner, ResultObserver2(this, 23))
    }

    override fun observeError() {
        viewModel.attendanceErrorResponseV3.observe(
            viewLifecycleOwner,
            SwitchingObserver(this, 22)
        )
    }

    override fun observeView() {
        viewModel.state.attendanceLoading.observe(
            viewLifecycleOwner,
            SwitchingObserver2(this, 22)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Any other request code or result code is ignored.
            requestCode == refreshRequestCode && resultCode == Activity.RESULT_OK -> {
                viewModel.getClassAttendanceV3(classGroupId)
            }
        }
    }
}
