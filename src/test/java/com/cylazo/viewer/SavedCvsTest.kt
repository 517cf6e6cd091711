/*
 * Opens the saved-CV screen the way the home screen does and checks what it shows from the PDFs in
 * the app's external CV_Professional folder. openSavedCvs clicks the home button and then builds
 * the screen from the intent that the click started. One test lists two PDFs and opens the second
 * one in the viewer. The other test checks that the empty text is shown both when the folder is
 * missing and when it is empty.
 */
package com.cylazo.viewer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylazo.Activities.PdfViewer
import com.cylazo.Activities.ViewCvScreenjava
import com.cylazo.R
import com.cylazo.UI.mainscreen.MainScreenActivity.MainScreenActivity
import com.cylazo.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The saved CVs, reached from the home screen's "CV layouts" button. */
@RunWith(RobolectricTestRunner::class)
class SavedCvsTest {
    private val folder = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "CV_Professional")

    private fun openSavedCvs(): ViewCvScreenjava {
        val home = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        home.findViewById<View>(R.id.btnCvLayout).performClick()
        // The screen is built from the very intent the button started, so it receives the same
        // extras the app would pass it.
        val intent = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(ViewCvScreenjava::class.java, intent).setup().visible().get()
    }

    @Test
    fun savedPdfsAreListedAndTheSecondOpensInTheViewer() {
        folder.mkdirs()
        val pdfs = listOf("CV_Professional_1.pdf", "CV_Professional_2.pdf")
            .map { File(folder, it).apply { writeText("%PDF-1.4\n%%EOF\n") } }

        val screen = openSavedCvs()
        val list = screen.findViewById<RecyclerView>(R.id.recview_cv)
        // textView166 is the empty text; it must stay hidden while any PDF is listed.
        assertFalse(screen.findViewById<View>(R.id.textView166).isShown)
        // Each row shows the file name and its file URI. Comparing sets ignores the order of the
        // rows.
        assertEquals(pdfs.flatMap { listOf(it.name, "file://" + it.absolutePath) }.toSet(), visibleTexts(list).toSet())

        // getChildAt(1) is the second laid-out row; the rows exist because openSavedCvs made the
        // screen visible.
        val second = list.getChildAt(1)
        val name = second.findViewById<TextView>(R.id.textView164).text.toString()
        second.performClick()
        // The viewer is built from the intent that the row click started, so its shown name proves
        // which file was passed.
        val viewer = Robolectric.buildActivity(PdfViewer::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(name, viewer.findViewById<TextView>(R.id.pdfViewer).text.toString())
    }

    @Test
    fun noSavedPdfShowsTheEmptyText() {
        // A folder that does not exist at all must still give the empty text rather than a
        // failure.
        folder.deleteRecursively()
        assertTrue(openSavedCvs().findViewById<View>(R.id.textView166).isShown)

        folder.mkdirs()
        val screen = openSavedCvs()
        assertTrue(screen.findViewById<View>(R.id.textView166).isShown)
        // An empty but existing folder gives zero rows, not a placeholder row.
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recview_cv).adapter!!.itemCount)
    }
}
