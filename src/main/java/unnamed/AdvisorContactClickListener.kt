/*
 * Forwards every click to the contact block group, calling contactAdvisor with the title and value
 * captured at construction.
 */
package unnamed

import android.view.View
import whiz.u.library.widget.advisor.AdvisorContactBlockGroup

class AdvisorContactClickListener(view: AdvisorContactBlockGroup, title: String, value: String) : View.OnClickListener {
    private val view = view
    private val title = title
    private val value = value

    override fun onClick(v: View?) {
        view.contactAdvisor(title, value)
    }
}
