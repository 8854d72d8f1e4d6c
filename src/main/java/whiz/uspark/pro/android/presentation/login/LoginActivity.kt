package whiz.uspark.pro.android.presentation.login

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver
import unnamed.DispatchingObserver3
import unnamed.ObserverDispatcher
import unnamed.ResultObserver
import unnamed.ResultObserver2
import unnamed.SwitchObserver
import unnamed.SwitchingObserver
import unnamed.SwitchingObserver2
import whiz.u.library.extension.show
import whiz.u.library.utility.requestPermission
import whiz.u.library.utility.retrieveDeviceID
import whiz.u.library.utility.saveUserSetting
import whiz.u.library.widget.general.USparkLoadingDialog
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.ActivityLoginBinding

class LoginActivity : AppCompatActivity() {
    lateinit var binding: ActivityLoginBinding
    val loadingDialog by lazy { USparkLoadingDialog(this) }
    val viewModel by viewModel<LoginViewModel>()
    val deviceId by lazy { retrieveDeviceID(this) }
    val networkOperator by lazy {
        var operator = ""
        try {
            val manager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            operator = manager.networkOperatorName
        } catch (error: Exception) {
            // Operator name stays empty when the telephony service is unavailable
        }
        operator
    }
    val deepLinkAuthority by lazy {
        intent?.getStringExtra("deepLinkAuthority").orEmpty()
    }
    val deepLinkParameter by lazy {
        intent?.getStringExtra("deepLinkParameter").orEmpty()
    }
    var firstLaunch = true

    fun setViewsVisible(isVisible: Boolean) {
        // INVISIBLE keeps each view's layout space, so the screen does not shift while the form is
        // hidden.
        listOf<View>(binding.etUsername, binding.etPassword, binding.cvLogin, binding.clApplyNow).forEach { view ->
            view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermission(this, Manifest.permission.POST_NOTIFICATIONS, {}, {}, false)
        }
        binding.ivBackground.show(R.drawable.bg_muic_login)
        binding.ivLogo.show(R.drawable.ic_muic_university_logo)
        // The form stays hidden while the minimum version is checked; it returns on either the
        // response or the error.
        viewModel.state.minimumVersionLoading.observe(this) { isLoading ->
            when(isLoading) {
                true -> {
                    loadingDialog.show()
                    setViewsVisible(false)
                }
                else -> loadingDialog.dismiss()
            }
        }
        // The login flag also lets the button take a new tap once the request is over.
        viewModel.state.loginLoading.observe(this, SwitchObserver(this, 27))
        // Each flag shows or dismisses the shared dialog on its own.
        listOf(viewModel.state.userSettingLoading, viewModel.state.profileLoading).forEach { loading ->
            loading.observe(this) { isLoading ->
                when (isLoading) {
                    true -> loadingDialog.show()
                    else -> loadingDialog.dismiss()
                }
            }
        }
        // A passing version gives the form its listeners, or goes on with a still valid token.
        viewModel.minimumVersionResponse.observe(this, SwitchingObserver2(this, 24))
        // Login, user setting and profile run in sequence, each starting only after the previous
        // one succeeds.
        viewModel.loginResponse.observe(this, SwitchingObserver(this, 24))
        viewModel.userSettingResponse.observe(this) {
            // Kept for the step after the profile, which reads it back to choose the next screen.
            it?.let { setting -> saveUserSetting(this, setting) }
            viewModel.getProfile()
        }
        // The screen closes once the profile has loaded and the next screen is started.
        viewModel.profileResponse.observe(this, DispatchingObserver3(this, 24))
        // Each failure shows its error; those of the chain restore the form so the user can try
        // again.
        viewModel.minimumVersionErrorResponse.observe(this, ObserverDispatcher(this, 24))
        viewModel.loginErrorResponse.observe(this, DispatchingObserver(this, 26))
        viewModel.userSettingErrorResponse.observe(this, ResultObserver(this, 24))
        viewModel.profileErrorResponse.observe(this, ResultObserver2(this, 25))
        // The version check runs first; everything else waits on user input.
        viewModel.getMinimumVersion()
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
