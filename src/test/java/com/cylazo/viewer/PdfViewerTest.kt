/*
 * Runs the PDF viewer activity under Robolectric, with the PrintSpooler shadow recording print
 * jobs, and checks what each toolbar action and the back action does. openViewer sets the global
 * AppState before it builds the activity, because the viewer's behaviour depends on that state.
 * The first test runs the share, print, details and edit actions in turn on one viewer. The second
 * test compares a viewer opened as a template opens it with one opened from the saved-CV list.
 */
package com.cylazo.viewer

import com.cylazo.PrintSpooler
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.view.KeyEvent
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import app.pdf.AppState
import com.cylazo.Activities.PdfViewer
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The PDF viewer as a template opens it with the PDF it made. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintSpooler::class])
class PdfViewerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so every test rewrites this file with a minimal
     * PDF header and end marker.
     */
    private val pdf = File(File(app.getExternalFilesDir(null), "CV_Professional").apply { mkdirs() }, "CV_Professional_3.pdf")
        .apply { writeText("%PDF-1.4\n%%EOF\n") }

    /** Opens the viewer as a template does; [fromList] as the saved-CV list does. */
    private fun openViewer(fromList: Boolean = false): PdfViewer {
        // AppState is global, so it must be set before setup() runs the activity's creation.
        AppState.generatedPdf = pdf
        AppState.openedFromSavedList = fromList
        // jobs is reached through the class, not an instance, so it outlives a test; clearing it
        // lets single() see only this viewer's job.
        PrintSpooler.jobs.clear()
        val intent = Intent(app, PdfViewer::class.java).putExtra("uripath", Uri.fromFile(pdf).toString())
        // visible() attaches the window, so the toolbar and its menu are laid out and can be
        // clicked.
        return Robolectric.buildActivity(PdfViewer::class.java, intent).setup().visible().get()
    }

    @Test
    fun eachMenuItemDoesItsWork() {
        val viewer = openViewer()
        val toolbar = viewer.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Preview", toolbar.title)
        assertEquals(pdf.name, viewer.findViewById<TextView>(R.id.pdfViewer).text.toString())

        toolbar.menu.performIdentifierAction(R.id.download, 0)
        // The started intent is a chooser; the share intent itself travels in its EXTRA_INTENT.
        val share = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The expected URI uses the same provider authority, so the check fails if the viewer
        // shares a file URI instead of a content URI.
        val content = FileProvider.getUriForFile(app, "com.cylazo.provider", pdf)
        assertEquals(content, share.data)
        assertEquals(content, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertEquals("application/pdf", share.type)
        // Without the read grant, the app that receives the share could not open the content URI.
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        toolbar.menu.performIdentifierAction(R.id.printfd, 0)
        val job = PrintSpooler.jobs.single()
        val (adapter, attributes) = job.adapter to job.attributes
        assertEquals(PrintAttributes.MediaSize.ISO_A4, attributes!!.mediaSize)
        val printed = File.createTempFile("printed", ".pdf")
        var pages: Array<PageRange>? = null
        // The adapter closes the descriptor's stream itself.
        val destination = ParcelFileDescriptor.open(printed, ParcelFileDescriptor.MODE_WRITE_ONLY)
        // With no cancellation signal, the callback records which page ranges the adapter reports
        // as written.
        adapter.onWrite(arrayOf(PageRange.ALL_PAGES), destination, null, object : PrintDocumentAdapter.WriteResultCallback() {
            override fun onWriteFinished(written: Array<PageRange>) { pages = written }
        })
        assertArrayEquals(arrayOf(PageRange.ALL_PAGES), pages)
        // The printed output must match the saved PDF byte for byte.
        assertArrayEquals(pdf.readBytes(), printed.readBytes())

        toolbar.menu.performIdentifierAction(R.id.priview, 0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains(pdf.absolutePath))

        // Edit is checked last because it finishes the viewer.
        toolbar.menu.performIdentifierAction(R.id.edit, 0)
        assertEquals(CreateCvActivity::class.java.name, shadowOf(viewer).nextStartedActivity.component!!.className)
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun backReopensCreateCvOnlyWhenOpenedFromATemplate() {
        val fromTemplate = openViewer()
        // Both the down and the up event are sent because an activity acts on the back key only
        // when the key is released.
        fromTemplate.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        fromTemplate.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals(CreateCvActivity::class.java.name, shadowOf(fromTemplate).nextStartedActivity.component!!.className)
        assertTrue(fromTemplate.isFinishing)

        val fromList = openViewer(fromList = true)
        val toolbar = fromList.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // A viewer opened from the list starts nothing; it only finishes and falls back to the
        // list.
        assertNull(shadowOf(fromList).nextStartedActivity)
        assertTrue(fromList.isFinishing)
    }
}
