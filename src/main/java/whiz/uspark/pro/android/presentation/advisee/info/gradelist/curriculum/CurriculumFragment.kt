package whiz.uspark.pro.android.presentation.advisee.info.gradelist.curriculum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.view_model.AdviseeCurriculumViewModel
import whiz.uspark.pro.android.databinding.FragmentCurriculumBinding
import whiz.uspark.pro.android.presentation.BaseFragment
import whiz.uspark.pro.android.presentation.advisee.info.gradelist.curriculum.curriculum_sub_group_info.CurriculumSubGroupInfoDialog

class CurriculumFragment : BaseFragment() {
    companion object {
        /**
         * The id travels in the arguments bundle, so it is restored when the system recreates the
         * fragment.
         */
        fun newInstance(id: Long) = CurriculumFragment().apply {
            val bundle = Bundle()
            bundle.putLong("id", id)

            arguments = bundle
        }
    }

    private var binding: FragmentCurriculumBinding? = null
    private val viewModel by viewModel<AdviseeCurriculumViewModel>()
    /**
     * A missing argument falls back to 0L, and that id is still sent to the load request.
     */
    private val curriculumId by lazy { arguments?.getLong("id", 0L) ?: 0L }
    private var refreshListener: OnRefreshListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCurriculumBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView() {
        binding!!.vCurriculum.init(
            onSubGroupNamePressed = { title, description ->
                if (childFragmentManager.findFragmentByTag("CURRICULUM_SUB_GROUP_INFO_DIALOG") == null) {
                    CurriculumSubGroupInfoDialog.newInstance(
                        title,
                        description
                    ).show(childFragmentManager, "CURRICULUM_SUB_GROUP_INFO_DIALOG")
                }
            }
        )

        binding!!.srlContainer.setOnRefreshListener {
            // A pull refresh passes null to the listener and does not reload here. The spinner
            // stops only when a response or error arrives.
            refreshListener?.onRefresh(null)
        }
    }

    override fun observeData() {
        viewModel.curriculumResponse.observe(viewLifecycleOwner) { curriculumResponseX ->
            if (curriculumResponseX != null) {
                binding!!.vCurriculum.setData(curriculumResponseX.data)
                binding!!.srlContainer.isRefreshing = false

                // The listener gets the response after the list is rendered and the spinner
                // cleared.
                refreshListener?.onRefresh(curriculumResponseX)
            }
        }
    }

    override fun observeView() {
        viewModel.run {
            state.curriculumLoading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading != null) {
                    activityCallback?.isLoading(isLoading)
                    binding!!.srlContainer.isAppBarRefreshing(isLoading)
                }
            }

            state.viewRenderingX.observe(viewLifecycleOwner) { viewRenderingXes ->
                if (viewRenderingXes != null) {
                    binding!!.vErrorView.render(viewRenderingXes)
                }
            }
        }
    }

    override fun observeError() {
        viewModel.curriculumErrorResponseX.observe(viewLifecycleOwner) {
            // Null error values are ignored, so the refresh spinner stays as it is.
            it ?: return@observe

            binding!!.srlContainer.isRefreshing = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an attached activity, setup and the first load are both skipped.
        activity ?: return

        initView()
        viewModel.getCurriculumV3(curriculumId, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers use viewLifecycleOwner, so none of them should reach the cleared binding.
        binding = null
    }

    fun setOnRefreshListener(callBack: OnRefreshListener) {
        refreshListener = callBack
    }

    interface OnRefreshListener {
        fun onRefresh(data: DataWrapperX<out Any>?)
    }
}
