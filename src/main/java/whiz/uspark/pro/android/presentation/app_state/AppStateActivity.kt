/*
 * Shows a full-screen app state view picked by a status string, with a version label, a
 * session-expired redirect and an app-update action, each bound to this activity.
 */
package whiz.uspark.pro.android.presentation.app_state

import android.os.Bundle
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import unnamed.AppUpdateRequiredAction
import unnamed.SessionExpiredRedirect
import whiz.u.library.data.enumeration.ServerStatus
import whiz.u.library.widget.app_state.AppStateActivityView
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.ActivityAppStateBinding

class AppStateActivity : LocalizationActivity() {

    private lateinit var binding : ActivityAppStateBinding
    /**
     * Lazy, so the intent is read on first use in onCreate; a null intent or a missing "status"
     * extra both give the session-expired status.
     */
    val status by lazy {
        intent?.run {
            this.getStringExtra("status") ?: ServerStatus.SESSION_EXPIRED.status
        } ?: ServerStatus.SESSION_EXPIRED.status
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityAppStateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val appName : String = resources.getString(R.string.app_name)
        val serverUnavailableView : AppStateActivityView = binding.vServerUnavailable
        // Runs after setContentView, once the binding's views exist; the label formats app_version
        // with the app name and two fixed strings.
        serverUnavailableView.init(
                status,
                resources.getString(R.string.app_version, appName, "4.3.2", "2022072802"),
                SessionExpiredRedirect(this),
                AppUpdateRequiredAction(this)
        )
    }
}
