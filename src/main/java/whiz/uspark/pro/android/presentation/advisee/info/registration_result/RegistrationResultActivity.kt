/*
 * Shows an advisee's registration result and offers navigation to the examination screen and to
 * payment. The advisee comes from getAdviseeIntentData, falling back to an empty Student, and
 * term, academicYear and title come from intent extras. onCreate loads both the registration
 * result and that term's payment info, while swipe-to-refresh reloads only the registration
 * result. navigateToPayment reads the public vars registrationResult and enrollmentSemester, which
 * no method of this class assigns itself.
 */
package whiz.uspark.pro.android.presentation.advisee.info.registration_result

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver
import unnamed.ResultObserver
import unnamed.ResultObserver2
import unnamed.SwitchingObserver2
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.RegistrationResultResponse
import whiz.u.library.data.entity.Student
import whiz.u.library.data.view_model.RegistrationResultViewModel
import whiz.u.library.extension.createIntent
import whiz.u.library.utility.showAlert
import whiz.uspark.pro.android.data.extension.getAdviseeIntentData
import whiz.u.library.extension.toNullableJson
import whiz.uspark.pro.android.databinding.ActivityRegistrationResultBinding
import whiz.uspark.pro.android.presentation.BaseActivity
import whiz.uspark.pro.android.presentation.advisee.info.exam.AdviseeExaminationActivity
import whiz.uspark.pro.android.presentation.advisee.info.payment.PaymentActivity

class RegistrationResultActivity : BaseActivity() {

    /**
     * Lazy, so getAdviseeIntentData runs on first use. Its id keys every registration result load.
     */
    val advisee by lazy { getAdviseeIntentData() ?: Student() }

    val viewModel by viewModel<RegistrationResultViewModel>()
    lateinit var binding: ActivityRegistrationResultBinding

    /**
     * A missing extra becomes DEFAULT_CODE. The value is forwarded unchanged to the payment info
     * request and to both navigation targets.
     */
    val term by lazy { intent.getIntExtra("term", DEFAULT_CODE) }
    val academicYear by lazy { intent.getIntExtra("academicYear", DEFAULT_CODE) }
    /**
     * An empty string when no title extra is present; it is passed to the result view in initView.
     */
    val title by lazy { intent?.getStringExtra("title") ?: "" }

    /**
     * While this is null, navigateToPayment does nothing.
     */
    var registrationResult: RegistrationResultResponse? = null
    /**
     * Sent as the enrollmentSemesterResponse extra; if PaymentActivity finds that extra absent, it
     * uses a default EnrollmentSemester.
     */
    var enrollmentSemester: EnrollmentSemester? = null

    override fun observeView() {
        viewModel.state.run {
            registrationResultLoading.observe(this@RegistrationResultActivity, ResultObserver(this@RegistrationResultActivity, 18))
        }
    }

    override fun observeData() {
        viewModel.run {
            // Renders the result with its payment state, and keeps its semester for
            // navigateToPayment.
            registrationResult.observe(this@RegistrationResultActivity, ResultObserver2(this@RegistrationResultActivity, 19))

            // A payment info result is rendered the same way; its pay action opens PaymentActivity.
            registrationResultPaymentInfo.observe(this@RegistrationResultActivity, SwitchingObserver2(this@RegistrationResultActivity, 18))
        }
    }

    override fun observeError() {
        viewModel.run {
            registrationErrorResponse.observe(this@RegistrationResultActivity, DispatchingObserver(this@RegistrationResultActivity, 20))
        }
    }

    override fun initView() {
        // The swipe handler repeats only the registration result load with the same arguments as
        // onCreate. The payment info is not requested again.
        binding.vRegistrationResult.init(
            title,
            true,
            advisee,
            onSwipeRefresh = {
                viewModel.getRegistrationResult(advisee.id, true)
            }
        )
    }

    /**
     * The examination screen receives the year under the key "year", while PaymentActivity reads
     * "academicYear".
     */
    fun navigateToExamination() {
        startActivity(
            createIntent(
                AdviseeExaminationActivity::class.java,
                "advisee" to advisee.toNullableJson(),
                "term" to term,
                "year" to academicYear
            )
        )
    }

    // Only navigates once a registration result has been loaded
    fun navigateToPayment() {
        // Only registrationResult is checked, so enrollmentSemester may still be null when the
        // payment screen opens.
        if (registrationResult != null) {
            startActivity(
                createIntent(
                    PaymentActivity::class.java,
                    "term" to term,
                    "academicYear" to academicYear,
                    "enrollmentSemesterResponse" to enrollmentSemester
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegistrationResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        // Nothing orders these two requests, and each result reaches its own observer.
        viewModel.getRegistrationResult(advisee.id, true)
        // The payment info of the same semester gives the pay action its result.
        viewModel.getRegistrationResultPaymentInfo(term, academicYear, true)
    }

    companion object {
        /**
         * Equal to PaymentActivity.DEFAULT_CODE, so a term or year missing here is forwarded as 0,
         * which is also what the payment screen would fall back to.
         */
        const val DEFAULT_CODE = 0
    }

}
