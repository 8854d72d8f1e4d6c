/*
 * Builds a Koin ViewModelOwner from an Android component each time it is invoked.
 */
package whiz.uspark.pro.android.presentation.collaboration.activity.post

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class PostDetailViewModelOwnerProvider(private val callbacks: ComponentCallbacks) : Function0<ViewModelOwner> {
    /**
     * The component must be a ViewModelStoreOwner, or the cast throws; saved state is attached
     * only when it also implements SavedStateRegistryOwner, and null is passed otherwise.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(
            callbacks as ViewModelStoreOwner,
            if (callbacks is SavedStateRegistryOwner) callbacks else null,
    )
}
