/*
 * Shows the notification channels as a list with one switch per channel and keeps each switch in
 * step with subscription results. onViewCreated binds the adapter to the list view and requests
 * the channel settings from AppSettingViewModel. A toggle goes through ChannelSubscribeAction to
 * viewModel.subscribeNotification. Each subscription response comes back through its observer into
 * updateChannelState, which rewrites the matching item's checked flag and redraws that row. The
 * binding exists only between onCreateView and onDestroyView, and the adapter is built on first
 * use, which must come after the fragment is attached because it calls requireContext.
 */
package whiz.uspark.pro.android.presentation.app_setting.notification_setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.LiveDataObserver
import unnamed.ObserverDispatcher2
import unnamed.ObserverDispatcher3
import unnamed.SwitchObserver2
import unnamed.SwitchingLiveDataObserver
import whiz.u.library.data.entity.SubscribeNotificationResponse
import whiz.u.library.data.view_model.AppSettingViewModel
import whiz.u.library.widget.app_setting.AppSettingAdapter
import whiz.uspark.pro.android.databinding.FragmentNotificationSettingBinding
import whiz.uspark.pro.android.presentation.BaseFragment

class NotificationSettingFragment : BaseFragment() {

    /**
     * Koin view model, resolved lazily; ChannelSubscribeAction reads it to forward toggles.
     */
    val viewModel by viewModel<AppSettingViewModel>()

    /**
     * Rows handed to the adapter; updateChannelState looks rows up here and notifies the adapter
     * by the index it finds.
     */
    val items = mutableListOf<AppSettingAdapter.Item>()
    val adapter by lazy {
        AppSettingAdapter(
            context = requireContext(),
            items = items,
            onSettingClicked = NoOpStringAction,
            onSwitchToggle = ChannelSubscribeAction(this)
        )
    }

    var binding: FragmentNotificationSettingBinding? = null

    companion object {
        fun newInstance() = NotificationSettingFragment()
    }

    // Applies a subscription result to the matching channel row and refreshes it.
    fun updateChannelState(response: SubscribeNotificationResponse) {
        // Takes the first row whose setting id matches, so with duplicate ids only that row
        // changes, and -1 leaves everything untouched.
        val index = items.indexOfFirst { it.notificationSetting?.id == response.channelId }

        if (index != -1) {
            items.getOrNull(index)?.notificationSetting?.isChecked = response.isChecked
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * A refused toggle puts the row back to the state the server still holds.
     */
    fun onSubscribeNotificationFailed(response: SubscribeNotificationResponse) = updateChannelState(response)

    override fun initView() {
        // The !! holds only between onCreateView and onDestroyView; the lambda reloads the list
        // through the same call onViewCreated makes.
        binding!!.vNotificationSetting.init(adapter) {
            viewModel.listsNotificationSettings()
        }
    }

    override fun observeData() {
        viewModel.notificationSettingsResponse.observe(viewLifecycleOwner, LiveDataObserver(this, 20))

        viewModel.subscribeNotificationResponse.observe(viewLifecycleOwner) {
            updateChannelState(it)
        }
    }

    override fun observeError() {
        viewModel.notificationSettingsErrorResponse.observe(viewLifecycleOwner, SwitchingLiveDataObserver(this, 21))

        viewModel.subscribeNotificationErrorResponse.observe(viewLifecycleOwner, SwitchObserver2(this, 19))
    }

    override fun observeView() {
        // The list load drives the pull-to-refresh spinner, a toggle the loading dialog.
        viewModel.state.appSettingLoading.observe(viewLifecycleOwner, ObserverDispatcher2(this, 16))

        viewModel.state.subscribeNotificationLoading.observe(viewLifecycleOwner, ObserverDispatcher3(this, 20))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentNotificationSettingBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is no longer referenced while the fragment
        // instance lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        viewModel.listsNotificationSettings()
    }
}
