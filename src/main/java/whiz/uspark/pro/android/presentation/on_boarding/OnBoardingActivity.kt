/*
 * Shows a full-screen onboarding pager for the signed-in instructor. The image set is chosen by
 * language, and a localized position plus first name is built as the heading. The screen closes
 * itself when there is no instructor. Back presses are swallowed, so the get-started button is the
 * user's only way out.
 */
package whiz.uspark.pro.android.presentation.on_boarding

import android.os.Bundle
import whiz.u.library.utility.isThaiLanguage
import whiz.u.library.utility.localize
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.ActivityOnBoardingBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class OnBoardingActivity : BaseActivity() {
    private lateinit var binding: ActivityOnBoardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    override fun initView() {
        val isThai = isThaiLanguage()
        // There are five pages either way. Only the Thai or English drawable set differs.
        val pagerImageList = if (isThai) {
            listOf(
                R.drawable.ic_tu_onboarding_instructor_th_1,
                R.drawable.ic_tu_onboarding_instructor_th_2,
                R.drawable.ic_tu_onboarding_instructor_th_3,
                R.drawable.ic_tu_onboarding_instructor_th_4,
                R.drawable.ic_tu_onboarding_instructor_th_5,
            )
        } else {
            listOf(
                R.drawable.ic_tu_onboarding_instructor_en_1,
                R.drawable.ic_tu_onboarding_instructor_en_2,
                R.drawable.ic_tu_onboarding_instructor_en_3,
                R.drawable.ic_tu_onboarding_instructor_en_4,
                R.drawable.ic_tu_onboarding_instructor_en_5,
            )
        }

        // If instructor is null, the elvis branch finishes the activity at once without setting up
        // the view.
        instructor?.let { ins ->
            val instructorFullName =
                "${ins.positionEn.localize(ins.positionTh, ins.positionEn)} ${
                    ins.firstNameEn.localize(
                        ins.firstNameTh,
                        ins.firstNameEn
                    )
                }"

            binding.vOnBoarding.init(
                logoImage = R.drawable.ic_muic_university_logo,
                previewLightModeImages = pagerImageList,
                previewDarkModeImages = pagerImageList,
                firstName = instructorFullName,
                sponsorDrawable = R.drawable.ic_uspark_sponsored_by_bbl,
                onGetStartedClicked = {
                    finish()
                }
            )
        } ?: finish()
    }

    override fun observeData() = Unit

    override fun observeError() = Unit

    override fun observeView() = Unit

    /**
     * Overridden to do nothing, so the system back action cannot dismiss onboarding.
     */
    override fun onBackPressed() = Unit
}
