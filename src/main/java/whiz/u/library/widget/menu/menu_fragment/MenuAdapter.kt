/*
 * Turns a fixed list of typed rows into RecyclerView views for a menu screen. getItemViewType maps
 * each row's MenuType to its integer value, onCreateViewHolder inflates the matching binding and
 * holder for that value, and onBindViewHolder fills the holder from the row's fields. While
 * binding, the types of the neighbouring rows decide whether a row is the top or bottom of its
 * group, and that picks the background for description, title and advisor rows. Menu rows pass
 * taps to the enabled or disabled callback, chosen by the menu's isEnable flag.
 */
package whiz.u.library.widget.menu.menu_fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import whiz.u.library.data.entity.MenuItem
import whiz.u.library.data.entity.RegistrationSlot
import whiz.u.library.data.enumeration.ItemPosition
import whiz.u.library.R
import whiz.u.library.databinding.DividerMenuBinding
import whiz.u.library.databinding.ViewAdvisorMenuBinding
import whiz.u.library.databinding.ViewMenuDescriptionBinding
import whiz.u.library.databinding.ViewMenuDoubleTitleBinding
import whiz.u.library.databinding.ViewMenuHeaderTitleBinding
import whiz.u.library.databinding.ViewMenuRegistrationSlotBinding
import whiz.u.library.databinding.ViewMenuRegistrationTimesLeftBinding
import whiz.u.library.databinding.ViewMenuSingleTitleBinding
import whiz.u.library.utility.getItemPositionType
import whiz.u.library.widget.advisor.advisor_menu_view.AdvisorMenuViewHolder
import whiz.u.library.widget.menu.MenuDescriptionViewHolder
import whiz.u.library.widget.menu.MenuDividerViewHolder
import whiz.u.library.widget.menu.MenuDoubleTitleViewHolder
import whiz.u.library.widget.menu.MenuHeaderTitleViewHolder
import whiz.u.library.widget.menu.MenuSingleTitleViewHolder
import whiz.u.library.widget.menu.registration.MenuRegistrationSlotViewHolder
import whiz.u.library.widget.menu.registration.MenuRegistrationTimesLeftViewHolder

/**
 * The items list is read by position and never changed here. The slot callback defaults to a
 * no-op, so callers without registration rows can leave it out.
 */
