package whiz.uspark.pro.android.notification

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import whiz.u.library.extension.createIntent
import whiz.uspark.pro.android.presentation.login.LoginActivity

class NotificationActivity : AppCompatActivity() {
    private val deepLink by lazy {
        intent.getStringExtra("deepLink").orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sends the deep link to LoginActivity rather than straight to its target screen, split
        // into the authority and id extras that LoginActivity hands on, as SchemeActivity does.
        val uri = Uri.parse(deepLink)
        startActivity(createIntent(this, LoginActivity::class.java,
            "deepLinkAuthority" to uri.authority.orEmpty(),
            "deepLinkParameter" to uri.getQueryParameter("id").orEmpty()))

        // Closes this activity and any below it in the task, so Back does not return to this
        // screen.
        finishAffinity()
    }
}
