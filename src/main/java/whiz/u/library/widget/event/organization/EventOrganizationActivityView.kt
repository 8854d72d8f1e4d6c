/*
 * Wraps an organisation list with a title, a subtitle and pull-to-refresh. Callers pass the list
 * and a click callback to init and register a refresh handler with setOnSwipeRefresh. They toggle
 * the spinner through setSwipeRefreshLayoutLoading and send results to setLastUpdatedText, which
 * has one overload for each wrapper type.
 */
package whiz.u.library.widget.event.organization

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Organization
import whiz.u.library.databinding.ViewEventOrganiztionActivityBinding
import whiz.u.library.extension.showViewState
import whiz.u.library.extension.showViewStateX

class EventOrganizationActivityView : ConstraintLayout {

    private val bindingLazy = lazy {
        ViewEventOrganiztionActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewEventOrganiztionActivityBinding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(organizations: List<Organization>, onOrganizationClicked: (Organization) -> Unit) {
        // Each tap on an organisation in the nested view is passed on unchanged to
        // onOrganizationClicked.
        binding.vOrganization.init(organizations) { organization ->
            onOrganizationClicked(organization)
        }
    }

    fun setOnSwipeRefresh(onRefreshSwiped: () -> Unit) {
        // A second call replaces the earlier handler, because the layout keeps only one refresh
        // listener.
        binding.srlOrganization.setOnRefreshListener {
            onRefreshSwiped.invoke()
        }
    }

    fun setSwipeRefreshLayoutLoading(isLoading: Boolean?) {
        // A null state counts as not loading, so the spinner stops for both false and null.
        binding.srlOrganization.isRefreshing = isLoading == true
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setLastUpdatedText(data: DataWrapper<out Any>?) {
        binding.tvSubTitle.showViewState(data)
    }

    fun setLastUpdatedText(data: DataWrapperX<out Any>?) {
        binding.tvSubTitle.showViewStateX(data)
    }

    companion object {
        /** The organisation list's pull-to-refresh handler: runs [onRefresh]. */
        fun EventOrganizationActivityViewOwnerSwipeRefresh(onRefresh: () -> Unit) = onRefresh()
    }
}
