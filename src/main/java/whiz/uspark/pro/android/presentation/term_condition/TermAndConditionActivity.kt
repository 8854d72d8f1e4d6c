/*
 * Shows the terms and conditions loaded through TermAndConditionViewModel and lets the user accept
 * them or leave. onCreate inflates the binding, wires the buttons and starts the load. The
 * BaseActivity observe hooks bind the view-model's loading flags, error and responses to the
 * screen. A successful accept reports RESULT_OK, opens MainActivity and closes this screen.
 */
package whiz.uspark.pro.android.presentation.term_condition

import android.app.Activity
import android.os.Bundle
import unnamed.ResultObserver
import unnamed.SwitchingObserver
import unnamed.SwitchingObserver2
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.extension.createIntent
import whiz.uspark.pro.android.databinding.ActivityTermsAndConditionBinding
import whiz.uspark.pro.android.presentation.BaseActivity
import whiz.uspark.pro.android.presentation.main.MainActivity

class TermAndConditionActivity : BaseActivity() {
    companion object {
        const val DEFAULT_RESULT = 0
    }

    /**
     * Resolved by Koin on first use and scoped to this activity.
     */
    val viewModel by viewModel<TermAndConditionViewModel>()
    lateinit var binding: ActivityTermsAndConditionBinding

    override fun initView() {
        binding.tvAccept.setOnClickListener {
            viewModel.acceptTermAndCondition()
        }
        binding.tvCancel.setOnClickListener {
            // No result is set, so a caller waiting for one receives RESULT_CANCELED.
            finish()
        }
    }

    override fun observeView() {
        // Each loading flag gets its own observer instance, so both requests are shown the same
        // way.
        listOf(viewModel.state.termAndConditionLoading, viewModel.state.acceptTermAndConditionLoading).forEach { loading ->
            loading.observe(this, SwitchingObserver2(this, 26))
        }
    }

    override fun observeError() {
        viewModel.errorResponse.observe(this, ResultObserver(this, 26))
    }

    override fun observeData() {
        // The terms arrive as HTML and are shown with their links.
        viewModel.termAndConditionResponse.observe(this, SwitchingObserver(this, 26))
        // Once accepted, the signed-in user goes on to the home screen.
        viewModel.acceptTermAndConditionResponse.observe(this) {
            // The result is set before finish, so the caller still gets RESULT_OK even though
            // MainActivity is started.
            setResult(Activity.RESULT_OK)
            startActivity(createIntent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsAndConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView uses binding, so it runs only after inflation.
        initView()
        viewModel.getTermAndCondition()
    }
}
