/*
 * Shows one entry row of the registration log list, bound by RegistrationLogAdapter for Item
 * entries. init fills the number, registration time and platform icon, and makes the whole row
 * report its id when tapped.
 */
package whiz.u.library.widget.registration_log

import androidx.recyclerview.widget.RecyclerView
import java.time.Instant
import whiz.u.library.R
import whiz.u.library.data.enumeration.RegisterPlatform
import whiz.u.library.databinding.ViewRegistrationLogItemBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.show

class RegistrationLogViewHolder(
    private val binding: ViewRegistrationLogItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun init(
        id: Int,
        number: Int,
        registeredAt: Instant,
        platform: String,
        onItemClicked: (Int) -> Unit
    ) {
        // Set on every bind, replacing the previous listener, so a recycled row reports the id of
        // the entry it now shows.
        binding.root.setOnClickListener {
            onItemClicked.invoke(id)
        }
        binding.apply {
            ivRightArrow.show(R.drawable.ic_right_arrow)
            tvIndex.text = root.context.resources.getString(R.string.general_hashtag, number.toString())
            tvRegisteredAt.text = root.context.resources.getString(
                R.string.registration_log_registered_at_placeholder,
                registeredAt.convertToDateString("d MMMM yyyy"),
                registeredAt.convertToDateString("H:mm:ss"),
                root.context.resources.getString(R.string.general_time_suffix)
            )
            // Same platform mapping as the detail dialog; a platform matching no RegisterPlatform
            // type makes no show call, so ivPlatform keeps its current image.
            when {
                platform == RegisterPlatform.ANDROID.type -> ivPlatform.show(R.drawable.ic_android)
                platform == RegisterPlatform.WEB.type -> ivPlatform.show(R.drawable.ic_web)
                platform == RegisterPlatform.IOS.type -> ivPlatform.show(R.drawable.ic_ios)
                platform == RegisterPlatform.REGISTRAR.type -> ivPlatform.show(R.drawable.ic_human)
            }
        }
    }

}
