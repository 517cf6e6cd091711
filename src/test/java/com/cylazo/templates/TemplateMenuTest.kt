package com.cylazo.templates

import com.cylazo.PrintSpooler
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import androidx.core.content.FileProvider
import com.cylazo.Activities.PdfViewer
import com.cylazo.Activities.SecondTemplet
import com.cylazo.Activities.SevenTemplet
import com.cylazo.Activities.Twenty21
import com.cylazo.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * The menu of SecondTemplet, SevenTemplet and Twenty21: share sends the CV's PDF through the
 * FileProvider, print hands it to the PrintManager in a PdfPrintAdapter, preview opens it in
 * PdfViewer.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PrintSpooler::class])
class TemplateMenuTest(private val template: Class<out Activity>) {
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun templates(): List<Array<Any>> =
            listOf(SecondTemplet::class.java, SevenTemplet::class.java, Twenty21::class.java).map { arrayOf<Any>(it) }
    }

    @Before
    fun startClean() {
        PrintSpooler.jobs.clear()
        // FileProvider keeps its roots in a static map, which would still hold an earlier test's folders.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    @Test
    fun sharesPrintsAndPreviewsThePdf() {
        val create = CvEntry.enter()
        val activity = Robolectric.buildActivity(template, Intent(create, template)).setup().get()
        val menu = shadowOf(activity)
        menu.clearNextStartedActivities()
        val file = File(activity.getExternalFilesDir(null), "ProfessionalCv.pdf")

        menu.clickMenuItem(R.id.download)
        val send = menu.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals(Uri.parse("content://com.cylazo.provider/external_files/ProfessionalCv.pdf"), send.data)
        // The stream is the same content uri: a file uri may not leave the app.
        assertEquals(send.data, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertTrue(isPdf(file.readBytes()))
        // The whole CV fills the page, down to its far corner.
        if (activity is SevenTemplet) assertEquals(Color.WHITE, activity.pageBitmap.getPixel(2479, 3507))

        menu.clickMenuItem(R.id.printfd)
        val job = PrintSpooler.jobs.single()
        val (name, adapter) = job.name to job.adapter
        assertEquals("Document", name)
        val attributes = PrintAttributes.Builder().build()
        assertTrue(layOut(adapter, null, attributes))
        assertFalse(layOut(adapter, attributes, attributes))
        val printed = File(activity.cacheDir, "printed.pdf")
        var written = false
        // The adapter's stream closes the descriptor once it has written.
        val destination = ParcelFileDescriptor.open(printed, ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE)
        adapter.onWrite(arrayOf(PageRange.ALL_PAGES), destination, null, object : PrintDocumentAdapter.WriteResultCallback() {
            override fun onWriteFinished(pages: Array<out PageRange>) { written = true }
        })
        assertTrue(written)
        assertArrayEquals(file.readBytes(), printed.readBytes())

        menu.clickMenuItem(R.id.priview)
        val preview = menu.nextStartedActivity
        assertEquals(PdfViewer::class.java.name, preview.component!!.className)
        assertEquals(Uri.fromFile(file).toString(), preview.getStringExtra("uripath"))
    }

    /** Lays the print job out as the print spooler does; returns whether the adapter says it changed. */
    private fun layOut(adapter: PrintDocumentAdapter, old: PrintAttributes?, new: PrintAttributes): Boolean {
        var changed: Boolean? = null
        adapter.onLayout(old, new, null, object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: PrintDocumentInfo, layoutChanged: Boolean) { changed = layoutChanged }
        }, Bundle())
        return changed!!
    }
}
