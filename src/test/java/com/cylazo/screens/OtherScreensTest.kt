/*
 * Smoke tests the remaining screens, each opened by open with an explicit intent and made visible.
 * The layouts grid must show 21 items in two columns, starting with cv1. MainActivity3 must put
 * bullet spans on two lines. MainActivity4's alert must close on ok. MainActivity5 must have one
 * content child. ViewCv_screen's list must be vertical with no adapter and an empty message.
 */
package com.cylazo.screens

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylazo.Activities.MainActivity2
import com.cylazo.Activities.MainActivity3
import com.cylazo.Activities.MainActivity4
import com.cylazo.Activities.MainActivity5
import com.cylazo.Activities.ViewCv_screen
import com.cylazo.R
import com.cylazo.visibleTexts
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {
    /**
     * Builds the activity with an explicit intent for the class, then runs setup and makes it
     * visible.
     */
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type,
        Intent(RuntimeEnvironment.getApplication(), type)).setup().visible().get()

    @Test
    fun theOtherScreensShowTheirContent() {
        val grid = open(MainActivity2::class.java).findViewById<RecyclerView>(R.id.rvSelectedCvs12)
        assertEquals(21, grid.adapter!!.itemCount)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        val first = grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.cvThumbnail)
        // The first thumbnail is checked by the drawable resource it was created from.
        assertEquals(R.drawable.cv1, shadowOf(first.drawable).createdFromResId)

        val bullets = open(MainActivity3::class.java).findViewById<TextView>(R.id.textView159).text as Spanned
        assertEquals("Bullet One\nBullet Two\n", bullets.toString())
        // Bullet One plus its newline is 11 characters, so the second bullet span starts at 11.
        assertEquals(listOf(0, 11), bullets.getSpans(0, bullets.length, BulletSpan::class.java).map { bullets.getSpanStart(it) })

        open(MainActivity4::class.java)
        // Opening MainActivity4 shows an alert at once, so it is the latest dialog.
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        assertEquals("dfjksvdjz", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val ok = alert.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("ok", ok.text.toString())
        ok.performClick()
        // Idling after ok lets the dismissal run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(alert.isShowing)

        val plain = open(MainActivity5::class.java)
        assertEquals(1, plain.findViewById<ViewGroup>(android.R.id.content).childCount)

        val saved = open(ViewCv_screen::class.java)
        val list = saved.findViewById<RecyclerView>(R.id.recview_cv)
        assertEquals(RecyclerView.VERTICAL, (list.layoutManager as LinearLayoutManager).orientation)
        // No adapter is set on the saved CV list, and the empty message is shown instead.
        assertNull(list.adapter)
        assertTrue(visibleTexts(saved.window.decorView).contains("No saved CVs yet"))
    }
}
