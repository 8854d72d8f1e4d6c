package whiz.uspark.pro.android

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import whiz.u.library.R
import whiz.u.library.data.enumeration.RecipientType
import whiz.u.library.data.enumeration.TransferType
import whiz.u.library.data.view_model.BillPaymentViewModel
import whiz.u.library.data.view_model.KrungsriEWalletTransferViewModel
import whiz.u.library.data.view_model.KrungsriEWalletViewModel
import whiz.u.library.data.view_model.PaymentConfirmationViewModel
import whiz.u.library.data.view_model.PaymentListViewModel
import whiz.u.library.data.view_model.PaymentViewModel
import whiz.u.library.data.view_model.TrueMoneyPaymentViewModel
import whiz.u.library.databinding.ViewBillPaymentActivityBinding
import whiz.u.library.databinding.ViewKrungsriEWalletActivityBinding
import whiz.u.library.databinding.ViewKrungsriEWalletTransferActivityBinding
import whiz.u.library.databinding.ViewPaymentListActivityBinding
import whiz.u.library.databinding.ViewPaymentProcessingStatusActivityBinding
import whiz.u.library.databinding.ViewPaymentTrueWalletOtpBinding
import whiz.u.library.widget.krungsri_e_wallet.transfer.KrungsriEWalletTransferActivityView
import whiz.u.library.widget.payment.payment_list.PaymentListItemView

@RunWith(AppTestRunner::class)
class LibraryPaymentTest {
    /** The student's tuition order is listed payable, its row showing the amount; after checking out through a gateway it is still unpaid. */
    @Test
    fun tuitionStaysUnpaidAfterCheckout() {
        signInAs("student")
        ViewPaymentListActivityBinding.inflate(themedActivity().layoutInflater)
        val list = koinGet<PaymentListViewModel>()
        list.getPaymentList()
        val order = awaitValue(list.paymentListReceipt).single()
        assertEquals(true, "25,000.00 THB" in PaymentListItemView(themedActivity()).apply { init(order) {} }.texts())

        val payment = koinGet<PaymentViewModel>()
        payment.checkoutGatewayByOrderId("FULL", "SCB", 801)
        assertEquals("SCB", awaitValue(payment.paymentGatewayCheckout).getContentIfNotHandled()!!.gatewayCode)
        // Back from the gateway, the processing-status screen confirms the order: still unpaid.
        ViewPaymentProcessingStatusActivityBinding.inflate(themedActivity().layoutInflater)
        val confirmation = koinGet<PaymentConfirmationViewModel>()
        confirmation.confirmPayment(801)
        assertEquals("AVAILABLE", awaitValue(confirmation.confirmPaymentResponse).getContentIfNotHandled()!!.paymentStatus)
    }

    /** The Krungsri e-wallet service's stand-in declines opening a wallet and any transfer. */
    @Test
    fun eWalletRegistrationAndTransferAreDeclined() {
        signInAs("student")
        ViewKrungsriEWalletActivityBinding.inflate(themedActivity().layoutInflater)
        val home = koinGet<KrungsriEWalletViewModel>()
        home.registerKrungsriEWallet("0891112222", "test-device")
        assertEquals("E01", awaitValue(home.registerKrungsriEWalletResponse).responseCode)
        ViewKrungsriEWalletTransferActivityBinding.inflate(themedActivity().layoutInflater)
        val wallet = koinGet<KrungsriEWalletTransferViewModel>()
        wallet.transferToAccount("BAY-QR-0001", 100f, "test-device")
        assertEquals("E01", awaitValue(wallet.transferResponse).responseCode)
    }

    /** A bill-payment barcode for the unpaid order carries its references and the asked amount. */
    @Test
    fun billPaymentBarcodeNamesTheOrder() {
        signInAs("student")
        ViewBillPaymentActivityBinding.inflate(themedActivity().layoutInflater)
        val viewModel = koinGet<BillPaymentViewModel>()
        viewModel.getBillPaymentInformation("2030-01-31T00:00:00", 25000f)
        val bill = awaitValue(viewModel.billPaymentInformationResponse)
        assertEquals(listOf("801", "INV-801"), listOf(bill.reference1, bill.reference2))
        assertEquals(25000.0, bill.amount, 0.0)
    }

    /** TrueMoney's stand-in verifies no account: the one-time code gives no access token to pay with. */
    @Test
    fun trueMoneyGivesNoAccessToken() {
        signInAs("student")
        ViewPaymentTrueWalletOtpBinding.inflate(themedActivity().layoutInflater)
        val trueMoney = koinGet<TrueMoneyPaymentViewModel>()
        trueMoney.getTrueMoneyAccessToken("0891112222", "auth-code", "otp-ref", "123456")
        assertEquals("", awaitValue(trueMoney.trueMoneyAccessToken)!!.accessToken)
    }

    /** A transfer amount of only a decimal point is refused with the input error, on Done and on Next; nothing is handed on. */
    @Test
    fun transferAmountOfOnlyAPointIsRefused() {
        val activity = themedActivity()
        val amounts = mutableListOf<Float>()
        val view = activity.showLaidOut(KrungsriEWalletTransferActivityView(activity).apply {
            init(TransferType.OWNER.type, "1234567890", RecipientType.WALLET.type, 0.0) { amounts += it }
        })
        val amount = view.findViewById<EditText>(R.id.etAmountTransfer)
        amount.setText(".")
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE)
        view.findViewById<View>(R.id.tvNext).performClick()
        assertEquals(activity.getString(R.string.transfer_amount_error_input), amount.error?.toString())
        assertEquals(emptyList<Float>(), amounts)
    }
}
