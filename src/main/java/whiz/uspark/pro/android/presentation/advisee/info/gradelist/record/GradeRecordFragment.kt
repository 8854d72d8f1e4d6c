package whiz.uspark.pro.android.presentation.advisee.info.gradelist.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.view_model.AdviseeGradeRecordViewModel
import whiz.uspark.pro.android.databinding.FragmentGradeRecordBinding
import whiz.uspark.pro.android.presentation.BaseFragment

class GradeRecordFragment : BaseFragment() {
    private var binding: FragmentGradeRecordBinding? = null
    private val viewModel: AdviseeGradeRecordViewModel by viewModel()
    /**
     * A missing arguments bundle falls back to 0; the key must match the one written in
     * newInstance.
     */
    private val adviseeId: Long by lazy { arguments?.getLong("id") ?: 0 }

    private var callBack: OnRefreshListener? = null

    override fun initView() {
        // A pull-to-refresh reload passes true, while the first load in onViewCreated passes
        // false.
        binding!!.srlContainer.setOnRefreshListener { viewModel.list(adviseeId, true) }
        // semester clicks are not handled here
        binding!!.vGradeListSemester.init(false, false) { }
    }

    override fun observeData() {
        viewModel.gradeSemesters.observe(this) { list -> binding?.vGradeListSemester?.renderData(list) }
    }

    override fun observeError() {
        viewModel.gradeErrorResponse.observe(this) { it?.let { showAlert(dataWrapper = it) } }
    }

    override fun observeView() {
        viewModel.state.gradeLoading.observe(this) { it.render(view = binding?.vGradeListSemester, refreshLayout = binding?.srlContainer) }

        viewModel.state.viewRendering.observe(this) {
            when (it) {
                is ViewRenderType.ErrorRendering -> showAlert(dataWrapper = it.dataWrapper)
                // After this, binding is null; the other observers reach it through ?. so late
                // emissions are ignored.
                ViewRenderType.Destroying -> binding = null
                else -> {
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGradeRecordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has set binding, which initView dereferences with !!.
        initView()
        viewModel.list(adviseeId, false)
    }

    companion object {
        fun newInstance(id: Long): GradeRecordFragment {
            val bundle = Bundle()
            // Read back under the same "id" key by adviseeId.
            bundle.putLong("id", id)

            val fragment = GradeRecordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun setOnRefreshListener(callBack: OnRefreshListener) {
        this.callBack = callBack
    }

    interface OnRefreshListener {
         fun onRefresh(data: DataWrapper<*>?)
    }
}
