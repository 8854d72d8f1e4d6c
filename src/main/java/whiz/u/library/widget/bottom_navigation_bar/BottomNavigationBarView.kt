package whiz.u.library.widget.bottom_navigation_bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.MultiCaseClickListener
import whiz.u.library.data.entity.BottomNavigationBarItem
import whiz.u.library.data.enumeration.BottomNavigationType
import whiz.u.library.databinding.ViewBottomNavigationBarItemBinding
import whiz.u.library.databinding.ViewBottomNavitionBarBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showUserProfileCircle

/**
 * The bottom tab bar: one equal-width item per BottomNavigationBarItem, in the given order. An
 * ICON item shows its drawable, a PROFILE item the image at its URL (or the placeholder for its
 * gender). A tap hands the item's id to onSelected; setSelection marks the selected item.
 */
class BottomNavigationBarView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding by lazy { ViewBottomNavitionBarBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * The item views by item id.
     */
    private val itemBindings = linkedMapOf<Int, ViewBottomNavigationBarItemBinding>()

    fun init(activity: Context, items: List<BottomNavigationBarItem>, onSelected: (Int) -> Unit) {
        binding.llNavigation.removeAllViews()
        itemBindings.clear()
        items.forEach { item ->
            val itemBinding = ViewBottomNavigationBarItemBinding.inflate(LayoutInflater.from(activity), binding.llNavigation, false)
            itemBinding.root.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            itemBinding.tvTitle.text = item.title
            if (item.type == BottomNavigationType.PROFILE.id) {
                showProfile(itemBinding, item.imageUrl, item.gender)
            } else {
                itemBinding.cvImageUrl.visibility = View.GONE
                itemBinding.ivIconUrl.visibility = View.GONE
                item.iconId?.let { itemBinding.ivIcon.show(it) }
            }
            itemBinding.root.setOnClickListener(MultiCaseClickListener(onSelected, item, 1))
            binding.llNavigation.addView(itemBinding.root)
            itemBindings[item.id] = itemBinding
        }
        setSelection(items.firstOrNull()?.id ?: -1)
    }

    /**
     * Marks the item with this id as selected and dims the others; an unknown id dims them all.
     */
    fun setSelection(id: Int) {
        itemBindings.forEach { (itemId, itemBinding) ->
            itemBinding.root.isSelected = itemId == id
            itemBinding.root.alpha = if (itemId == id) 1f else 0.5f
        }
    }

    /**
     * Shows a new profile image on the item with this id, for example after the photo changed.
     */
    fun updateImage(id: Int, imageUrl: String, gender: Long) {
        itemBindings[id]?.let { showProfile(it, imageUrl, gender) }
    }

    private fun showProfile(itemBinding: ViewBottomNavigationBarItemBinding, imageUrl: String?, gender: Long) {
        itemBinding.ivIcon.visibility = View.GONE
        itemBinding.ivIconUrl.showUserProfileCircle(imageUrl, gender)
    }
}
