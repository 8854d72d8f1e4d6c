/*
 * Hosts a grid of profile-information tiles backed by a list that this view owns. init copies the
 * entries into that list and attaches a ProfileInformationAdapter that reads the same list object.
 * updateInformation then refills the list in place and notifies the adapter. init has to run
 * before updateInformation for the refresh to reach the grid.
 */
package whiz.u.library.widget.event.profile.information

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.EventProfileInformation
import whiz.u.library.databinding.ViewEventProfileInformationBinding

class ProfileInformationView : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val bindingLazy = lazy {
        ViewEventProfileInformationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewEventProfileInformationBinding by bindingLazy
    /**
     * The adapter keeps a reference to this same list, so changing it in place is enough for
     * notifyDataSetChanged to show the new entries.
     */
    private val profileInformationItems = mutableListOf<EventProfileInformation>()

    fun init(eventProfileInformation: List<EventProfileInformation>, onItemClicked: (Int, EventProfileInformation) -> Unit){
        profileInformationItems.clear()
        profileInformationItems.addAll(eventProfileInformation)
        // Calling init again attaches a new adapter with the new callback, even though the list
        // object stays the same.
        binding.gvProfileInformation.adapter = ProfileInformationAdapter(
            context = context, profileInformation = profileInformationItems, onItemClicked = onItemClicked
        )
    }

    /**
     * Before init runs, the cast gives null, so the list changes but nothing is redrawn.
     */
    fun updateInformation(eventProfileInformation: List<EventProfileInformation>){
        profileInformationItems.clear()
        profileInformationItems.addAll(eventProfileInformation)
        (binding.gvProfileInformation.adapter as? ProfileInformationAdapter)?.notifyDataSetChanged()
    }
}
