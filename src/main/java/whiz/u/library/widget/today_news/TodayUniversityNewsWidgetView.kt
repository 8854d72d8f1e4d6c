/*
 * Shows one news group as a compound view: a clickable header, a paged carousel of the flagged
 * items with a page indicator, and a horizontal strip of the unflagged items. init fills it and
 * can be called again, since it rebuilds the adapters, replaces the page callback and recreates
 * the auto-scroll timer each time. The timer runs once per five-second countdown and then moves
 * the pager to the next page, wrapping at the end. The page-selected callback restarts the timer,
 * so each advance schedules the next. Window attach, detach and focus changes cancel or restart
 * that same timer.
 */
package whiz.u.library.widget.today_news

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import java.util.Locale
import whiz.u.library.R
import whiz.u.library.data.entity.News
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.databinding.ViewWidgetUniversityNewsBinding
import whiz.u.library.utility.showAnnouncementChannel

class TodayUniversityNewsWidgetView : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * Because the binding attaches to this view as root, the layout is added as children the first
     * time binding is read, which happens in init.
     */
    private val bindingLazy = lazy {
        ViewWidgetUniversityNewsBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding: ViewWidgetUniversityNewsBinding by bindingLazy

    /**
     * Mirrors the pager's selected position, and the timer reads it to pick the next page.
     */
    var currentPage = DEFAULT_INDEX
    var autoScrollTimer: CountDownTimer? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    val autoScrollDuration = 5000L
    val tickInterval = 1000L

    fun init(
        news: News,
        onNewsClicked: (NewsDetail) -> Unit,
        onTabClicked: (News) -> Unit,
    ) {
        binding.rlonNewsClickedHeader.setOnClickListener { onTabClicked(news) }
        binding.tvHeaderTitle.text = news.levelName.uppercase(Locale.getDefault())
        binding.ivIcon.showAnnouncementChannel(news.iconUrl)

        val flaggedNews = news.news.filter { it.isFlagged }
        val unflaggedNews = news.news.filter { !it.isFlagged }

        // Drops a timer from an earlier init so that a stale one, holding the old flagged list,
        // cannot move the pager.
        autoScrollTimer?.cancel()
        autoScrollTimer = null

        // Auto-advance the pager only when there is more than one flagged item
        if (flaggedNews.size > 1) {
            // onTick does nothing, so each run is just one five-second delay that ends in
            // onFinish.
            autoScrollTimer = object : CountDownTimer(autoScrollDuration, tickInterval) {
                override fun onTick(milliSecond: Long) {
                }

                override fun onFinish() {
                    // Wraps to the first page after the last one: with 3 flagged items, page 2
                    // goes to 0 and page 1 goes to 2.
                    currentPage = if (currentPage >= flaggedNews.size - 1) {
                        0
                    } else {
                        currentPage + 1
                    }
                    binding.vpNews.setCurrentItem(currentPage, true)
                }
            }
        }

        binding.newsIndicator.init(
            pageCount = flaggedNews.size
        )
        binding.vpNews.adapter = TodayNewsLargeAdapter(
            context = context,
            newsDetail = flaggedNews,
            onNewsClicked = onNewsClicked,
        )
        // Unregistering the previous callback stops repeated init calls from stacking listeners
        // that would each restart the timer and drive the indicator.
        pageChangeCallback?.let { binding.vpNews.unregisterOnPageChangeCallback(it) }
        binding.vpNews.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                binding.newsIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                binding.newsIndicator.onPageScrolled(
                    position, positionOffset, positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                // Every selection, whether from a swipe or from the timer, gives the new page a
                // full five seconds.
                autoScrollTimer?.let {
                    it.cancel()
                    it.start()
                }
                this@TodayUniversityNewsWidgetView.currentPage = position
                binding.newsIndicator.onPageSelected(position)
            }
        }.also { pageChangeCallback = it })

        if (unflaggedNews.isNotEmpty()) {
            with(binding.rvSmallNews) {
                // Adds the divider only while the list has no decorations, so a second init does
                // not add another divider.
                if (this.itemDecorationCount == DEFAULT_INDEX) {
                    context.let { context ->
                        val divider = DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL)
                        val drawable = ContextCompat.getDrawable(
                            context,
                            R.drawable.divider_vertical_announcement,
                        )
                        divider.setDrawable(drawable!!)
                        this.addItemDecoration(divider)
                    }
                }

                visibility = VISIBLE
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = TodayNewsSmallAdapter(
                    context = context,
                    items = unflaggedNews,
                    onNewsClicked = onNewsClicked,
                )
            }
        } else {
            binding.rvSmallNews.visibility = GONE
        }

        // Stays null when there are fewer than two flagged items, so the carousel then never
        // auto-scrolls.
        autoScrollTimer?.start()

    }

    /**
     * Restarts the countdown from its full length when the view returns to a window, after detach
     * cancelled it.
     */
    override fun onAttachedToWindow() {
        autoScrollTimer?.let {
            it.cancel()
            it.start()
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        autoScrollTimer?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Losing focus pauses by cancelling, and regaining focus starts a fresh five-second countdown
     * instead of resuming the old one.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        val timer = autoScrollTimer
        if (timer != null) {
            if (hasWindowFocus) {
                timer.cancel()
                timer.start()
            } else {
                timer.cancel()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
