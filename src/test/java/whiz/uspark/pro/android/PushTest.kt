/*
 * Tests the push path. A message is handed straight to the service's onMessageReceived, the
 * notification it posts is read from the shadow NotificationManager, and its content intent is
 * launched to see which screen starts. The deeplink's host and its id value arrive on the sign-in
 * screen as the deepLinkAuthority and deepLinkParameter extras. A second message with another link
 * must post a notification whose intent carries its own id, not the first one's.
 */
package whiz.uspark.pro.android

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import whiz.uspark.pro.android.notification.MyFirebaseMessagingService
import whiz.uspark.pro.android.presentation.login.LoginActivity

@RunWith(AppTestRunner::class)
class PushTest {
    /** A push message shows a notification; opening it goes to sign-in with the message's link, and a second message's notification opens its own link. */
    @Test
    fun messageShowsNotificationThatOpensSignInWithItsLink() {
        val app = RuntimeEnvironment.getApplication()
        // create() runs the service's onCreate without binding it, so onMessageReceived can then
        // be called directly.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The Bundle's plain keys become the message's data, so title, body and deeplink reach the
        // service as data entries.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Grades released")
            putString("body", "Anan's grades are in")
            putString("deeplink", "whiz.uspark.pro.android://grade?id=6201")
        }))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also requires that exactly one notification has been posted at this point.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Grades released", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        launch(shadowOf(shown.contentIntent).savedIntent)
        val login = awaitNextStartedActivity()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals("grade", login.getStringExtra("deepLinkAuthority"))
        assertEquals("6201", login.getStringExtra("deepLinkParameter"))
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Grades of Chai")
            putString("deeplink", "whiz.uspark.pro.android://grade?id=6202")
        }))
        // The notification is picked by its title, because the manager may now hold both
        // notifications.
        val second = shadowOf(manager).allNotifications.single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Grades of Chai" }
        launch(shadowOf(second.contentIntent).savedIntent)
        assertEquals("6202", awaitNextStartedActivity().getStringExtra("deepLinkParameter"))
    }
}
