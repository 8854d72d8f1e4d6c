/*
 * Hosts a settings screen made of a segmented tab bar, a subtitle that renders a DataWrapper
 * state, and a container whose id a caller uses to place fragments. The layout is inflated and
 * attached to this view the first time binding is accessed, so no child views exist before a
 * method below is called.
 */
package whiz.u.library.widget.app_setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.databinding.ViewAppSettingActivityBinding
import whiz.u.library.extension.showViewState

class AppSettingActivityView : ConstraintLayout {
    private val binding: ViewAppSettingActivityBinding by lazy {
        ViewAppSettingActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun init(
        segmentTitle: Array<String>,
        onTabClicked: (index: Int) -> Unit
    ) {
        binding.vSegment.init(segmentTitle) {
            onTabClicked.invoke(it)
        }
        // Selects index 0 after the callback is wired, so the first segment is active as soon as
        // init finishes.
        binding.vSegment.selectTab(0)
    }

    fun setUpdatedSubtitleText(data: DataWrapper<Any>?) {
        binding.tvSubTitle.showViewState(data)
    }

    fun getFragmentHolderId(): Int = binding.flContainer.id
}
