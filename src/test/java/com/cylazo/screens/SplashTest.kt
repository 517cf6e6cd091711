/*
 * Starts the launcher activity through the package's launch intent and checks the order of events.
 * The request for storage read, storage write and camera permissions comes first. The main looper
 * is then advanced in two steps, which shows that the home screen opens only once three seconds
 * have passed and that the splash finishes at that moment.
 */
package com.cylazo.screens

import android.os.Looper
import com.cylazo.Activities.Splashactivity
import com.cylazo.UI.mainscreen.MainScreenActivity.MainScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun splashAsksForItsPermissionsThenOpensHomeAfterThreeSeconds() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Splashactivity::class.java, launch).setup().get()

        // A permission request appears as a started activity with the platform's
        // request-permissions action, so it is read from the started-activity queue.
        val request = shadowOf(splash).nextStartedActivity
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.action)
        assertEquals(
            listOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"),
            request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.toList())
        assertNull(shadowOf(splash).nextStartedActivity)

        // Advancing 2900 ms stays just short of the delay, so nothing may have been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
        // The extra 100 ms brings the total to exactly 3000 ms, which must be enough for the
        // posted task to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(MainScreenActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
