/*
 * A dialog fragment for editing one online-class platform entry. newInstance stores the platform
 * as JSON, together with a colour and a sub-dialog flag, in the fragment arguments. Lazy
 * properties read these values back the first time they are used. onViewCreated passes the parsed
 * platform, the colour and three click actions, each built around this fragment, into the embedded
 * edit view. The window animation depends on the sub-dialog flag and is applied both when the view
 * is created and again on dismiss.
 */
package whiz.uspark.pro.android.presentation.collaboration.activity.online_class

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.gson.GsonBuilder
import unnamed.BackClickAction
import unnamed.MsTeamsUrlRequestAction
import unnamed.SaveClickAction
import whiz.u.library.data.entity.PlatformOnlineClass
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.widget.collaboration.detail.platform_online_class.EditOnlineClassSheetDialogView
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.DialogEditOnlineClassBinding

class EditOnlineClassSheetDialog : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads in onCreateView and
     * onViewCreated depend on that order.
     */
    var binding: DialogEditOnlineClassBinding? = null

    interface EditOnlineClassDialogListener {
        fun onBackClicked(dialog: DialogInterface?, isOpenEditAsSubDialog: Boolean)
        fun onGenerateMSTeamsURLClicked(handleFailedGenerateMSTeamsUrl: () -> Unit)
        fun onSaveClicked(dialog: DialogInterface?,
                          onlineClassPlatformId: String,
                          displayName: String?,
                          url: String,
                          isUseGeneratedURL: Boolean,
                          isShown: Boolean)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Clears the window's default background; the safe calls leave nothing changed when the
        // dialog or its window is null.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogEditOnlineClassBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sets the animation style on the window attributes again before the dialog is dismissed.
        applyWindowAnimation()
        dialog.dismiss()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowAnimation()
        val vEditOnlineClass: EditOnlineClassSheetDialogView = binding!!.vEditOnlineClass
        // This is the first access to platformOnlineClass and color, so their lazy blocks run
        // here, reading from the arguments.
        vEditOnlineClass.init(
                platformOnlineClass = platformOnlineClass,
                appName = vEditOnlineClass.resources.getString(R.string.app_name),
                color = color,
                onBackClicked = BackClickAction(this),
                onGenerateMSTeamsURLClicked = MsTeamsUrlRequestAction(this),
                onSaveClicked = SaveClickAction(this)
        )
    }

    fun applyWindowAnimation() {
        // If the dialog or window is null, params is null and neither branch changes anything.
        val params = dialog?.window?.attributes
        if (isOpenAsSubDialog) {
            params?.windowAnimations = R.style.slideInAndOut
        } else {
            params?.windowAnimations = R.style.editOnlineClassStyle
        }
    }

    // Falls back to an empty platform when the argument is missing or cannot be parsed
    private val platformOnlineClass: PlatformOnlineClass by lazy {
        var data: PlatformOnlineClass? = null
        arguments?.getString("platform")?.let {
            try {
                // Date fields must match yyyy-MM-dd'T'HH:mm:ss with no zone or fraction; any parse
                // failure is printed and data stays null.
                data = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create().fromJson(it, PlatformOnlineClass::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        data ?: PlatformOnlineClass()
    }

    private val color: Int by lazy {
        // Bundle.getInt returns 0 for a missing key, so BLACK is used only when there are no
        // arguments at all.
        arguments?.getInt("color") ?: Color.BLACK
    }

    val isOpenAsSubDialog: Boolean by lazy {
        // Bundle.getBoolean returns false for a missing key, so both paths give false when the
        // flag was never stored.
        arguments?.getBoolean("isOpenAsSubDialog") ?: false
    }

    companion object {
        fun newInstance(platform: PlatformOnlineClass, color: Int, isOpenAsSubDialog: Boolean): EditOnlineClassSheetDialog {
            val dialog = EditOnlineClassSheetDialog()
            val args = Bundle()
            // The platform is stored as JSON text and parsed back by platformOnlineClass with a
            // separately configured Gson.
            args.putString("platform", platform.toJson())
            args.putInt("color", color)
            args.putBoolean("isOpenAsSubDialog", isOpenAsSubDialog)
            dialog.arguments = args
            return dialog
        }
    }

}
