/*
 * Shows one advisee's grade record inside a fragment. The advisee id travels through the fragment
 * arguments set by newInstance. onViewCreated wires the swipe container and semester view, then
 * requests the grade list once. The ViewModel's grade semesters, error response, loading flag and
 * rendering state each get an observer registered in observeData, observeError and observeView. A
 * host that wants each rendered result registers an OnRefreshListener.
 */
package whiz.uspark.pro.android.presentation.advisee.info.gradelist.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver2
import unnamed.ObserverDispatcher
import unnamed.SwitchingLiveDataObserver
import unnamed.ViewModelResultObserver
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.view_model.AdviseeGradeRecordViewModel
import whiz.u.library.utility.showAlert
import whiz.uspark.pro.android.databinding.FragmentGradeRecordBinding
import whiz.uspark.pro.android.presentation.BaseFragment

class GradeRecordFragment : BaseFragment() {
    var binding: FragmentGradeRecordBinding? = null
    private val viewModel: AdviseeGradeRecordViewModel by viewModel()
    /**
     * Missing arguments or a missing "id" key both give 0, so a fragment built without newInstance
     * asks for advisee 0.
     */
    private val adviseeId: Long by lazy { arguments?.getLong("id") ?: 0 }

    var refreshListener: OnRefreshListener? = null

    override fun initView() {
        // A swipe reloads with the second argument true, whereas the first load in onViewCreated
        // passes false.
        binding!!.srlContainer.setOnRefreshListener { viewModel.list(adviseeId, true) }
        // semester clicks are not handled here
        binding!!.vGradeListSemester.init(false, false) { }
    }

    override fun observeData() {
        viewModel.gradeSemesters.observe(this, DispatchingObserver2(this, 18))
    }

    override fun observeError() {
        viewModel.gradeErrorResponse.observe(this, SwitchingLiveDataObserver(this, 18))
    }

    override fun observeView() {
        viewModel.state.gradeLoading.observe(this, ViewModelResultObserver(this, 18))

        // Each result also goes to the refresh listener, which shows when the grades were updated.
        viewModel.state.viewRendering.observe(this, ObserverDispatcher(this, 17))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is not attached here because the fragment manager adds it to container. The !!
        // uses in initView rely on binding being set before they run.
        binding = FragmentGradeRecordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting up the views comes before the first request, so the swipe and semester views are
        // ready when results arrive.
        initView()
        viewModel.list(adviseeId, false)
    }

    companion object {
        /**
         * Use this factory to create the fragment, because the id must be in the arguments bundle
         * under "id" for adviseeId to read it.
         */
        fun newInstance(id: Long): GradeRecordFragment {
            val bundle = Bundle()
            bundle.putLong("id", id)

            val fragment = GradeRecordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun setOnRefreshListener(callBack: OnRefreshListener) {
        this.refreshListener = callBack
    }

    /**
     * The data passed to onRefresh may be null.
     */
    interface OnRefreshListener {
         fun onRefresh(data: DataWrapper<*>?)
    }
}
