/*
 * Tests the home screen. openHome builds the activity and takes the permission request activity it
 * starts on setup, so later nextStartedActivity calls see only what a click starts. The first test
 * checks the button labels and the ad view, then clicks each button and checks the started intent:
 * three open app activities and two open web pages with ACTION_VIEW. The second test builds a
 * ButtonClickListener with option 5 and expects it to throw without starting anything.
 */
package com.cylazo.screens

import android.content.Intent
import android.net.Uri
import android.view.View
import com.cylazo.Activities.HowTousePdf
import com.cylazo.Activities.ViewCvScreenjava
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvActivity
import com.cylazo.UI.mainscreen.MainScreenActivity.ButtonClickListener
import com.cylazo.UI.mainscreen.MainScreenActivity.MainScreenActivity
import com.cylazo.visibleTexts
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opens the home screen and lets its own storage permission request go by. */
internal fun openHome(): MainScreenActivity {
    val home = Robolectric.buildActivity(MainScreenActivity::class.java).setup().visible().get()
    // The permission request must be taken here, or it would be the next started activity returned
    // to the first click.
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).nextStartedActivity.action)
    return home
}

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @Test
    fun buttonsOpenTheirScreensAndLinks() {
        val home = openHome()
        // The app title is filtered out, which leaves the five button labels in screen order.
        assertEquals(listOf("How to use", "Create your CV", "CV layouts", "About us", "More apps"),
            visibleTexts(home.window.decorView).filter { it != "CV Builder" })
        assertTrue(home.findViewById<AdView>(R.id.adView).isShown)

        // Clicks the view and returns the intent it started.
        fun click(id: Int): Intent {
            home.findViewById<View>(id).performClick()
            return shadowOf(home).nextStartedActivity
        }
        assertEquals(HowTousePdf::class.java.name, click(R.id.btnhowtouse).component!!.className)
        assertEquals(CreateCvActivity::class.java.name, click(R.id.btnCreateYourCV).component!!.className)
        assertEquals(ViewCvScreenjava::class.java.name, click(R.id.btnCvLayout).component!!.className)
        val about = click(R.id.btnAboutUs)
        // About us and More apps open web pages with ACTION_VIEW rather than app screens.
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://devstudio.example/cvabout"), about.action to about.data)
        val more = click(R.id.btnMoreApps)
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://play.google.com/store/search?q=devstudio&c=apps"),
            more.action to more.data)
    }

    @Test
    fun aButtonOptionOutsideTheFiveFailsAndOpensNothing() {
        val home = openHome()
        val button = home.findViewById<View>(R.id.btnhowtouse)
        // onClick on a listener built with option 5 throws NullPointerException, and no activity
        // is started.
        assertThrows(NullPointerException::class.java) { ButtonClickListener(5, home).onClick(button) }
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
