/*
 * Holds four lists and four callbacks in fields. The inner HighlightAdapter rebuilds its rows from
 * those fields on every refresh and picks a child view for each row type. init attaches the
 * adapter and stores the callbacks. Add calls made before init still update the fields, and their
 * rows appear once the adapter is attached. eventScrollPosition lives in the outer view, so the
 * events row keeps its place when it is rebound.
 */
package whiz.u.library.widget.today

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import whiz.u.library.R
import whiz.u.library.data.entity.Announcement
import whiz.u.library.data.entity.AnnouncementChannel
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.HighlightHeader
import whiz.u.library.data.entity.News
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.data.enumeration.HighlightType
import whiz.u.library.databinding.ViewTodayHighlightBinding
import whiz.u.library.extension.toDP
import whiz.u.library.widget.event.today.TodayUniversityAnnouncementWidgetView
import whiz.u.library.widget.today_event.WidgetEventView
import whiz.u.library.widget.today_news.NewsFlagAdapter
import whiz.u.library.widget.today_news.TodayUniversityNewsWidgetView

/**
 * The today highlights: flagged news on top, then one news block per level, then one block per
 * announcement channel, then the upcoming events, in a pull-to-refresh list. Each add call replaces the rows of its own kind.
 */
class TodayHighlightView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding by lazy {
        ViewTodayHighlightBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * These lists are the only source of the rows; the adapter never keeps its own copy of the
     * data.
     */
    private var flagNews: List<NewsDetail> = listOf()
    private var news: List<News> = listOf()
    private var events: List<Event> = listOf()
    private var announcements: List<AnnouncementChannel> = listOf()
    /**
     * Passed into the events row on every bind and updated through that row's callback;
     * clearHighlight does not reset it.
     */
    private var eventScrollPosition = 0

    /**
     * No-op defaults let rows bind before init. Bind passes whichever callback is stored at that
     * moment, so a later init affects only rows bound after it.
     */
    private var highlightHeaderEvent: (HighlightHeader) -> Unit = {}
    private var newsDetailEvent: (NewsDetail) -> Unit = {}
    private var upcomingEventEvent: (Event) -> Unit = {}
    private var announcementEvent: (Announcement) -> Unit = {}

    private val adapter = HighlightAdapter()

    /**
     * announcementEvent is optional and stays a no-op unless it is given.
     */
    fun init(
        onRefresh: () -> Unit,
        highlightHeaderEvent: (HighlightHeader) -> Unit,
        newsDetailEvent: (NewsDetail) -> Unit,
        upcomingEventEvent: (Event) -> Unit,
        announcementEvent: (Announcement) -> Unit = {}
    ) {
        this.highlightHeaderEvent = highlightHeaderEvent
        this.newsDetailEvent = newsDetailEvent
        this.upcomingEventEvent = upcomingEventEvent
        this.announcementEvent = announcementEvent
        binding.rvSchedule.layoutManager = LinearLayoutManager(context)
        binding.rvSchedule.adapter = adapter
        // The refresh hook only calls onRefresh; the spinner keeps spinning until
        // setRefreshing(false) is called.
        binding.srlContainer.setOnRefreshListener { onRefresh() }
    }

    /**
     * Replaces the whole list of this kind, then rebuilds every row from all four lists; the other
     * add calls below work the same way.
     */
    fun addFlagNewsItem(flagNews: List<NewsDetail>) {
        this.flagNews = flagNews
        adapter.refresh()
    }

    fun addNewsItem(news: List<News>) {
        this.news = news
        adapter.refresh()
    }

    fun addAnnouncementItem(announcements: List<AnnouncementChannel>) {
        this.announcements = announcements
        adapter.refresh()
    }

    fun addEventsItem(events: List<Event>) {
        this.events = events
        adapter.refresh()
    }

    /**
     * Empties all four lists, which leaves zero rows.
     */
    fun clearHighlight() {
        flagNews = listOf()
        news = listOf()
        events = listOf()
        announcements = listOf()
        adapter.refresh()
    }

