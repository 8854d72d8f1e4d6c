/*
 * Draws one profile-information tile with an icon, a title, a description and an optional count
 * badge, and keeps the tile square. The view inflates its layout the first time init reads the
 * binding. init fills every field and registers a click listener that passes the tile's position
 * and entry to the callback that ProfileInformationAdapter supplies.
 */
package whiz.u.library.widget.event.profile.information

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.EventProfileInformation
import whiz.u.library.databinding.ViewProfileInformationItemBinding
import whiz.u.library.extension.show

class ProfileInformationItemView : ConstraintLayout {
    companion object {
        /**
         * A count equal to this value hides the badge instead of showing it.
         */
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The layout is inflated into this view on the first access to binding, which happens at the
     * start of init.
     */
    private val bindingLazy = lazy {
        ViewProfileInformationItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewProfileInformationItemBinding by bindingLazy

    fun init(profileInformation: EventProfileInformation, position: Int, onItemClicked: (Int, EventProfileInformation) -> Unit){
        binding.ivItem.show(profileInformation.iconResourceId)
        binding.tvTitle.text = profileInformation.title
        binding.tvItemDescription.text = profileInformation.description
        // For example, a count of 0 hides cvCount, while a count of 5 shows it with the text "5+".
        if(profileInformation.count == DEFAULT_VALUE) {
            binding.cvCount.visibility = View.GONE
        } else {
            binding.cvCount.visibility = View.VISIBLE
            binding.tvCount.text = "${profileInformation.count}+"
        }

        // Each call to init replaces the previous listener, so taps report the latest position and
        // entry.
        setOnClickListener {
            onItemClicked(position, profileInformation)
        }
    }

    // Keeps the item square by using the measured width as height.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure must run first so that measuredWidth holds a value. The children are
        // still measured against the original height spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
