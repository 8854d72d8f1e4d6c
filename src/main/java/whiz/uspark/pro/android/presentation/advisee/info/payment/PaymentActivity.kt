/*
 * Fetches a semester's registration payment info through RegistrationResultViewModel and hands its
 * URL to PaymentSelectionActivity for a result. onCreate requests the info with false. Each
 * emission of registrationResultPaymentInfo redraws the view and, until paymentCompleted is set,
 * launches PaymentSelectionActivity under paymentRequestCode. A RESULT_OK for that code sets
 * paymentCompleted and requests the info again with true, so the emission that follows only
 * redraws. term, academicYear and enrollmentSemester are read from the launching intent.
 */
package whiz.uspark.pro.android.presentation.advisee.info.payment

import android.content.Intent
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ObserverDispatcher
import unnamed.ViewModelResultObserver
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.view_model.RegistrationResultViewModel
import whiz.u.library.extension.toLocalizedSemester
import whiz.u.library.utility.showAlert
import whiz.uspark.pro.android.databinding.ActivityPaymentBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class PaymentActivity : BaseActivity() {

    lateinit var binding: ActivityPaymentBinding
    val viewModel by viewModel<RegistrationResultViewModel>()

    /**
     * onActivityResult matches this request code; results under any other code go only to the
     * superclass.
     */
    val paymentRequestCode = 999

    /**
     * Only a RESULT_OK for paymentRequestCode sets this, and nothing resets it afterwards.
     */
    private var paymentCompleted = false

    /**
     * Read on first access; when the extra is missing, the value is DEFAULT_CODE, which is 0.
     */
    val term by lazy { intent.getIntExtra("term", DEFAULT_CODE) }
    val academicYear by lazy { intent.getIntExtra("academicYear", DEFAULT_CODE) }
    /**
     * Falls back to a default EnrollmentSemester when the extra is absent, so the title lookup in
     * observeData never works on a null.
     */
    val enrollmentSemester by lazy {
        intent.getParcelableExtra<EnrollmentSemester>("enrollmentSemesterResponse")
            ?: EnrollmentSemester()
    }

    override fun observeView() {
        viewModel.state.run {
            registrationResultLoading.observe(this@PaymentActivity, ObserverDispatcher(this@PaymentActivity, 18))
        }
    }

    override fun observeData() {
        viewModel.run {
            // Every emission updates the view; PaymentSelectionActivity is launched only until
            // RESULT_OK has been received.
            registrationResultPaymentInfo.observe(this@PaymentActivity) {
                initView()
                // Stops the refetch made after a successful payment from opening the selection
                // screen a second time.
                if (paymentCompleted) return@observe

                startActivityForResult(
                    Intent(this@PaymentActivity, PaymentSelectionActivity::class.java).apply {
                        putExtra(
                            "url",
                            it.url
                        )
                        putExtra(
                            "title",
                            enrollmentSemester.semester.toLocalizedSemester()
                        )
                        putExtra(
                            "isCreateRegistration",
                            true
                        )
                    }, paymentRequestCode
                )
            }
        }
    }

    override fun observeError() {
        viewModel.run {
            registrationErrorResponse.observe(this@PaymentActivity, ViewModelResultObserver(this@PaymentActivity, 19))
        }
    }

    override fun initView() {
        // Called from onCreate and again on every payment info emission, each time with false and
        // an empty callback.
        binding.vPayment.init(false) {}
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            paymentRequestCode -> {
                when (resultCode) {
                    // Cancellation or any other result code leaves paymentCompleted false and
                    // starts no refetch.
                    RESULT_OK -> {
                        paymentCompleted = true
                        // Refetches with true after payment. The emission it produces reaches
                        // initView but launches nothing, because paymentCompleted is already true.
                        viewModel.getRegistrationResultPaymentInfo(
                            term,
                            academicYear,
                            true
                        )
                    }
                }
            }
        }

        // Runs for every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        // The first fetch passes false, while the refetch after a successful payment passes true.
        viewModel.getRegistrationResultPaymentInfo(term, academicYear, false)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
