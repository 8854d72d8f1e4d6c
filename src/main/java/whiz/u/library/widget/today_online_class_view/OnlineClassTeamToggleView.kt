/*
 * init binds the nested class card, sets the switch to the class's isShown value while no listener
 * is attached, then attaches a ToggleCheckedListener built with this view and onToggle. Detaching
 * first means the isChecked change made while binding reaches no listener, so rebinding a recycled
 * card does not count as a user toggle.
 */
package whiz.u.library.widget.today_online_class_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.OnlineClassToggleListener
import unnamed.ToggleCheckedListener
import whiz.u.library.data.entity.PlatformOnlineClass
import whiz.u.library.databinding.ViewOnlineClassTeamToggleBinding

/**
 * An online-class card with a switch that turns the class's team link on or off. While a toggle
 * is being handled ([updatingSwitch]) further switch changes are ignored.
 */
class OnlineClassTeamToggleView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding by lazy {
        ViewOnlineClassTeamToggleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Public and mutable, so code outside init can set and read it; init itself never changes it.
     */
    var updatingSwitch = false

    fun init(
        platformOnlineClass: PlatformOnlineClass,
        onOnlineClassClicked: (String) -> Unit,
        onToggle: (isChecked: Boolean, toggleListener: OnlineClassToggleListener) -> Unit
    ) {
        binding.vOnlineClass.init(platformOnlineClass, onOnlineClassClicked)
        // Must come before isChecked is set, or the previous item's listener would fire for this
        // item's state.
        binding.sEnable.setOnCheckedChangeListener(null)
        binding.sEnable.isChecked = platformOnlineClass.isShown
        // A new listener on every bind replaces the one from the previous item.
        binding.sEnable.setOnCheckedChangeListener(ToggleCheckedListener(this, onToggle))
    }
}
