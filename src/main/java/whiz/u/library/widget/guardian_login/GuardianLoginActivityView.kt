/*
 * Login form view that inflates its own layout, shows the app version and turns taps into
 * callbacks supplied by the host. `init` wires the login and register buttons. A login tap goes
 * through the companion's `onLoginClick`, which reads both text fields and either marks a field
 * with an error or passes the credentials on. `enableInputField` sets the inputs and both buttons
 * to visible.
 */
package whiz.u.library.widget.guardian_login

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import whiz.u.library.R
import whiz.u.library.databinding.ViewGuardianLoginActivityBinding

class GuardianLoginActivityView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * View binding lazy
     */
    private val bindingLazy: Lazy<ViewGuardianLoginActivityBinding> = lazy {
        // Attaches the inflated layout to this view, so the children exist only once `binding` is
        // first read, which happens in `init` or `enableInputField`.
        ViewGuardianLoginActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * View binding property
     */
    private val binding: ViewGuardianLoginActivityBinding by bindingLazy

    /**
     * Must run before any tap can reach the host, because no click listeners are set until this
     * method runs.
     */
    fun init(
        appVersionName: String,
        appVersionCode: String,
        onLoginClicked: (email: String, password: String) -> Unit,
        onRegisterClicked: () -> Unit
    ) {
        binding.apply {
            //App version
            tvAppVersion.text = resources.getString(
                R.string.guardian_login_app_version,
                appVersionName,
                appVersionCode
            )

            //Login button
            tvLogin.setOnClickListener {
                // Uses the companion function so validation reads the binding through the view
                // instance passed in.
                onLoginClick(view = this@GuardianLoginActivityView, onLoginClicked = onLoginClicked)
            }

            //Register button
            tvRegisterNewAccount.setOnClickListener { onRegisterClicked() }
        }
    }

    fun enableInputField() {
        val etEmailLogin = binding.etEmailLogin
        val etPasswordLogin = binding.etPasswordLogin
        val tvLogin = binding.tvLogin
        val tvRegisterNewAccount = binding.tvRegisterNewAccount

        // Only sets VISIBLE; nothing in this class hides these views again.
        listOf(etEmailLogin, etPasswordLogin, tvLogin, tvRegisterNewAccount).forEach {
            it.visibility = View.VISIBLE
        }
    }

    companion object {
        internal fun onLoginClick(
            view: GuardianLoginActivityView,
            onLoginClicked: (email: String, password: String) -> Unit
        ) {
            val email = view.binding.etEmailLogin.text.toString()
            val password = view.binding.etPasswordLogin.text.toString()

            // Whitespace-only text counts as empty. Only the first failing field gets an error per
            // tap: with both fields blank, only the email field is marked.
            if (email.isBlank()) {
                view.binding.etEmailLogin.error =
                    view.resources.getString(R.string.guardian_login_username_empty)
            } else if (password.isBlank()) {
                view.binding.etPasswordLogin.error =
                    view.resources.getString(R.string.guardian_login_password_empty)
            } else {
                // Passes the raw text, untrimmed, and only after both checks pass.
                onLoginClicked(email, password)
            }
        }
    }
}
