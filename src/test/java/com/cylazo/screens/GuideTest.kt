/*
 * Tests the how-to guide. The guide button on the home screen starts an activity, and that same
 * intent is used to build HowTousePdf. The test checks that the toolbar is shown with the title
 * How to use, and that the PDF view is shown with the bundled guide's file name as its text.
 */
package com.cylazo.screens

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.cylazo.Activities.HowTousePdf
import com.cylazo.R
import com.github.barteksc.pdfviewer.PDFView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    @Test
    fun howToUseShowsTheBundledGuide() {
        val home = openHome()
        home.findViewById<View>(R.id.btnhowtouse).performClick()
        // The intent the home button started is replayed to build the guide activity.
        val guide = Robolectric.buildActivity(HowTousePdf::class.java, shadowOf(home).nextStartedActivity)
            .setup().visible().get()

        val toolbar = guide.findViewById<Toolbar>(R.id.toolbar2)
        assertTrue(toolbar.isShown)
        assertEquals("How to use", guide.supportActionBar!!.title)
        assertEquals("How to use", toolbar.title)
        val pdf = guide.findViewById<PDFView>(R.id.pdfid)
        assertTrue(pdf.isShown)
        assertEquals("presentation2cv.pdf", pdf.text.toString())
    }
}
