/*
 * Walks from the home screen into the create-CV hub and its template grid, then checks two paths.
 * Tapping a thumbnail must open that template's activity, finish the hub and store a history row
 * numbered by the grid position. The history screen, opened from the hub's action bar, must show
 * the thumbnails of the stored positions. The grid is laid out at a fixed size so that holders
 * exist for far positions. Thumbnails are compared across screens by the drawable resource each
 * was created from.
 */
package com.cylazo.selection

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.edit
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.History
import app.pdf.AppState
import com.cylazo.Activities.EigteenTamplet
import com.cylazo.Activities.HistoryActivity
import com.cylazo.Activities.Twenty22
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvActivity
import com.cylazo.UI.mainscreen.MainScreenActivity.MainScreenActivity
import com.cylazo.appComponent
import com.cylazo.idleUntil
import com.cylazo.rows
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The template grid behind the hub's Create CV button, and the history screen behind its menu. */
@RunWith(RobolectricTestRunner::class)
class TemplateSelectionTest {

    /** Personal details, summary and photo, saved where the hub's screens save them. */
    @Before
    fun fillPersonalDetails() {
        val app = RuntimeEnvironment.getApplication()
        // edit {} from core-ktx applies the changes when the block ends, so they are stored before
        // any activity is built.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit {
            putString("name", "Ada Lovelace"); putString("email", "ada@example.org")
            putString("phone", "555 0100"); putString("summary", "Engineer")
            putString("image", "content://photos/ada.png")
        }
    }

    /** Opens the hub from the home screen and clicks Create CV, which shows the template grid. */
    private fun openSelection(): CreateCvActivity {
        val home = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        // The home button only starts the hub. The hub is therefore built from the intent that
        // home started, so it receives whatever extras home put into that intent.
        home.findViewById<View>(R.id.btnCreateYourCV).performClick()
        val hub = Robolectric.buildActivity(CreateCvActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().visible().get()
        hub.findViewById<View>(R.id.btnCreateCV).performClick()
        // Runs the main-looper work that the click posted, so the grid exists before callers look
        // for it.
        shadowOf(Looper.getMainLooper()).idle()
        return hub
    }

    /** The thumbnail at [position] of the activity's grid, scrolled into view. */
    private fun thumbnail(activity: Activity, position: Int): ImageView {
        val grid = activity.findViewById<RecyclerView>(R.id.rvSelectedCvs)
        grid.scrollToPosition(position)
        // A RecyclerView creates holders only for laid-out rows. Measuring and laying out at
        // 1080x1920 after the scroll brings the requested position on screen, so the holder lookup
        // below does not return null.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.cvThumbnail)
    }

    /**
     * Two thumbnails show the same picture only when these resource ids match.
     */
    private fun picture(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /** The view under [view] that shows [text], such as a menu item in the action bar. */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        // The search is depth-first, so the first match in child order wins. It returns null when
        // nothing under the view shows exactly that text.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun choosingATemplateOpensItAndRecordsIt() {
        // Each pair is a grid position and the activity it must open. A fresh hub is built for
        // each pair because the previous one is already finishing.
        for ((position, template) in listOf(7 to Twenty22::class.java, 17 to EigteenTamplet::class.java)) {
            val hub = openSelection()
            val grid = hub.findViewById<RecyclerView>(R.id.rvSelectedCvs)
            assertEquals(21, grid.adapter!!.itemCount)
            assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
            // All 21 thumbnails must yield 21 distinct resource ids, so no template picture
            // appears twice in the grid.
            assertEquals(21, (0 until 21).map { picture(thumbnail(hub, it)) }.toSet().size)

            thumbnail(hub, position).performClick()
            assertEquals(template.name, shadowOf(hub).nextStartedActivity.component!!.className)
            assertTrue(hub.isFinishing)
        }
        // Both loop passes together must leave two history rows, whose numbers are the tapped
        // positions written as strings.
        val history = rows(appComponent().getDatabase().historyDao.allHistory, 2)
        assertEquals(setOf("7", "17"), history.map { it.historyNbr }.toSet())
    }

    @Test
    fun historyShowsTheTemplatesChosenBefore() {
        // AppState.historyCvNumbers is shared static state. Clearing it first keeps numbers listed
        // earlier out of the check made later in this test.
        AppState.historyCvNumbers.clear()
        runBlocking {
            appComponent().getDatabase().historyDao.insert(History("7"))
            appComponent().getDatabase().historyDao.insert(History("19"))
        }
        val hub = openSelection()
        // These are the pictures the history screen must show for the two rows inserted above.
        val chosen = setOf(picture(thumbnail(hub, 7)), picture(thumbnail(hub, 19)))
        find(hub.window.decorView, "History")!!.performClick()
        val opened = shadowOf(hub).nextStartedActivity
        assertEquals(HistoryActivity::class.java.name, opened.component!!.className)

        val history = Robolectric.buildActivity(HistoryActivity::class.java, opened).setup().visible().get()
        val grid = history.findViewById<RecyclerView>(R.id.rvSelectedCvs)
        // The history grid fills in the background from the database, so the looper is run until
        // both rows have arrived.
        idleUntil { grid.adapter?.itemCount == 2 }
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        val shown = (0 until 2).map { thumbnail(history, it) }
        assertEquals(chosen, shown.map { picture(it) }.toSet())
        // Each entry's template number is listed once.
        assertEquals(listOf("22", "8"), AppState.historyCvNumbers.map { it.toString() }.sorted())
        // Drains every queued start, so the check after the tap sees only what the tap itself
        // starts.
        generateSequence { shadowOf(history).nextStartedActivity }.count() // the hub's permission request
        shown[0].performClick()
        // Tapping an entry on the history screen starts nothing and leaves the screen open.
        assertEquals(null, shadowOf(history).nextStartedActivity)
        assertFalse(history.isFinishing)

        // A new choice refreshes the grid without repeating the earlier ones.
        runBlocking { appComponent().getDatabase().historyDao.insert(History("0")) }
        // The wait is for at least three items rather than exactly three, so the next assertion
        // fails if the earlier entries were added again.
        idleUntil { grid.adapter!!.itemCount >= 3 }
        assertEquals(3, grid.adapter!!.itemCount)
    }
}
