/*
 * Shows one legal text, either the privacy policy or the terms and conditions, chosen by the
 * navigateToScene extra, with the title extra as its heading. onCreate sets up the binding and
 * then matches the extra against the AppScene scene values to ask the view model for the matching
 * text. The observe hooks register observers on the view model's data, loading-state and error
 * streams for both texts.
 */
package whiz.uspark.pro.android.presentation.about_us

import android.os.Bundle

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.DispatchingObserver
import unnamed.ObserverDispatcher
import unnamed.ViewModelResultObserver
import whiz.u.library.data.enumeration.AppScene
import whiz.u.library.data.view_model.AboutUsDetailViewModel
import whiz.uspark.pro.android.databinding.ActivityAboutUsDetailBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class AboutUsDetailActivity : BaseActivity() {

    private val viewModel : AboutUsDetailViewModel by viewModel()

    lateinit var binding : ActivityAboutUsDetailBinding

    private val title : String by lazy {
        this.intent?.getStringExtra("title") ?: ""
    }

    /**
     * Read lazily at its first use in onCreate's when. A missing intent or extra yields an empty
     * string.
     */
    private val navigateToScene : String by lazy {
        this.intent?.getStringExtra("navigateToScene") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // An empty or unmatched scene loads nothing, so only the title is shown.
        when(navigateToScene){
            AppScene.PRIVACY_AND_POLICY.scene -> {
                viewModel.loadPrivacyPolicy()
            }
            AppScene.TERMS_AND_CONDITION.scene -> {
                viewModel.loadTermsAndCondition()
            }
        }
    }

    override fun initView() {
        binding.tvTitle.text = title
    }

    // Either text is HTML and is shown in tvDetails.
    override fun observeData() {
        viewModel.termsAndCondition.observe(this, ObserverDispatcher(this, 14))
        viewModel.privacyPolicy.observe(this, ObserverDispatcher(this, 14))
    }

    override fun observeView() {
        viewModel.state.termsAndConditionLoading.observe(this, ViewModelResultObserver(this, 15))
        viewModel.state.privacyPolicy.observe(this, ViewModelResultObserver(this, 15))
    }

    override fun observeError() {
        viewModel.termsAndConditionErrorResponse.observe(this, DispatchingObserver(this, 16))
        viewModel.privacyPolicyErrorResponse.observe(this, DispatchingObserver(this, 16))
    }

}
