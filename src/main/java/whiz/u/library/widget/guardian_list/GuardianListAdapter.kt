/*
 * Lists guardians under status headings in a RecyclerView. Each Item becomes a header row when
 * header is set, and a guardian row otherwise. The view type is the matching layout resource id,
 * which onCreateViewHolder uses to inflate the right binding into a HeaderViewHolder or
 * GuardianViewHolder. onBindViewHolder fills in the header text, or the guardian's portrait, name,
 * pairing status and a click that returns that guardian.
 */
package whiz.u.library.widget.guardian_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.enumeration.getGender
import whiz.u.library.databinding.ViewGuardianInfoBinding
import whiz.u.library.databinding.ViewGuardianStatusHeaderBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showProfilePortrait

/**
 * The student's guardians grouped under status headers: an Item holds either a header or a
 * guardian. A tap on a guardian goes to [onGuardianClicked].
 */
class GuardianListAdapter(
    private val items: List<Item>,
    private val onGuardianClicked: (Guardian) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    data class Item(
        val header: String? = null,
        val item: Guardian? = null
    )

    class HeaderViewHolder(val binding: ViewGuardianStatusHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GuardianViewHolder(val binding: ViewGuardianInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    /**
     * The layout ids serve as the view types, which keeps the two kinds distinct. A non-null
     * header wins even when item is also set.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].header != null) R.layout.view_guardian_status_header else R.layout.view_guardian_info

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == R.layout.view_guardian_status_header) {
            // attachToParent is false because RecyclerView adds the row to the list itself.
            HeaderViewHolder(ViewGuardianStatusHeaderBinding.inflate(inflater, parent, false))
        } else {
            GuardianViewHolder(ViewGuardianInfoBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is HeaderViewHolder -> holder.binding.tvGuardianStatusHeader.text = item.header
            is GuardianViewHolder -> item.item?.let { guardian ->
                with(holder.binding) {
                    // The raw gender value goes through getGender before reaching
                    // showProfilePortrait, together with the image url.
                    ivGuardian.showProfilePortrait(guardian.profileImageUrl, getGender(guardian.gender))
                    ivArrow.show(R.drawable.ic_right_arrow)
                    tvGuardianName.text = guardian.fullName
                    tvGuardianParingStatus.text = guardian.status
                    // The click is set on cvGuardian rather than on the whole row. It captures
                    // this guardian, so a rebind replaces it.
                    cvGuardian.setOnClickListener { onGuardianClicked(guardian) }
                }
            }
        }
    }
}
