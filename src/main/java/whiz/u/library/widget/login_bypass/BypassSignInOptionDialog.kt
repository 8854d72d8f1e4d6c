/*
 * Shows a single-title choice dialog and passes the chosen option, together with an
 * AuthenticationInformation, to whichever host implements BypassSignInListener. The authentication
 * data travels as a JSON string under the "authenticationInformation" key. newInstance writes it
 * into the arguments, onInitInstance and onRestoreInstanceState parse it back with identically
 * configured Gson instances, and onSaveInstanceState writes it out again. The Builder collects the
 * values and hands them to newInstance.
 */
package whiz.u.library.widget.login_bypass

import android.os.Bundle
import com.google.gson.GsonBuilder
import whiz.u.library.data.entity.AuthenticationInformation
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.widget.menu.menu_dialog_view.MenuSingleTitleDialogView

class BypassSignInOptionDialog : MenuSingleTitleDialogView() {
    private var listener: BypassSignInListener? = null
    /**
     * This is null when the bundle has no JSON or parsing failed, and in that case a choice
     * selection reports nothing.
     */
    private var authenticationInformation: AuthenticationInformation? = null

    override fun onInitInstance(bundle: Bundle) {
        super.onInitInstance(bundle)


        val authJson = bundle.getString("authenticationInformation")
        // The Gson setup here must match the one in onRestoreInstanceState and the format written
        // by toJson. Any parse error is printed and the field becomes null instead of crashing.
        this.authenticationInformation = if (authJson != null) {
            try {
                val gson = GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                gson.fromJson(authJson, AuthenticationInformation::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)

        // This replaces the value set by onInitInstance, and a null bundle or a missing key also
        // sets it to null.
        authenticationInformation = savedInstanceState?.getString("authenticationInformation")?.let {
            try {
                val gson = GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                gson.fromJson(it, AuthenticationInformation::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If the field is null, null is written, so a later restore gives null as well.
        outState.putString("authenticationInformation", authenticationInformation?.toJson())
    }

    override fun invokeOnChoiceSelected(choice: String) {
        // The listener is not called at all when no authentication data is held.
        authenticationInformation?.let {
            listener?.onBypassChoiceSelected(choice, it)
        }
    }

    override fun setChoiceSelectedListener() {
        // Whichever host is used must implement BypassSignInListener, or the cast throws
        // ClassCastException. The parent fragment is used when the activity does not implement it.
        this.listener = if (activity is BypassSignInListener) {
            activity as BypassSignInListener
        } else {
            parentFragment as BypassSignInListener
        }
    }

    companion object {
        fun newInstance(
            authenticationInformation: AuthenticationInformation?,
            description: String,
            title: String,
            choices: Array<String>,
            colors: Array<Int>
        ): BypassSignInOptionDialog {
            val fragment = BypassSignInOptionDialog()
            val bundle = Bundle()
            bundle.putString("description", description)
            bundle.putString("title", title)
            bundle.putStringArray("choices", choices)
            // The Array<Int> is converted to a primitive int array so it can be stored in the
            // bundle.
            bundle.putIntArray("colors", colors.toIntArray())
            // Store authenticationInformation as JSON string
            bundle.putString(
                "authenticationInformation",
                authenticationInformation?.toJson()
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * In this fluent builder authenticationInformation is optional, while build fails if no
     * choices were set.
     */
    class Builder : MenuSingleTitleDialogView.Builder() {
        private var authInfo: AuthenticationInformation? = null

        fun authenticationInformation(authenticationInformation: AuthenticationInformation?) = apply {
            this.authInfo = authenticationInformation
        }

        override fun build(): BypassSignInOptionDialog {
            val description = this.description ?: ""
            val title = this.title ?: ""
            // This throws before any fragment is created. The description and title default to
            // empty strings and the colors to an empty array.
            val choices = this.choices ?: throw NullPointerException("List of choice cannot be null")
            val colors = this.colors ?: emptyArray()
            return BypassSignInOptionDialog.newInstance(authInfo, description, title, choices, colors)
        }
    }

    interface BypassSignInListener {
        /**
         * The parameter is nullable, but this dialog only calls it with a non-null value.
         */
        fun onBypassChoiceSelected(choice: String, authenticationInformation: AuthenticationInformation?)
    }
}
