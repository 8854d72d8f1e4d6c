/*
 * Shows a list of announcements loaded through AnnouncementListViewModel, under a title taken from
 * the launching intent. onCreate inflates the binding, sets up the list view, registers every
 * observer and only then asks for the announcements. The callback given to the list view's init
 * sends the same request again. Rendering state, loading state and errors each go to their own
 * observer, built with this activity.
 */
package whiz.uspark.pro.android.presentation.announcement_list

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AnnouncementOpenAction
import unnamed.ResultObserver2
import unnamed.SwitchingObserver
import unnamed.SwitchingObserver2
import whiz.u.library.data.entity.AnnouncementChannel
import whiz.u.library.data.view_model.AnnouncementListViewModel
import whiz.uspark.pro.android.databinding.ActivityAnnouncementListBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class AnnouncementListActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: AnnouncementListViewModel by viewModel()
    /**
     * The value is read lazily, at its first use in initView, so it is taken from the intent the
     * activity was started with. A missing "title" extra becomes an empty title.
     */
    private val title: String by lazy { intent.getStringExtra("title") ?: "" }

    lateinit var binding: ActivityAnnouncementListBinding

    override fun initView() {
        binding.vAnnouncementList.init(title) { viewModel.getAnnouncement(true) }
    }

    override fun observeData() {
        // Today's announcements of every channel are listed together; a tap opens the detail.
        viewModel.announcementListResponse.observe(this) { channels ->
            binding.vAnnouncementList.setAnnouncementList(
                AnnouncementChannel(_announcements = channels.flatMap { it.announcements }),
                AnnouncementOpenAction(this)
            )
        }
    }

    override fun observeError() {
        viewModel.announcementListErrorResponse.observe(this, ResultObserver2(this, 20))
    }

    override fun observeView() {
        viewModel.state.viewRendering.observe(this, SwitchingObserver2(this, 19))
        viewModel.state.announcementListLoading.observe(this, SwitchingObserver(this, 19))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before initView and the observers, because they all reach the view through
        // this lateinit property. Using it earlier throws UninitializedPropertyAccessException.
        binding = ActivityAnnouncementListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        observeView()
        observeData()
        observeError()

        // The first load is sent only after every observer is registered.
        viewModel.getAnnouncement(true)
    }
}
