package whiz.uspark.pro.android.presentation.login

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.extension.show
import whiz.u.library.utility.requestPermission
import whiz.u.library.utility.retrieveDeviceID
import whiz.u.library.widget.general.USparkLoadingDialog
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.ActivityLoginBinding

class LoginActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoginBinding
    val loadingDialog by lazy { USparkLoadingDialog(this) }
    private val viewModel by viewModel<LoginViewModel>()
    private val deviceId by lazy { retrieveDeviceID(this) }
    private val networkOperator by lazy {
        var operator = ""
        try {
            val manager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            operator = manager.networkOperatorName
        } catch (error: Exception) {
            // Operator name stays empty when the telephony service is unavailable
        }
        operator
    }
    private val deepLinkAuthority by lazy {
        intent?.getStringExtra("deepLinkAuthority").orEmpty()
    }
    private val deepLinkParameter by lazy {
        intent?.getStringExtra("deepLinkParameter").orEmpty()
    }
    private var firstLaunch = true

    private fun setViewsVisible(isVisible: Boolean) {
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
        // Each flag shows or dismisses the shared dialog on its own.
        listOf(viewModel.state.loginLoading, viewModel.state.userSettingLoading, viewModel.state.profileLoading).forEach { loading ->
            loading.observe(this) { isLoading ->
                when (isLoading) {
                    true -> loadingDialog.show()
                    else -> loadingDialog.dismiss()
                }
            }
        }
        viewModel.minimumVersionResponse.observe(this) {
            setViewsVisible(true)
        }
        // Login, user setting and profile run in sequence, each starting only after the previous
        // one succeeds.
        viewModel.loginResponse.observe(this) {
            viewModel.getUserSetting()
        }
        viewModel.userSettingResponse.observe(this) {
            viewModel.getProfile()
        }
        viewModel.profileResponse.observe(this) {
            // The screen closes only once the profile has loaded.
            finish()
        }
        // Any failure in the chain restores the form so the user can try again.
        viewModel.minimumVersionErrorResponse.observe(this) {
            setViewsVisible(true)
        }
        viewModel.loginErrorResponse.observe(this) {
            setViewsVisible(true)
        }
        viewModel.userSettingErrorResponse.observe(this) {
            setViewsVisible(true)
        }
        viewModel.profileErrorResponse.observe(this) {
            setViewsVisible(true)
        }
        // The version check runs first; everything else waits on user input.
        viewModel.getMinimumVersion()
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