    fun setRefreshing(isRefreshing: Boolean) {
        binding.srlContainer.isRefreshing = isRefreshing
    }

    private inner class HighlightAdapter : RecyclerView.Adapter<HighlightAdapter.ViewHolder>() {
        /**
         * Each pair holds a view type and its payload: a List<NewsDetail>, a News, an
         * AnnouncementChannel or a List<Event>.
         */
        private var rows: List<Pair<Int, Any>> = listOf()

        fun refresh() {
            // An empty flag list or event list adds no row, and a non-empty one adds exactly one.
            // For example, 2 flag items, 3 news, 1 channel and no events give 1 + 3 + 1 = 5 rows:
            // the flag row at 0, news at 1 to 3, the channel at 4.
            rows = listOfNotNull(flagNews.takeIf { it.isNotEmpty() }?.let { HighlightType.FLAG_ANNOUNCEMENT.type to it }) +
                news.map { HighlightType.ANNOUNCEMENT.type to it } +
                announcements.map { HighlightType.HEADER.type to it } +
                listOfNotNull(events.takeIf { it.isNotEmpty() }?.let { HighlightType.EVENT.type to it })
            // Rebinds every row with no diffing, so each visible row runs its init again.
            notifyDataSetChanged()
        }

        override fun getItemCount() = rows.size

        override fun getItemViewType(position: Int) = rows[position].first

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Rows only carry the four types, so the else branch is reached only for EVENT.
            val view = when (viewType) {
                HighlightType.FLAG_ANNOUNCEMENT.type -> ViewPager2(context).apply {
                    // The flag pager gets a fixed height of 220 dp, after toDP. The check below
                    // keeps these params from being replaced.
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FLAG_NEWS_HEIGHT_DP.toDP(context))
                }
                HighlightType.ANNOUNCEMENT.type -> TodayUniversityNewsWidgetView(context)
                HighlightType.HEADER.type -> TodayUniversityAnnouncementWidgetView(context)
                else -> WidgetEventView(context)
            }
            if (viewType != HighlightType.FLAG_ANNOUNCEMENT.type) {
                // Every other row spans the full width and wraps its height.
                view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return ViewHolder(view)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = rows[position].second
            // The casts depend on refresh pairing each type with its payload: the view class
            // chosen in onCreateViewHolder tells which payload the row holds. The flag pager gets
            // a new NewsFlagAdapter on every bind.
            when (val view = holder.itemView) {
                is ViewPager2 -> view.adapter = NewsFlagAdapter(context, item as List<NewsDetail>, newsDetailEvent)
                is TodayUniversityNewsWidgetView -> (item as News).let { levelNews ->
                    view.init(levelNews, newsDetailEvent) {
                        // The header is built from the level and level name of the value the news
                        // widget passes to this callback.
                        highlightHeaderEvent(HighlightHeader(HighlightType.ANNOUNCEMENT.type, it.level, it.levelName))
                    }
                }
                // A channel's header opens today's announcements, titled with the channel.
                is TodayUniversityAnnouncementWidgetView -> (item as AnnouncementChannel).let { channel ->
                    view.init(channel, announcementEvent) { highlightHeaderEvent(HighlightHeader(HighlightType.HEADER.type, it, channel.channel)) }
                }
                is WidgetEventView -> view.init(
                    HighlightHeader(HighlightType.EVENT.type, title = resources.getString(R.string.today_highlight_upcoming_event_title)),
                    item as List<Event>,
                    eventScrollPosition,
                    upcomingEventEvent,
                    highlightHeaderEvent
                ) { eventScrollPosition = it }
            }
        }

        /**
         * Only wraps the row view; all binding is done in onBindViewHolder.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    companion object {
        /**
         * In dp; it is applied to the flag pager's height after toDP.
         */
        private const val FLAG_NEWS_HEIGHT_DP = 220
    }
}
