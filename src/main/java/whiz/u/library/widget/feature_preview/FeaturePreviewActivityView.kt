/*
 * Fills a feature-preview screen with a title built from the user's first name, two preview images
 * and a get-started card whose click runs the caller's navigation callback. The layout is inflated
 * into this view lazily, the first time the binding is read, which happens inside init.
 */
package whiz.u.library.widget.feature_preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.databinding.ViewFeaturePreviewActivityBinding
import whiz.u.library.extension.show

class FeaturePreviewActivityView: ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflation attaches the layout to this view, and the lazy delegate makes it run once on first
     * read, so repeated init calls reuse the same children.
     */
    private val bindingLazy: Lazy<ViewFeaturePreviewActivityBinding> = lazy {
        ViewFeaturePreviewActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewFeaturePreviewActivityBinding
        get() = bindingLazy.value

    fun init(firstName: String, navigateToMainActivity: () -> Unit) {
        with (binding) {
            // The string resource takes firstName as its format argument.
            binding.tvFeaturePreviewTitle.text = resources.getString(R.string.feature_preview_introduction_title, firstName)

            with (binding.ivFeaturePreviewChangePassword) {
                show(R.drawable.ic_change_password_feature_preview)
            }

            with (binding.ivFeaturePreviewPinCode) {
                show(R.drawable.ic_pincode_feature_preview)
                // Only the pin code image is set to CENTER_INSIDE, which scales it down if needed
                // so it fits whole, without enlarging it.
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            }

            with (binding.cvGetStarted) {
                setCardBackgroundColor(AppColor.Primary(context).v500)
                // The listener holds the callback given to the latest init call, replacing any
                // earlier one.
                setOnClickListener { navigateToMainActivity() }
            }
        }
    }
}
