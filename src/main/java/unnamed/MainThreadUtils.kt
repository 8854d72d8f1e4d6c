package unnamed

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/** Utility for handling MainThread operations. */
object MainThreadUtils {

    /**
     * Applies observeOn(main thread) to the given Single.
     */
    @JvmStatic
    fun <T> observeOnMain(single: Single<T>, mockTag: String): Single<T> {
        // Only downstream delivery moves to the main thread; mockTag is not read.
        return single.observeOn(AndroidSchedulers.mainThread())
    }
}
