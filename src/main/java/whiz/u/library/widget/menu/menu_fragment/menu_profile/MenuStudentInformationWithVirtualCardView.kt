/*
 * Custom ConstraintLayout with the student's uppercased first and last names and two tappable
 * cards, a virtual ID card and a profile card, tinted from the app's primary color. init sets the
 * names, both click callbacks and all colors, and shows the profile card only for the AU_SPARK
 * project type. The parent profile view later calls setVirtualCardVisibility to show or hide the
 * virtual ID card.
 */
package whiz.u.library.widget.menu.menu_fragment.menu_profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.Student
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.databinding.ViewMenuStudentInformationWithVirtualCardBinding
import whiz.u.library.extension.withAlphaComponent

class MenuStudentInformationWithVirtualCardView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val bindingDelegate: Lazy<ViewMenuStudentInformationWithVirtualCardBinding> = lazy {
        ViewMenuStudentInformationWithVirtualCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
    private val binding by bindingDelegate

    /**
     * The primary color is resolved once, on first use, and reused for every text, icon and card
     * tint below.
     */
    private val primaryColorDelegate = lazy {
        AppColor.Primary(context).v500
    }
    private val primaryColor by primaryColorDelegate

    fun init(
        student: Student,
        onVirtualCardClicked: () -> Unit,
        onProfileClicked: () -> Unit
    ) {
        // uppercase() without a locale argument is locale-invariant in Kotlin, unlike the
        // default-locale uppercasing used in the instructor view.
        binding.tvFirstName.text = student.firstName.uppercase()
        binding.tvLastName.text = student.lastName.uppercase()

        binding.cvVirtualId.setOnClickListener {
            onVirtualCardClicked()
        }
        binding.tvVirtualCard.setTextColor(primaryColor)
        binding.ivVirtualIdIcon.setColorFilter(primaryColor)

        binding.cvProfile.setOnClickListener {
            onProfileClicked()
        }
        // Both cards share the same alpha-adjusted primary color as background, while their labels
        // and icons use the plain primary color.
        binding.cvProfile.setCardBackgroundColor(
            primaryColor.withAlphaComponent(33)
        )
        binding.cvVirtualId.setCardBackgroundColor(
            primaryColor.withAlphaComponent(33)
        )
        binding.tvProfile.setTextColor(primaryColor)
        binding.ivProfileIcon.setColorFilter(primaryColor)
        // Visibility is set on every init call, so the profile card is hidden for any other
        // project type.
        binding.cvProfile.isVisible = USparkLibrary.projectType == ProjectType.AU_SPARK
    }

    fun setVirtualCardVisibility(isVisible: Boolean) {
        binding.cvVirtualId.isVisible = isVisible
    }

}
