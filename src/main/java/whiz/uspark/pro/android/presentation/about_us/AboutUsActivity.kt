/*
 * Shows an about screen by filling the vAboutUs view with the app name, logo, description and
 * fixed version and build strings. It then opens AboutUsDetailActivity for whichever item the view
 * passes back. onCreate must inflate and set the binding before initView runs, because initView
 * reads it; the three observe hooks are empty.
 */
package whiz.uspark.pro.android.presentation.about_us

import android.os.Bundle

import androidx.core.content.ContextCompat

import whiz.u.library.extension.createIntent
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.ActivityAboutUsBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class AboutUsActivity : BaseActivity() {

    private lateinit var binding : ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        binding.vAboutUs.init(
            appName = resources.getString(R.string.app_name_prd),
            appLogo = ContextCompat.getDrawable(this, R.drawable.ic_about_tu_greats_staff)!!,
            description = resources.getString(R.string.about_us_details),
            appVersion = "4.3.2",
            buildNumber = "2022072802",
        ) {
            // The item's title and navigateToScene go out as extras under keys that
            // AboutUsDetailActivity reads back by the same names. If the keys differ, the detail
            // screen gets empty strings.
            startActivity(
                createIntent(AboutUsDetailActivity::class.java, arrayOf(
                    "title" to it.title,
                    "navigateToScene" to it.navigateToScene
                ))
            )
        }
    }

    override fun observeData() {

    }

    override fun observeView() {

    }

    override fun observeError() {

    }

}
