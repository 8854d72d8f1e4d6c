/*
 * Hosts the profile update list: init hands the given adapter to the RecyclerView and fills the
 * subtitle from an HTML string resource.
 */
package whiz.u.library.widget.profile_update

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.databinding.ViewProfileUpdateFragmentBinding

class ProfileUpdateFragmentView : ConstraintLayout {

    /**
     * Lazy, so the layout is inflated into this view on first access, which is the first init
     * call. Until then the view has no children.
     */
    private val binding by lazy { ViewProfileUpdateFragmentBinding.inflate(LayoutInflater.from(context), this, true) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(adapter: RecyclerView.Adapter<*>) {
        binding.rvInfo.adapter = adapter
        // The fromHtml overload that takes flags exists only from Android N (API 24), so older
        // versions use the single-argument overload.
        binding.tvSubTitle.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(resources.getString(R.string.profile_update_subtitle), Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(resources.getString(R.string.profile_update_subtitle))
        }
    }

}
