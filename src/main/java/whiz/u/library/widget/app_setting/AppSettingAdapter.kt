/*
 * Adapts a flat list of Item rows into a settings list of headers and four kinds of menu row.
 * getItemViewType picks a row kind from which Item field is set. onCreateViewHolder builds the
 * matching custom view in code, and onBindViewHolder initialises it with the shared click and
 * toggle callbacks. Non-header rows also get a rounded background chosen from whether the rows
 * above and below are headers, so binding reads the view types of a row's neighbours.
 */
package whiz.u.library.widget.app_setting

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.AppSettingMenuItem
import whiz.u.library.data.enumeration.ItemPosition
import whiz.u.library.utility.getItemPositionType
import whiz.u.library.widget.menu.AppSettingMenuHeaderTitleView
import whiz.u.library.widget.menu.MenuSingleTitleToggleView
import whiz.u.library.widget.menu.notification_menu.NotificationMenuSingleTitleToggleView

class AppSettingAdapter(
    private val context: Context,
    private val items: List<Item>,
    private val currentLanguage: String = "",
    private val onSettingClicked: (id: String) -> Unit,
    private val onSwitchToggle: (id: String, isOn: Boolean) -> Unit
) : RecyclerView.Adapter<AppSettingAdapter.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    // Positions outside the list count as headers, so edge items get first/last backgrounds
    override fun getItemViewType(position: Int): Int {
        // getOrNull lets the binding step ask about position -1 and itemCount without an index
        // error.
        val item = items.getOrNull(position)
        // The fields are checked in order and the first non-null one wins. An Item with both
        // header and settingToggle becomes a header, and an Item with no field set falls through
        // to SETTING_TOGGLE.
        return when {
            item == null || item.header != null -> AppSettingViewType.HEADER.type
            item.settingLanguage != null -> AppSettingViewType.SETTING_LANGUAGE.type
            item.settingSecurity != null -> AppSettingViewType.SETTING_SECURITY.type
            item.notificationSetting != null -> AppSettingViewType.NOTIFICATION.type
            else -> AppSettingViewType.SETTING_TOGGLE.type
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        // These neighbour flags drive the rounded-corner choice. For items [header, A, B, header,
        // C], A has a header above only and B has one below only. C has a header above, and
        // position 5 is out of range, so it counts as a header below.
        val upperViewType = getItemViewType(position - 1)
        val isUpperHeader = upperViewType == AppSettingViewType.HEADER.type
        val bottomViewType = getItemViewType(position + 1)
        val isBottomHeader = bottomViewType == AppSettingViewType.HEADER.type

        // Each branch binds only if the holder's view has the expected class, so the safe casts
        // turn a mismatch between field and view type into a silent no-op. Header rows get no
        // background here.
        item?.let {
            item.header?.let {
                (holder.itemView as? AppSettingMenuHeaderTitleView)?.init(it)
            }
            item.settingSecurity?.let {
                (holder.itemView as? AppSettingSecurityView)?.let {
                    it.init(item.settingSecurity, onSettingClicked)
                    // getItemPositionType turns the two neighbour flags into an ItemPosition
                    // value. The when maps SINGLE, FIRST and LAST to their drawables and anything
                    // else to the middle one.
                    val itemPositionViewType =
                        getItemPositionType(isNextItemHeader = isBottomHeader, isPreviousItemHeader = isUpperHeader)
                    val bg = when (itemPositionViewType) {
                        ItemPosition.SINGLE.position -> ContextCompat.getDrawable(it.context, R.drawable.bg_list_item_single)
                        ItemPosition.FIRST.position -> ContextCompat.getDrawable(it.context, R.drawable.bg_list_item_first)
                        ItemPosition.LAST.position -> ContextCompat.getDrawable(it.context, R.drawable.bg_list_item_last)
                        else -> ContextCompat.getDrawable(it.context, R.drawable.bg_list_item_middle)
                    }
                    // The background is set on every bind because a recycled view may still carry
                    // the background of its previous position.
                    it.setBackground(bg)
                }
            }
            item.settingLanguage?.let {
                (holder.itemView as? AppSettingLanguageView)?.let {
                    // currentLanguage is fixed when the adapter is built, so the checked language
                    // row only changes with a new adapter.
                    it.init(item.settingLanguage, currentLanguage, onSettingClicked)
                    val itemPositionViewType =
                        getItemPositionType(isNextItemHeader = isBottomHeader, isPreviousItemHeader = isUpperHeader)
                    val bg = when (itemPositionViewType) {
                        ItemPosition.SINGLE.position -> ContextCompat.getDrawable(it.context, R.drawable.bg_list_item_single)
                        ItemPosition.FIRST.position -> ContextCompat.getDrawable(it.context, R.drawable.bg_list_item_first)
                        ItemPosition.LAST.position -> ContextCompat.getDrawable(it.context, R.drawable.bg_list_item_last)
                        else -> ContextCompat.getDrawable(it.context, R.drawable.bg_list_item_middle)
                    }
                    it.setBackground(bg)
                }
            }
            // Toggle rows, like the notification rows below, are handed onSwitchToggle instead of
            // onSettingClicked.
            item.settingToggle?.let {
                (holder.itemView as? MenuSingleTitleToggleView)?.let {
                    it.init(item.settingToggle, onSwitchToggle)
                    val itemPositionViewType =
                        getItemPositionType(isNextItemHeader = isBottomHeader, isPreviousItemHeader = isUpperHeader)
                    val bg = when (itemPositionViewType) {
                        ItemPosition.SINGLE.position -> ContextCompat.getDrawable(it.context, R.drawable.bg_list_item_single)
                        ItemPosition.FIRST.position -> ContextCompat.getDrawable(it.context, R.drawable.bg_list_item_first)
                        ItemPosition.LAST.position -> ContextCompat.getDrawable(it.context, R.drawable.bg_list_item_last)
                        else -> ContextCompat.getDrawable(it.context, R.drawable.bg_list_item_middle)
                    }
                    it.setBackground(bg)
                }
            }
            item.notificationSetting?.let {
                (holder.itemView as? NotificationMenuSingleTitleToggleView)?.let {
                    it.init(item.notificationSetting, onSwitchToggle)
                    val itemPositionViewType =
                        getItemPositionType(isNextItemHeader = isBottomHeader, isPreviousItemHeader = isUpperHeader)
                    val bg = when (itemPositionViewType) {
                        ItemPosition.SINGLE.position -> ContextCompat.getDrawable(it.context, R.drawable.bg_list_item_single)
                        ItemPosition.FIRST.position -> ContextCompat.getDrawable(it.context, R.drawable.bg_list_item_first)
                        ItemPosition.LAST.position -> ContextCompat.getDrawable(it.context, R.drawable.bg_list_item_last)
                        else -> ContextCompat.getDrawable(it.context, R.drawable.bg_list_item_middle)
                    }
                    it.setBackground(bg)
                }
            }
        }
    }

    /**
     * Every row view is created in code and given RecyclerView.LayoutParams with full width and
     * wrapped height. The else branch serves SETTING_TOGGLE and any unrecognised type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        AppSettingViewType.HEADER.type -> ViewHolder(
            AppSettingMenuHeaderTitleView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            })
        AppSettingViewType.SETTING_SECURITY.type -> ViewHolder(
            AppSettingSecurityView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            })
        AppSettingViewType.SETTING_LANGUAGE.type -> ViewHolder(
            AppSettingLanguageView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            })
        AppSettingViewType.NOTIFICATION.type -> ViewHolder(
            NotificationMenuSingleTitleToggleView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            })

        else -> ViewHolder(
            MenuSingleTitleToggleView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            })
    }

    /**
     * These type numbers are the values passed between getItemViewType and onCreateViewHolder, so
     * each must stay distinct.
     */
    enum class AppSettingViewType(val type: Int) {
        HEADER(0), SETTING_LANGUAGE(1), SETTING_SECURITY(2), SETTING_TOGGLE(
            3
        ),
        NOTIFICATION(4)
    }

    /**
     * One row of the list, which should set exactly one field. header carries the section title
     * text, and each other field carries the menu item for its row kind.
     */
    data class Item(
        val header: String? = null,
        val settingSecurity: AppSettingMenuItem? = null,
        val settingLanguage: AppSettingMenuItem? = null,
        val settingToggle: AppSettingMenuItem? = null,
        val notificationSetting: AppSettingMenuItem? = null
    )

    /**
     * Only wraps the row view; binding goes through holder.itemView.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
