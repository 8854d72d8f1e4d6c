/*
 * Forwards each query text change to the search callback and reads the text back from the view's
 * binding. A submit returns true and does nothing else.
 */
package whiz.u.library.widget.advisee.list.search

import androidx.appcompat.widget.SearchView

internal class SearchQueryListener(
    private val onAdviseeSearched: (String) -> Unit,
    private val view: AdviseeSearchActivityView,
) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(text: String?): Boolean = true

    override fun onQueryTextChange(text: String?): Boolean {
        onAdviseeSearched.invoke(view.binding.svAdvisee.query.toString())
        return true
    }
}
