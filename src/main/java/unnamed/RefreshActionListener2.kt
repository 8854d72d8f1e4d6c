package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import whiz.u.library.widget.registration_log.RegistrationLogActivityView
import whiz.u.library.widget.withdrawal.withdrawal_request.student_request.WithdrawalStudentRequestSheetDialogView

class RefreshActionListener2(
    val shouldFetch:() -> Unit,
    val control:Int
):SwipeRefreshLayout.OnRefreshListener{
    /**
     * Both branches call shouldFetch. control only selects which view constant is read, and any
     * nonzero value takes the second branch.
     */
    override fun onRefresh() {
        when (control) {
          0 -> {
            val DEFAULT_VALUE = RegistrationLogActivityView.DEFAULT_VALUE
            shouldFetch.invoke()
          }
          else -> {
            val DEFAULT_VALUE = WithdrawalStudentRequestSheetDialogView.DEFAULT_VALUE
            shouldFetch.invoke()
          }
        }
    }
}
