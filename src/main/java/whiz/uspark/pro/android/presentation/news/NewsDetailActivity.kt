/*
 * Loads one news item, named by the "newsId" extra, and shows it in the vNewsDetail view. onCreate
 * sets the binding, wires the view's refresh, image and back callbacks, then asks the view model
 * for the detail. The detail response, the error and the loading LiveData each pass to a numbered
 * dispatch object built on this activity. The first load passes false and a refresh passes true.
 */
package whiz.uspark.pro.android.presentation.news

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.LiveDataObserver
import unnamed.ObserverDispatcher3
import unnamed.ObserverDispatcher5
import whiz.u.library.data.view_model.NewsViewModel
import whiz.uspark.pro.android.data.util.showImage
import whiz.uspark.pro.android.databinding.ActivityNewsDetailBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class NewsDetailActivity : BaseActivity() {

    private val viewModel by viewModel<NewsViewModel>()

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * LiveDataObserver shows a news detail for every kind past its own 0 to 26.
         */
        private const val NEWS_DETAIL_KIND = 27
    }

    /**
     * Read once, on first use, so the first load and every refresh ask for the same id.
     */
    private val newsId by lazy { intent.getStringExtra("newsId") ?: "" }

    lateinit var binding: ActivityNewsDetailBinding

    override fun initView() {
        binding.vNewsDetail.init(
            onRefresh = { viewModel.getNewsDetail(newsId, true) },
            onImageClicked = { view, url -> showImage(this, view, url) },
            onBackClicked = ::finish
        )
    }

    override fun observeData() {
        viewModel.newsDetailResponse.observe(this, LiveDataObserver(this, NEWS_DETAIL_KIND))
    }

    override fun observeError() {
        viewModel.newsDetailErrorResponse.observe(this, ObserverDispatcher5(this, 28))
    }

    override fun observeView() {
        viewModel.state.newsLoading.observe(this, ObserverDispatcher3(this, 27))
    }

    /* region Default implementation */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before initView, which reads the lateinit binding and would throw if it came first.
        binding = ActivityNewsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        viewModel.getNewsDetail(newsId, false)
    }
    /* endregion */
}
