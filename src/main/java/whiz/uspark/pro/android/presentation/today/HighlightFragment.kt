/*
 * Shows a highlight feed of news, flagged news, announcements and upcoming events, and opens a
 * list, detail or web page when an item is tapped. onCreateView inflates the binding, and
 * onViewCreated then calls initView, which wires the tap and refresh callbacks into vHighlight and
 * starts the first loads. The observers in observeData and observeView push each response, and the
 * loading flag, into the same view. Every step goes through binding, which exists only between
 * onCreateView and onDestroyView.
 */
package whiz.uspark.pro.android.presentation.today

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.data.entity.EventObserver
import whiz.u.library.data.entity.HighlightHeader
import whiz.u.library.data.entity.News
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.data.enumeration.EventType
import whiz.u.library.data.enumeration.HighlightType
import whiz.u.library.data.view_model.AnnouncementListViewModel
import whiz.u.library.data.view_model.TodayViewModel
import whiz.u.library.extension.createIntent
import whiz.uspark.pro.android.databinding.FragmentHighlightBinding
import whiz.uspark.pro.android.presentation.BaseFragment
import whiz.uspark.pro.android.presentation.announcement.AnnouncementDetailActivity
import whiz.uspark.pro.android.presentation.announcement_list.AnnouncementListActivity
import whiz.uspark.pro.android.presentation.new_list.NewsListActivity
import whiz.uspark.pro.android.presentation.news.NewsDetailActivity

class HighlightFragment : BaseFragment() {

  companion object {
    fun newInstance() = HighlightFragment()
  }

  /**
   * Both view models come from Koin and live in this fragment's ViewModelStore, which
   * onConfigurationChanged clears.
   */
  private val viewModel: TodayViewModel by viewModel()
  private val announcementViewModel: AnnouncementListViewModel by viewModel()
  private var _binding: FragmentHighlightBinding? = null
  /**
   * This throws if read before onCreateView or after onDestroyView, so callbacks and observers
   * must only run while the view exists.
   */
  val binding get() = _binding!!

  override fun initView() {
    // onRefresh repeats the same four requests as the first load, calling setLoadingStatus first
    // so the refresh indicator turns on.
    binding.vHighlight.init(
        onRefresh = {
          viewModel.setLoadingStatus()
          viewModel.getNews()
          announcementViewModel.getAnnouncement(true)
          viewModel.getEvent(
              type = EventType.UPCOMING.type,
              isNetworkPreferred = true
          )
        },
        highlightHeaderEvent = { highlightHeader: HighlightHeader ->
          when (highlightHeader.type == HighlightType.ANNOUNCEMENT.type) {
            // A news level's header opens that level's news list.
            true -> startActivity(Intent(context, NewsListActivity::class.java).apply {
              // NewsListActivity receives this header's level and title as extras.
              putExtra("level", highlightHeader.level)
              putExtra("title", highlightHeader.title)
            })
            // A channel header opens today's announcements.
            else -> if (highlightHeader.type == HighlightType.HEADER.type) {
              // Header types that match neither check do nothing when tapped.
              startActivity(Intent(context, AnnouncementListActivity::class.java).putExtra("title", highlightHeader.title))
            }
          }
        },
        newsDetailEvent = { newsDetail: NewsDetail ->
          when (newsDetail.widgetOnClickedUrl.isBlank()) {
            // A blank widgetOnClickedUrl, such as "" or "  ", opens the in-app detail by news id;
            // any other value is parsed as a URI and handed to ACTION_VIEW.
            true -> startActivity(Intent(context, NewsDetailActivity::class.java).apply {
              putExtra("newsId", newsDetail.id)
            })
            else -> startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(newsDetail.widgetOnClickedUrl)))
          }
        },
        upcomingEventEvent = {},
        announcementEvent = { startActivity(requireContext().createIntent(AnnouncementDetailActivity::class.java, "id" to it.id)) }
    )

    // This is the first load on view creation, with the same calls as onRefresh.
    viewModel.setLoadingStatus()
    viewModel.getNews()
    announcementViewModel.getAnnouncement(true)
    viewModel.getEvent(
        type = EventType.UPCOMING.type,
        isNetworkPreferred = true
    )
  }

  override fun observeError() {

  }

  override fun observeData() {
    viewModel.newsResponse.observe(
        this,
        EventObserver { news: List<News> ->
          val flaggedNews = news
              .flatMap { it.news.filter { newsDetail -> newsDetail.isFlagged } }
          // Flagged details are collected across all News groups; groups with 1 and 2 flagged
          // items give one list of 3, added ahead of the full news list.
          if (flaggedNews.isNotEmpty()) binding.vHighlight.addFlagNewsItem(flaggedNews.toList())

          binding.vHighlight.addNewsItem(news)
        }
    )
    // This observer does not use EventObserver, so the view gets every emitted announcement list.
    announcementViewModel.announcementListResponse.observe(this) { binding.vHighlight.addAnnouncementItem(it) }
    viewModel.eventResponse.observe(
        this,
        EventObserver {
          // An empty upcoming-event list adds nothing to the view.
          if (it.isNotEmpty()) {
            binding.vHighlight.addEventsItem(it)
          }
        }
    )
  }

  override fun observeView() {
    // The loading state drives the pull-to-refresh spinner.
    viewModel.state.loading.observe(this) { isLoading ->
      binding.vHighlight.setRefreshing(isLoading)
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    // The feed is cleared and the fragment's ViewModelStore is emptied before the superclass
    // handles the new configuration.
    binding.vHighlight.clearHighlight()
    viewModelStore.clear()
    super.onConfigurationChanged(newConfig)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // attachToParent is false because the fragment manager attaches the returned root itself.
    _binding = FragmentHighlightBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // After this, any read of binding throws, and the destroyed view is no longer referenced.
    _binding = null
  }
}
