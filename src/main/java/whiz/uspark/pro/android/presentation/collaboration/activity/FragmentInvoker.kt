package whiz.uspark.pro.android.presentation.collaboration.activity

/**
 * Lets the fragment's handleCallback be passed as a plain () -> Unit callback.
 */
class FragmentInvoker(private val fragment: ClassActivityFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.handleCallback()
    }
}
