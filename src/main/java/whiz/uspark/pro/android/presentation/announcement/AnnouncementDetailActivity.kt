/*
 * Shows a single announcement. It gets the announcement id through getAnnouncementDetailData and
 * requests it from the view model once the view is set up. It closes when the detail view's
 * callback fires. Data, errors and loading state each come from their own view-model stream, with
 * its own observer.
 */
package whiz.uspark.pro.android.presentation.announcement

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver
import unnamed.ObserverDispatcher
import unnamed.ResultObserver
import whiz.u.library.data.view_model.AnnouncementDetailViewModel
import whiz.uspark.pro.android.data.extension.getAnnouncementDetailData
import whiz.uspark.pro.android.databinding.ActivityAnnouncementDetailBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class AnnouncementDetailActivity : BaseActivity() {

    lateinit var binding: ActivityAnnouncementDetailBinding

    private val viewModel by viewModel<AnnouncementDetailViewModel>()

    /**
     * Evaluated on first access, which happens in onCreate, rather than when the activity object
     * is constructed.
     */
    private val announcementId by lazy { getAnnouncementDetailData() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAnnouncementDetailBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initView()

        // Runs after initView, so the detail view's close callback is already registered when the
        // request starts.
        viewModel.getAnnouncement(announcementId, true)
    }

    override fun initView() {
        // The only callback given to the detail view finishes the activity, returning to the
        // previous screen.
        binding.vAnnouncementDetail.init {
            finish()
        }
    }

    override fun observeData() {
        viewModel.announcement.observe(this, DispatchingObserver(this, 21))
    }

    override fun observeError() {
        viewModel.announcementErrorResponse.observe(this, ObserverDispatcher(this, 19))
    }

    override fun observeView() {
        viewModel.state.announcementLoading.observe(this, ResultObserver(this, 19))
    }

}
