/*
 * Shows a non-cancelable alert dialog with a code input box and hands control to a host that
 * implements OnLoginBypassListener. AuthenticationInformation arrives as JSON in the arguments and
 * is parsed lazily the first time authInfo is read. The binding is created in onCreateDialog, its
 * close and bypass views are wired to DialogClickHandler and DialogClickListener3, and the
 * listener is attached later in onStart.
 */
package whiz.u.library.widget.login_bypass

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.gson.GsonBuilder
import unnamed.DialogClickHandler
import unnamed.DialogClickListener3
import whiz.u.library.data.entity.AuthenticationInformation
import whiz.u.library.databinding.DialogLoginBypassBinding
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson

open class LoginBypassDialogFragment : DialogFragment() {
    var binding: DialogLoginBypassBinding? = null
    /**
     * Subclasses override this and bypassDialogSubtitle to fill in the hint and subtitle, and the
     * base class leaves both empty.
     */
    open val bypassBoxHintText: String = ""

    open val bypassDialogSubtitle: String = ""
    internal var listener: OnLoginBypassListener? = null

    // Use by lazy to retrieve and parse AuthenticationInformation from arguments
    internal val authInfo by lazy {
        arguments?.getString("authenticationInformation")?.let {
            try {
                val gson = GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                // Parsing happens once per instance. A parse error is printed and authInfo stays
                // null from then on.
                gson.fromJson(it, AuthenticationInformation::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogLoginBypassBinding.inflate(layoutInflater)
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val dialog = dialogBuilder.create()
        dialog.setView(binding!!.root)
        // With cancel turned off, the dialog cannot be dismissed by the back button or by touching
        // outside it.
        this.isCancelable = false
        binding!!.apply {
            etCodeInput.hint = bypassBoxHintText
            tvSubtitle.text = bypassDialogSubtitle
            // This is called after the binding exists, so an override may safely use binding!!.
            setBypassBoxInputType()
            tvClose.setOnClickListener(DialogClickHandler(this@LoginBypassDialogFragment, 2))
            tvBypass.setOnClickListener(DialogClickListener3(this@LoginBypassDialogFragment, 2))
        }


        return dialog
    }

    open fun setBypassBoxInputType() {
        // The default is numeric input, and subclasses override this method to allow other input
        // types.
        binding!!.etCodeInput.inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, before the buttons can be used. The host must implement
        // OnLoginBypassListener or the cast throws. When an activity exists, it is the one
        // used if it implements the listener.
        listener = if (activity is OnLoginBypassListener) {
            activity as OnLoginBypassListener
        } else {
            parentFragment as OnLoginBypassListener
        }
    }

    companion object {
        fun newInstance(authenticationInformation: AuthenticationInformation?): LoginBypassDialogFragment {
            // This always creates the base class, whose hint and subtitle are empty strings.
            val fragment = LoginBypassDialogFragment()
            val bundle = Bundle().apply {
                // Store authenticationInformation as JSON string if not null
                putString(
                    "authenticationInformation",
                    authenticationInformation?.toJson()
                )
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    interface OnLoginBypassListener {
        /**
         * Receives the entered code along with the parsed authentication data, which may be null.
         */
        fun onBypassClicked(code: String, authenticationInformation: AuthenticationInformation?)
    }
}
