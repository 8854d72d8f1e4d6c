/*
 * A header row shows the instructor record from retrieveInstructor: position, full name, a
 * circular profile photo and a tinted vertical bar. Every constructor runs the same init block.
 * The binding is inflated into this layout the first time it is accessed. Public setters can later
 * replace the image, the click action and the colors.
 */
package whiz.uspark.pro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.enumeration.getGender
import whiz.u.library.extension.showProfileCircular
import whiz.u.library.utility.retrieveInstructor
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.ViewProfileHeaderBinding

class ProfileHeaderView: LinearLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context): super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {

    }

    // Declared before the init block so the delegate exists when init() runs
    private val binding by lazy { ViewProfileHeaderBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        init()
    }

    fun init() {

        // An instructor must be available when the view is built, or the non-null assertion throws
        // during construction.
        val instructor = retrieveInstructor(context)!!

        binding.tvPosition.text = instructor.position
        binding.tvName.text = instructor.firstName + " " + instructor.lastName
        binding.ivProfile.apply {
            showProfileCircular(instructor.profileImageUrl, instructor.gender.getGender())
            // The empty listener makes the photo clickable but inert until setImageClickedCallback
            // replaces it.
            setOnClickListener { }
        }

        // The bar starts with the primary color's 500 shade.
        setVerticalBarColor(AppColor.Primary(context).v500)
    }

    fun setImage(url: String) {
        // Unlike init, no gender is passed here.
        binding.ivProfile.showProfileCircular(url)
    }

    fun setImageClickedCallback(callback: () -> Unit) {
        binding.ivProfile.setOnClickListener { callback.invoke() }
    }

    fun setSubTitleColor(color: Int) {
        // The subtitle color applies to the name text.
        binding.tvName.setTextColor(color)
    }

    fun setTitleColor(color: Int) {
        // The title color applies to the position text.
        binding.tvPosition.setTextColor(color)
    }

    fun setVerticalBarColor(color: Int) {
        // The bar background is loaded again and tinted on each call, so the last color set wins.
        binding.tvVerticalBar.background = ContextCompat.getDrawable(context, R.drawable.bg_profile_header_vertical_bar)!!.apply { setTint(color) }
    }

}
