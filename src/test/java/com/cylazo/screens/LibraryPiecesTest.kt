/*
 * Tests library parts used by the app. ExperienceNinthAdapter, bound with one experience, must put
 * an IndentSpan at the start of each description line that has text. SnackbarUtils.show must
 * display the message and action text, and tapping the action must run the given callback once.
 * find walks the view tree to locate the snackbar layout.
 */
package com.cylazo.screens

import android.os.Looper
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.adapters.ExperienceNinthAdapter
import app.resume.model.Experience
import app.text.span.IndentSpan
import com.alnoro.lib.RichTextView
import com.cylazo.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.karumi.dexter.listener.SnackbarUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    @Test
    fun experienceDescriptionGetsAnIndentSpanOnEachLine() {
        val home = openHome()
        val adapter = ExperienceNinthAdapter(home,
            arrayListOf(Experience("Acme", "engineer", "Built apps\n\nLed a team\nShipped", "2019", "2021")))
        // The parent is a bare FrameLayout and view type 0, since one row is all that is bound.
        val holder = adapter.createViewHolder(FrameLayout(home), 0)
        adapter.bindViewHolder(holder, 0)

        val text = holder.itemView.findViewById<RichTextView>(R.id.textView63).text as Spanned
        // Built apps covers 0 to 9, with newlines at 10 and 11. Led a team starts at 12, with a
        // newline at 22, so Shipped starts at 23.
        val starts = text.getSpans(0, text.length, IndentSpan::class.java).map { text.getSpanStart(it) }.sorted()
        // A span on each line with text, none on the blank line between them.
        assertEquals(listOf(0, 12, 23), starts)
        // RichTextView's own getSpans must agree that there are three indent spans.
        assertEquals(3, holder.itemView.findViewById<RichTextView>(R.id.textView63).getSpans().count { it is IndentSpan })
    }

    @Test
    fun snackbarShowsItsTextAndAction() {
        val home = openHome()
        var clicked = 0
        SnackbarUtils.show(home.findViewById(R.id.btnhowtouse), "Storage permission is needed",
            Snackbar.LENGTH_LONG, "Settings", { clicked++ }, null)
        // Idling the main looper lets the snackbar show before its view is searched for.
        shadowOf(Looper.getMainLooper()).idle()

        val bar = find(home.window.decorView) { it is SnackbarContentLayout } as SnackbarContentLayout
        assertTrue(bar.isShown)
        assertEquals("Storage permission is needed", bar.messageView.text.toString())
        assertEquals("Settings", bar.actionView.text.toString())
        // Clicking the action runs the callback once.
        bar.actionView.performClick()
        assertEquals(1, clicked)
    }

    /**
     * Depth-first search that checks a view before its children and returns the first match, or
     * null if nothing matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
