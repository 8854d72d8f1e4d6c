package whiz.uspark.pro.android.presentation.term_condition

import android.app.Activity
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.uspark.pro.android.data.entity.TermAndCondition
import whiz.uspark.pro.android.databinding.ActivityTermsAndConditionBinding
import whiz.uspark.pro.android.presentation.BaseActivity

/**
 * Shows the terms and returns RESULT_OK only after acceptance succeeds. Cancel finishes without
 * setting a result.
 */
class TermAndConditionActivity : BaseActivity() {
    companion object {
        /**
         * Same value as Activity.RESULT_CANCELED.
         */
        const val DEFAULT_RESULT = 0
    }

    private val viewModel by viewModel<TermAndConditionViewModel>()
    private lateinit var binding: ActivityTermsAndConditionBinding

    override fun initView() {
        binding.tvAccept.setOnClickListener {
            viewModel.acceptTermAndCondition()
        }
        binding.tvCancel.setOnClickListener {
            finish()
        }
    }

    override fun observeView() {
        // Both requests drive one loading dialog. Whichever finishes first dismisses it, even if
        // the other is still running.
        listOf(viewModel.state.termAndConditionLoading, viewModel.state.acceptTermAndConditionLoading).forEach { loading ->
            loading.observe(this) { isLoading ->
                if (isLoading) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            }
        }
    }

    override fun observeError() {
        viewModel.errorResponse.observe(this) {
            showErrorDialog(it)
        }
    }

    override fun observeData() {
        viewModel.termAndConditionResponse.observe(this) {
            // The cast throws if the posted value is not a TermAndCondition.
            val termAndCondition = it as TermAndCondition
            // Null content loads an empty page.
            binding.pvTermAndCondition.loadData(termAndCondition.content.orEmpty())
        }
        viewModel.acceptTermAndConditionResponse.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsAndConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        viewModel.getTermAndCondition()
    }
}
