package whiz.uspark.pro.android.presentation.collaboration.activity

/**
 * Lets the fragment's connectSocket be passed as a plain () -> Unit callback.
 */
class FragmentInvoker(private val fragment: ClassActivityFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.connectSocket()
    }
}
