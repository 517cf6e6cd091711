/*
 * Drives the messaging service on a Robolectric application. A data-only message must post
 * nothing. A message with a notification part must create the channel and post one notification
 * carrying the sent title, the sent body and the app icon. That notification's content intent is
 * then fired, and the next activity started must be a view intent for a fixed store page.
 */
package com.cylazo.screens

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.cylazo.Activities.MyFirebaseMessaging
import com.cylazo.R
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    @Test
    fun messagePostsANotificationWhoseTapOpensTheLink() {
        val app = RuntimeEnvironment.getApplication()
        // Building the service with the messaging action and calling create() runs its onCreate
        // before any message arrives. onMessageReceived is then called directly rather than
        // through a delivered broadcast.
        val service = Robolectric.buildService(MyFirebaseMessaging::class.java,
            Intent("com.google.firebase.MESSAGING_EVENT")).create().get()
        // A data-only message has no notification part, so nothing is posted.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "sender"); putString("layout", "new") }))
        // The shadow's list holds every notification posted so far in this test, so it must still
        // be empty before the second message is sent.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        // A notification message as a push delivers it: gcm.n.e marks its notification part.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New layouts")
            putString("gcm.n.body", "Three new CV layouts are ready")
            putString("from", "sender")
        }))

        val manager = app.getSystemService(NotificationManager::class.java)
        assertNotNull(manager.getNotificationChannel("channel_id"))
        // single() fails if the data-only message posted anything, or if the notification message
        // posted more than one notification.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("channel_id", posted.channelId)
        assertEquals("New layouts", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Three new CV layouts are ready", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(R.drawable.icon, posted.smallIcon.resId)
        // The app targets API 34, where a pending intent that names no mutability is refused.
        assertTrue(shadowOf(posted.contentIntent).isImmutable)

        // Sending the pending intent records the activity start on the application's shadow, and
        // nextStartedActivity reads it back from there.
        posted.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://play.google.com/apps?hl=en"), opened.data)
    }
}
