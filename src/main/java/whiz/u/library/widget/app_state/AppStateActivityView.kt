/*
 * Shows a full-screen app-state message chosen by a server status string, along with the app
 * version, a close button and an action button. init sets the listeners and the version first. It
 * then fills the icon and texts for one of two recognised statuses, and any other status leaves
 * those views as the layout defines them.
 */
package whiz.u.library.widget.app_state

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import whiz.u.library.R
import whiz.u.library.data.enumeration.ServerStatus
import whiz.u.library.databinding.ViewAppStateActivityBinding
import whiz.u.library.extension.show

class AppStateActivityView: FrameLayout {

    companion object {
        const val initialState = 0
    }

    private val bindingLazy = lazy { ViewAppStateActivityBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding by bindingLazy

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(
        status: String,
        appVersion: String,
        onCloseClicked: () -> Unit,
        onButtonClicked: () -> Unit
    ) {
        // Both listeners are set whatever the status is. The visibility set below decides which
        // button the user can reach.
        binding.cvClose.setOnClickListener { onCloseClicked() }
        binding.cvAction.setOnClickListener { onButtonClicked() }
        binding.ivClose.show(R.drawable.ic_close)
        binding.tvAppVersion.text = appVersion

        // The raw string is compared against each enum's status value, so it must match exactly.
        if(status == ServerStatus.SESSION_EXPIRED.status) {
            binding.ivStatus.show(whiz.u.library.R.drawable.ic_session_expired)
            binding.tvStatus.text = resources.getString(whiz.u.library.R.string.general_api_status_session_expired)
            binding.tvRemark.text = resources.getString(whiz.u.library.R.string.general_api_status_session_expired_remark)

            binding.cvClose.visibility = View.VISIBLE
            binding.cvAction.visibility = View.GONE
        } else if (status == ServerStatus.UPDATED_REQUIRED.status) {
            binding.ivStatus.show(whiz.u.library.R.drawable.ic_update_required)
            binding.tvStatus.text = resources.getString(whiz.u.library.R.string.general_app_update_title)
            binding.tvRemark.text = resources.getString(whiz.u.library.R.string.general_app_update_description)
            // The action label is set only here, because only this branch shows the action button.
            binding.tvAction.text = resources.getString(whiz.u.library.R.string.general_open_play_store_title)

            // With close hidden, the store button is the only way forward.
            binding.cvClose.visibility = View.GONE
            binding.cvAction.visibility = View.VISIBLE
        }
    }
}
