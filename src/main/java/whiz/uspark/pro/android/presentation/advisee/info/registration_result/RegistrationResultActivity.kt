package whiz.uspark.pro.android.presentation.advisee.info.registration_result

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.RegistrationResultResponse
import whiz.u.library.data.entity.Student
import whiz.u.library.data.view_model.RegistrationResultViewModel
import whiz.u.library.extension.createIntent
import whiz.uspark.pro.android.data.extension.getAdviseeIntentData
import whiz.uspark.pro.android.data.extension.toNullableJson
import whiz.uspark.pro.android.databinding.ActivityRegistrationResultBinding
import whiz.uspark.pro.android.presentation.BaseActivity
import whiz.uspark.pro.android.presentation.advisee.info.exam.AdviseeExaminationActivity
import whiz.uspark.pro.android.presentation.advisee.info.payment.PaymentActivity

class RegistrationResultActivity : BaseActivity() {

    /**
     * A missing advisee falls back to an empty Student, whose id is still used for every fetch.
     */
    val advisee by lazy { getAdviseeIntentData() ?: Student() }

    val viewModel by viewModel<RegistrationResultViewModel>()
    lateinit var binding: ActivityRegistrationResultBinding

    val term by lazy { intent.getIntExtra("term", DEFAULT_CODE) }
    val academicYear by lazy { intent.getIntExtra("academicYear", DEFAULT_CODE) }
    val title by lazy { intent?.getStringExtra("title") ?: "" }

    var registrationResult: RegistrationResultResponse? = null
    var enrollmentSemester: EnrollmentSemester? = null

    override fun observeView() {
        viewModel.state.run {
            registrationResultLoading.observe(this@RegistrationResultActivity) {
                // A null loading value matches neither branch, so the loader keeps its current
                // state.
                when (it) {
                    true -> showLoading()
                    false -> hideLoading()
                }
            }
        }
    }

    override fun observeData() {
        viewModel.run {
            // Caches the result and its semester for navigateToPayment; a null result clears both,
            // which blocks navigation.
            registrationResult.observe(this@RegistrationResultActivity) {
                this@RegistrationResultActivity.registrationResult = it
                this@RegistrationResultActivity.enrollmentSemester = it?.enrollmentSemester
                binding.vRegistrationResult.run {
                    setEnrollmentSemester(it?.enrollmentSemester)
                    setRegistrationResult(it)
                }
            }

            // The payment info itself is not forwarded; PaymentActivity gets only term,
            // academicYear and the cached semester.
            registrationResultPaymentInfo.observe(this@RegistrationResultActivity) {
                navigateToPayment()
            }
        }
    }

    override fun observeError() {
        viewModel.run {
            registrationErrorResponse.observe(this@RegistrationResultActivity) {
                showAlert(
                    it,
                    onConfirmButtonCallback = {
                        finish()
                    }
                )
            }
        }
    }

    override fun initView() {
        // The refresh callback repeats the fetch from onCreate with the same advisee id.
        binding.vRegistrationResult.init(
            title,
            true,
            advisee,
            onRefreshDataCallback = {
                viewModel.getRegistrationResult(advisee.id, true)
            }
        )
    }

    private fun navigateToExamination() {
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
    private fun navigateToPayment() {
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

        // The view is initialised before the first fetch, so the refresh callback is already set
        // when the first result arrives.
        initView()
        viewModel.getRegistrationResult(advisee.id, true)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
