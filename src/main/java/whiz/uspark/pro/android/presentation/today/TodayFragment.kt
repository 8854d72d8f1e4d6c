package whiz.uspark.pro.android.presentation.today

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import whiz.u.library.extension.show
import whiz.u.library.extension.toColor
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.FragmentTodayBinding
import whiz.uspark.pro.android.presentation.BaseFragment

/**
 * The Today tab: the app name over a background image, the air quality and weather cards, and a
 * segment that switches its container between the highlights and the day's timeline. The cards
 * stay hidden until the first air quality update, which MainActivity passes on.
 */
class TodayFragment : BaseFragment() {

    companion object {
        private const val HIGHLIGHT_PAGE = 0
        private const val TIMELINE_PAGE = 1

        fun newInstance() = TodayFragment()
    }

    /**
     * Set between onCreateView and onDestroyView only.
     */
    var binding: FragmentTodayBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTodayBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // A recreated fragment gets its page back from the child fragment manager.
        if (childFragmentManager.findFragmentById(R.id.flContainer) == null) {
            showPage(HIGHLIGHT_PAGE)
        }
    }

    override fun initView() {
        binding!!.apply {
            tvAppName.text = getString(R.string.app_name)
            cvAqi.isVisible = false
            cvWeather.isVisible = false
            stvPage.init(arrayOf(getString(R.string.today_segment_highlight), getString(R.string.today_segment_timeline))) { page ->
                showPage(page)
            }
        }
    }

    private fun showPage(page: Int) {
        val fragment = when (page) {
            TIMELINE_PAGE -> TimelineFragment.newInstance()
            else -> HighlightFragment.newInstance()
        }
        childFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commit()
    }

    /**
     * Shows the air quality index in its colour with its icon, the weather icon and the background
     * image. On the first update the cards fade in.
     */
    fun onUpdateAqi(aqiIconUrl: String, weatherIconUrl: String, backgroundImageUrl: String, aqi: Int, color: String, isFirstAqiUpdate: Boolean) {
        binding?.apply {
            ivAqi.show(aqiIconUrl)
            ivWeatherIcon.show(weatherIconUrl)
            ivBackground.show(backgroundImageUrl)
            tvAqi.text = aqi.toString()
            cvAqi.setCardBackgroundColor(color.toColor())
            listOf(cvAqi, cvWeather).forEach { card ->
                card.isVisible = true
                if (isFirstAqiUpdate) {
                    card.alpha = 0f
                    card.animate().alpha(1f)
                }
            }
        }
    }

    override fun observeView() = Unit

    override fun observeData() = Unit

    override fun observeError() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
