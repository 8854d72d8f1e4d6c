/*
 * Shows an advisee's curriculum: newInstance puts the advisee id in the arguments, onViewCreated
 * sets up the view and loads the curriculum with false, and a pull refresh loads it again with
 * true. The view model's result, loading, rendering and error LiveData are observed on
 * viewLifecycleOwner, so observers stop when the view is destroyed. Tapping info on a sub group
 * opens a tagged dialog. The binding exists only between onCreateView and onDestroyView.
 */
package whiz.uspark.pro.android.presentation.advisee.info.gradelist.curriculum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ObserverDispatcher2
import unnamed.ObserverDispatcher3
import unnamed.ObserverDispatcher5
import unnamed.SwitchObserver
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.view_model.AdviseeCurriculumViewModel
import whiz.uspark.pro.android.databinding.FragmentCurriculumBinding
import whiz.uspark.pro.android.presentation.BaseFragment
import whiz.uspark.pro.android.presentation.advisee.info.gradelist.curriculum.curriculum_sub_group_info.CurriculumSubGroupInfoDialog

class CurriculumFragment : BaseFragment() {
    companion object {
        fun newInstance(id: Long) = CurriculumFragment().apply {
            val bundle = Bundle()
            bundle.putLong("id", id)

            arguments = bundle
        }
    }

    var binding: FragmentCurriculumBinding? = null
    val viewModel by viewModel<AdviseeCurriculumViewModel>()
    /**
     * Missing arguments or a missing key give 0L, and lazy reads the value once on first use.
     */
    val adviseeId by lazy { arguments?.getLong("id", 0L) ?: 0L }
    var refreshListener: OnRefreshListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCurriculumBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was set on the line above.
        return binding!!.root
    }

    override fun initView() {
        // Opening is skipped while a dialog with this tag is already in the child fragment
        // manager, so repeated taps do not stack dialogs.
        binding!!.vCurriculum.init(
            onInfoClicked = { title, description ->
                if (childFragmentManager.findFragmentByTag("CURRICULUM_SUB_GROUP_INFO_DIALOG") == null) {
                    CurriculumSubGroupInfoDialog.newInstance(
                        title,
                        description
                    ).show(childFragmentManager, "CURRICULUM_SUB_GROUP_INFO_DIALOG")
                }
            }
        )

        binding!!.srlContainer.setOnRefreshListener {
            // A pull refresh reloads from the network. The spinner stops when loading ends.
            viewModel.getCurriculumV3(adviseeId, true)
        }
    }

    override fun observeData() {
        viewModel.curriculumResponse.observe(viewLifecycleOwner, ObserverDispatcher5(this, 18))
    }

    override fun observeView() {
        viewModel.run {
            state.curriculumLoading.observe(viewLifecycleOwner, ObserverDispatcher2(this@CurriculumFragment, 13))

            // Each result also goes to the refresh listener, which shows when it was updated.
            state.viewRenderingX.observe(viewLifecycleOwner, ObserverDispatcher3(this@CurriculumFragment, 17))
        }
    }

    override fun observeError() {
        viewModel.curriculumErrorResponseX.observe(viewLifecycleOwner, SwitchObserver(this, 18))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no activity, setup and the first load are skipped.
        activity ?: return

        initView()
        // The first load passes false, unlike the pull refresh, which passes true.
        viewModel.getCurriculumV3(adviseeId, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding!! access after this point throws until onCreateView runs again.
        binding = null
    }

    /**
     * The listener is kept in a plain field, so the host must set it again if this fragment is
     * re-created.
     */
    fun setOnRefreshListener(callBack: OnRefreshListener) {
        refreshListener = callBack
    }

    /**
     * The data passed may be null.
     */
    interface OnRefreshListener {
        fun onRefresh(data: DataWrapperX<out Any>?)
    }
}
