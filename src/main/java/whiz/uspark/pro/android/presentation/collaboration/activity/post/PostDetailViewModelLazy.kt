/*
 * Defers creation of a PostDetailViewModel: each invocation asks Koin for the view model tied to
 * the given fragment, forwarding the optional qualifier, the owner supplier and the optional
 * parameters supplier unchanged.
 */
package whiz.uspark.pro.android.presentation.collaboration.activity.post

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import whiz.u.library.data.view_model.PostDetailViewModel

class PostDetailViewModelLazy(private val callbacks: ComponentCallbacks,
                                 private val qualifier: Qualifier?,
                                 private val owner : Function0<ViewModelOwner>,
                                 private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {

    /**
     * The callbacks must be a Fragment, or the cast throws ClassCastException; the resolved view
     * model is returned typed only as ViewModel.
     */
    override fun invoke(): ViewModel = (callbacks as Fragment).getViewModel<PostDetailViewModel>(
        qualifier, owner, parameters
    )
}
