/*
 * Routes an incoming deep link. When it opens a fresh task, it hands the link's authority and id
 * to LoginActivity as extras. Otherwise it takes them from extras or the link URI and asks
 * SchemeViewModel for the advisee. Once the advisee arrives it opens the grade list. The screen
 * closes itself once the lookup answers or fails, or when the link cannot be used.
 */
package whiz.uspark.pro.android.deeplink

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.Student
import whiz.u.library.extension.createIntent
import whiz.uspark.pro.android.data.enum_.DeepLinkAuthority
import whiz.uspark.pro.android.data.extension.navigateToAdviseeGradeList
import whiz.uspark.pro.android.presentation.BaseActivity
import whiz.uspark.pro.android.presentation.login.LoginActivity

/**
 * SchemeActivity is an activity that helps direct navigation to deep link
 */
class SchemeActivity : BaseActivity() {

    private val viewModel: SchemeViewModel by viewModel()

    /**
     * These use the same keys as the extras given to LoginActivity in initView. They are empty
     * when absent, so the blank check in initView falls through to the link URI values.
     */
    private val deepLinkAuthority: String by lazy { intent?.getStringExtra("deepLinkAuthority") ?: "" }
    private val deepLinkParameter: String by lazy { intent?.getStringExtra("deepLinkParameter") ?: "" }

    /**
     * These are read from the link URI: for a link whose query is ?id=42, adviseeId is "42". They
     * are empty when there is no data URI or no id.
     */
    private val authority: String by lazy { intent?.data?.authority ?: "" }
    private val adviseeId: String by lazy { intent?.data?.getQueryParameter("id") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun observeData() {
        viewModel.adviseeInfo.observe(this, this::onGetAdviseeInfoResponse)
    }

    override fun observeError() {
        viewModel.adviseeInfoErrorResponse.observe(this, this::onGetAdviseeInfoError)
    }

    override fun observeView() {
        listOf(
            viewModel.state.minimumVersionLoading,
            viewModel.state.adviseeInfoLoading
        ).forEach { it.observe(this, this::onGetAdviseeInfoLoading) }
    }

    override fun initView() {
        // As task root there is no screen beneath this one, so the link is passed on to
        // LoginActivity and this screen closes without loading the advisee.
        if (isTaskRoot) {
            startActivity(createIntent(LoginActivity::class.java, arrayOf(
                "deepLinkAuthority" to authority,
                "deepLinkParameter" to adviseeId
            )))

            finish()
        } else if (deepLinkAuthority.isNotBlank() && deepLinkParameter.isNotBlank()) {
            navigateToDeepLink(deepLinkAuthority, deepLinkParameter)
        } else {
            navigateToDeepLink(authority, adviseeId)
        }
    }

    /**
     * Only the GRADE authority leads anywhere. Its id is parsed to a Long, so "42" starts the
     * lookup for advisee 42 while "" or "4a" gives null. Any other authority closes the screen at
     * once.
     */
    fun navigateToDeepLink(authority: String, adviseeId: String?) {
        when (authority) {
            // a missing or non-numeric id closes this screen instead of crashing
            DeepLinkAuthority.GRADE.type -> adviseeId?.toLongOrNull().let { if (it != null) viewModel.getAdviseeInfo(it) else finish() }
            else -> finish()
        }
    }

    /**
     * The advisee's grades open in place of this screen; the screen closes on error as well.
     */
    private fun onGetAdviseeInfoResponse(student: Student?) {
        // finish() runs whether or not a student came back, so a null value also closes the
        // screen.
        student?.let { navigateToAdviseeGradeList(it) }
        finish()
    }

    private fun onGetAdviseeInfoError(error: ApiErrorResponse?) {
        finish()
    }

    private fun onGetAdviseeInfoLoading(isLoading: Boolean?) {
    }

}
