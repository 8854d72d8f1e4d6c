package whiz.uspark.pro.android.presentation.about_us

import android.os.Bundle

import org.koin.androidx.viewmodel.ext.android.viewModel

import whiz.u.library.data.entity.PrivacyPolicy
import whiz.u.library.data.entity.TermsAndCondition
import whiz.u.library.data.enumeration.AppScene
import whiz.u.library.data.view_model.AboutUsDetailViewModel
import whiz.uspark.pro.android.databinding.ActivityAboutUsDetailBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class AboutUsDetailActivity : BaseActivity() {

    private val viewModel : AboutUsDetailViewModel by viewModel()

    private lateinit var binding : ActivityAboutUsDetailBinding

    /**
     * A missing extra leaves the title blank rather than null.
     */
    private val title : String by lazy {
        this.intent?.getStringExtra("title") ?: ""
    }

    private val navigateToScene : String by lazy {
        this.intent?.getStringExtra("navigateToScene") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title is set before any request, so it shows while the content loads.
        initView()
        // Only these two scenes start a request. Any other value, including the empty default when
        // the extra is missing, fetches nothing and leaves the content unfilled.
        when(navigateToScene){
            AppScene.PRIVACY_AND_POLICY.scene -> {
                viewModel.getPrivacyPolicy()
            }
            AppScene.TERMS_AND_CONDITION.scene -> {
                viewModel.getTermsAndCondition()
            }
        }
    }

    override fun initView() {
        binding.tvTitle.text = title
    }

    override fun observeData() {
        observe(viewModel.termsAndCondition, ::onReceivedTermsAndCondition)
        observe(viewModel.privacyPolicy, ::onReceivedPrivacyPolicy)
    }

    override fun observeView() {
        observe(viewModel.state.termsAndConditionLoading, ::onReceivedInProgress)
        observe(viewModel.state.privacyPolicy, ::onReceivedInProgress)
    }

    override fun observeError() {
        observe(viewModel.termsAndConditionErrorResponse, ::onErrorReceived)
        observe(viewModel.privacyPolicyErrorResponse, ::onErrorReceived)
    }

    private fun onReceivedTermsAndCondition(termsAndCondition: TermsAndCondition){
        // The scene tells vContent which kind of content the description belongs to.
        binding.vContent.inflateContent(AppScene.TERMS_AND_CONDITION,termsAndCondition.description)
    }

    private fun onReceivedPrivacyPolicy(privacyPolicy: PrivacyPolicy){
        binding.vContent.inflateContent(AppScene.PRIVACY_AND_POLICY,privacyPolicy.description)
    }

}
