/*
 * Sheet content for editing one online-class platform link. It holds a URL field, an optional
 * custom platform name, a switch to generate a Microsoft Teams URL and a switch to show the link
 * only to the provider. init fills the fields from a PlatformOnlineClass, hides sections by
 * platform type and wires the switches and buttons. Save reads the current fields and switches and
 * hands them to the caller's callback.
 */
package whiz.u.library.widget.collaboration.detail.platform_online_class

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.PlatformOnlineClass
import whiz.u.library.data.enumeration.Platform
import whiz.u.library.databinding.ViewOptionOnlineClassSheetDialogBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.toDP
import whiz.u.library.utility.showAlert

class EditOnlineClassSheetDialogView: ConstraintLayout {

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):
            super(context, attrs, defStyleAttr)

    private val binding: ViewOptionOnlineClassSheetDialogBinding by lazy {
        ViewOptionOnlineClassSheetDialogBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Stays empty until init finds a non-blank URL on the platform. It is put back into the field
     * whenever the URL input is shown again, because setUrlInputVisible clears it.
     */
    var url: String = ""

    private fun onSaveClick(
        platformOnlineClass: PlatformOnlineClass,
        onSaveClicked: (String, String, String, Boolean, Boolean) -> Unit
    ) {
        val onlineClassURL = binding.etOnlineClassUrl.text.toString()
        val isShowOnlyProvider = binding.sEnableShowOnlyProvider.isChecked
        val isGenerateMSTeamsURL = binding.sGenerateMSTeamsURL.isChecked
        // Only the Other platform sends a typed name, and every other platform sends an empty
        // name. The callback receives id, name, URL, the Teams-generate flag and the
        // show-only-provider flag, in that order.
        if (platformOnlineClass.nameEn != Platform.Other.type) {
            onSaveClicked(platformOnlineClass.onlineClassId, "", onlineClassURL,
                isGenerateMSTeamsURL, isShowOnlyProvider)
        } else {
            val platformName = binding.etOnlineClassName.text.toString()
            // A blank custom name shows an alert instead of calling onSaveClicked.
            if (!platformName.isBlank()) {
                onSaveClicked(platformOnlineClass.onlineClassId, platformName, onlineClassURL,
                    isGenerateMSTeamsURL , isShowOnlyProvider)
            } else {
                val message = resources.getString(R.string.online_class_invalid_platform_name)
                context.showAlert(message)
            }
        }
    }

    /**
     * Both branches clear the URL field, so a caller that wants to keep a value must set it again
     * afterwards, as the switch listener does.
     */
    fun setUrlInputVisible(isVisible: Boolean) {
        if (isVisible) {
            with(binding) {
                etOnlineClassUrl.setText("")
                clInputUrl.visibility = View.VISIBLE
            }
        } else {
            with(binding) {
                etOnlineClassUrl.setText("")
                clInputUrl.visibility = View.GONE
            }
        }
    }

    fun setMSTeamsSwitchValue(isChecked: Boolean) {
        with(binding) {
            sGenerateMSTeamsURL.isChecked = isChecked
        }
    }

    fun init(
        platformOnlineClass: PlatformOnlineClass,
        appName: String,
        color: Int,
        onBackClicked: () -> Unit,
        onGenerateMSTeamsURLClicked: () -> Unit,
        onSaveClicked: (String, String, String, Boolean, Boolean) -> Unit) {
        with(binding) {
            tvGenerateBy.text = resources.getString(R.string.online_class_create_classteams_auto_label, appName)
            // Set data
            tvOnlineClassTitle.setTextColor(color)
            if (!platformOnlineClass.url.isNullOrBlank()) {
                url = platformOnlineClass.url
                etOnlineClassUrl.setText(url)
            }

            // Check visibility
            when(platformOnlineClass.nameEn) {
                Platform.MicrosoftTeams.type -> {
                    clInputNamePlatform.visibility = View.GONE
                }
                Platform.GoogleClassroom.type -> {
                    clClassTeams.visibility = View.GONE
                    clInputNamePlatform.visibility = View.GONE
                }
                Platform.Moodle.type -> {
                    clClassTeams.visibility = View.GONE
                    clInputNamePlatform.visibility = View.GONE
                }
                Platform.Other.type -> {
                    clClassTeams.visibility = View.GONE
                    etOnlineClassName.setText(platformOnlineClass.displayName)
                }
            }

            clInputUrl.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)

            // Set event switch
            sGenerateMSTeamsURL.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked == platformOnlineClass.isGeneratedUrl) {
                    // When the switch matches the platform's saved state, nothing is requested:
                    // checked hides the URL input, and unchecked shows it with the saved url. A
                    // change away from the saved state either hides the input and asks the caller
                    // to generate a Teams URL, or shows the input again with the saved url.
                    // Example: saved isGeneratedUrl is false and the user checks the switch, so
                    // the input hides and onGenerateMSTeamsURLClicked runs.
                    setUrlInputVisible(!isChecked)
                    if (!isChecked) etOnlineClassUrl.setText(url)
                } else {
                    if (isChecked) {
                        setUrlInputVisible(false)
                        onGenerateMSTeamsURLClicked()
                    } else {
                        setUrlInputVisible(true)
                        etOnlineClassUrl.setText(url)
                    }
                }
            }
            // Set after the listener is attached. When the stored value differs from the switch's
            // current state, the listener runs and sets the URL input visibility to match.
            sGenerateMSTeamsURL.isChecked = platformOnlineClass.isGeneratedUrl
            sEnableShowOnlyProvider.isChecked = platformOnlineClass.isShown

            tvCancel.setOnClickListener { onBackClicked() }

            tvSave.apply {
                val shape = GradientDrawable()
                val cornerRadius = 8f.toDP(context)
                // GradientDrawable takes eight values, an x and a y radius for each of the four
                // corners, so all corners round by 8 dp.
                val cornerRadii = floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius)
                shape.setColor(color)
                shape.shape = GradientDrawable.RECTANGLE
                shape.cornerRadii = cornerRadii
                background = shape
            }

            tvSave.setOnClickListener {
                onSaveClick(platformOnlineClass, onSaveClicked)
            }

            ivPlatformIcon.show(platformOnlineClass.logoUrl!!)
            tvPlatformName.text = platformOnlineClass.name
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
