/*
 * Shows a paged list of notifications in an inbox screen. The activity owns a mutable list that
 * the lazily built adapter wraps, so changes to the list show up through the adapter's notify
 * calls. Page 1 is requested on creation and again on pull-to-refresh. Further pages are requested
 * from the load-more callback using currentPage and totalPages. Loading, rendering, data and error
 * LiveData from the view model are each observed with this activity as the lifecycle owner.
 */
package whiz.uspark.pro.android.presentation.notification_inbox

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ViewModelResultObserver
import unnamed.ObserverDispatcher
import unnamed.DispatchingObserver2
import unnamed.SwitchObserver2
import unnamed.SwitchingLiveDataObserver
import whiz.u.library.data.view_model.NotificationInboxViewModel
import whiz.u.library.widget.notification_inbox.NotificationInboxAdapter
import whiz.uspark.pro.android.databinding.ActivityNotificationInboxBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class NotificationInboxActivity : BaseActivity() {

    companion object {}

    lateinit var binding: ActivityNotificationInboxBinding
    val viewModel: NotificationInboxViewModel by viewModel()
    /**
     * The adapter is handed this same list, so it must only be mutated here followed by the
     * matching adapter notify call.
     */
    val notifications = mutableListOf<NotificationInboxAdapter.Item>()
    val adapter: NotificationInboxAdapter by lazy {
        NotificationInboxAdapter(notifications, NoOpNotificationItemListener)
    }
    /**
     * Paging state read by the load-more callback. With the starting values 1 and 0, the two
     * differ, so load-more asks for page 2.
     */
    var currentPage = 1
    var totalPages = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationInboxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

        // The first page is fetched only after initView has attached the adapter.
        viewModel.listNotifications(1)
    }

    override fun initView() {
        binding.vNotificationInbox.init(
            adapter,
            {
                // The size is captured before clear because afterwards it is 0. For 20 shown items
                // this yields notifyItemRangeRemoved(0, 20).
                val size = notifications.size
                notifications.clear()
                adapter.notifyItemRangeRemoved(0, size)

                viewModel.listNotifications(1)
            },
            {
                // Request the next page unless the last page is already shown
                if (currentPage != totalPages) {
                    viewModel.listNotifications(currentPage + 1)
                }
            }
        )
    }

    override fun observeView() {
        with(viewModel.state) {
            notificationInboxLoading.observe(
                this@NotificationInboxActivity,
                SwitchingLiveDataObserver(this@NotificationInboxActivity, 26)
            )

            paginationLoading.observe(
                this@NotificationInboxActivity,
                SwitchObserver2(this@NotificationInboxActivity, 24)
            )

            viewRenderingX.observe(
                this@NotificationInboxActivity,
                DispatchingObserver2(this@NotificationInboxActivity, 25)
            )
        }
    }

    override fun observeData() {
        viewModel.notification.observe(
            this@NotificationInboxActivity,
            ObserverDispatcher(this@NotificationInboxActivity, 26)
        )
    }

    override fun observeError() {
        viewModel.notificationErrorResponse.observe(
            this@NotificationInboxActivity,
            ViewModelResultObserver(this@NotificationInboxActivity, 25)
        )
    }
}
