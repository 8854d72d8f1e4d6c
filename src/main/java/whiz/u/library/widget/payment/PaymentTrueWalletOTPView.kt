/*
 * Shows the TrueWallet OTP step: payment details, the OTP reference, an input for the code and a
 * five-minute countdown. init fills in the text, cancels any earlier timer and starts a new
 * CountDownTimer that rewrites tvOtpCountdown every second. When the timer runs out it calls
 * onOtpTimeout. stopTimer cancels the countdown without a timeout callback, and getOtp reads the
 * entered code.
 */
package whiz.u.library.widget.payment

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.databinding.ViewPaymentTrueWalletOtpBinding
import whiz.u.library.extension.thousands

class PaymentTrueWalletOTPView : ConstraintLayout {

    private val bindingLazy = lazy {
        ViewPaymentTrueWalletOtpBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewPaymentTrueWalletOtpBinding by bindingLazy

    /**
     * 300000 ms is five minutes, updated once per 1000 ms tick.
     */
    private val timeoutMillis: Long = 300000L
    private val tickMillis: Long = 1000L

    /**
     * Null until the first init, and afterwards holds only the most recently started timer.
     */
    private var timer: CountDownTimer? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(semester: String, mobileNumber: String, paymentAmount: Float, paidResultMessage: String, otpRef: String, onOtpTimeout: () -> Unit) {
        binding.run {
            tvPaymentPeriod.text = paidResultMessage
            tvTuitionTitle.text = resources.getString(R.string.payment_tuition_title, semester)
            tvMobileNumber.text = mobileNumber
            tvTuitionAmount.text = paymentAmount.thousands(2)
            tvOtpRef.text = resources.getString(R.string.payment_otp_ref, otpRef)

            // Cancelling before replacing keeps an earlier timer from also writing the countdown
            // and firing its own timeout.
            stopTimer()
            timer = object : CountDownTimer(timeoutMillis, tickMillis) {
                @SuppressLint("StringFormatMatches")
                override fun onTick(milliSecond: Long) {
                    // total seconds left, split into whole minutes and the remaining seconds
                    val second = milliSecond / 1000
                    // For 125000 ms left: second 125, minute 2, remainSecond 5.
                    val minute = second / 60
                    val remainSecond = second - 60 * minute
                    // At 60 seconds or fewer, only seconds are shown, and the quantity string
                    // picks its plural form from the count, for example 45.
                    tvOtpCountdown.text = if (second <= 60) {
                        resources.getQuantityString(R.plurals.payment_otp_count_down_seconds, second.toInt(), second)
                    } else if (second > 60) {
                        // Above 60 seconds, minute picks the minute wording (more than 1 plural,
                        // else singular) and remainSecond picks the seconds wording the same way.
                        // 125 s gives plural both; 61 s gives minute 1, second 1, singular both.
                        if (minute > 1) {
                            if (remainSecond > 1)
                                resources.getString(R.string.payment_otp_count_down) + " " + resources.getString(
                                    R.string.payment_otp_count_down_minutes,
                                    minute) + " " + resources.getString(R.string.payment_otp_count_down_seconds, remainSecond)
                            else if (remainSecond <= 1)
                                resources.getString(R.string.payment_otp_count_down) + " " + resources.getString(
                                    R.string.payment_otp_count_down_minutes,
                                    minute) + " " + resources.getString(R.string.payment_otp_count_down_second, remainSecond)
                            else
                                ""
                        } else if (minute <= 1) {
                            if (remainSecond > 1)
                                resources.getString(R.string.payment_otp_count_down) + " " + resources.getString(
                                    R.string.payment_otp_count_down_minute,
                                    minute) + " " + resources.getString(R.string.payment_otp_count_down_seconds, remainSecond)
                            else if (remainSecond <= 1)
                                resources.getString(R.string.payment_otp_count_down) + " " + resources.getString(
                                    R.string.payment_otp_count_down_minute,
                                    minute) + " " + resources.getString(R.string.payment_otp_count_down_second, remainSecond)
                            else
                                ""
                        } else
                            ""
                    } else if (second == 0L) {
                        resources.getString(R.string.payment_otp_count_down_second, second)
                    } else
                        ""
                }

                override fun onFinish() {
                    // Fires once when the countdown completes; a cancelled timer never reaches
                    // this.
                    onOtpTimeout()
                }
            }
            // The countdown starts right away, with its first tick at about the full five minutes.
            timer?.start()
        }
    }

    /**
     * Does nothing if init was never called, and leaves the reference set, so a second call only
     * cancels again.
     */
    fun stopTimer() {
        timer?.cancel()
    }

    fun getOtp(): String {
        // Returns the raw field text with no length or format check.
        return binding.etOtp.text.toString()
    }
}
