package whiz.uspark.pro.android.presentation

/**
 * A screen whose fragments block it with a progress indicator while they save, such as the class
 * feed generating or saving an online-class link.
 */
abstract class BibPlayerBaseActivity : BaseActivity() {

    fun showProgressbar() {
        loadingDialog.show()
    }

    fun dismissProgressbar() {
        loadingDialog.dismiss()
    }
}
