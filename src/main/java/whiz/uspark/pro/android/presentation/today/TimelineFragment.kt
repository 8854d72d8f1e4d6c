package whiz.uspark.pro.android.presentation.today

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ObserverDispatcher2
import unnamed.ObserverDispatcher3
import whiz.u.library.data.entity.EventObserver
import whiz.u.library.data.view_model.TodayViewModel
import whiz.u.library.extension.isUrlValid
import whiz.u.library.extension.showCustomTabIntent
import whiz.uspark.pro.android.databinding.FragmentTimelineBinding
import whiz.uspark.pro.android.presentation.BaseFragment
import java.util.Date

/**
 * The Today tab's timeline page: today's timeline in a pull-to-refresh list. It is loaded from the
 * network when the page opens and on every pull.
 */
class TimelineFragment : BaseFragment() {

    /**
     * Implemented by the screen holding the Today tab, which passes the air quality and weather on
     * to TodayFragment.
     */
    interface OnUpdateAqi {
        fun onUpdateAqi(aqiIconUrl: String, weatherIconUrl: String, backgroundImageUrl: String, aqi: Int, color: String)
    }

    companion object {
        fun newInstance() = TimelineFragment()
    }

    private val viewModel: TodayViewModel by viewModel()

    /**
     * Set between onCreateView and onDestroyView only.
     */
    var binding: FragmentTimelineBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTimelineBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun initView() {
        binding!!.vTimeline.init(
            onRefresh = { getTimeline() },
            onItemClicked = { if (it.isUrlValid()) it.showCustomTabIntent(requireContext()) { } }
        )
        getTimeline()
    }

    private fun getTimeline() {
        // 0 days from today: the cache key and the remote call both name today.
        viewModel.getTimeline(Date(), 0, true)
    }

    override fun observeView() {
        viewModel.state.timelineLoading.observe(viewLifecycleOwner, ObserverDispatcher2(this, 23))
        viewModel.state.classGroupLoading.observe(viewLifecycleOwner, ObserverDispatcher3(this, 28))
    }

    override fun observeData() {
        viewModel.timelineResponse.observe(viewLifecycleOwner, EventObserver { binding!!.vTimeline.setTimeline(it.items) })
    }

    override fun observeError() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
