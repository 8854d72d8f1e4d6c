/*
 * Shows the user's class groups in a list and opens a class's detail screen when one is picked.
 * The list is requested from the view model once the view is created and again whenever the list
 * view's second callback fires. Results, errors and the loading state come back only through
 * view-model observers, which are bound to viewLifecycleOwner. The binding therefore exists only
 * between onCreateView and onDestroyView.
 */
package whiz.uspark.pro.android.presentation.collaboration.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver3
import unnamed.ObserverDispatcher4
import whiz.u.library.data.view_model.ClassListViewModel
import whiz.u.library.extension.createIntent
import whiz.u.library.extension.toColor
import whiz.u.library.utility.showApiResponseXAlert
import whiz.uspark.pro.android.databinding.FragmentClassListBinding
import whiz.uspark.pro.android.presentation.BaseFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassDetailActivity

class ClassListFragment : BaseFragment() {

    companion object {
        fun newInstance(): ClassListFragment {
            return ClassListFragment()
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so the !! uses below rely on being
     * called inside that window.
     */
    var binding: FragmentClassListBinding? = null
    private val viewModel: ClassListViewModel by viewModel()

    override fun initView() {
        binding!!.apply {
            // The first callback receives the picked class item and opens its detail screen; the
            // second callback asks the view model to load the list again.
            vClassList.init({
                val context = requireContext()
                // Each value goes to the detail screen as a named extra. "id" is null when the
                // item's id is not a String, because of the as? cast. "allMemberCount" adds
                // students and instructors together, for example 30 students and 2 instructors
                // give 32.
                context.createIntent(
                    ClassDetailActivity::class.java,
                    "id" to (it.id as? String),
                    "courseCode" to it.courseCode,
                    "courseName" to it.courseName,
                    "sectionNumber" to it.sectionNumber,
                    "classIconUrl" to it.imageUrl,
                    "color" to it.colorCode.toColor(),
                    "isSharedSection" to it.isSharedSection,
                    "sharedSectionCount" to it.sharedSectionCount,
                    "allMemberCount" to (it.totalStudents + it.instructors.size)
                ).apply {
                    context.startActivity(this)
                }
            }, {
                viewModel.listClassGroupV3()
            })
        }
    }

    override fun observeData() {
        // Tying the observer to viewLifecycleOwner stops delivery after onDestroyView, when
        // binding has been cleared.
        viewModel.classCollaborationSemester.observe(viewLifecycleOwner, ObserverDispatcher4(this, 23))
    }

    override fun observeError() {
        viewModel.collaborationSemesterErrorResponseV3.observe(viewLifecycleOwner) {
            context.showApiResponseXAlert(it)
        }
    }

    override fun observeView() {
        viewModel.state.classCollaborationSemesterLoading.observe(viewLifecycleOwner, DispatchingObserver3(this, 22))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClassListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view's references; a new one is inflated if
        // the view is recreated.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // initView runs first so the list view's callbacks are wired before the first load is
        // requested.
        viewModel.listClassGroupV3()
    }
}