class MenuAdapter (
  private val items: List<Item>,
  private val onEnableMenuClicked: (MenuItem) -> Unit,
  private val onDisableMenuClicked: (MenuItem) -> Unit,
  private val onRegistrationSlotClicked: (List<RegistrationSlot>) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  // Each value is the view type integer used by both getItemViewType and onCreateViewHolder, so
  // the numbers must stay distinct.
  enum class MenuType (val value: Int) {
    HEADER (0),
    REGISTRATION_TIME_LEFT (1),
    REGISTRATION_TIME_SLOT (2),
    DESCRIPTION (3),
    SINGLE_TITLE (4),
    DOUBLE_TITLE (5),
    DIVIDER (6),
    ADVISOR (7)
  }

  // Only the fields read for its type need to be set: content for HEADER and DESCRIPTION, menu for
  // SINGLE_TITLE, DOUBLE_TITLE and ADVISOR, registrationTimeLeft for REGISTRATION_TIME_LEFT, and
  // timeSlots for REGISTRATION_TIME_SLOT. DIVIDER needs none.
  data class Item (
    val type: MenuType,
    val content: String? = null,
    val menu: MenuItem? = null,
    val registrationTimeLeft: Int? = null,
    val timeSlots: List<RegistrationSlot>? = null
  )

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(
    position: Int
  ): Int {
    // A position outside the list falls back to the HEADER view type instead of throwing.
    return when (items.getOrNull(position)?.type ?: MenuType.HEADER) {
      MenuType.HEADER -> MenuType.HEADER.value
      MenuType.REGISTRATION_TIME_LEFT -> MenuType.REGISTRATION_TIME_LEFT.value
      MenuType.REGISTRATION_TIME_SLOT -> MenuType.REGISTRATION_TIME_SLOT.value
      MenuType.DESCRIPTION -> MenuType.DESCRIPTION.value
      MenuType.SINGLE_TITLE -> MenuType.SINGLE_TITLE.value
      MenuType.DOUBLE_TITLE -> MenuType.DOUBLE_TITLE.value
      MenuType.ADVISOR -> MenuType.ADVISOR.value
      MenuType.DIVIDER -> MenuType.DIVIDER.value
    }
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    val currentItem = items.getOrNull(position)
    // Missing neighbours at either end of the list count as HEADER, so the first row is always
    // treated as a top and the last row as a bottom.
    val previousItem = items.getOrNull(position - 1)?.type ?: MenuType.HEADER
    val nextItem = items.getOrNull(position + 1)?.type ?: MenuType.HEADER

    // A row starts a group when it follows a header or one of the two registration rows. For
    // example, in HEADER, SINGLE_TITLE, SINGLE_TITLE, HEADER, position 1 is top but not bottom,
    // and position 2 is bottom but not top.
    val isTheItemAtTopType = previousItem == MenuType.HEADER || previousItem == MenuType.REGISTRATION_TIME_SLOT || previousItem == MenuType.REGISTRATION_TIME_LEFT
    // Only a following header, or the end of the list, closes a group. A divider or registration
    // row after an item does not.
    val isTheItemAtBottomType = nextItem == MenuType.HEADER

    // Background depends on where the item sits within its group
    val itemPosition = isTheItemAtBottomType to isTheItemAtTopType
    // The pair is passed bottom first, then top. SINGLE, FIRST and LAST pick their own drawables,
    // and any other result gets the middle background.
    val itemBackground = when(getItemPositionType(itemPosition.first, itemPosition.second)) {
      ItemPosition.SINGLE.position -> R.drawable.bg_list_item_single
      ItemPosition.FIRST.position -> R.drawable.bg_list_item_first
      ItemPosition.LAST.position -> R.drawable.bg_list_item_last
      else -> R.drawable.bg_list_item_middle
    }

    currentItem?.let { item ->
      when (item.type) {
        // The !! means a HEADER row without content throws. The as? cast skips binding quietly if
        // the holder is of another type. Header and registration rows get no group background.
        MenuType.HEADER -> (holder as? MenuHeaderTitleViewHolder)?.init(item.content !!)
          MenuType.REGISTRATION_TIME_LEFT -> (holder as? MenuRegistrationTimesLeftViewHolder)?.init(item.registrationTimeLeft !!)
          MenuType.REGISTRATION_TIME_SLOT -> (holder as? MenuRegistrationSlotViewHolder)?.init(item.timeSlots !!, onRegistrationSlotClicked)
        // A DESCRIPTION row must carry content. It is the only non-menu row that takes the
        // computed background.
        MenuType.DESCRIPTION -> (holder as? MenuDescriptionViewHolder)?.let { viewHolder ->
            viewHolder.init(item.content !!)
            viewHolder.setDarkModeBackground(itemBackground)
          }
          MenuType.SINGLE_TITLE -> {
            // A title row must carry a menu. isEnable decides which callback the holder gets, and
            // both branches apply the same background. DOUBLE_TITLE and ADVISOR below follow the
            // same pattern.
            if (item.menu !!.isEnable) {
              (holder as? MenuSingleTitleViewHolder)?.let { viewHolder ->
                viewHolder.init(item.menu, onEnableMenuClicked)
                viewHolder.setDarkModeBackground(itemBackground)
              }
            } else {
              (holder as? MenuSingleTitleViewHolder)?.let { viewHolder ->
                viewHolder.init(item.menu, onDisableMenuClicked)
                viewHolder.setDarkModeBackground(itemBackground)
              }
            }
          }
          MenuType.DOUBLE_TITLE -> {
            if (item.menu !!.isEnable) {
              (holder as? MenuDoubleTitleViewHolder)?.let { viewHolder ->
                viewHolder.init(item.menu, onEnableMenuClicked)
                viewHolder.setDarkModeBackground(itemBackground)
              }
            } else {
              (holder as? MenuDoubleTitleViewHolder)?.let { viewHolder ->
                viewHolder.init(item.menu, onDisableMenuClicked)
                viewHolder.setDarkModeBackground(itemBackground)
              }
            }
          }
          MenuType.ADVISOR -> {
            if (item.menu !!.isEnable) {
              (holder as? AdvisorMenuViewHolder)?.let { viewHolder ->
                viewHolder.init(item.menu, onEnableMenuClicked)
                viewHolder.setDarkModeBackground(itemBackground)
              }
            } else {
              (holder as? AdvisorMenuViewHolder)?.let { viewHolder ->
                viewHolder.init(item.menu, onDisableMenuClicked)
                viewHolder.setDarkModeBackground(itemBackground)
              }
            }
          }
          // Divider rows need no data, so their inflated layout is shown as it is.
          MenuType.DIVIDER -> {}
        }
      }
    }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // Any view type that matches no MenuType value falls back to a header holder. This keeps the
    // result non-null, in line with getItemViewType's HEADER default.
    return when (viewType) {
      MenuType.HEADER.value -> MenuHeaderTitleViewHolder(ViewMenuHeaderTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      MenuType.REGISTRATION_TIME_LEFT.value -> MenuRegistrationTimesLeftViewHolder(ViewMenuRegistrationTimesLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      MenuType.REGISTRATION_TIME_SLOT.value -> MenuRegistrationSlotViewHolder(ViewMenuRegistrationSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      MenuType.DESCRIPTION.value -> MenuDescriptionViewHolder(ViewMenuDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      MenuType.SINGLE_TITLE.value -> MenuSingleTitleViewHolder(ViewMenuSingleTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      MenuType.DOUBLE_TITLE.value -> MenuDoubleTitleViewHolder(ViewMenuDoubleTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      MenuType.DIVIDER.value -> MenuDividerViewHolder(DividerMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      MenuType.ADVISOR.value -> AdvisorMenuViewHolder(ViewAdvisorMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      else -> MenuHeaderTitleViewHolder(ViewMenuHeaderTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
  }
}
