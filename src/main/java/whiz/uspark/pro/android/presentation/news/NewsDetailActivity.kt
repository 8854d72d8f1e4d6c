package whiz.uspark.pro.android.presentation.news

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.data.view_model.NewsViewModel
import whiz.uspark.pro.android.data.util.showImage
import whiz.uspark.pro.android.databinding.ActivityNewsDetailBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class NewsDetailActivity : BaseActivity() {

    private val viewModel by viewModel<NewsViewModel>()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * A missing extra yields an empty id, which is passed to both requests unchanged.
     */
    private val newsId by lazy { intent.getStringExtra("newsId") ?: "" }

    private lateinit var binding: ActivityNewsDetailBinding

    override fun initView() {
        // The view's own reload passes true, while the first load in onCreate passes false.
        binding.vNewsDetail.init(
            detailApi = { viewModel.getNewsDetail(newsId, true) },
            loadImage = { view, url -> showImage(this, view, url) },
            finish = ::finish
        )
    }

    override fun observeData() {
        // The bound reference reads binding.vNewsDetail when observeData runs, so binding must
        // already be assigned.
        viewModel.getNewsDetailResponse().observe(this, binding.vNewsDetail::init)
    }

    override fun observeError() {
        viewModel.getNewsDetailErrorResponse().observe(this) {
            common.showExceptionSnackBar(it, root)
        }
    }

    override fun observeView() {
        viewModel.getState().getNewsLoading().observe(this) {
            common.showProgress(this, it, progressBar)
        }
    }

    /* region Default implementation */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede initView, which reads the lateinit binding.
        binding = ActivityNewsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        viewModel.getNewsDetail(newsId, false)
    }
    /* endregion */
}
