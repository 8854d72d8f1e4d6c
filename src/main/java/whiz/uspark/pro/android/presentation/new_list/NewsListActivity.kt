package whiz.uspark.pro.android.presentation.new_list

import android.os.Bundle
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver3
import unnamed.ObserverDispatcher4
import unnamed.SwitchObserver
import whiz.u.library.data.view_model.NewsListViewModel
import whiz.u.library.utility.showApiResponseXAlert
import whiz.uspark.pro.android.databinding.ActivityNewsListBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class NewsListActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel by viewModel<NewsListViewModel>()

    /**
     * Missing extras fall back to empty strings, so the request and the header still run without a
     * level or title.
     */
    private val level by lazy { intent.getStringExtra("level") ?: "" }
    private val title by lazy { intent.getStringExtra("title") ?: "" }

    lateinit var binding: ActivityNewsListBinding
    /**
     * The last page asked for, and the level's page count from the latest response.
     */
    var page: Int = 1
    var totalPage: Int = 1

    override fun initView() {
        binding.vNewsList.init(
            title.uppercase(Locale.getDefault()),
            {
                // A reload starts again from the first page.
                page = 1
                viewModel.getNewsList(level, page)
            }
        ) {
            // The end of the list asks for the next page, once at a time, until the last.
            if (page < totalPage && viewModel.state.newsLoading.value != true) viewModel.getNewsList(level, ++page)
        }
    }

    // A tapped item opens in NewsDetailActivity, or its link in a custom tab.
    override fun observeData() {
        viewModel.newsResponse.observe(this, DispatchingObserver3(this, 25))
    }

    override fun observeError() {
        viewModel.newsErrorResponse.observe(this) { showApiResponseXAlert(it) }
    }

    override fun observeView() {
        viewModel.state.viewRendering.observe(this, ObserverDispatcher4(this, 26))
        viewModel.state.newsLoading.observe(this, SwitchObserver(this, 28))
    }

    /* region Default implementation */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before initView and before the observers that BaseActivity.onCreate registered
        // get data, all of which read the lateinit binding.
        binding = ActivityNewsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        viewModel.getNewsList(level, page)
    }
    /* endregion */
}
