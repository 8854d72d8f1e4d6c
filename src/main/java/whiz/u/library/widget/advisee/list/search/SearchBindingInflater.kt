/*
 * Inflates the search layout with the AdviseeSearchActivityView as parent and attaches it there.
 * That view's lazy binding calls this only once.
 */
package whiz.u.library.widget.advisee.list.search

import android.view.LayoutInflater
import whiz.u.library.databinding.ViewAdviseeSearchActivityBinding

internal class SearchBindingInflater(
    private val view: AdviseeSearchActivityView,
) : () -> ViewAdviseeSearchActivityBinding {

    override fun invoke(): ViewAdviseeSearchActivityBinding =
        ViewAdviseeSearchActivityBinding.inflate(LayoutInflater.from(view.context), view, true)
}
